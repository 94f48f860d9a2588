/*
 * Carries an amount, a total amount and an untyped list; the getters return stored values as they
 * are, with no sum or check linking amount to totalAmount.
 */
package com.ml.android.module.bean.mine;

import java.util.List;

public class ProfitBean {

    private double amount;
    private double totalAmount;
    /**
     * Elements are typed Object, so callers must cast each one to use it.
     */
    private List<Object> list;

    public double getAmount() {
        return amount;
    }

    public List<Object> getList() {
        return list;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
