/*
 * Turns the business result code of an API response into a UI reaction. Code 10011 closes the top
 * screen and then shows a balance dialog, 401 signs the user out and shows the message, and any
 * other code shows the message as a toast when one is present. Both methods run the same switch.
 * The call-aware variant also closes the top screen after that toast unless the top screen is the
 * main activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.act.MainAct;

import retrofit2.Call;

/**
 * 根据系统业务返回结果统一处理
 */
public final class ApiResultHandler {

    public static void handleResultCode(ApiResponse response) {
        switch (response.getCode()) {
            case 10011: //余额弹窗
                ActivityStack.finishTopActivity();
                // The dialog is shown 300 ms later on whichever activity the stack reports as top
                // at that moment, not the one just finished, and that activity must be an
                // AppCompatActivity or the cast fails.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    BalanceDialog dialog = new BalanceDialog();
                    dialog.show(((AppCompatActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), "BalanceDialog");
                }, 300);
                break;
            case 401: //退出登录
                UserLogic.signOut();
                ToastUtil.show(response.getMsg());
                break;
            default:
                if (response.getMsg() != null) {
                    // Off the main thread, ToastUtil posts the toast to the main looper.
                    ToastUtil.show(response.getMsg());
                }
                break;
        }
    }

    public static void handleResultCodeWithCall(ApiResponse response, Call call, ApiCallback callback) {
        switch (response.getCode()) {
            case 10011: //余额弹窗
                ActivityStack.finishTopActivity();
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    BalanceDialog dialog = new BalanceDialog();
                    dialog.show(((AppCompatActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), "BalanceDialog");
                }, 300);
                break;
            case 401: //退出登录
                UserLogic.signOut();
                ToastUtil.show(response.getMsg());
                break;
            default:
                if (response.getMsg() != null) {
                    ToastUtil.show(response.getMsg());
                    // Simple class names are compared, so the main activity stays open and any
                    // other top screen is closed after the error toast.
                    if (!ActivityStack.getTopActivity().getClass().getSimpleName().equals(MainAct.class.getSimpleName())) {
                        ActivityStack.finishTopActivity();
                    }
                }
                break;
        }
    }

}
