/*
 * Exercises the spec-and-quantity sheet shown over the mall product screen for product 101. Each
 * test gets a freshly started server replacement and a signed-in user. openProduct launches the
 * screen and waits until the name view has text, so later checks see the loaded product. One test
 * picks the second spec, raises the quantity, adds to the cart, waits for the badge, then reopens
 * the sheet and buys now. The other test checks that the quantity has a floor of 1.
 */
package unnamed;

import static com.ml.android.CatTestSupport.text;
import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ml.android.AppTestSupport;
import com.ml.android.module.act.order.ConfirmOrderAct;
import com.ml.android.module.act.product.MallProductDetailAct;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsSkuDialogTest {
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

    private static MallProductDetailAct openProduct() throws Exception {
        MallProductDetailAct act = launch(route("/factory/mallProductDetail", p -> p.withLong("id", 101)));
        waitUntil(() -> ((TextView) act.findViewById(R.id.tv_name)).getText().length() > 0);
        return act;
    }

    /** Opens the sheet from a button of the product screen and answers its view. */
    private static View openSheet(MallProductDetailAct act, int button) {
        act.findViewById(button).performClick();
        // The click commits the dialog fragment without running it at once; without this flush
        // findFragmentByTag would not find it yet.
        act.getSupportFragmentManager().executePendingTransactions();
        return ((GoodsSkuDialog) act.getSupportFragmentManager().findFragmentByTag("GoodsSelectDialog")).getView();
    }

    @Test
    public void aSpecAndQuantityGoToTheCartAndTheBadgeFollowsThenBuyNowOpensTheOrder() throws Exception {
        MallProductDetailAct act = openProduct();
        View sheet = openSheet(act, R.id.btn_add_shopCart);
        RecyclerView specs = sheet.findViewById(R.id.recycler);
        // The chosen-spec label sits on the product screen, not in the sheet, so it is read from
        // the activity's decor view; it starts on the first spec, 黑色, with that row selected.
        assertEquals("已选规格:  黑色", text(act.getWindow().getDecorView(), R.id.tv_format));
        assertTrue(row(specs, 0, R.id.tv_spec).isSelected());

        // After clicking the second row, the checks expect the white spec's label, stock 3 and
        // price 209.0, and the first row no longer selected.
        row(specs, 1, View.NO_ID).performClick();
        assertEquals("已选规格:  白色", text(act.getWindow().getDecorView(), R.id.tv_format));
        assertEquals("库存: 3", text(sheet, R.id.tv_stock));
        assertEquals("209.0", text(sheet, R.id.tv_real_price));
        assertFalse(row(specs, 0, R.id.tv_spec).isSelected());
        // Two taps on tv_add take the quantity from the starting 1 to 3.
        sheet.findViewById(R.id.tv_add).performClick();
        sheet.findViewById(R.id.tv_add).performClick();
        assertEquals("3", text(sheet, R.id.good_total));

        tap(sheet.findViewById(R.id.btn_add_shopCart));
        // The badge is polled rather than read once because it updates only after the cart call
        // returns; it is expected to equal the 3 just added.
        waitUntil(() -> "3".equals(text(act.getWindow().getDecorView(), R.id.tv_red_num)));
        assertEquals("商品已加入购物车!", ShadowToast.getTextOfLatestToast());

        // The sheet is reopened from the buy-now button, and the order is expected with quantity 1
        // rather than the 3 chosen before.
        View again = openSheet(act, R.id.btn_buy_now);
        tap(again.findViewById(R.id.btn_buy_now));
        Intent order = startedIntent();
        assertStarts(ConfirmOrderAct.class, order);
        // These extras are read with a default of true, so the checks fail if an extra is missing
        // and pass only when it was put as false.
        assertFalse(order.getBooleanExtra("shopCart", true));
        assertFalse(order.getBooleanExtra("collageType", true));
        assertEquals(1012L, order.getLongExtra("id", 0));
        assertEquals(1, order.getIntExtra("NUM", 0));
    }

    @Test
    public void theQuantityCannotGoBelowOne() throws Exception {
        View sheet = openSheet(openProduct(), R.id.rl_select);
        // One tap on tv_delete from the starting quantity of 1 must leave it at 1.
        sheet.findViewById(R.id.tv_delete).performClick();
        assertEquals("1", text(sheet, R.id.good_total));
    }
}
