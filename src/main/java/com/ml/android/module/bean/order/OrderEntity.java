/*
 * Wraps three separately held objects: an OrderDetailBean, a ProductBean and an AfterSaleEntity,
 * each behind its own getter and setter. Each is null until set, and the setters keep the
 * references as given, so the wrapper shares those objects rather than copying them.
 */
package com.ml.android.module.bean.order;

import com.ml.android.module.bean.home.sub.ProductBean;

public class OrderEntity {

    private OrderDetailBean orderEntity;

    private ProductBean goods;

    private AfterSaleEntity aftersaleEntity;

    public OrderDetailBean getOrderEntity() {
        return orderEntity;
    }

    public void setOrderEntity(OrderDetailBean orderEntity) {
        this.orderEntity = orderEntity;
    }

    public ProductBean getGoods() {
        return goods;
    }

    public void setGoods(ProductBean goods) {
        this.goods = goods;
    }

    public AfterSaleEntity getAftersaleEntity() {
        return aftersaleEntity;
    }

    public void setAftersaleEntity(AfterSaleEntity aftersaleEntity) {
        this.aftersaleEntity = aftersaleEntity;
    }
}
