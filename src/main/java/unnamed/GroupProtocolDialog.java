/*
 * Asks the user to accept the group-buy rules in a centered dialog that reuses the number dialog's
 * layout, relabelling its text and confirm button. Close, cancel and an outside tap dismiss
 * without recording anything. Confirm sends the agreement request, and only its success sets the
 * shared BaseParams.AGREE_PROTOCOL flag and dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.android.common.BaseParams;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The group-buy terms; agreeing records it on the server (user/saveUserCollageExplain) and in
 * BaseParams.AGREE_PROTOCOL.
 */
public class GroupProtocolDialog extends BottomDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_group_num, container, false);
        setGravity(Gravity.CENTER);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCanceledOnTouchOutside(true);
        ((TextView) rootView.findViewById(R.id.tv_des)).setText("参与拼团前，请阅读并同意拼团规则");
        TextView confirm = rootView.findViewById(R.id.tv_confirm);
        confirm.setText("同意");
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Nothing here runs on failure, so the flag stays unset and the dialog stays open. Each
        // tap sends another request.
        ApiClient.create(UserService.class).userAgreeGroupProtocol().enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                BaseParams.AGREE_PROTOCOL = true;
                dismiss();
            }
        });
    }
}
