/*
 * Groups five income-related totals as doubles: grand total income, red-packet income, share
 * amount, team amount and total withdrawal. Each starts at 0.0 and changes only through its
 * setter. No total is computed from the others, so grandTotalIncome need not equal any sum of the
 * rest.
 */
package com.ml.android.module.bean.mine.myservice;

/**
 * 待结算金额
 */
public class WaitBalanceBean {

    //grandTotalIncome	Double	累计收益金额

    //hotPacket	Double	红包收益金额

    private double grandTotalIncome;
    private double hotPacket;
    private double shareAmount;
    private double team;
    /**
     * Stored on its own; withdrawals are not subtracted from any income field here.
     */
    private double totalWithdrawal;

    public double getGrandTotalIncome() {
        return grandTotalIncome;
    }

    public double getHotPacket() {
        return hotPacket;
    }

    public double getShareAmount() {
        return shareAmount;
    }

    public double getTeam() {
        return team;
    }

    public double getTotalWithdrawal() {
        return totalWithdrawal;
    }

    public void setGrandTotalIncome(double grandTotalIncome) {
        this.grandTotalIncome = grandTotalIncome;
    }

    public void setHotPacket(double hotPacket) {
        this.hotPacket = hotPacket;
    }

    public void setShareAmount(double shareAmount) {
        this.shareAmount = shareAmount;
    }

    public void setTeam(double team) {
        this.team = team;
    }

    public void setTotalWithdrawal(double totalWithdrawal) {
        this.totalWithdrawal = totalWithdrawal;
    }
}
