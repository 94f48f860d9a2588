/*
 * Checks that the app still reaches the signed-in user's data after the in-memory token is
 * cleared. A server replacement is started before the test and stopped after it.
 */
package com.ml.android.network;

import static org.junit.Assert.assertEquals;

import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.common.User;
import com.ml.android.network.api.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;
import unnamed.ApiClient;

/** The network client against the in-process server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    @Test
    public void aNewProcessStillSendsTheStoredToken() throws Exception {
        AppTestSupport.signIn();
        // An empty static token stands for a restarted process, and the assertion below passes
        // only if the request still returns the signed-in user's data.
        BaseParams.TOKEN = "";
        User user = ApiClient.create(UserService.class).getUserInfo().execute().body().getData();
        assertEquals(AppTestSupport.MOBILE, user.getUserInfo().getMobile());
    }
}
