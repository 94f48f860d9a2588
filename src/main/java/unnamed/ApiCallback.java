/*
 * Base Retrofit callback that sends each outcome down one path. onResponse passes a successful
 * response with a non-null body to the subclass's onSuccess, and every other response goes to
 * onHttpError. onHttpError decodes the error body with Gson into an ApiResponse for
 * ApiResultHandler. onFailure forwards ErrorResponseException responses to the same handler and
 * shows a network-error toast for IOException. Unless the callback is silent, all three entry
 * points first call LoadingHelper.dismissLoading.
 */
package unnamed;

import com.google.gson.Gson;
import com.ml.group.R;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    private boolean mSilent;

    public ApiCallback() {

    }

    public ApiCallback(boolean silent) {
        this.mSilent = silent;
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    private void logResponse(Response<T> response) {

    }

    public void onHttpError(Call<T> call, Response<T> response) {
        if (!mSilent) {
            LoadingHelper.dismissLoading();
        }
        try {
            Gson mapper = new Gson();
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // Read or parse errors land in the catch below and are only printed, and a null
                // error body skips result handling entirely.
                ApiResponse apiResponse = mapper.fromJson(errorBody.string(),
                        ApiResponse.class);
                ApiResultHandler.handleResultCodeWithCall(apiResponse, call, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!mSilent) {
            LoadingHelper.dismissLoading();
        }
        if (t instanceof ErrorResponseException) {
            ApiResultHandler.handleResultCodeWithCall(((ErrorResponseException) t).getResponse(), call, this);
        }
        if (t instanceof IOException) {
            ToastUtil.show(R.string.app_network_error);
        }
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!mSilent) {
            LoadingHelper.dismissLoading();
        }
        logResponse(response);
        if (response.body() != null && response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onHttpError(call, response);
        }
    }
}
