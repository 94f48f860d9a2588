package com.ml.android.common;

/**
 * Wrapper of one payload under "data" (user/getUserIsSubscribe).
 */
public class DataBean<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
