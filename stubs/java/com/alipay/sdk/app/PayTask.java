// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), used as a payment service that can't
// be had here: it never pays. Every payV2 answers resultStatus "6001" (the user cancelled), which
// the app treats as not paid; only a test's own call to setNextResultForTest gives another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays one order through Alipay: payV2 blocks until the payment ends and returns its result. */
public class PayTask {
    /** resultStatus of a payment the user cancelled. */
    public static final String STATUS_CANCELLED = "6001";

    private static Map<String, String> nextResultForTest;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * Answers the payment of orderInfo with {resultStatus, result, memo}: "6001" and an empty
     * result, unless a test has set the next answer.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer;
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            answer = nextResultForTest;
            nextResultForTest = null;
        }
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** For tests only: the answer of the next payV2 call (then back to "6001"). */
    public static synchronized void setNextResultForTest(Map<String, String> result) {
        nextResultForTest = result == null ? null : new HashMap<>(result);
    }

    /** For tests only: the orderInfo of the last payV2 call, or null. */
    public static synchronized String getLastOrderInfoForTest() {
        return lastOrderInfo;
    }
}
