/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * maps view tags back to layout ids. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number. The switch in getDataBinder uses that number to pick a constructor after
 * checking the root view's tag. The nested lookups answer the reverse questions: getLayoutId turns
 * a tag string into a layout id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies hands back three further mappers from other modules.
 */
package com.ml.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.group.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActClassificationBindingImpl;
import unnamed.ActLoginBindingImpl;
import unnamed.ActRechargeBindingImpl;
import unnamed.ActWaitBalanceBindingImpl;
import unnamed.FragShopCartBindingImpl;
import unnamed.ActConfirmOrderBinding;
import unnamed.ActMainBinding;
import unnamed.ActRedEnvelopeBindingImpl;
import unnamed.ActWebBindingImpl;
import unnamed.ItemForgetAccountListBinding;
import unnamed.ActFeedbackBindingImpl;
import unnamed.ActMallOrderBindingImpl;
import unnamed.ActRefundDetailBindingImpl;
import unnamed.ActWithdrawBindingImpl;
import unnamed.ActForgetAccountListBindingImpl;
import unnamed.ActMallOrderDetailBindingImpl;
import unnamed.ActRefundMethodBindingImpl;
import unnamed.ActWithdrawDetailBindingImpl;
import unnamed.ActAddAddressBinding;
import unnamed.ActForgetPwdBindingImpl;
import unnamed.ActMallProductDetailBindingImpl;
import unnamed.ActRegisterBindingImpl;
import unnamed.FragGroupOrderBindingImpl;
import unnamed.ActAppUpdateBinding;
import unnamed.ActForgetPwdByMobileBinding;
import unnamed.ActMoreSettingBinding;
import unnamed.ActSafetyVerificationBindingImpl;
import unnamed.FragHomeBinding;
import unnamed.ActAuditBindingImpl;
import unnamed.ActForgetSendMssBinding;
import unnamed.ActMyAddressBinding;
import unnamed.ActSearchBinding;
import unnamed.FragHomeNewYearBindingImpl;
import unnamed.ActAuditStatusBindingImpl;
import unnamed.ActGroupOrderBindingImpl;
import unnamed.ActMyBalanceBindingImpl;
import unnamed.ActSettingBindingImpl;
import unnamed.FragHomeYuanxiaoBinding;
import unnamed.ActBindAliPayBindingImpl;
import unnamed.ActGroupOrderDetailBindingImpl;
import unnamed.ActMyFansBindingImpl;
import unnamed.ActSplashBindingImpl;
import unnamed.FragJoinGroupBindingImpl;
import unnamed.ActBindBankBindingImpl;
import unnamed.ActGroupProductDetailBinding;
import unnamed.ActNewYearBinding;
import unnamed.ActSubmitRefundBindingImpl;
import unnamed.FragMallOrderBindingImpl;
import unnamed.ActChangedPwdBindingImpl;
import unnamed.ActHotFixBindingImpl;
import unnamed.ActPayFailBindingImpl;
import unnamed.ActVerifiedUserBindingImpl;
import unnamed.FragMarketBinding;
import unnamed.ActChooseForgetBindingImpl;
import unnamed.ActInvitationRewardBindingImpl;
import unnamed.ActPaySuccessBindingImpl;
import unnamed.ActVipBindingImpl;
import unnamed.FragMineBinding;
import unnamed.ActChoosePayBindingImpl;
import unnamed.ActInviteFriendBinding;
import unnamed.ActPersonalInfoBindingImpl;
import unnamed.ActVipHistoryBindingImpl;
import unnamed.FragMineNewYearBindingImpl;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder that checks the tag and builds the binding,
 * and a tag entry in InnerLayoutIdLookup. Adding or removing a layout means touching all four.
 * Without its case, getDataBinder returns null for a layout the lookup knows. Without its tag
 * entry, getLayoutId returns 0 for its tag. All tables are static, filled once during class
 * initialisation and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 63 with no gaps and no duplicates. They start at 1 because
   * SparseIntArray.get answers 0 for an absent key, so 0 must stay free to mean "not one of this
   * module's layouts". A constant of 0 would make its layout look unknown, and getDataBinder would
   * return null for it. Two constants with the same value would not compile in the switch, since
   * case labels must be distinct.
   */
  private static final int LAYOUT_ACTADDADDRESS = 1;

  private static final int LAYOUT_ACTAPPUPDATE = 2;

  private static final int LAYOUT_ACTAUDIT = 3;

  private static final int LAYOUT_ACTAUDITSTATUS = 4;

  private static final int LAYOUT_ACTBINDALIPAY = 5;

  private static final int LAYOUT_ACTBINDBANK = 6;

  private static final int LAYOUT_ACTCHANGEDPWD = 7;

  private static final int LAYOUT_ACTCHOOSEFORGET = 8;

  private static final int LAYOUT_ACTCHOOSEPAY = 9;

  private static final int LAYOUT_ACTCLASSIFICATION = 10;

  private static final int LAYOUT_ACTCONFIRMORDER = 11;

  private static final int LAYOUT_ACTFEEDBACK = 12;

  private static final int LAYOUT_ACTFORGETACCOUNTLIST = 13;

  private static final int LAYOUT_ACTFORGETPWD = 14;

  private static final int LAYOUT_ACTFORGETPWDBYMOBILE = 15;

  private static final int LAYOUT_ACTFORGETSENDMSS = 16;

  private static final int LAYOUT_ACTGROUPORDER = 17;

  private static final int LAYOUT_ACTGROUPORDERDETAIL = 18;

  private static final int LAYOUT_ACTGROUPPRODUCTDETAIL = 19;

  private static final int LAYOUT_ACTHOTFIX = 20;

  private static final int LAYOUT_ACTINVITATIONREWARD = 21;

  private static final int LAYOUT_ACTINVITEFRIEND = 22;

  private static final int LAYOUT_ACTLOGIN = 23;

  private static final int LAYOUT_ACTMAIN = 24;

  private static final int LAYOUT_ACTMALLORDER = 25;

  private static final int LAYOUT_ACTMALLORDERDETAIL = 26;

  private static final int LAYOUT_ACTMALLPRODUCTDETAIL = 27;

  private static final int LAYOUT_ACTMORESETTING = 28;

  private static final int LAYOUT_ACTMYADDRESS = 29;

  private static final int LAYOUT_ACTMYBALANCE = 30;

  private static final int LAYOUT_ACTMYFANS = 31;

  private static final int LAYOUT_ACTNEWYEAR = 32;

  private static final int LAYOUT_ACTPAYFAIL = 33;

  private static final int LAYOUT_ACTPAYSUCCESS = 34;

  private static final int LAYOUT_ACTPERSONALINFO = 35;

  private static final int LAYOUT_ACTRECHARGE = 36;

  private static final int LAYOUT_ACTREDENVELOPE = 37;

  private static final int LAYOUT_ACTREFUNDDETAIL = 38;

  private static final int LAYOUT_ACTREFUNDMETHOD = 39;

  private static final int LAYOUT_ACTREGISTER = 40;

  private static final int LAYOUT_ACTSAFETYVERIFICATION = 41;

  private static final int LAYOUT_ACTSEARCH = 42;

  private static final int LAYOUT_ACTSETTING = 43;

  private static final int LAYOUT_ACTSPLASH = 44;

  private static final int LAYOUT_ACTSUBMITREFUND = 45;

  private static final int LAYOUT_ACTVERIFIEDUSER = 46;

  private static final int LAYOUT_ACTVIP = 47;

  private static final int LAYOUT_ACTVIPHISTORY = 48;

  private static final int LAYOUT_ACTWAITBALANCE = 49;

  private static final int LAYOUT_ACTWEB = 50;

  private static final int LAYOUT_ACTWITHDRAW = 51;

  private static final int LAYOUT_ACTWITHDRAWDETAIL = 52;

  private static final int LAYOUT_FRAGGROUPORDER = 53;

  private static final int LAYOUT_FRAGHOME = 54;

  private static final int LAYOUT_FRAGHOMENEWYEAR = 55;

  private static final int LAYOUT_FRAGHOMEYUANXIAO = 56;

  private static final int LAYOUT_FRAGJOINGROUP = 57;

  private static final int LAYOUT_FRAGMALLORDER = 58;

  private static final int LAYOUT_FRAGMARKET = 59;

  private static final int LAYOUT_FRAGMINE = 60;

  private static final int LAYOUT_FRAGMINENEWYEAR = 61;

  private static final int LAYOUT_FRAGSHOPCART = 62;

  /**
   * The highest local id equals the number of layouts, 63, which is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. A new layout takes the
   * next number, 64. The capacities are only sizing hints, so both collections still accept an
   * extra entry if they are left alone.
   */
  private static final int LAYOUT_ITEMFORGETACCOUNTLIST = 63;

  /**
   * Keyed by resource id from R.layout, valued by the local ids above. Resource ids are large and
   * scattered, which a sparse array stores without a slot for every possible id. The values it
   * yields are small and dense, and those are what the switch in getDataBinder dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Filled in a static initialiser, so the table is complete before any getDataBinder call can
    // read it. The JVM runs this block once, when the class is first initialised, and class
    // initialisation is synchronised, so no caller sees a half-filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_address, LAYOUT_ACTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_app_update, LAYOUT_ACTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audit, LAYOUT_ACTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audit_status, LAYOUT_ACTAUDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_ali_pay, LAYOUT_ACTBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_bank, LAYOUT_ACTBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_changed_pwd, LAYOUT_ACTCHANGEDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_forget, LAYOUT_ACTCHOOSEFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_pay, LAYOUT_ACTCHOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_classification, LAYOUT_ACTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_confirm_order, LAYOUT_ACTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feedback, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_account_list, LAYOUT_ACTFORGETACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_pwd, LAYOUT_ACTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_pwd_by_mobile, LAYOUT_ACTFORGETPWDBYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_send_mss, LAYOUT_ACTFORGETSENDMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_order, LAYOUT_ACTGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_order_detail, LAYOUT_ACTGROUPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_group_product_detail, LAYOUT_ACTGROUPPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hot_fix, LAYOUT_ACTHOTFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invitation_reward, LAYOUT_ACTINVITATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_friend, LAYOUT_ACTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mall_order, LAYOUT_ACTMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mall_order_detail, LAYOUT_ACTMALLORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mall_product_detail, LAYOUT_ACTMALLPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_more_setting, LAYOUT_ACTMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_address, LAYOUT_ACTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_balance, LAYOUT_ACTMYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_fans, LAYOUT_ACTMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_year, LAYOUT_ACTNEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_fail, LAYOUT_ACTPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_success, LAYOUT_ACTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_personal_info, LAYOUT_ACTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recharge, LAYOUT_ACTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_red_envelope, LAYOUT_ACTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund_detail, LAYOUT_ACTREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund_method, LAYOUT_ACTREFUNDMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_safety_verification, LAYOUT_ACTSAFETYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_submit_refund, LAYOUT_ACTSUBMITREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verified_user, LAYOUT_ACTVERIFIEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_history, LAYOUT_ACTVIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wait_balance, LAYOUT_ACTWAITBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw, LAYOUT_ACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw_detail, LAYOUT_ACTWITHDRAWDETAIL);
    // Fragment and list item layouts share the same table and the same numbering as activity
    // layouts; nothing in the lookup or the switch treats the frag_ or item_ prefixes differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_group_order, LAYOUT_FRAGGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_new_year, LAYOUT_FRAGHOMENEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_yuanxiao, LAYOUT_FRAGHOMEYUANXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_join_group, LAYOUT_FRAGJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mall_order, LAYOUT_FRAGMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_market, LAYOUT_FRAGMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_new_year, LAYOUT_FRAGMINENEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_shop_cart, LAYOUT_FRAGSHOPCART);
    // The last put leaves the table with 63 entries, one per LAYOUT_ constant. A constant with no
    // put here is never reached, since the switch only sees values the lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forget_account_list, LAYOUT_ITEMFORGETACCOUNTLIST);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is translated to a local id,
   * and if the layout is not listed the method returns null without touching the view. If it is
   * listed, the root's tag must be present and must equal the exact tag string for that layout.
   * Only then is the matching binding constructed on the view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module, or an id
    // that is not a layout at all, yields 0 here. Example: R.layout.act_login yields 23,
    // LAYOUT_ACTLOGIN, while an unlisted id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id leads on to the tag check. With 0 the tag is never read, so an
    // unlisted layout with an untagged view still ends in null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is held as Object, not String. Each case compares it with String.equals, so a tag
      // of any other type never matches and reaches that case's exception.
      final Object tag = view.getTag();
      // Because this null check runs before the switch, a listed layout whose root has no tag
      // fails here with a RuntimeException. A non-null tag of the wrong value instead reaches its
      // case and fails there with an IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as layout/<name>_0, and
      // returns a new binding object on every call; nothing is cached. A local id that the lookup
      // yields but that has no case here would skip the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Trace for act_add_address: the lookup gives 1 and this case is taken. A tag of
        // layout/act_add_address_0 produces an ActAddAddressBinding. A tag such as
        // layout/act_add_address_1, or the plain layout name, does not match and throws.
        case  LAYOUT_ACTADDADDRESS: {
          if ("layout/act_add_address_0".equals(tag)) {
            // The component is passed through unchanged, so whatever the caller supplied,
            // including null, is what the binding constructor receives.
            return new ActAddAddressBinding(component, view);
          }
          // The message includes the tag the view actually had. That shows the mismatch when the
          // layout id and the view disagree, for instance when a view inflated from one layout is
          // passed with another layout's id.
          throw new IllegalArgumentException("The tag for act_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPUPDATE: {
          if ("layout/act_app_update_0".equals(tag)) {
            return new ActAppUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDIT: {
          if ("layout/act_audit_0".equals(tag)) {
            return new ActAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUDITSTATUS: {
          if ("layout/act_audit_status_0".equals(tag)) {
            return new ActAuditStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_audit_status is invalid. Received: " + tag);
        }
        // The binding class is fixed by this case, not derived from the layout name:
        // act_bind_ali_pay yields ActBindAliPayBindingImpl. Renaming a binding class means changing its
        // case here, and the same holds for the other cases whose class name differs from the
        // layout name.
        case  LAYOUT_ACTBINDALIPAY: {
          if ("layout/act_bind_ali_pay_0".equals(tag)) {
            return new ActBindAliPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_ali_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDBANK: {
          if ("layout/act_bind_bank_0".equals(tag)) {
            return new ActBindBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEDPWD: {
          if ("layout/act_changed_pwd_0".equals(tag)) {
            return new ActChangedPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_changed_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHOOSEFORGET: {
          if ("layout/act_choose_forget_0".equals(tag)) {
            return new ActChooseForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHOOSEPAY: {
          if ("layout/act_choose_pay_0".equals(tag)) {
            return new ActChoosePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLASSIFICATION: {
          if ("layout/act_classification_0".equals(tag)) {
            return new ActClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCONFIRMORDER: {
          if ("layout/act_confirm_order_0".equals(tag)) {
            return new ActConfirmOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feedback_0".equals(tag)) {
            return new ActFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETACCOUNTLIST: {
          if ("layout/act_forget_account_list_0".equals(tag)) {
            return new ActForgetAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETPWD: {
          if ("layout/act_forget_pwd_0".equals(tag)) {
            return new ActForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETPWDBYMOBILE: {
          if ("layout/act_forget_pwd_by_mobile_0".equals(tag)) {
            return new ActForgetPwdByMobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_pwd_by_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFORGETSENDMSS: {
          if ("layout/act_forget_send_mss_0".equals(tag)) {
            return new ActForgetSendMssBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_forget_send_mss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPORDER: {
          if ("layout/act_group_order_0".equals(tag)) {
            return new ActGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPORDERDETAIL: {
          if ("layout/act_group_order_detail_0".equals(tag)) {
            return new ActGroupOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGROUPPRODUCTDETAIL: {
          if ("layout/act_group_product_detail_0".equals(tag)) {
            return new ActGroupProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_group_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOTFIX: {
          if ("layout/act_hot_fix_0".equals(tag)) {
            return new ActHotFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_hot_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITATIONREWARD: {
          if ("layout/act_invitation_reward_0".equals(tag)) {
            return new ActInvitationRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invitation_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITEFRIEND: {
          if ("layout/act_invite_friend_0".equals(tag)) {
            return new ActInviteFriendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_friend is invalid. Received: " + tag);
        }
        // Example: getDataBinder(component, view, R.layout.act_login) with the root tagged
        // layout/act_login_0 returns a new ActLoginBindingImpl on that view. The same call with
        // the root tagged layout/act_main_0 throws, because each case compares the tag only with
        // its own layout's string.
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMALLORDER: {
          if ("layout/act_mall_order_0".equals(tag)) {
            return new ActMallOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mall_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMALLORDERDETAIL: {
          if ("layout/act_mall_order_detail_0".equals(tag)) {
            return new ActMallOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mall_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMALLPRODUCTDETAIL: {
          if ("layout/act_mall_product_detail_0".equals(tag)) {
            return new ActMallProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mall_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMORESETTING: {
          if ("layout/act_more_setting_0".equals(tag)) {
            return new ActMoreSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYADDRESS: {
          if ("layout/act_my_address_0".equals(tag)) {
            return new ActMyAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYBALANCE: {
          if ("layout/act_my_balance_0".equals(tag)) {
            return new ActMyBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYFANS: {
          if ("layout/act_my_fans_0".equals(tag)) {
            return new ActMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNEWYEAR: {
          if ("layout/act_new_year_0".equals(tag)) {
            return new ActNewYearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_new_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYFAIL: {
          if ("layout/act_pay_fail_0".equals(tag)) {
            return new ActPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYSUCCESS: {
          if ("layout/act_pay_success_0".equals(tag)) {
            return new ActPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONALINFO: {
          if ("layout/act_personal_info_0".equals(tag)) {
            return new ActPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECHARGE: {
          if ("layout/act_recharge_0".equals(tag)) {
            return new ActRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREDENVELOPE: {
          if ("layout/act_red_envelope_0".equals(tag)) {
            return new ActRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREFUNDDETAIL: {
          if ("layout/act_refund_detail_0".equals(tag)) {
            return new ActRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREFUNDMETHOD: {
          if ("layout/act_refund_method_0".equals(tag)) {
            return new ActRefundMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_refund_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTER: {
          if ("layout/act_register_0".equals(tag)) {
            return new ActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSAFETYVERIFICATION: {
          if ("layout/act_safety_verification_0".equals(tag)) {
            return new ActSafetyVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_safety_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            return new ActSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUBMITREFUND: {
          if ("layout/act_submit_refund_0".equals(tag)) {
            return new ActSubmitRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_submit_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVERIFIEDUSER: {
          if ("layout/act_verified_user_0".equals(tag)) {
            return new ActVerifiedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_verified_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIPHISTORY: {
          if ("layout/act_vip_history_0".equals(tag)) {
            return new ActVipHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWAITBALANCE: {
          if ("layout/act_wait_balance_0".equals(tag)) {
            return new ActWaitBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wait_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAW: {
          if ("layout/act_withdraw_0".equals(tag)) {
            return new ActWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAWDETAIL: {
          if ("layout/act_withdraw_detail_0".equals(tag)) {
            return new ActWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGROUPORDER: {
          if ("layout/frag_group_order_0".equals(tag)) {
            return new FragGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMENEWYEAR: {
          if ("layout/frag_home_new_year_0".equals(tag)) {
            return new FragHomeNewYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_new_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMEYUANXIAO: {
          if ("layout/frag_home_yuanxiao_0".equals(tag)) {
            return new FragHomeYuanxiaoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_yuanxiao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGJOINGROUP: {
          if ("layout/frag_join_group_0".equals(tag)) {
            return new FragJoinGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_join_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMALLORDER: {
          if ("layout/frag_mall_order_0".equals(tag)) {
            return new FragMallOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mall_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMARKET: {
          if ("layout/frag_market_0".equals(tag)) {
            return new FragMarketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINENEWYEAR: {
          if ("layout/frag_mine_new_year_0".equals(tag)) {
            return new FragMineNewYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine_new_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSHOPCART: {
          if ("layout/frag_shop_cart_0".equals(tag)) {
            return new FragShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_shop_cart is invalid. Received: " + tag);
        }
        // List item layouts go through the same tag check as screens. Each view passed in must be
        // the root of an inflated item_forget_account_list carrying the tag
        // layout/item_forget_account_list_0.
        case  LAYOUT_ITEMFORGETACCOUNTLIST: {
          if ("layout/item_forget_account_list_0".equals(tag)) {
            return new ItemForgetAccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forget_account_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a listed local
    // id has no case; each case shown either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It applies the same lookup and the same
   * null-tag check, reading only the first view's tag. No layout here has a case in this overload,
   * so the result is null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from running on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not listed, and then
    // the views are not inspected at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at. A
      // listed layout with an untagged first view throws the same RuntimeException as the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null whenever no exception was thrown, whether or not the layout is listed.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using the same tag strings that
   * getDataBinder checks. Example: layout/act_web_0 gives R.layout.act_web. Any string not in
   * InnerLayoutIdLookup, including a tag with a different suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such a call does not even initialise
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first loads InnerLayoutIdLookup and runs its static block;
    // HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw a
    // NullPointerException. 0 is the shared not-found answer, the same value getDataBinder treats
    // as unlisted.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into the variable name through InnerBrLookup. Example: 5 gives
   * recyclerAdapter and 0 gives _all. Any id outside 0 to 15 gives null, because SparseArray.get
   * returns null for a missing key and the value is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is passed to get, so a missing id comes back as null rather than an empty
    // string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules, whose layouts and variables this mapper does not
   * cover. A new list and new mapper instances are created on each call, so a caller that keeps
   * the result does not share it with other callers. The capacity of 3 matches the three entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because all three classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rd.basic.DataBinderMapperImpl());
    result.add(new com.rd.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names by their numeric ids and is read only by convertBrIdToString. As a nested
   * static class it is initialised on first use of sKeys, so the map is built the first time an id
   * is converted rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sixteen entries with the contiguous ids 0 to 15, matching the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 holds _all, and ids 1 to 15 follow the names in alphabetical order.
      // convertBrIdToString returns exactly these strings, so a caller comparing names must match
      // their spelling and case.
      sKeys.put(0, "_all");
      sKeys.put(1, "clipToPadding");
      sKeys.put(2, "itemDecorationType");
      sKeys.put(3, "itemTouchListener");
      sKeys.put(4, "layoutManagerType");
      sKeys.put(5, "recyclerAdapter");
      sKeys.put(6, "retryListener");
      sKeys.put(7, "secondClipToPadding");
      sKeys.put(8, "secondItemDecorationType");
      sKeys.put(9, "secondItemTouchListener");
      sKeys.put(10, "secondLayoutManagerType");
      sKeys.put(11, "secondPlaceHolderType");
      sKeys.put(12, "secondRecyclerAdapter");
      sKeys.put(13, "secondRetryListener");
      sKeys.put(14, "secondSpanCount");
      sKeys.put(15, "spanCount");
    }
  }

  /**
   * Maps each tag string accepted by getDataBinder back to its R.layout id, for getLayoutId. Like
   * InnerBrLookup, it is built on first access to sKeys. Its 63 entries must stay in step with
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch: a layout listed here but missing there has a layout
   * id for its tag yet gets a null binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String because tags are strings. Lookups go through String.equals, so the exact
     * spelling and case of a tag decide whether it is found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys use the same layout/<name>_0 form that the switch compares against. A key spelled
      // differently from its case would let getLayoutId find a layout whose views getDataBinder
      // then rejects.
      sKeys.put("layout/act_add_address_0", R.layout.act_add_address);
      sKeys.put("layout/act_app_update_0", R.layout.act_app_update);
      sKeys.put("layout/act_audit_0", R.layout.act_audit);
      sKeys.put("layout/act_audit_status_0", R.layout.act_audit_status);
      sKeys.put("layout/act_bind_ali_pay_0", R.layout.act_bind_ali_pay);
      sKeys.put("layout/act_bind_bank_0", R.layout.act_bind_bank);
      sKeys.put("layout/act_changed_pwd_0", R.layout.act_changed_pwd);
      sKeys.put("layout/act_choose_forget_0", R.layout.act_choose_forget);
      sKeys.put("layout/act_choose_pay_0", R.layout.act_choose_pay);
      sKeys.put("layout/act_classification_0", R.layout.act_classification);
      sKeys.put("layout/act_confirm_order_0", R.layout.act_confirm_order);
      sKeys.put("layout/act_feedback_0", R.layout.act_feedback);
      sKeys.put("layout/act_forget_account_list_0", R.layout.act_forget_account_list);
      sKeys.put("layout/act_forget_pwd_0", R.layout.act_forget_pwd);
      sKeys.put("layout/act_forget_pwd_by_mobile_0", R.layout.act_forget_pwd_by_mobile);
      sKeys.put("layout/act_forget_send_mss_0", R.layout.act_forget_send_mss);
      sKeys.put("layout/act_group_order_0", R.layout.act_group_order);
      sKeys.put("layout/act_group_order_detail_0", R.layout.act_group_order_detail);
      sKeys.put("layout/act_group_product_detail_0", R.layout.act_group_product_detail);
      sKeys.put("layout/act_hot_fix_0", R.layout.act_hot_fix);
      sKeys.put("layout/act_invitation_reward_0", R.layout.act_invitation_reward);
      sKeys.put("layout/act_invite_friend_0", R.layout.act_invite_friend);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_mall_order_0", R.layout.act_mall_order);
      sKeys.put("layout/act_mall_order_detail_0", R.layout.act_mall_order_detail);
      sKeys.put("layout/act_mall_product_detail_0", R.layout.act_mall_product_detail);
      sKeys.put("layout/act_more_setting_0", R.layout.act_more_setting);
      sKeys.put("layout/act_my_address_0", R.layout.act_my_address);
      sKeys.put("layout/act_my_balance_0", R.layout.act_my_balance);
      sKeys.put("layout/act_my_fans_0", R.layout.act_my_fans);
      sKeys.put("layout/act_new_year_0", R.layout.act_new_year);
      sKeys.put("layout/act_pay_fail_0", R.layout.act_pay_fail);
      sKeys.put("layout/act_pay_success_0", R.layout.act_pay_success);
      sKeys.put("layout/act_personal_info_0", R.layout.act_personal_info);
      sKeys.put("layout/act_recharge_0", R.layout.act_recharge);
      sKeys.put("layout/act_red_envelope_0", R.layout.act_red_envelope);
      sKeys.put("layout/act_refund_detail_0", R.layout.act_refund_detail);
      sKeys.put("layout/act_refund_method_0", R.layout.act_refund_method);
      sKeys.put("layout/act_register_0", R.layout.act_register);
      sKeys.put("layout/act_safety_verification_0", R.layout.act_safety_verification);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_submit_refund_0", R.layout.act_submit_refund);
      sKeys.put("layout/act_verified_user_0", R.layout.act_verified_user);
      sKeys.put("layout/act_vip_0", R.layout.act_vip);
      sKeys.put("layout/act_vip_history_0", R.layout.act_vip_history);
      sKeys.put("layout/act_wait_balance_0", R.layout.act_wait_balance);
      sKeys.put("layout/act_web_0", R.layout.act_web);
      sKeys.put("layout/act_withdraw_0", R.layout.act_withdraw);
      sKeys.put("layout/act_withdraw_detail_0", R.layout.act_withdraw_detail);
      sKeys.put("layout/frag_group_order_0", R.layout.frag_group_order);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_home_new_year_0", R.layout.frag_home_new_year);
      sKeys.put("layout/frag_home_yuanxiao_0", R.layout.frag_home_yuanxiao);
      sKeys.put("layout/frag_join_group_0", R.layout.frag_join_group);
      sKeys.put("layout/frag_mall_order_0", R.layout.frag_mall_order);
      sKeys.put("layout/frag_market_0", R.layout.frag_market);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_mine_new_year_0", R.layout.frag_mine_new_year);
      sKeys.put("layout/frag_shop_cart_0", R.layout.frag_shop_cart);
      sKeys.put("layout/item_forget_account_list_0", R.layout.item_forget_account_list);
    }
  }
}
