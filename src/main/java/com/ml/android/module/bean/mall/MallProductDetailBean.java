/*
 * Wraps one MallGoodsBean as goods and is Serializable, so serializing it also serializes that
 * goods object.
 */
package com.ml.android.module.bean.mall;

import java.io.Serializable;

public class MallProductDetailBean implements Serializable {

    private MallGoodsBean goods;

    public MallGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(MallGoodsBean goods) {
        this.goods = goods;
    }
}
