/*
 * Tests the address book MyAddressAct and the add / edit screen AddAddressAct against a local
 * ShopServer. The signed-in user's stored addresses are deleted in setUp, so each test starts from
 * an empty book. Addresses are put in place through UserService, the same API the screens call,
 * and stored() reads them back so a test can check what a screen saved. Views are reached by field
 * name through the Screens helpers, or by id inside list rows through row. Taps that start another
 * screen are checked through startedIntent, and dialogs are found through ShadowDialog.
 */
package com.ml.android.module.act.mine.myservice;

import static com.ml.android.CatTestSupport.assertStarts;
import static com.ml.android.CatTestSupport.row;
import static com.ml.android.CatTestSupport.startedIntent;
import static com.ml.android.CatTestSupport.tap;
import static com.ml.android.OrdersTestSupport.findText;
import static com.ml.android.module.act.mine.myservice.Screens.tap;
import static com.ml.android.module.act.mine.myservice.Screens.tapText;
import static com.ml.android.module.act.mine.myservice.Screens.type;
import static com.ml.android.module.act.mine.myservice.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ml.android.AppTestSupport;
import com.ml.android.module.bean.mine.address.AddAddressSub;
import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import shopserver.ShopServer;
import unnamed.ApiClient;

/** The address book and the add / edit screen with its region picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private ShopServer server;
    /**
     * Created after signIn. setUp, saveAddress and stored use it to reach the same address data
     * the screens show.
     */
    private UserService users;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn();
        users = ApiClient.create(UserService.class);
        // Removes whatever the server holds for this user, so row counts and row order in every
        // test start from zero.
        for (AddressDetailBean seeded : stored()) {
            users.deleteAddressById(seeded.getId()).execute();
        }
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stop(server);
    }

    /** Saves an address in 广东省深圳市福田区 as AddAddressAct would. */
    private void saveAddress(String name) throws Exception {
        AddAddressSub sub = new AddAddressSub();
        sub.setName(name);
        sub.setTel("13700000000");
        sub.setAddressDetail("深南大道1号");
        // The region is sent as three codes. The edit test expects them to be shown as 广东省深圳市福田区.
        sub.setProvince("440000");
        sub.setCity("440300");
        sub.setCounty("440304");
        // The call runs synchronously through execute, and its response is not checked.
        users.addAddress(sub).execute();
    }

    private List<AddressDetailBean> stored() {
        try {
            // Reads the list synchronously. An IOException is rethrown unchecked, so callers,
            // including the waitUntil conditions, need not handle it.
            return users.getMyAddressList().execute().body().getData();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static MyAddressAct book(Intent intent) {
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MyAddressAct.class, intent).setup().get();
    }

    private static RecyclerView list(MyAddressAct act) {
        return view(act, "addressRecyclerView");
    }

    @Test
    public void emptyBookShowsTheEmptyViewAndOpensTheAddScreen() throws Exception {
        MyAddressAct act = book(null);
        // The empty view appears only after the empty list arrives from the server, and the
        // content view must then be gone.
        AppTestSupport.waitUntil(() -> view(act, "emptyView").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(act, "contentView").getVisibility());
        tap(act, "emptyAddView");
        assertStarts(AddAddressAct.class, startedIntent());
    }

    @Test
    public void newAddressNeedsEveryFieldAndARegionFromThePicker() throws Exception {
        // Without the type extra the screen starts blank, so the first save is refused for missing
        // fields. The edit test below passes type true.
        AddAddressAct act = Robolectric.buildActivity(AddAddressAct.class).setup().get();
        tap(act, "tvSave");
        assertEquals("请完善收货地址!", ShadowToast.getTextOfLatestToast());
        type(act, "etName", "李四");
        type(act, "etTel", "13700000000");
        type(act, "etAddressDetail", "科技园1栋");
        tap(act, "tvSave");
        // With name, phone and detail filled in, the missing region gets its own message.
        assertEquals("请选择省市区!", ShadowToast.getTextOfLatestToast());

        // Waits until the screen's provinceList field, read by reflection, is set before the
        // region picker is opened.
        AppTestSupport.waitUntil(() -> ReflectionHelpers.getField(act, "provinceList") != null);
        tap(act, "tvRegion");
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's columns are found from the 所在地 title. Its parent's parent holds the columns
        // group at child 1, and child 2 of that group is the county column.
        ViewGroup columns = (ViewGroup) ((ViewGroup) findText(picker, "所在地").getParent()).getParent();
        NumberPicker county = (NumberPicker) ((ViewGroup) columns.getChildAt(1)).getChildAt(2);
        // For the picker's starting province and city, index 1 of the county column is 南山区.
        // Setting value 1 selects it, and the save then stores county code 440305.
        assertEquals("南山区", county.getDisplayedValues()[1]);
        county.setValue(1);
        tapText(picker, "确定");
        assertEquals("广东省深圳市南山区", Screens.<TextView>view(act, "tvRegion").getText().toString());
        tap(act, "tvSave");
        // The screen finishes once the server confirms the save, so the toast is checked only
        // after that.
        AppTestSupport.waitUntil(act::isFinishing);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        AddressDetailBean saved = stored().get(0);
        assertEquals("440305", saved.getCounty());
        assertTrue("the first address is the default", saved.isDefault());
    }

    @Test
    public void bookListsSetsTheDefaultDeletesAfterConfirmAndRefreshes() throws Exception {
        saveAddress("张三");
        saveAddress("王五");
        MyAddressAct act = book(null);
        // Both saved addresses must be listed, with 张三, saved first, in row 0.
        AppTestSupport.waitUntil(() -> list(act).getAdapter().getItemCount() == 2);
        assertEquals("张三", ((TextView) row(list(act), 0, R.id.tv_name)).getText().toString());

        // Tapping the checkbox area of row 1 (王五) makes that address the default. The wait then
        // checks on the server that 王五 is listed first and is the default.
        tap(row(list(act), 1, R.id.ll_cb));
        AppTestSupport.waitUntil(() -> stored().get(0).getName().equals("王五") && stored().get(0).isDefault());

        // After the screen reloads, 王五 moves to row 0 and 张三 to row 1, which is the row deleted
        // next.
        AppTestSupport.waitUntil(() -> ((TextView) row(list(act), 0, R.id.tv_name)).getText().toString().equals("王五"));
        tap(row(list(act), 1, R.id.tv_delete));
        // The delete only takes effect after 确定 is tapped in the confirm dialog.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppTestSupport.waitUntil(() -> stored().size() == 1 && list(act).getAdapter().getItemCount() == 1);

        saveAddress("赵六");
        // The refresh listener is read from SwipeRefreshLayout's mListener field and called the
        // way a swipe would call it. Reaching two rows shows that 赵六, added only through the API,
        // was fetched.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(view(act, "refreshLayout"), "mListener");
        refresh.onRefresh();
        AppTestSupport.waitUntil(() -> list(act).getAdapter().getItemCount() == 2);
    }

    @Test
    public void selectModeReturnsTheTappedAddress() throws Exception {
        saveAddress("张三");
        // With type true the book is in select mode. Tapping a row finishes it with result code 1
        // and the tapped AddressDetailBean under data.
        MyAddressAct act = book(new Intent(RuntimeEnvironment.getApplication(), MyAddressAct.class).putExtra("type", true));
        AppTestSupport.waitUntil(() -> list(act).getAdapter().getItemCount() == 1);
        tap(row(list(act), 0, R.id.rl_item));
        assertTrue(act.isFinishing());
        assertEquals(1, shadowOf(act).getResultCode());
        AddressDetailBean picked = (AddressDetailBean) shadowOf(act).getResultIntent().getSerializableExtra("data");
        assertEquals("张三", picked.getName());
    }

    @Test
    public void editOpensTheAddressFilledInAndSavesTheChange() throws Exception {
        saveAddress("张三");
        MyAddressAct act = book(null);
        AppTestSupport.waitUntil(() -> list(act).getAdapter().getItemCount() == 1);
        tap(row(list(act), 0, R.id.tv_edit));
        Intent edit = startedIntent();
        // The edit button starts AddAddressAct with type true, the same extra name the book uses
        // for select mode.
        assertTrue(edit.getBooleanExtra("type", false));

        AddAddressAct editor = Robolectric.buildActivity(AddAddressAct.class, edit).setup().get();
        // The editor's fields fill in asynchronously, so the wait holds until the name field shows
        // the saved name.
        AppTestSupport.waitUntil(() -> Screens.<TextView>view(editor, "etName").getText().toString().equals("张三"));
        assertEquals("广东省深圳市福田区", Screens.<TextView>view(editor, "tvRegion").getText().toString());
        type(editor, "etName", "张三丰");
        tap(editor, "tvSave");
        AppTestSupport.waitUntil(editor::isFinishing);
        assertEquals(1, stored().size());
        assertEquals("张三丰", stored().get(0).getName());
        // The edited record still has a city name, so the region survived the edit.
        assertFalse(stored().get(0).getCityName().isEmpty());
    }
}
