/*
 * Adapts PermissionCallback for a MainAct$PermissionHandler. A denial goes to
 * PermissionCallbackDefaults.onDenied with this callback. A grant is handed to the handler's
 * onPermissionResult with the TextStyle group stored at construction, the permission list and the
 * all-granted flag.
 */
package com.ml.android.module.act;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;
import unnamed.TextStyle;

public final class MainActGrantCallback implements PermissionCallback {
    public final MainAct$PermissionHandler owner;
    public final TextStyle group;

    public MainActGrantCallback(MainAct$PermissionHandler owner, TextStyle group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        PermissionCallbackDefaults.onDenied(this, permissions, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        owner.onPermissionResult(group, permissions, all);
    }
}
