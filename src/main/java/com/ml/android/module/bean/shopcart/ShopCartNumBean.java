package com.ml.android.module.bean.shopcart;

/**
 * The number of pieces in the cart (app/cart/count).
 */
public class ShopCartNumBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
