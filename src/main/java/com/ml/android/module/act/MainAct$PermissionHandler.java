package com.ml.android.module.act;

import java.util.List;

import unnamed.TextStyle;

/**
 * Receives the answer to the permission request that the privacy dialog's agree button starts.
 */
public interface MainAct$PermissionHandler {
    void onPermissionResult(TextStyle group, List<String> permissions, boolean all);
}
