package com.ml.android.module.bean.mine.address;

/**
 * A province of app/region/list.
 */
public class ProvinceBean extends BaseAddress {
}
