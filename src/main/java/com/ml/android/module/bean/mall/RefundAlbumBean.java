/*
 * Pairs one image URL with a first-item flag, both set and read through plain accessors.
 */
package com.ml.android.module.bean.mall;

public class RefundAlbumBean {

    private String imgUrl;
    /**
     * Defaults to false; nothing here limits the flag to a single item in a list.
     */
    private boolean isFirst;

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
