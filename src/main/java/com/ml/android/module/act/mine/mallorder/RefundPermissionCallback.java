/*
 * Receives the outcome of the refund screen's permission request. A grant is passed to
 * SubmitRefundAct.onPermissionResult, which opens the photo picker only if every permission was
 * granted; a denial goes to the default handling.
 */
package com.ml.android.module.act.mine.mallorder;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;

public final class RefundPermissionCallback implements PermissionCallback {
  public final SubmitRefundAct activity;

  public RefundPermissionCallback(SubmitRefundAct activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(List permissions, boolean doNotAskAgain) {
    PermissionCallbackDefaults.onDenied(this, permissions, doNotAskAgain);
  }

  @Override
  public final void onGranted(List permissions, boolean allGranted) {
    activity.onPermissionResult(permissions, allGranted);
  }
}
