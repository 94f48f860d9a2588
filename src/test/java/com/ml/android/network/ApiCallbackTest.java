/*
 * Sends real requests through the app's API client with a callback that ignores success, so only
 * the error handling shared in ApiCallback acts. In one case an unknown token signs the user out
 * and opens login; in the other a stopped server shows the network error toast. A main screen is
 * built in setUp so these reactions happen with a screen in front.
 */
package com.ml.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.common.User;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.act.login.LoginAct;
import com.ml.android.network.api.UserService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Response;
import shopserver.ShopServer;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;

/** The app's answer handling (ApiCallback, ApiResultHandler) on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {
    private ShopServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        main = Robolectric.buildActivity(MainAct.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    private static <T> ApiCallback<T> ignoring() {
        // Only onSuccess is overridden and it does nothing, so anything the tests observe comes
        // from ApiCallback's own handling.
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
            }
        };
    }

    @Test
    public void anUnknownTokenSignsTheUserOutAndOpensLogin() throws Exception {
        // Stores a token the server does not know, so the next request is answered as one from an
        // unknown token.
        UserLogic.Login("expired-token");
        // Cleared so the started activity read afterwards can only be the one opened by the error
        // handling.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ApiClient.create(UserService.class).getUserInfo().enqueue(ApiCallbackTest.<ApiResponse<User>>ignoring());
        AppTestSupport.waitUntil(() -> !UserLogic.isLogin());
        assertEquals("", BaseParams.TOKEN);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        // Login is opened on top while the main screen stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void aServerThatIsDownGivesTheNetworkErrorToast() throws Exception {
        // Stopping the server makes the request fail, and ApiCallback turns that failure into the
        // app_network_error text checked below.
        server.stop();
        ApiClient.create(UserService.class).getUserInfo().enqueue(ApiCallbackTest.<ApiResponse<User>>ignoring());
        String expected = RuntimeEnvironment.getApplication().getString(R.string.app_network_error);
        AppTestSupport.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }
}
