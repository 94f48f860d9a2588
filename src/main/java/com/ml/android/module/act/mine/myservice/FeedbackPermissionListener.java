/*
 * Bridges a permission request to FeedbackAct: a grant forwards its permission list and flag to
 * notifyPermissionGranted on the held activity, and a denial is passed to
 * PermissionCallbackDefaults.onDenied.
 */
package com.ml.android.module.act.mine.myservice;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;

public final class FeedbackPermissionListener implements PermissionCallback {
    public final FeedbackAct weakTarget;

    public FeedbackPermissionListener(FeedbackAct target) {
        this.weakTarget = target;
    }

    @Override
    public void onDenied(List permissions, boolean forever) {
        PermissionCallbackDefaults.onDenied(this, permissions, forever);
    }

    @Override
    public final void onGranted(List permissions, boolean forever) {
        this.weakTarget.notifyPermissionGranted(permissions, forever);
    }
}
