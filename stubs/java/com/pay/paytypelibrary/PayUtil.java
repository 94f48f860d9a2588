// Stand-in for the SandPay cashier (com.pay.paytypelibrary), a vendor payment library that can't be
// had here: the cashier never opens and nothing is paid. The callers read no answer from it, so
// unpaid is all they see; it records the order it was given, for tests.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.util.Log;

/** Opens SandPay's cashier for an order the server prepared. */
public final class PayUtil {
    private static String lastOrderForTest;

    private PayUtil() {
    }

    /** Takes the cashier order (the server's JSON) and pays nothing. */
    public static void CashierPay(Activity activity, String order) {
        synchronized (PayUtil.class) {
            lastOrderForTest = order;
        }
        Log.i("PayUtil", "SandPay cashier not available here; order left unpaid: " + order);
    }

    /** For tests only: the order of the last CashierPay call, or null. */
    public static synchronized String getLastOrderForTest() {
        return lastOrderForTest;
    }
}
