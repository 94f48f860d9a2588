package unnamed;

import java.util.List;

/**
 * Answer to a PermissionRequest: onGranted with the permissions granted (all = every one asked
 * for), onDenied with those refused (never = the user chose not to be asked again).
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
        PermissionCallbackDefaults.onDenied(this, permissions, never);
    }
}
