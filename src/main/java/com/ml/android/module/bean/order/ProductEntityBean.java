package com.ml.android.module.bean.order;

import com.ml.android.module.bean.mall.MallProductItemBean;

/**
 * The SKU of a cart or checkout line: the goods' SKU as the product dialog reads it.
 */
public class ProductEntityBean extends MallProductItemBean {
}
