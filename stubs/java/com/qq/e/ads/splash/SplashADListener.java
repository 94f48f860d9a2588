// Stand-in for the Tencent GDT ad SDK's splash-ad listener (com.qq.e.ads.splash), which no registry serves.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** What a splash ad reports. With no ad server, only onNoAD is ever called. */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
