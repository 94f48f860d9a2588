// Stand-in for the Tencent GDT ad SDK's reward-video listener (com.qq.e.ads.rewardvideo), which no registry serves.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** What a reward video reports. With no ad server, only onError is ever called. */
public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> extra);

    void onADClick();

    void onVideoComplete();

    void onError(AdError error);

    void onADClose();
}
