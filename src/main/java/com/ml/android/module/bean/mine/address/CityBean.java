package com.ml.android.module.bean.mine.address;

/**
 * A city of app/region/list, as the region picker's second column holds it.
 */
public class CityBean extends BaseAddress {
}
