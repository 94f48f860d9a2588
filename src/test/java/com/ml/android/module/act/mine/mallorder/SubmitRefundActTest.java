/*
 * Covers the after-sale form SubmitRefundAct. One test follows the full return-and-refund path:
 * from the to-receive tab through RefundMethodAct, a reason dialog, a picked photo and the submit.
 * It then checks the stored after-sale record and the list's reload. Two other tests open the form
 * directly for the order with id TO_SHIP. They check that a missing reason, an empty amount and an
 * amount above the order total are each refused with a toast, while the order's status stays 201.
 * openForm builds the extras the list's refund button would send, and order reads an order from
 * the server, with or without its after-sale record.
 */
package com.ml.android.module.act.mine.mallorder;

import static com.ml.android.AppTestSupport.waitUntil;
import static com.ml.android.CatTestSupport.route;
import static com.ml.android.OrdersTestSupport.TO_RECEIVE;
import static com.ml.android.OrdersTestSupport.TO_SHIP;
import static com.ml.android.CatTestSupport.call;
import static com.ml.android.CatTestSupport.launch;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.OrdersTestSupport.tapInDialog;
import static com.ml.android.CatTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ml.android.OrdersTestSupport;
import com.ml.android.module.bean.order.OrderEntity;
import com.ml.android.module.bean.order.RefundDetailBean;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;

import com.ml.android.AppTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.OrderPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class SubmitRefundActTest {
    /**
     * Holds the photo file written by the first test. JUnit creates and deletes the folder around
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersTestSupport.startSignedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /**
     * withAftersale is passed straight to getOrderDetailById. The success test reads with true to
     * inspect the after-sale record.
     */
    private static OrderEntity order(long id, boolean withAftersale) throws Exception {
        return call(ApiClient.create(OrderService.class).getOrderDetailById(id, withAftersale));
    }

    /** The after-sale form for a paid, unshipped order, as the list's refund button leads to it. */
    private static SubmitRefundAct openForm(long orderId) throws Exception {
        OrderEntity order = order(orderId, false);
        // The form takes its goods from a RefundDetailBean holding the order's product list. The
        // bean is sent as a Serializable extra along with the serial.
        RefundDetailBean data = new RefundDetailBean();
        data.setList(order.getOrderEntity().getProductList());
        // With state 0 the form shows 我需要退款（无需退货）, as the second test checks.
        return launch(route("/factory/submitRefund", p -> p.withInt("state", 0)
                .withString("orderSn", order.getOrderEntity().getOrderSn()).withSerializable("data", data)));
    }

    /**
     * Native graphics mode makes Robolectric's bitmap and canvas calls do real work, used here for
     * the picked PNG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShippedOrderIsSentBackForARefundWithAPhoto() throws Exception {
        // Index 3 opens the fourth tab. Its single order is the one with id TO_RECEIVE, which is
        // read back at the end.
        MallOrderAct list = launch(route("/factory/mallOrder", p -> p.withInt("index", 3)));
        ViewPager pager = list.findViewById(R.id.view_pager);
        RecyclerView orders = ((OrderPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.recycler);
        waitUntil(() -> orders.getAdapter().getItemCount() == 1);
        row(orders, 0, R.id.tv_refund_order).performClick();
        RefundMethodAct method = launch(startedIntent());
        // The second choice has to be offered for this order. Tapping it starts the form for a
        // return with refund.
        assertEquals(View.VISIBLE, method.findViewById(R.id.rl_second).getVisibility());

        method.findViewById(R.id.rl_second).performClick(); // 退货退款
        // The form's intent is kept because the chooser's result is delivered against it at the
        // end.
        Intent formIntent = startedIntent();
        SubmitRefundAct form = launch(formIntent);
        View screen = form.getWindow().getDecorView();
        assertEquals("我需要退款退货", text(screen, R.id.tv_refund_method));
        // The amount field starts filled with the order's total, 89.0, which is also the amount
        // stored after submit.
        assertEquals("89.0", text(screen, R.id.tv_refund_money));

        screen.findViewById(R.id.ll_reason).performClick();
        tapInDialog("质量问题");
        assertEquals("质量问题", text(screen, R.id.tv_reason));
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("壶底漏水");

        File photo = folder.newFile("leak.png");
        // A blank 40 by 30 RGB PNG is written to disk. Its pixels are never compared; the test
        // only checks that the server can serve an image back.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Camera, storage and phone-state permissions are granted before the placeholder is
        // tapped, so that tap is not held up by a missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        RecyclerView photos = screen.findViewById(R.id.recycler);
        // Row 0 of the photo list is the add placeholder. After the pick the count reaches 2, so
        // the photo is added next to it.
        row(photos, 0, R.id.rl_placeholder).performClick();
        AppTestSupport.pickPhotos(form, photo);
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);

        // The submit sends the request, including the uploaded photo, and the form finishes once
        // the server accepts it.
        screen.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "申请成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        OrderEntity after = order(TO_RECEIVE, true);
        // The server stores status 303 for the order, and the reason and amount it stores must
        // match what the form held.
        assertEquals(303, after.getOrderEntity().getOrderStatus());
        assertEquals("质量问题", after.getAftersaleEntity().getReason());
        assertEquals(89.0, after.getAftersaleEntity().getAmount(), 0.001);
        assertNotNull(ImageIO.read(new URL(after.getAftersaleEntity().getPictures()))); // the server serves the upload

        // the form's result closes the chooser and reloads the list
        shadowOf(method).receiveResult(formIntent, 1, null);
        assertTrue(method.isFinishing());
        // The list fetches again after the chooser closes, so the same row now shows 退货退款中.
        waitUntil(() -> ((TextView) row(orders, 0, R.id.tv_order_status)).getText().toString().equals("退货退款中"));
    }

    @Test
    public void aRequestWithoutAReasonIsRefused() throws Exception {
        SubmitRefundAct form = openForm(TO_SHIP);
        View screen = form.getWindow().getDecorView();
        assertEquals("我需要退款（无需退货）", text(screen, R.id.tv_refund_method));
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("不想要了");
        screen.findViewById(R.id.btn_submit).performClick();
        // Typing text in ed_reason is not enough, because the reason must come from the ll_reason
        // dialog. Validation runs before any request, so the form stays open.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Status 201 before and after shows that the order was left unchanged.
        assertEquals(201, order(TO_SHIP, false).getOrderEntity().getOrderStatus());
    }

    @Test
    public void aRefundAmountThatIsEmptyOrAboveTheOrderTotalIsRefused() throws Exception {
        SubmitRefundAct form = openForm(TO_SHIP);
        View screen = form.getWindow().getDecorView();
        screen.findViewById(R.id.ll_reason).performClick();
        tapInDialog("缺货");
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("不想等了");
        ((TextView) screen.findViewById(R.id.tv_refund_money)).setText("");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入正确的退款金额", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.tv_refund_money)).setText("298.01");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("申请退款金额不可大于订单总金额!", ShadowToast.getTextOfLatestToast());
        assertEquals(201, order(TO_SHIP, false).getOrderEntity().getOrderStatus());
    }
}
