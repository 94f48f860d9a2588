package com.ml.android.jpush;

/**
 * Extras of a push notification (its JSON): the kind of order it concerns ("collage" or "self"),
 * the target in the app ("goodsDetail" or a group order status code) and the goods id.
 */
public class PushExtras {
    private String type;
    private String target;
    private long id;

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public long getId() {
        return id;
    }
}
