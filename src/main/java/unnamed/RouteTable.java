/*
 * Fills the router's route map and interceptor list: loadInto adds one interceptor and 50 routes,
 * each built by BaseRoute.build and keyed by its path. Router.init clears both collections and
 * then calls loadInto, so the table is rebuilt in full each time. The extra passed with each route
 * is what decides whether a signed-in user is needed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The app's routes: path -> screen, with extra 2 on the screens that show the signed-in user's own
 * data (LoginInterceptor sends a signed-out user to /factory/login instead), and the interceptors
 * every navigation goes through.
 */
final class RouteTable {
    /**
     * The caller owns both collections. Entries are only added, never removed, so calling this
     * again without clearing adds a second LoginInterceptor, while a route with the same path
     * replaces the earlier one.
     */
    static void loadInto(Map<String, BaseRoute> routes, List<IInterceptor> interceptors) {
        // This is the only interceptor, so every navigation that is not a green channel passes
        // through it.
        interceptors.add(new LoginInterceptor());
        // Routes with extra 0 open without signing in; these include the sign-in, registration and
        // password-recovery screens, which have to stay reachable by a signed-out user.
        add(routes, "/factory/main", com.ml.android.module.act.MainAct.class, 0);
        add(routes, "/factory/login", com.ml.android.module.act.login.LoginAct.class, 0);
        add(routes, "/factory/register", com.ml.android.module.act.login.RegisterAct.class, 0);
        add(routes, "/factory/ChooseForget", com.ml.android.module.act.mine.myservice.ChooseForgetAct.class, 0);
        add(routes, "/factory/forgetPwd", com.ml.android.module.act.mine.myservice.ForgetLoginPwdAct.class, 0);
        add(routes, "/factory/forgetPwdByMobile", com.ml.android.module.act.mine.myservice.ForgetLoginPwdByMobileAct.class, 0);
        add(routes, "/factory/ForgetAccountList", com.ml.android.module.act.mine.myservice.ForgetAccountListAct.class, 0);
        add(routes, "/factory/forgetPwdSendMss", com.ml.android.module.act.mine.myservice.ForgetSendMssAct.class, 0);
        add(routes, "/factory/web", com.ml.android.module.act.WebAct.class, 0);
        add(routes, "/factory/search", com.ml.android.module.act.home.SearchAct.class, 0);
        add(routes, "/factory/classification", com.ml.android.module.act.home.ClassificationAct.class, 0);
        add(routes, "/factory/newYearActivity", com.ml.android.module.act.home.NewYearActivityAct.class, 0);
        add(routes, "/factory/mallProductDetail", com.ml.android.module.act.product.MallProductDetailAct.class, 0);
        // Choosing a payment needs a signed-in user, but the success and failure screens after it
        // carry extra 0.
        add(routes, "/factory/choosePay", com.ml.android.module.act.pay.ChoosePayAct.class, 2);
        add(routes, "/factory/paySuccess", com.ml.android.module.act.pay.PaySuccessAct.class, 0);
        add(routes, "/factory/payFail", com.ml.android.module.act.pay.PayFailAct.class, 0);
        // Mall and group order screens, including their detail and refund screens, all carry extra
        // 2.
        add(routes, "/factory/mallOrder", com.ml.android.module.act.mine.mallorder.MallOrderAct.class, 2);
        add(routes, "/factory/mallGroupDetail", com.ml.android.module.act.mine.mallorder.MallOrderDetailAct.class, 2);
        add(routes, "/factory/refundDetail", com.ml.android.module.act.mine.mallorder.RefundDetailAct.class, 2);
        add(routes, "/factory/refundMethod", com.ml.android.module.act.mine.mallorder.RefundMethodAct.class, 2);
        add(routes, "/factory/submitRefund", com.ml.android.module.act.mine.mallorder.SubmitRefundAct.class, 2);
        add(routes, "/factory/groupOrder", com.ml.android.module.act.mine.grouporder.GroupOrderAct.class, 2);
        add(routes, "/factory/groupGroupDetail", com.ml.android.module.act.mine.grouporder.GroupOrderDetailAct.class, 2);
        // Account settings, security, verification, payout accounts, addresses, fans, invites and
        // feedback need sign-in; appUpdate is the one exception in this run, at 0.
        add(routes, "/factory/setting", com.ml.android.module.act.mine.myservice.SettingAct.class, 2);
        add(routes, "/factory/personal", com.ml.android.module.act.mine.myservice.PersonalAct.class, 2);
        add(routes, "/factory/moreSetting", com.ml.android.module.act.mine.myservice.MoreSettingAct.class, 2);
        add(routes, "/factory/appUpdate", com.ml.android.module.act.mine.myservice.AppUpdateAct.class, 0);
        add(routes, "/factory/SafetyVerification", com.ml.android.module.act.mine.myservice.SafetyVerificationAct.class, 2);
        add(routes, "/factory/changedPwd", com.ml.android.module.act.mine.myservice.ChangedPwdAct.class, 2);
        add(routes, "/factory/VerifiedUser", com.ml.android.module.act.mine.myservice.VerifiedUserAct.class, 2);
        add(routes, "/factory/bindAliPay", com.ml.android.module.act.mine.myservice.BindAliPayAct.class, 2);
        add(routes, "/factory/bindBank", com.ml.android.module.act.mine.myservice.BindBankAct.class, 2);
        add(routes, "/factory/myAddress", com.ml.android.module.act.mine.myservice.MyAddressAct.class, 2);
        add(routes, "/factory/addAddress", com.ml.android.module.act.mine.myservice.AddAddressAct.class, 2);
        add(routes, "/factory/myFans", com.ml.android.module.act.mine.myservice.MyFansAct.class, 2);
        add(routes, "/factory/inviteFriend", com.ml.android.module.act.mine.myservice.InviteFriendsAct.class, 2);
        add(routes, "/factory/feedback", com.ml.android.module.act.mine.myservice.FeedbackAct.class, 2);
        // Balance, recharge, withdrawal, audit, pending balance, red packet and invitation reward
        // screens are all signed-in only.
        add(routes, "/factory/myBalance", com.ml.android.module.act.mine.balance.MyBalanceAct.class, 2);
        add(routes, "/factory/recharge", com.ml.android.module.act.mine.balance.RechargeAct.class, 2);
        add(routes, "/factory/withdraw", com.ml.android.module.act.mine.balance.WithdrawAct.class, 2);
        add(routes, "/factory/withdrawDetail", com.ml.android.module.act.mine.balance.WithdrawDetailAct.class, 2);
        add(routes, "/factory/audit", com.ml.android.module.act.mine.balance.AuditAct.class, 2);
        add(routes, "/factory/auditStatus", com.ml.android.module.act.mine.balance.AuditStatusAct.class, 2);
        add(routes, "/factory/waitBalance", com.ml.android.module.act.mine.balance.WaitBalanceAct.class, 2);
        add(routes, "/factory/redEnvelope", com.ml.android.module.act.mine.balance.RedEnvelopeAct.class, 2);
        add(routes, "/factory/invitationReward", com.ml.android.module.act.mine.balance.InvitationRewardAct.class, 2);
        // Both VIP screens need sign-in.
        add(routes, "/factory/vip", com.ml.android.module.act.mine.vip.VipAct.class, 2);
        add(routes, "/factory/openVipHistory", com.ml.android.module.act.mine.vip.OpenVipHistoryAct.class, 2);
        // Unlike /factory/mallProductDetail at extra 0, the group goods detail needs sign-in, and
        // so does order confirmation.
        add(routes, "/factory/groupProductDetail", com.ml.android.module.act.product.GroupProductDetailAct.class, 2);
        add(routes, "/factory/confirmOrder", com.ml.android.module.act.order.ConfirmOrderAct.class, 2);
    }

    /**
     * Builds the route through BaseRoute.build and puts it under its path, replacing any earlier
     * route with the same path.
     */
    private static void add(Map<String, BaseRoute> routes, String path, Class<?> destination, int extra) {
        routes.put(path, BaseRoute.build(path, destination, extra));
    }
}
