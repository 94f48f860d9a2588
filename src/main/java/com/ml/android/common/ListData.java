/*
 * Wraps a list of T; getList returns null until the field is populated.
 */
package com.ml.android.common;

import java.util.List;

public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
