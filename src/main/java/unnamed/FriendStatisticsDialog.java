/*
 * Shows three friend counts from the serializable "data" argument in a centered dialog that closes
 * on an outside tap or on the confirm button. Views are looked up in rootView, which onCreateView
 * assigns, so onViewCreated relies on that having run first.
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

import com.ml.android.module.bean.user.rec.MyFansDetailRec;
import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

/**
 * The friends' statistics (argument "data", a MyFansDetailRec): how many joined a group buy, how
 * many won one and how many verified their real name.
 */
public class FriendStatisticsDialog extends BottomDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_friend_statistics, container, false);
        setGravity(Gravity.CENTER);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCanceledOnTouchOutside(true);
        // Missing arguments or a missing "data" entry leave the three labels as laid out instead
        // of failing. A value of another type would throw ClassCastException.
        MyFansDetailRec data = getArguments() == null ? null : (MyFansDetailRec) getArguments().getSerializable("data");
        if (data != null) {
            ((TextView) rootView.findViewById(R.id.tv_collage_num)).setText("参与拼团：" + data.getCollageNum());
            ((TextView) rootView.findViewById(R.id.tv_collage_success_num)).setText("拼团成功：" + data.getCollageSuccessNum());
            ((TextView) rootView.findViewById(R.id.tv_real_name_num)).setText("已实名：" + data.getRealNameNum());
        }
        // The confirm button is wired even when no data arrived, so the dialog can always be
        // closed.
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
