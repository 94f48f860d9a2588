/*
 * Shows a centered dialog with the number of times the user has joined a group in one category,
 * fetched from the server once the view exists. The category id travels through the fragment
 * arguments, and the close, cancel and confirm buttons each just dismiss the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.android.network.api.HomeService;
import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

import retrofit2.Call;
import retrofit2.Response;

public class GroupNumDialog extends BottomDialogFragment {

    private int groupId;

    /**
     * Fragments are recreated through this constructor, which leaves groupId at 0 until
     * onViewCreated reads it back from the arguments; requireArguments there throws
     * IllegalStateException if no arguments were ever set.
     */
    public GroupNumDialog() {
    }

    public GroupNumDialog(int groupId){
        this.groupId = groupId;
        // Kept in the arguments, so a dialog that the system restores asks for the same category.
        Bundle arguments = new Bundle();
        arguments.putInt("groupId", groupId);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is the base class's field, and onViewCreated finds its views through it rather
        // than through its view parameter, so it must be assigned here.
        rootView = inflater.inflate(R.layout.dialog_group_num,container,false);
        setGravity(Gravity.CENTER);
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the arguments again restores the id after recreation through the no-argument
        // constructor.
        groupId = requireArguments().getInt("groupId");
        setCanceledOnTouchOutside(true);
        ImageView close = rootView.findViewById(R.id.iv_close);
        TextView des = rootView.findViewById(R.id.tv_des);
        TextView cancel = rootView.findViewById(R.id.tv_cancel);
        TextView confirm = rootView.findViewById(R.id.tv_confirm);
        close.setOnClickListener(this::onCloseClick);
        cancel.setOnClickListener(this::onCancelClick);
        confirm.setOnClickListener(this::onConfirmClick);

        // Only onSuccess is overridden, so a failed request is left to ApiCallback's own handling
        // and tv_des keeps its layout text.
        ApiClient.create(HomeService.class).getUserGroupNum(groupId).enqueue(new ApiCallback<ApiResponse<String>>() {
            @Override
            public void onSuccess(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                // The returned string is placed as the count, so data "3" gives a message saying
                // the user has joined 3 times in the current category.
                des.setText("当前类目中,您已参团"+response.body().getData()+"次!");
            }
        });
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void onCancelClick(View view){
        dismiss();
    }

    private void onConfirmClick(View view){
        dismiss();
    }
}
