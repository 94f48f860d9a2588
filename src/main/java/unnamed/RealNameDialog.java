/*
 * Shows a centred dialog asking the user to verify their real name. The close and cancel controls
 * only dismiss it, while confirm dismisses it and then opens /factory/VerifiedUser.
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

import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

/**
 * Asks a signed-in user without a verified real name to verify it.
 */
public class RealNameDialog extends BottomDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the dialog_group_num layout; onViewCreated then replaces its message and its
        // confirm text.
        rootView = inflater.inflate(R.layout.dialog_group_num, container, false);
        setGravity(Gravity.CENTER);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView was set in onCreateView, which runs before this method, so the lookups below
        // find the inflated views.
        setCanceledOnTouchOutside(true);
        ((TextView) rootView.findViewById(R.id.tv_des)).setText("您还未实名认证，请先完成实名认证");
        TextView confirm = rootView.findViewById(R.id.tv_confirm);
        confirm.setText("去认证");
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
        // This path carries extra 2 in RouteTable, so a signed-out user is sent to the login
        // screen instead.
        Router.getInstance().build("/factory/VerifiedUser").navigate();
    }
}
