package com.ml.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ml.android.common.BaseParams;
import com.ml.android.common.User;
import com.ml.android.module.bean.mine.myservice.AppUpdateBean;
import com.ml.android.module.bean.user.rec.LoginRec;
import com.ml.android.module.bean.user.sub.PasswordLoginSub;
import com.ml.android.network.api.HomeService;
import com.ml.android.network.api.UserService;

import com.ml.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ErrorResponseException;

/** The network layer against the in-process server replacement: beans filled, refusals, 401. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start("127.0.0.1", 0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        BaseParams.TOKEN = "";
    }

    @After
    public void stopServer() throws Exception {
        BaseParams.TOKEN = "";
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        AppTestSupport.stop(server);
    }

    @Test
    public void passwordLoginThenUserInfoFillTheBeans() throws Exception {
        assertEquals(server.baseUrl(), ApiClient.getBaseUrl());
        UserService users = ApiClient.create(UserService.class);
        ApiResponse<LoginRec> login = users.pwdLogin(new PasswordLoginSub("13800000000", "123456")).execute().body();
        assertNotNull(login);
        assertEquals(0, login.getCode());
        assertEquals(1, login.getData().getUserId());
        assertFalse(login.getData().getToken().isEmpty());

        BaseParams.TOKEN = login.getData().getToken();
        User user = users.getUserInfo().execute().body().getData();
        assertEquals("13800000000", user.getUserInfo().getMobile());
        assertEquals("shopper001", user.getUserInfo().getUsername());
        assertEquals("0", user.getUserInfo().getUserVip());
        assertEquals(100.0, user.getUserInfo().getBalance(), 0.001);

        AppUpdateBean version = ApiClient.create(HomeService.class).getUpdateInfo("android").execute().body().getData();
        assertEquals("1.0.0", version.getVersionName());
        assertEquals(1, version.getVersionCode());
    }

    @Test
    public void refusedLoginReachesTheConverterErrorWithTheServerMessage() throws Exception {
        ApiResponse<?> refused = refusal(ApiClient.create(UserService.class)
                .pwdLogin(new PasswordLoginSub("13800000000", "wrong-password")));
        assertEquals(1, refused.getCode());
        assertEquals("账号或密码错误", refused.getMsg());
    }

    @Test
    public void userInfoWithoutTokenIs401() throws Exception {
        ApiResponse<?> refused = refusal(ApiClient.create(UserService.class).getUserInfo());
        assertEquals(401, refused.getCode());
        assertEquals("请先登录", refused.getMsg());
    }

    private static ApiResponse<?> refusal(Call<?> call) throws Exception {
        try {
            call.execute();
        } catch (ErrorResponseException e) {
            return e.getResponse();
        }
        fail("the call was not refused");
        return null;
    }
}
