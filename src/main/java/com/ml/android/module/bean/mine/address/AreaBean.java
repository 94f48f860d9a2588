package com.ml.android.module.bean.mine.address;

/**
 * A county (district) of app/region/list, as the region picker's third column holds it.
 */
public class AreaBean extends BaseAddress {
}
