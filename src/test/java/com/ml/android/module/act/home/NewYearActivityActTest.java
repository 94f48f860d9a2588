package com.ml.android.module.act.home;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.module.act.login.LoginAct;
import com.ml.android.module.act.product.GroupProductDetailAct;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class NewYearActivityActTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        BaseParams.AGREE_PROTOCOL = false;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
        BaseParams.AGREE_PROTOCOL = false;
    }

    private NewYearActivityAct openActivityPage() throws Exception {
        NewYearActivityAct act = launch(route("/factory/newYearActivity", p -> p.withLong("activityId", 1)));
        RecyclerView sections = act.findViewById(R.id.rv_year);
        waitUntil(() -> sections.getAdapter().getItemCount() == 2);
        return act;
    }

    /** The first goods of the first section (数码家电: 蓝牙耳机, id 101). */
    private static View firstGoods(NewYearActivityAct act) {
        RecyclerView goods = (RecyclerView) row(act.findViewById(R.id.rv_year), 0, R.id.recyclerView);
        return row(goods, 0, View.NO_ID);
    }

    @Test
    public void chipsAndSectionsComeFromTheActivityAndASignedInAgreedUserOpensTheGroupProduct() throws Exception {
        AppTestSupport.signIn();
        BaseParams.AGREE_PROTOCOL = true;
        NewYearActivityAct act = openActivityPage();
        RecyclerView chips = act.findViewById(R.id.rv_title);
        RecyclerView sections = act.findViewById(R.id.rv_year);
        assertEquals("数码家电", ((TextView) row(chips, 0, R.id.tv_title)).getText().toString());
        assertEquals("食品生鲜", ((TextView) row(chips, 1, R.id.tv_title)).getText().toString());
        assertEquals("食品生鲜", ((TextView) row(sections, 1, R.id.tv_name)).getText().toString());

        firstGoods(act).performClick();
        Intent detail = startedIntent();
        assertStarts(GroupProductDetailAct.class, detail);
        assertEquals(101L, detail.getLongExtra("id", 0));
    }

    @Test
    public void aSignedInUserWhoHasNotAgreedSeesTheGroupTerms() throws Exception {
        AppTestSupport.signIn();
        NewYearActivityAct act = openActivityPage();
        firstGoods(act).performClick();
        act.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("GroupProtocolDialog"));
    }

    @Test
    public void aSignedOutUserIsSentToLogin() throws Exception {
        NewYearActivityAct act = openActivityPage();
        firstGoods(act).performClick();
        assertStarts(LoginAct.class, startedIntent());
    }
}
