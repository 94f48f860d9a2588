/*
 * Walks the activity page's group-product flow against a local ShopServer, covering three outcomes
 * of tapping the first goods. A signed-in user who has agreed to the group terms opens its detail
 * and reserves it; a signed-in user who has not agreed sees the terms dialog; a signed-out user is
 * sent to login. BaseParams.AGREE_PROTOCOL is static, so setUp and tearDown both reset it to
 * false, and tearDown also clears the shopserver.time property so neither carries into other
 * tests.
 */
package com.ml.android.module.act.home;

import static com.ml.android.AppTestSupport.signIn;
import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.PAYER_MOBILE;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.common.BaseParams;
import com.ml.android.module.act.login.LoginAct;
import com.ml.android.module.act.order.ConfirmOrderAct;
import com.ml.android.module.act.product.GroupProductDetailAct;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        System.clearProperty("shopserver.time");
    }

    private NewYearActivityAct openActivityPage() throws Exception {
        // Routes to the page for activity 1 and waits for its two sections to load before any test
        // reads them.
        NewYearActivityAct act = launch(route("/factory/newYearActivity", p -> p.withLong("activityId", 1)));
        RecyclerView sections = act.findViewById(R.id.rv_year);
        waitUntil(() -> sections.getAdapter().getItemCount() == 2);
        return act;
    }

    /** The first goods of the first section (百元拼团: 拼团保温杯, id 201). */
    private static View firstGoods(NewYearActivityAct act) {
        // Each section row holds its own RecyclerView of goods, taken here from row 0 of the
        // sections list.
        RecyclerView goods = (RecyclerView) row(act.findViewById(R.id.rv_year), 0, R.id.recyclerView);
        return row(goods, 0, View.NO_ID);
    }

    @Test
    public void chipsAndSectionsComeFromTheActivityAndASignedInAgreedUserReservesTheGroupProduct() throws Exception {
        signIn(PAYER_MOBILE);
        // The time property and the agreement flag are both set before the page is launched.
        System.setProperty("shopserver.time", "12:00");
        BaseParams.AGREE_PROTOCOL = true;
        NewYearActivityAct act = openActivityPage();
        RecyclerView chips = act.findViewById(R.id.rv_title);
        RecyclerView sections = act.findViewById(R.id.rv_year);
        // The chips and the section headers are both checked against the activity's two group
        // names.
        assertEquals("百元拼团", ((TextView) row(chips, 0, R.id.tv_title)).getText().toString());
        assertEquals("千元拼团", ((TextView) row(chips, 1, R.id.tv_title)).getText().toString());
        assertEquals("千元拼团", ((TextView) row(sections, 1, R.id.tv_name)).getText().toString());

        firstGoods(act).performClick();
        Intent detail = startedIntent();
        assertStarts(GroupProductDetailAct.class, detail);
        // The tap only starts an intent, which must carry id 201 as a long extra; the test then
        // launches it by hand to continue.
        assertEquals(201L, detail.getLongExtra("id", 0));
        GroupProductDetailAct product = launch(detail);
        // The reservation count must read 3 before the reserve button is tapped.
        waitUntil(() -> ((TextView) product.findViewById(R.id.tv_reserve_num)).getText().toString().contains("预约次数: 3"));
        tap(product.findViewById(R.id.btn_reserve));
        // Running the pending transactions makes the GroupSelectDialog opened by the reserve tap
        // findable by its tag at once.
        product.getSupportFragmentManager().executePendingTransactions();
        tap(product.getSupportFragmentManager().findFragmentByTag("GroupSelectDialog").getView().findViewById(R.id.btn_add));
        ConfirmOrderAct confirm = launch(startedIntent());
        // The test waits for the confirm screen's total of ¥100 before submitting, then waits for
        // the reservation-success toast.
        waitUntil(() -> ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString().equals("¥100"));
        tap(confirm.findViewById(R.id.btn_submit));
        waitUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSignedInUserWhoHasNotAgreedSeesTheGroupTerms() throws Exception {
        AppTestSupport.signIn();
        NewYearActivityAct act = openActivityPage();
        firstGoods(act).performClick();
        // Without agreement, the tap adds GroupProtocolDialog to the activity's own manager; the
        // pending transactions are run so the tag lookup sees it.
        act.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("GroupProtocolDialog"));
    }

    @Test
    public void aSignedOutUserIsSentToLogin() throws Exception {
        NewYearActivityAct act = openActivityPage();
        firstGoods(act).performClick();
        // Signed out, the tap is expected to start LoginAct, and nothing else is checked.
        assertStarts(LoginAct.class, startedIntent());
    }
}
