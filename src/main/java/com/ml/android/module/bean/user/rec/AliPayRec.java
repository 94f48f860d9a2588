package com.ml.android.module.bean.user.rec;

import com.ml.android.module.bean.user.RechargeBean;

/**
 * The payment order of app/order/aliPay: type and the order string in result.
 */
public class AliPayRec extends RechargeBean {
}
