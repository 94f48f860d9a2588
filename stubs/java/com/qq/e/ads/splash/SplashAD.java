// Stand-in for the Tencent GDT ad SDK's splash ad (com.qq.e.ads.splash), which no registry serves.
// There is no ad server: a fetch answers onNoAD on the main looper, like a network answer, and no
// ad is ever shown.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/** A full-screen splash ad for one ad slot (posId); fetchFullScreenAndShowIn asks for it. */
public class SplashAD {
    /** The code given with onNoAD: no ad was filled for the request. */
    public static final int NO_AD = 5004;

    private final String posId;
    private final SplashADListener listener;

    /** fetchDelay is the longest wait for an ad, in ms; the answer here never waits. */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Asks for an ad to show in the container; the answer is always onNoAD, posted on the main looper. */
    public void fetchFullScreenAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(new AdError(NO_AD, "no ad for " + posId));
            }
        });
    }
}
