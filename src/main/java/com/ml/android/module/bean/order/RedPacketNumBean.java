package com.ml.android.module.bean.order;

/**
 * The red packets waiting to be opened, as the text to show (app/collageOrder/getHotPacketNum).
 */
public class RedPacketNumBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
