/*
 * Drives BannerRouter.route with hand-built banners and checks the activity started for each
 * target type, along with the extras it carries. Before each test a server replacement is started
 * and the user is signed in; after it the server is stopped. Each route call is paired with a
 * startedIntent read right after it, so each check looks at the intent from the call just made.
 */
package unnamed;

import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.startedIntent;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.WebAct;
import com.ml.android.module.act.product.GroupProductDetailAct;
import com.ml.android.module.act.product.MallProductDetailAct;
import com.ml.android.module.bean.home.rec.BannerBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BannerRouterTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * Builds a banner with a fixed name and HTML detail; only the target type and the numeric
     * parameter change between the cases below.
     */
    private static BannerBean banner(String targetType, long targetParams) {
        BannerBean banner = new BannerBean();
        banner.setName("商城公告");
        banner.setDetail("<p>欢迎</p>");
        banner.setTargetType(targetType);
        banner.setTargetParams(targetParams);
        return banner;
    }

    @Test
    public void eachTargetTypeOpensItsScreen() throws Exception {
        // The banner's parameter is expected back as the long "id" extra: 201 here on the group
        // product screen. For activityGoodsDetail only the id 202 is checked, not the screen.
        BannerRouter.route(banner("collageGoodsDetail", 201));
        Intent group = startedIntent();
        assertStarts(GroupProductDetailAct.class, group);
        assertEquals(201L, group.getLongExtra("id", 0));

        BannerRouter.route(banner("activityGoodsDetail", 202));
        assertEquals(202L, startedIntent().getLongExtra("id", 0));

        BannerRouter.route(banner("selfGoodsDetail", 104));
        Intent mall = startedIntent();
        assertStarts(MallProductDetailAct.class, mall);
        assertEquals(104L, mall.getLongExtra("id", 0));

        // For "image" the parameter 0 is not checked; the web screen is expected with int extra
        // "type" 5 and the banner's detail HTML, unchanged, as "data".
        BannerRouter.route(banner("image", 0));
        Intent web = startedIntent();
        assertStarts(WebAct.class, web);
        assertEquals(5, web.getIntExtra("type", 0));
        assertEquals("<p>欢迎</p>", web.getStringExtra("data"));
    }
}
