/*
 * Declares an empty type: it has no fields or methods, so its instances carry no data.
 */
package com.ml.android.module.bean.mall;

public class MallProductBean {

}
