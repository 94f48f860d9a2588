/*
 * Tests the account-security screens against a local shop server, with a signed-in user whose
 * mobile is copied into BaseParams.userMobile, which the SMS check screen shows in its tip. The
 * SMS check is driven through its own screen. Before the password change screens are opened
 * directly, the test repeats the send-and-verify calls through UserService with the matching refer
 * value. Each result is confirmed by reading the stored user back from the server by mobile. Other
 * tests cover asking again after a send fails on the network, real-name verification and its
 * locked view, the payout account binding, and a bank card that is refused until the real name is
 * verified.
 */
package com.ml.android.module.act.mine.myservice;

import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.module.act.mine.myservice.Screens.tap;
import static com.ml.android.module.act.mine.myservice.Screens.type;
import static com.ml.android.module.act.mine.myservice.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.network.api.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shopserver.MineRoutes;
import shopserver.ShopServer;
import unnamed.ApiClient;

/** SMS security check, password changes, real name, Alipay and bank card binding. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    /**
     * An ID number the server accepts, as the real-name test shows. The bank-card test reuses it
     * to verify the real name through the API.
     */
    private static final String ID_CARD = "11010519491231002X";
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        // The SMS check screen builds its tip from this field, as the first assertion of the first
        // test shows.
        BaseParams.userMobile = AppTestSupport.MOBILE;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * Looks up the stored user record on the server by its mobile.
     */
    private JsonObject stored() {
        return MineRoutes.user(server, AppTestSupport.MOBILE);
    }

    /**
     * Opens a screen with an int type extra. The tests pass 1 for the login password change and 3
     * for the pay password, as their assertions show.
     */
    private static Intent withType(Class<?> screen, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
    }

    /** What SafetyVerificationAct does before it opens the change screen: send and check a code. */
    private void verify(String refer) throws Exception {
        UserService users = ApiClient.create(UserService.class);
        // Codes are kept per refer value: changePassword and changePayPassword are read separately
        // from the server, so the check must use the same refer as the change that follows.
        users.outSideSendSMS(AppTestSupport.MOBILE, refer).execute();
        users.verifySmsCode(MineRoutes.securityCode(server, AppTestSupport.MOBILE, refer), refer).execute();
    }

    @Test
    public void safetyCheckSendsTheCodeChecksItAndOpensThePasswordChange() throws Exception {
        SafetyVerificationAct act = Robolectric.buildActivity(SafetyVerificationAct.class,
                withType(SafetyVerificationAct.class, 1)).setup().get();
        assertEquals("手机号" + AppTestSupport.MOBILE + "将收到一条验证码", Screens.<TextView>view(act, "tipText").getText().toString());
        tap(act, "submitButton");
        // Submitting with no code is refused with a toast.
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        tap(act, "sendCodeButton");
        AppTestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // For type 1 the screen sent the code under changePassword, so the test reads it back
        // under that refer.
        type(act, "codeEdit", MineRoutes.securityCode(server, AppTestSupport.MOBILE, "changePassword"));
        tap(act, "submitButton");
        Intent next = startedIntent();
        // A correct code starts the change screen and passes the same type on.
        assertEquals(ChangedPwdAct.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void aCodeThatFailedToSendCanBeAskedForAgain() throws Exception {
        SafetyVerificationAct act = Robolectric.buildActivity(SafetyVerificationAct.class,
                withType(SafetyVerificationAct.class, 1)).setup().get();
        String serverUrl = System.getProperty(ApiClient.BASE_URL_PROPERTY);
        // Binding port 0 gets a free port from the system. Closing the socket right away leaves a
        // port with nothing listening, so requests to it fail to connect.
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Pointing the API base URL at the closed port makes the send fail with the app's network
        // error toast. Restoring the saved URL afterwards lets the second tap reach the server,
        // which shows that the failed send did not stop a new request.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        tap(act, "sendCodeButton");
        String networkError = act.getString(com.ml.group.R.string.app_network_error);
        AppTestSupport.waitUntil(() -> networkError.equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(ApiClient.BASE_URL_PROPERTY, serverUrl);
        tap(act, "sendCodeButton");
        AppTestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changedLoginPasswordIsSavedAfterTheCheck() throws Exception {
        verify("changePassword");
        ChangedPwdAct act = Robolectric.buildActivity(ChangedPwdAct.class, withType(ChangedPwdAct.class, 1)).setup().get();
        type(act, "pwdEditText", "abc12345");
        type(act, "confirmPwdEditText", "abc12345");
        tap(act, "confirmButton");
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("设置成功!", ShadowToast.getTextOfLatestToast());
        // Besides finishing, the screen hands back result code 4 after a login password change.
        assertEquals(4, shadowOf(act).getResultCode());
        assertEquals("abc12345", stored().get("password").getAsString());
    }

    @Test
    public void payPasswordIsSetAfterTheCheck() throws Exception {
        verify("changePayPassword");
        // With type 3 the same screen saves a pay password: the stored flag turns true and the six
        // digits are kept.
        ChangedPwdAct act = Robolectric.buildActivity(ChangedPwdAct.class, withType(ChangedPwdAct.class, 3)).setup().get();
        type(act, "pwdEditText", "246810");
        type(act, "confirmPwdEditText", "246810");
        tap(act, "confirmButton");
        AppTestSupport.waitUntil(act::isFinishing);
        assertTrue(stored().get("isPayPassword").getAsBoolean());
        assertEquals("246810", stored().get("payPassword").getAsString());
    }

    @Test
    public void passwordChangeRefusesEmptyOrDifferentEntries() {
        ChangedPwdAct act = Robolectric.buildActivity(ChangedPwdAct.class, withType(ChangedPwdAct.class, 1)).setup().get();
        // Empty entries are refused first, then the two entries must match. abc12345 against
        // abc12346 differ only in the last digit.
        tap(act, "confirmButton");
        assertEquals("密码输入不能为空!", ShadowToast.getTextOfLatestToast());
        type(act, "pwdEditText", "abc12345");
        type(act, "confirmPwdEditText", "abc12346");
        tap(act, "confirmButton");
        assertEquals("两次密码输入不一致,请重新输入!", ShadowToast.getTextOfLatestToast());
        assertEquals(AppTestSupport.PASSWORD, stored().get("password").getAsString());
    }

    @Test
    public void realNameIsVerifiedThenShownLocked() throws Exception {
        VerifiedUserAct act = Robolectric.buildActivity(VerifiedUserAct.class).setup().get();
        // The submit button is disabled while both fields are empty.
        assertFalse(view(act, "submitButton").isEnabled());
        type(act, "nameInput", "张三");
        type(act, "cardNoInput", ID_CARD);
        tap(act, "submitButton");
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("认证成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(ID_CARD, stored().get("cardNo").getAsString());

        // A fresh screen loads the verified data and locks the inputs, so the wait is on the name
        // box becoming disabled.
        VerifiedUserAct again = Robolectric.buildActivity(VerifiedUserAct.class).setup().get();
        AppTestSupport.waitUntil(() -> !view(again, "nameInput").isEnabled());
        assertEquals("张三", Screens.<TextView>view(again, "nameInput").getText().toString());
        assertFalse(view(again, "submitButton").isEnabled());
    }

    @Test
    public void malformedIdNumberIsRefusedByTheServer() throws Exception {
        VerifiedUserAct act = Robolectric.buildActivity(VerifiedUserAct.class).setup().get();
        type(act, "nameInput", "张三");
        // Five digits are sent and rejected by the server, so the test waits for the toast. The
        // stored cardNo stays an empty string.
        type(act, "cardNoInput", "12345");
        tap(act, "submitButton");
        AppTestSupport.waitUntil(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", stored().get("cardNo").getAsString());
    }

    @Test
    public void alipayAccountIsSaved() throws Exception {
        BindAliPayAct act = Robolectric.buildActivity(BindAliPayAct.class).setup().get();
        type(act, "secondEditText", "张三");
        type(act, "firstEditText", "zhangsan@example.com");
        // titleView acts as the submit control on this screen. Binding shows a toast, finishes the
        // screen and stores the account.
        tap(act, "titleView");
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan@example.com", stored().get("zfbAccount").getAsString());
    }

    @Test
    public void bankCardNeedsTheRealNameFirstThenIsSaved() throws Exception {
        BindBankAct act = Robolectric.buildActivity(BindBankAct.class).setup().get();
        // The submit check uses the loaded user info, so the test waits until that field is set
        // before typing.
        AppTestSupport.waitUntil(() -> ReflectionHelpers.getField(act, "userInfo") != null);
        type(act, "bankNameEditText", "招商银行");
        type(act, "bankUserNameEditText", "张三");
        type(act, "bankNoEditText", "6225880000000000");
        tap(act, "submitButton");
        assertEquals("绑定银行卡需先实名认证", ShadowToast.getTextOfLatestToast());
        assertStarts(VerifiedUserAct.class, startedIntent());

        // Verifies the real name through the API instead of the screen, then opens a fresh bind
        // screen so it loads the updated user info.
        ApiClient.create(UserService.class).verifiedRealName("张三", ID_CARD).execute();
        BindBankAct bind = Robolectric.buildActivity(BindBankAct.class).setup().get();
        AppTestSupport.waitUntil(() -> ReflectionHelpers.getField(bind, "userInfo") != null);
        type(bind, "bankNameEditText", "招商银行");
        type(bind, "bankUserNameEditText", "张三");
        type(bind, "bankNoEditText", "6225880000000000");
        tap(bind, "submitButton");
        AppTestSupport.waitUntil(bind::isFinishing);
        assertEquals("6225880000000000", stored().get("bankNo").getAsString());
    }
}
