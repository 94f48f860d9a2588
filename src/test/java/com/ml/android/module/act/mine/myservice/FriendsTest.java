/*
 * Covers the friends screen and the invitation screen against a local shop server. The first test
 * registers one more user through UserService before signing in, using the server's recorded SMS
 * code and an inviter's code, which builds a two-level invitation tree. It then checks the friend
 * list, the close-friends tab, the status filter, the friend-of-friend view and the statistics
 * dialog. The other tests open the more-menu popup, and check that the invitation screen's QR code
 * decodes to a share link carrying the invite code and that the copy button puts the code on the
 * clipboard.
 */
package com.ml.android.module.act.mine.myservice;

import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.module.act.mine.myservice.Screens.tap;
import static com.ml.android.module.act.mine.myservice.Screens.tapText;
import static com.ml.android.module.act.mine.myservice.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ml.android.AppTestSupport;
import com.ml.android.module.bean.home.sub.RegisterSub;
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

import shopserver.ShopServer;
import unnamed.ApiClient;

/** Friends (both circles, status filter, statistics, more menu) and the invitation poster. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private ShopServer server;
    /**
     * API client used to create extra accounts directly, without going through the registration
     * screen.
     */
    private UserService users;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        users = ApiClient.create(UserService.class);
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /** Registers an account invited by the owner of inviteCode. */
    private void register(String username, String mobile, String inviteCode) throws Exception {
        // Asks for a register SMS first so the server holds a code for this mobile, then reads
        // that code back for the registration request.
        users.sendSMS(username, mobile, "register").execute();
        RegisterSub sub = new RegisterSub();
        sub.setUsername(username);
        sub.setMobile(mobile);
        sub.setPassword("abc123");
        sub.setCode(server.smsCode(mobile));
        // The invite code links the new account to its inviter. In the first test ML6666 makes
        // friendbb02 a friend of wallet0001.
        sub.setReferCode(inviteCode);
        users.register(sub).execute();
    }

    /**
     * Reads the name text of row i of the list.
     */
    private static String name(RecyclerView list, int i) {
        return ((TextView) row(list, i, R.id.tv_name)).getText().toString();
    }

    @Test
    public void closeFriendsAndFriendsTabsWithTheStatusFilterAndStatistics() throws Exception {
        // the seed's wallet0001 (钱包用户, real name verified) and shopper002 were invited by the signed-in
        // user; friendbb02 is invited by wallet0001, so a friend of a friend
        register("friendbb02", "13911110002", "ML6666");
        AppTestSupport.signIn();

        MyFansAct act = Robolectric.buildActivity(MyFansAct.class).setup().get();
        RecyclerView list = view(act, "listView");
        // The signed-in user has two direct friends, and the first row is the real-name verified
        // one.
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("钱包用户", name(list, 0));
        // The second tab has no close friends, so it shows the empty hint and makes the bottom bar
        // visible.
        tap(act, "secondLabel");
        AppTestSupport.waitUntil(() -> view(act, "bottomLayout").getVisibility() == View.VISIBLE);
        assertEquals("还没有密友，赶紧去添加吧~", Screens.<TextView>view(act, "firstLabel").getText().toString());
        // The fourth tab hides the bottom bar and leaves one row, the verified friend.
        tap(act, "fourthLabel");
        AppTestSupport.waitUntil(() -> view(act, "bottomLayout").getVisibility() == View.GONE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("钱包用户", name(list, 0));

        // rightLayout switches to the friends one level further out, whose only member is
        // friendbb02, invited by wallet0001.
        tap(act, "rightLayout");
        AppTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && name(list, 0).equals("friendbb02"));

        tap(act, "coverImage");
        AppTestSupport.waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("FriendStatisticsDialog") != null);
        DialogFragment stats = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("FriendStatisticsDialog");
        // Running the main looper's pending tasks lets the dialog finish filling its views before
        // its text is read. It reports one real-name verified friend.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已实名：1", ((TextView) stats.requireView().findViewById(R.id.tv_real_name_num)).getText().toString());
    }

    @Test
    public void moreMenuInvitesFriends() throws Exception {
        AppTestSupport.signIn();
        MyFansAct act = Robolectric.buildActivity(MyFansAct.class).setup().get();
        tap(act, "fifthLabel");
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "邀请好友");
        assertStarts(InviteFriendsAct.class, startedIntent());
    }

    @Test
    public void invitationShowsTheCodeAndAQrCodeOfTheShareUrlAndCopiesTheCode() throws Exception {
        AppTestSupport.signIn();
        InviteFriendsAct act = Robolectric.buildActivity(InviteFriendsAct.class).setup().get();
        // The invite code is shown once loaded, and the QR bitmap is read only after that.
        AppTestSupport.waitUntil(() -> Screens.<TextView>view(act, "inviteCodeText").getText().toString().equals("ML8888"));
        Bitmap qr = ((BitmapDrawable) Screens.<ImageView>view(act, "qrCodeImage").getDrawable()).getBitmap();
        // Copies the QR bitmap into an ARGB int array so that ZXing can binarize and decode it.
        // The decoded text must be the register link carrying invite code ML8888.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://127.0.0.1/h5/register.html?code=ML8888", decoded);

        // Copying shows a toast and puts the bare invite code, not the link, on the clipboard.
        tap(act, "copyView");
        assertEquals("邀请码已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ML8888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
