/*
 * Adapts PermissionCallback for MainAct. A denial goes to the shared
 * PermissionCallbackDefaults.onDenied. A grant is forwarded to MainAct.onRationaleRequested with
 * the stored TextStyle group, the permission list and the all-granted flag.
 */
package com.ml.android.module.act;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;
import unnamed.TextStyle;

public final class MainActDenyCallback implements PermissionCallback {
    public final MainAct activity;
    public final TextStyle group;

    public MainActDenyCallback(MainAct activity, TextStyle group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        PermissionCallbackDefaults.onDenied(this, permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        activity.onRationaleRequested(group, permissions, all);
    }
}
