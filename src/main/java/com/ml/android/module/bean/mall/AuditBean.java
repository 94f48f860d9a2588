/*
 * Wraps a single AuditDetail in the detail field, which stays null until setDetail is called.
 */
package com.ml.android.module.bean.mall;

public class AuditBean {

    private AuditDetail detail;

    public AuditDetail getDetail() {
        return detail;
    }

    public void setDetail(AuditDetail detail) {
        this.detail = detail;
    }
}
