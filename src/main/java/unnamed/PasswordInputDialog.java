package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

/**
 * Bottom dialog asking for the 6-digit pay password. The sixth digit closes it and hands the
 * password to the callback; the close button drops it without an answer.
 */
public class PasswordInputDialog extends BottomDialogFragment {
    /** Length of a pay password. */
    public static final int PASSWORD_LENGTH = 6;

    private PasswordCallback callback;

    /** Told the password once all six digits are in. */
    public void setCallback(PasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_password_input, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText etPassword = view.findViewById(R.id.et_pay_password);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASSWORD_LENGTH) {
                    String password = s.toString();
                    dismiss();
                    if (callback != null) {
                        callback.onResult(password);
                    }
                }
            }
        });
        etPassword.requestFocus();
    }
}
