/*
 * Serializable holder for one list of GroupProductBean. The list is null until set and is stored
 * and returned by reference.
 */
package com.ml.android.module.bean.order;

import java.io.Serializable;
import java.util.List;

public class RefundDetailBean implements Serializable {

    private List<GroupProductBean> list;

    public List<GroupProductBean> getList() {
        return list;
    }

    public void setList(List<GroupProductBean> list) {
        this.list = list;
    }
}
