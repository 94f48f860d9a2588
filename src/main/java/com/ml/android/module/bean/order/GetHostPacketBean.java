/*
 * Wraps one boolean flag, false by default, which isGetHostPacket reads and setGetHostPacket
 * writes.
 */
package com.ml.android.module.bean.order;

public class GetHostPacketBean {
    private boolean isGetHostPacket;

    public boolean isGetHostPacket() {
        return isGetHostPacket;
    }

    public void setGetHostPacket(boolean getHostPacket) {
        isGetHostPacket = getHostPacket;
    }
}
