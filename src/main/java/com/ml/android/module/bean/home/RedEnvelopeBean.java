/*
 * Plain mutable holder for a creation time string, a money amount and an order serial, built
 * through the implicit no-argument constructor and filled by setters.
 */
package com.ml.android.module.bean.home;

public class RedEnvelopeBean
{

    private String createTime;
    /**
     * Money is a double, so amounts are binary approximations.
     */
    private double money;
    private String orderSn;

    public String getCreateTime()
    {
        return createTime;
    }

    public double getMoney()
    {
        return money;
    }

    public String getOrderSn()
    {
        return orderSn;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setMoney(double money)
    {
        this.money = money;
    }

    public void setOrderSn(String orderSn)
    {
        this.orderSn = orderSn;
    }
}
