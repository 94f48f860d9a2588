/*
 * Drives the feedback screen under Robolectric against a local shop server that is started before
 * each test and stopped after it, with a signed-in user and camera, storage and phone-state
 * permissions granted. Photos are real PNG files written to the cache directory and handed to the
 * screen's picker. The first test fills all four slots, checks that a fifth is refused, submits
 * text and reads the saved record back from the server. The second removes a photo and checks that
 * an empty message is refused and nothing is stored.
 */
package com.ml.android.module.act.mine.myservice;

import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.tap;
import static com.ml.android.module.act.mine.myservice.Screens.tap;
import static com.ml.android.module.act.mine.myservice.Screens.type;
import static com.ml.android.module.act.mine.myservice.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ml.android.AppTestSupport;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.MineRoutes;
import shopserver.ShopServer;

/** Feedback: text plus up to four uploaded photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        // Granted before any screen is built, so the picker flow tapped in the tests does not wait
        // on a runtime permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * Writes a blank 30 by 30 ARGB bitmap as a PNG into the app cache under the given name and
     * returns the file. The class's native graphics mode makes compress write real image bytes.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String count(FeedbackAct act) {
        return Screens.<TextView>view(act, "imageCountText").getText().toString();
    }

    @Test
    public void feedbackWithFourPhotosIsSavedAndAFifthIsRefused() throws Exception {
        FeedbackAct act = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        // The service phone is filled from the server, so its text is used as the sign that the
        // screen has loaded before the grid is touched.
        AppTestSupport.waitUntil(() -> Screens.<TextView>view(act, "serviceTelText").getText().toString().equals("400-000-0000"));
        RecyclerView grid = view(act, "recyclerView");
        tap(row(grid, 0, R.id.rl_placeholder));
        AppTestSupport.pickPhotos(act, picture("a.png"), picture("b.png"), picture("c.png"), picture("d.png"));
        // The counter is compared by its exact text: four picked files against a maximum of four
        // give 4/4.
        AppTestSupport.waitUntil(() -> count(act).equals("图片上传4/4"));
        // With four photos the add cell sits at position 4, after the photo rows. Tapping it must
        // raise the limit toast instead of opening the picker.
        tap(row(grid, 4, R.id.rl_placeholder));
        assertEquals("最多可上传4张照片", ShadowToast.getTextOfLatestToast());

        type(act, "contentEditText", "发货太慢了");
        tap(act, "submitButton");
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // The first stored record is the one just submitted, since nothing else posts feedback in
        // this test. Its images arrive as one comma-joined string of four uploaded URLs.
        JsonObject saved = MineRoutes.feedback(server).get(0);
        assertEquals("发货太慢了", saved.get("content").getAsString());
        String[] images = saved.get("images").getAsString().split(",");
        assertEquals(4, images.length);
        assertTrue(images[0].startsWith("http"));
    }

    @Test
    public void deletingAPhotoAndSendingWithoutTextIsRefused() throws Exception {
        FeedbackAct act = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        RecyclerView grid = view(act, "recyclerView");
        tap(row(grid, 0, R.id.rl_placeholder));
        AppTestSupport.pickPhotos(act, picture("a.png"));
        AppTestSupport.waitUntil(() -> count(act).equals("图片上传1/4"));
        // Deleting updates the counter at once, from 1/4 to 0/4, so it is asserted without
        // waiting.
        tap(row(grid, 0, R.id.iv_delete));
        assertEquals("图片上传0/4", count(act));
        // Submitting with an empty content box is refused with a toast, and the server's feedback
        // list stays empty.
        tap(act, "submitButton");
        assertEquals("请输入需要反馈的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(MineRoutes.feedback(server).isEmpty());
    }
}
