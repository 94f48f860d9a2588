/*
 * Pairs a picked image Uri with its position and a first-item flag; since there is no constructor,
 * a new instance has a null Uri, position 0 and isFirst false.
 */
package com.ml.android.module.bean.mine.myservice;

import android.net.Uri;

public class FeedBackPhotoBean {

    private Uri imgUrl;
    private int imgPosition;
    private boolean isFirst;


    public int getImgPosition() {
        return imgPosition;
    }

    public Uri getImgUrl() {
        return imgUrl;
    }


    /**
     * The accessor pair isFirst/setFirst drops the "is" prefix from the field name.
     */
    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setImgPosition(int imgPosition) {
        this.imgPosition = imgPosition;
    }

    public void setImgUrl(Uri imgUrl) {
        this.imgUrl = imgUrl;
    }


}
