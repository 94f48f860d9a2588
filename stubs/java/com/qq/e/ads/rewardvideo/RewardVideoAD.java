// Stand-in for the Tencent GDT ad SDK's reward video (com.qq.e.ads.rewardvideo), which no registry
// serves. There is no ad server: loadAD answers onError on the main looper, like a network answer,
// so no video is ever loaded, valid or shown.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/** A reward video for one ad slot (posId): loadAD asks for it, showAD plays a loaded one. */
public class RewardVideoAD {
    /** The code given with onError: no ad was filled for the request. */
    public static final int NO_AD = 5004;

    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Asks for a video; the answer is always onError, posted on the main looper. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(new AdError(NO_AD, "no ad for " + posId));
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAD() {
    }

    public boolean hasShown() {
        return false;
    }

    /** A video is valid only once loaded, which never happens here. */
    public boolean isValid() {
        return false;
    }
}
