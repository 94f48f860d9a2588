package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

/**
 * Asks for the 6-digit pay password and hands it to the callback (the server checks it). Used by
 * ChoosePayAct (balance payment) and WithdrawAct.
 */
public class PasswordInputDialog extends BottomDialogFragment {
    private Callback2 callback;
    private EditText passwordInput;

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_password_input, container, false);
        setGravity(Gravity.BOTTOM);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passwordInput = rootView.findViewById(R.id.et_password);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String password = passwordInput.getText().toString().trim();
        if (password.length() != 6) {
            ToastUtil.show("请输入6位支付密码");
            return;
        }
        dismiss();
        if (callback != null) {
            callback.onResult(password);
        }
    }
}
