/*
 * Holds seven per-status order counts as plain int fields, each with a getter and a setter, and
 * UserService.getOrderNum declares it as the payload of its response. The counts fall into three
 * collage* fields and four self* fields. Nothing links them: no total is derived, and no setter
 * checks its argument, so negative or inconsistent values pass through unchanged.
 */
package com.ml.android.module.bean.user.sub;

public class OrderNumberBean {
    /**
     * Every count is a primitive int. A count that is never set reads as 0 rather than null, so a
     * reader cannot tell an absent value from a real zero.
     */
    private int collageFailNum;
    private int collageFinishNum;
    private int collageWaitNum;
    private int selfFinishNum;
    private int selfWaitPayNum;
    private int selfWaitReceivingNum;
    private int selfWaitSendNum;

    public int getCollageFailNum() {
        return collageFailNum;
    }

    public int getCollageFinishNum() {
        return collageFinishNum;
    }

    public int getCollageWaitNum() {
        return collageWaitNum;
    }

    public int getSelfFinishNum() {
        return selfFinishNum;
    }

    public int getSelfWaitPayNum() {
        return selfWaitPayNum;
    }

    public int getSelfWaitReceivingNum() {
        return selfWaitReceivingNum;
    }

    public int getSelfWaitSendNum() {
        return selfWaitSendNum;
    }

    public void setCollageFailNum(int collageFailNum) {
        this.collageFailNum = collageFailNum;
    }

    public void setCollageFinishNum(int collageFinishNum) {
        this.collageFinishNum = collageFinishNum;
    }

    public void setCollageWaitNum(int collageWaitNum) {
        this.collageWaitNum = collageWaitNum;
    }

    public void setSelfFinishNum(int selfFinishNum) {
        this.selfFinishNum = selfFinishNum;
    }

    public void setSelfWaitPayNum(int selfWaitPayNum) {
        this.selfWaitPayNum = selfWaitPayNum;
    }

    public void setSelfWaitReceivingNum(int selfWaitReceivingNum) {
        this.selfWaitReceivingNum = selfWaitReceivingNum;
    }

    public void setSelfWaitSendNum(int selfWaitSendNum) {
        this.selfWaitSendNum = selfWaitSendNum;
    }
}
