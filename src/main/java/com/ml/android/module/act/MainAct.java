/*
 * Hosts four bottom tabs, home, goods, cart and mine, at positions 0 to 3. A tab's fragment is
 * added to R.id.content on its first selection and is then hidden or shown, found through a
 * position-keyed cache or its class-name tag. A privacy dialog shows while the stored "privacy"
 * flag is false. Agreeing initialises the ad SDK and JPush and requests storage and phone-state
 * permissions, which a true flag makes onCreate request directly. The notification rationale path
 * also runs an update check that can start an APK download. Sticky MessageEvents and
 * payment-return intents switch tabs after hiding the current one.
 */
package com.ml.android.module.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.ml.android.module.bean.mine.myservice.AppUpdateBean;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.android.network.api.HomeService;
import com.ml.group.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.rd.basic.BaseActivity;
import com.rd.basic.BaseFragment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActMainBinding;
import unnamed.ActivityStack;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.AppLog;
import unnamed.AppVersionUtil;
import unnamed.ConfirmDialogBuilder;
import unnamed.GoodsFragment;
import unnamed.HomeNewYearFragment;
import unnamed.MineFragment;
import unnamed.PermissionRequest;
import unnamed.PrivacyCallback;
import unnamed.PrivacyDialog;
import unnamed.PreferenceCache;
import unnamed.ShopCartFragment;
import unnamed.TextStyle;
import unnamed.ToastUtil;
import com.azhon.appupdate.manager.DownloadManager;

public class MainAct extends BaseActivity {

    private ActMainBinding binding;

    @Override
    public void onBackPressed() {
        // Back presses go to ActivityStack. super is not called, so the default finish does not
        // happen here.
        ActivityStack.handleBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_main);
        binding.bottomNavigation.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bottomNavigation.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);
        BottomNavigationBar bottomNavigationBar = binding.bottomNavigation;
        bottomNavigationBar.setActiveColor(R.color.black);
        bottomNavigationBar.setInActiveColor(R.color.black);
        bottomNavigationBar.setBarBackgroundColor(R.color.white);
        BottomNavigationBar bottomNavigationBarM = binding.bottomNavigation;
        // Items are added in the order home, goods, cart, mine. The indexes 0 to 3 this creates
        // are the positions used by getFragmentTag, showFragment and every tab switch below.
        BottomNavigationItem bottomNavigationItem = new BottomNavigationItem(R.drawable.icon_select_home, R.string.home);
        bottomNavigationItem.setInactiveIconResource(R.drawable.icon_bottom_home);
        bottomNavigationItem.setInActiveColorResource(R.color.black);
        bottomNavigationItem.setActiveColorResource(R.color.color_fb2f22);
        bottomNavigationBarM.addItem(bottomNavigationItem);

        bottomNavigationItem = new BottomNavigationItem(R.drawable.icon_select_market, R.string.goods);
        bottomNavigationItem.setInactiveIconResource(R.drawable.icon_bottom_market);
        bottomNavigationItem.setInActiveColorResource(R.color.black);
        bottomNavigationItem.setActiveColorResource(R.color.color_fb2f22);
        bottomNavigationBarM.addItem(bottomNavigationItem);

        bottomNavigationItem = new BottomNavigationItem(R.drawable.icon_select_shop_cart, R.string.shop_car);
        bottomNavigationItem.setInactiveIconResource(R.drawable.icon_bottom_shop_cart);
        bottomNavigationItem.setInActiveColorResource(R.color.black);
        bottomNavigationItem.setActiveColorResource(R.color.color_fb2f22);
        bottomNavigationBarM.addItem(bottomNavigationItem);

        bottomNavigationItem = new BottomNavigationItem(R.drawable.icon_select_mine, R.string.mine);
        bottomNavigationItem.setInactiveIconResource(R.drawable.icon_bottom_mine);
        bottomNavigationItem.setInActiveColorResource(R.color.black);
        bottomNavigationItem.setActiveColorResource(R.color.color_fb2f22);
        bottomNavigationBarM.addItem(bottomNavigationItem);


        BottomNavigationBar bottomNavigationBarN = binding.bottomNavigation;
        bottomNavigationBarN.setTabSelectedListener(tabListener);
        bottomNavigationBarN.setFirstSelectedPosition(0);
        //初始化所有Tab
        bottomNavigationBarN.initialise();
        // Whether the library reports this as a selection or a reselection of tab 0, the home
        // fragment gets shown, because onTabReselected also calls showFragment for position 0.
        binding.bottomNavigation.selectTab(0);

        showPrivacyDialog();

        // showPrivacyDialog does nothing once the flag is true, and in that case permissions are
        // requested here instead. A launch therefore requests them either here or after agreement
        // in the dialog.
        if((Boolean) PreferenceCache.getInstance().get("privacy", Boolean.FALSE)){
        // 显示申请权限说明
        TextStyle permissionGroup = new TextStyle();
        permissionGroup.setFontSize(14);
        PermissionRequest permission = PermissionRequest.with(this);
        permission.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        permission.request(new MainActDenyCallback(this, permissionGroup));
        }
        // EventBus delivers matching sticky events during register. Registering last means that
        // delivery happens only after binding and the tabs are ready.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate, so EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Type 1 selects the cart (2), type 2 selects home (0), and any other type selects goods
        // (1). The current tab is hidden explicitly first because showFragment only adds or shows
        // and never hides other fragments.
        if(messageEvent.getType()==1){
            if (tabListener != null) {
                tabListener.onTabUnselected(binding.bottomNavigation.getCurrentSelectedPosition());
                binding.bottomNavigation.selectTab(2);
            }
        }else if(messageEvent.getType()==2){
            tabListener.onTabUnselected(binding.bottomNavigation.getCurrentSelectedPosition());
            binding.bottomNavigation.selectTab(0);
        }else{
            tabListener.onTabUnselected(binding.bottomNavigation.getCurrentSelectedPosition());
            binding.bottomNavigation.selectTab(1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent instead of the one that first
        // started the activity.
        setIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            AppLog.info("payCode:" + payCode);
            // Only payCode "2" counts as success. A missing or any other value shows the failure
            // toast.
            if (payCode != null && payCode.equals("2")) {
                ToastUtil.show("支付成功");
            } else {
                ToastUtil.show("支付失败");
            }
            // After any data URI, whatever the payment result, the current tab is hidden and the
            // mine tab (3) is opened.
            tabListener.onTabUnselected(binding.bottomNavigation.getCurrentSelectedPosition());
            binding.bottomNavigation.selectTab(3);
        }
    }

    // 碎片缓存 用来加速fragment切换
    private Map<Integer, BaseFragment> fragmentCache;

    /**
     * The anonymous listener is created as a field initialiser, which runs before onCreate. It is
     * therefore non-null by the time the event and intent handlers call it.
     */
    BottomNavigationBar.OnTabSelectedListener tabListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(int position) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Unselecting only hides the fragment. It stays added and cached, so a later selection
            // takes the show path.
            hideFragment(position, fragmentManager, fragmentTransaction);
        }

        @Override
        public void onTabSelected(int position) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            showFragment(position, fragmentManager, fragmentTransaction);
            // Home (0) and mine (3) lay the bar over content with light icons. Goods and cart go
            // through setStatusBarColor, which fits the bar to the system windows with a
            // transparent colour and dark icons.
            if (position == 0 || position == 3) {
                if (immersionBar != null) {
                    immersionBar.reset();
                    immersionBar.fitsSystemWindows(false);
                    immersionBar.statusBarDarkFont(false);
                    immersionBar.init();
                }
            } else {
                setStatusBarColor(R.color.transparent);
            }
        }

        @Override
        public void onTabReselected(int position) {
            // Only a reselect of home reruns showFragment. For other tabs a reselect does nothing.
            if (position == 0) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                showFragment(position, fragmentManager, fragmentTransaction);
            }
        }
    };


    /**
     * Public entry that forwards its style, permission list and flag unchanged to
     * showNotificationRationale.
     */
    public void onRationaleRequested(TextStyle group, List<String> permissions, boolean always) {
        showNotificationRationale(group, permissions, always);
    }

    private void showNotificationRationale(TextStyle group, List<String> permissions, boolean always) {
        // The update check runs first and does not depend on the permission state, so every call
        // on this path queries the server again.
        checkAppUpdate();
        boolean hasStorage = PermissionRequest.isGranted(this, "android.permission.NOTIFICATION_SERVICE");
        // When the permission already counts as granted, no dialog appears. Only the update check
        // runs.
        if (!hasStorage) {
            ConfirmDialogBuilder dialog = ConfirmDialogBuilder.newInstance();
            dialog.setMessage("开启通知权限用于接收拼团通知?");
            // The dialog cannot be dismissed by cancel gestures, so the user must pick a button.
            // Only the confirm button has a listener here.
            dialog.setCancelable(false);
            dialog.setMessageStyle(group);
            dialog.setCancelStyle(group);
            dialog.setConfirmStyle(group);
            dialog.setConfirmText("去设置");
            dialog.setCancelText("取消");
            dialog.setOnConfirmListener(this::onGoSettingsClicked);
            dialog.show();
        }
    }

    /**
     * Method-reference target for the confirm button. It opens the system settings for the
     * notification permission.
     */
    private boolean onGoSettingsClicked(ConfirmDialogBuilder confirmDialog, View view) {
        PermissionRequest.openSettings(this, "android.permission.NOTIFICATION_SERVICE");
        return false;
    }

    private void showFragment(int position, FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        // Lookup order is the in-memory cache first, then the fragment manager by tag. The tag
        // lookup finds fragments the manager restored after recreation, while the new cache is
        // still empty.
        BaseFragment currentFragment = getCachedFragment(position);
        if (null == currentFragment) {
            currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(getFragmentTag(position));
        }
        if (null == currentFragment) {
            // 没有fragment被添加到布局，则对应的加到布局里
            if (position == 0) {
                currentFragment = HomeNewYearFragment.newInstance();
            } else if (position == 1) {
                currentFragment = GoodsFragment.newInstance();
            } else if (position == 2) {
                currentFragment = ShopCartFragment.newInstance();
            } else if (position == 3) {
                currentFragment = MineFragment.newInstance();
            }
            // A new fragment is added under its tag and cached, so later switches to this position
            // take the show path.
            fragmentTransaction.add(R.id.content, currentFragment, getFragmentTag(position));
            cacheFragment(position, currentFragment);
        } else {
            // fragment已被添加到布局，则直接显示即可
            fragmentTransaction.show(currentFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved. The cost is that the change can be missing when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 获取缓存的fragment
     */
    private BaseFragment getCachedFragment(int position) {
        BaseFragment fragment = null;
        // Returns null for a position not cached yet. When the map is still null it is created
        // here, so cacheFragment usually finds it present.
        if (fragmentCache != null && fragmentCache.containsKey(position)) {
            fragment = fragmentCache.get(position);
        } else if (fragmentCache == null) {
            fragmentCache = new TreeMap<>();
        }
        return fragment;
    }

    private String getFragmentTag(int position) {
        // Tags are the fragment class simple names, matching the tag used by the add in
        // showFragment. Positions outside 0 to 3 give null.
        String tag = null;
        if (position == 0) {
            tag = HomeNewYearFragment.class.getSimpleName();
        } else if (position == 1) {
            tag = GoodsFragment.class.getSimpleName();
        } else if (position == 2) {
            tag = ShopCartFragment.class.getSimpleName();
        } else if (position == 3) {
            tag = MineFragment.class.getSimpleName();
        }
        return tag;
    }

    private void hideFragment(int position, FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
        // Uses the same cache-then-tag lookup as showFragment. For a tab never shown, nothing is
        // found and the transaction commits empty.
        BaseFragment currentFragment = getCachedFragment(position);
        if (null == currentFragment) {
            currentFragment = (BaseFragment) fragmentManager.findFragmentByTag(getFragmentTag(position));
        }
        if (null != currentFragment) {
            fragmentTransaction.hide(currentFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setStatusBarColor(int color) {
        // All styling is skipped when immersionBar is null. reset comes first so settings from the
        // previous tab do not carry over.
        if (immersionBar != null) {
            immersionBar.reset();
            immersionBar.fitsSystemWindows(true);
            immersionBar.statusBarColor(color);
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
        }
    }

    private void cacheFragment(int position, BaseFragment currentFragment) {
        if (fragmentCache == null) {
            fragmentCache = new TreeMap<>();
        }
        // A later put for the same position replaces the earlier fragment.
        fragmentCache.put(position, currentFragment);
    }

    private void showPrivacyDialog() {
        // The stored flag defaults to false, so the dialog also appears when no value has ever
        // been saved.
        if(!(Boolean) PreferenceCache.getInstance().get("privacy", Boolean.FALSE)){
            final PrivacyDialog privacyDialog = new PrivacyDialog(new PrivacyCallback() {
                @Override
                public void onAgree() {
                    // The ad SDK and push are initialised only inside onAgree. While the dialog is
                    // showing or after cancel, neither is started on this path.
                    GDTAdSdk.init(MainAct.this, "YOUR_GDT_APP_ID");
                    //极光推送
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(MainAct.this);
                    // 显示申请权限说明
                    TextStyle permissionGroup = new TextStyle();
                    permissionGroup.setFontSize(14);
                    PermissionRequest permission = PermissionRequest.with(MainAct.this);
                    permission.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
                    // The grant callback gets a lambda into this dialog callback's own rationale
                    // method. That method works like the activity's showNotificationRationale but
                    // uses the helper methods defined here.
                    permission.request(new MainActGrantCallback((group, permissions, all) -> onPrivacyRationaleRequested(group, permissions, all), permissionGroup));
                }

                @Override
                public void cancel() {

                }

                public void onPrivacyRationaleRequested(TextStyle group, List<String> permissions, boolean always) {
                    showNotificationPermissionRationale(group, permissions, always);
                }

                private void showNotificationPermissionRationale(TextStyle group, List<String> permissions, boolean always) {
                    // As in the activity's version, every rationale call also triggers a fresh
                    // update check before the permission test.
                    checkAppUpdate();
                    boolean hasStorage = PermissionRequest.isGranted(MainAct.this, "android.permission.NOTIFICATION_SERVICE");
                    if (!hasStorage) {
                        ConfirmDialogBuilder dialog = ConfirmDialogBuilder.newInstance();
                        dialog.setMessage("开启通知权限用于接收拼团通知?");
                        dialog.setCancelable(false);
                        dialog.setMessageStyle(group);
                        dialog.setCancelStyle(group);
                        dialog.setConfirmStyle(group);
                        dialog.setConfirmText("去设置");
                        dialog.setCancelText("取消");
                        dialog.setOnConfirmListener(this::requestNotificationPermissionFromPrivacy);
                        dialog.show();
                    }
                }

                private boolean requestNotificationPermissionFromPrivacy(ConfirmDialogBuilder confirmDialog, View view ) {
                    // Opens the notification settings. The false return goes back to the dialog
                    // builder's confirm callback.
                    PermissionRequest.openSettings(MainAct.this, "android.permission.NOTIFICATION_SERVICE");
                    return false;
                }
            });
            privacyDialog.show(getSupportFragmentManager(), "PrivacyDialog");
        }
    }

    private void checkAppUpdate() {
        // Requests update info for "android". A download is set up only when the response data is
        // non-null and its version code differs from the installed one.
        ApiClient.create(HomeService.class).getUpdateInfo("android").enqueue(new ApiCallback<ApiResponse<AppUpdateBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<AppUpdateBean>> call, Response<ApiResponse<AppUpdateBean>> response) {
                        if(null!=response.body().getData()){
                            AppUpdateBean appUpdateBean = response.body().getData();
                            // This is an equality test, not greater-than. For example, installed
                            // 12 and server 12 returns here, while server 13, or an older server
                            // 11, goes on to the download.
                            if(AppVersionUtil.getVersionCode(MainAct.this)==appUpdateBean.getVersionCode()){
                                return;
                            }
                            UpdateConfiguration updateConfig = new UpdateConfiguration();
                            updateConfig.setJumpInstallPage(true);
                            updateConfig.setShowNotification(true);
                            // With no minimum (0 or less), the upgrade is forced only when
                            // updateStatus is 2. Otherwise an install below the minimum is always
                            // forced: installed 10 with minimum 12 is forced whatever the status,
                            // while installed 12 with minimum 12 falls back to the status check.
                            if(appUpdateBean.getMinVersionCode()<=0){
                                updateConfig.setForcedUpgrade(appUpdateBean.getUpdateStatus()==2);
                            }else{
                                if(AppVersionUtil.getVersionCode(MainAct.this)<appUpdateBean.getMinVersionCode()){
                                    updateConfig.setForcedUpgrade(true);
                                }else{
                                    updateConfig.setForcedUpgrade(appUpdateBean.getUpdateStatus()==2);
                                }
                            }
                            DownloadManager appUpdater = DownloadManager.getInstance(MainAct.this);
                            if(appUpdateBean.getPackageName()==null){
                                // A default APK file name is used when the server sends none. It
                                // is written back into the bean so the next line reads it.
                                appUpdateBean.setPackageName("shopapp.apk");
                            }
                            appUpdater.setApkName(appUpdateBean.getPackageName());
                            appUpdater.setApkUrl(appUpdateBean.getDownloadUrl());
                            appUpdater.setSmallIcon(R.drawable.icon_logo);
                            appUpdater.setConfiguration(updateConfig);
                            appUpdater.setApkVersionCode(appUpdateBean.getVersionCode());
                            appUpdater.setApkDescription(appUpdateBean.getModifyContent());
                            appUpdater.setApkVersionName(appUpdateBean.getVersionName());
                            // The size is passed as a string built by concatenation with an empty
                            // string.
                            appUpdater.setApkSize(appUpdateBean.getApkSize() +"");
                            // Starts the download with the configuration above, which turns on the
                            // install-page jump and the progress notification.
                            appUpdater.download();
                        }
                    }
                });
    }
}
