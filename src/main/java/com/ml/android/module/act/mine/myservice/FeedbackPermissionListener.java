package com.ml.android.module.act.mine.myservice;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionCallbacks;

/**
 * Forwards a granted result to the feedback activity. Denials are passed to PermissionCallbacks
 * together with this listener.
 */
public final class FeedbackPermissionListener implements PermissionCallback {
    public final FeedbackAct weakTarget;

    public FeedbackPermissionListener(FeedbackAct target) {
        this.weakTarget = target;
    }

    @Override
    public void onPermissionDenied(List permissions, boolean forever) {
        PermissionCallbacks.notifyDenied(this, permissions, forever);
    }

    @Override
    public final void onPermissionGranted(List permissions, boolean forever) {
        // Passes the granted list and flag straight to the activity, which is held directly for
        // this listener's lifetime.
        this.weakTarget.onPermissionGranted(permissions, forever);
    }
}
