/*
 * Route interceptor that lets routes flagged as needing login through only when a user is logged
 * in; otherwise it opens the login route and interrupts the original navigation.
 */
package unnamed;

import android.content.Context;

import com.ml.android.common.logic.UserLogic;

public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(RoutePostcard postcard, InterceptorChain callback) {

        // 标记为2的路由需要登录
        if (2 == postcard.getExtra()) {
            if (UserLogic.isLogin()) {
                callback.onContinue(postcard);
            } else {
                Router.getInstance()
                        .build("/factory/login")
                        .navigate();
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }

}
