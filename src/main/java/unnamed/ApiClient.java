package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ml.android.common.BaseParams;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit services (com.ml.android.network.api) over OkHttp with the app's JSON
 * converters. The base URL is BaseParams.URI unless the system property {@code shop.baseUrl}
 * points elsewhere (the server replacement on this machine); it is read on every create, and the
 * client is rebuilt when it changes. Every request carries the signed-in token
 * (the stored one, which UserLogic.isLogin reads) in the {@code token} header; callbacks run on the main thread.
 */
public final class ApiClient {
    /** The system property that overrides BaseParams.URI. */
    public static final String BASE_URL_PROPERTY = "shop.baseUrl";
    /** The request header that carries the signed-in token. */
    public static final String TOKEN_HEADER = "token";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private ApiClient() {
    }

    /** A Retrofit implementation of the service interface, against the current base URL. */
    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /** The shared Retrofit, built again if the base URL has changed since it was built. */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildClient())
                    .addConverterFactory(JsonConverterFactory.createDefault())
                    .callbackExecutor(new MainThreadExecutor())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /** The property {@code shop.baseUrl} (with a trailing slash) when set, else BaseParams.URI. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return BaseParams.URI;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    private static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = PreferenceCache.getInstance().get("token", "");
                    if (!StringUtils.isEmpty(token)) {
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /** Runs Retrofit's callbacks on the main looper, as on a device. */
    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
