/*
 * Opens the classification screen titled as the new-goods area against a local ShopServer. It
 * checks that the screen lists the server's three new goods under a banner with one entry, then
 * narrows them by keyword.
 */
package com.ml.android.module.act.home;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.row;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.group.R;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ClassificationActTest {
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
    public void theNewAreaListsOnlyNewGoodsUnderItsBannerAndFiltersByKeyword() throws Exception {
        ClassificationAct act = launch(route("/factory/classification", p -> p.withString("title", "新品区")));
        RecyclerView list = act.findViewById(R.id.recycler);
        Banner<?, ?> banner = act.findViewById(R.id.banner);
        assertEquals("新品区", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        // Both the list and the banner load from the server, so the test waits for three rows and
        // one real banner entry before it reads any names.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && banner.getRealCount() == 1);
        // The names go into a set because the order of the three rows is not checked.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            names.add(((TextView) row(list, i, R.id.tv_name)).getText().toString());
        }
        assertEquals(Set.of("蓝牙耳机", "电热水壶", "坚果礼盒"), names);

        ((EditText) act.findViewById(R.id.ed_search)).setText("坚果");
        // The search button's id is btn_searc; a keyword that matches one of the three names
        // leaves a single row.
        act.findViewById(R.id.btn_searc).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("坚果礼盒", ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
    }
}
