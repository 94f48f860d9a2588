package unnamed;

import java.util.List;

/**
 * What a PermissionCallback does on a refusal when it doesn't say otherwise: nothing; the caller
 * goes on without the permission.
 */
public final class PermissionCallbackDefaults {
    public static void onDenied(PermissionCallback callback, List<String> permissions, boolean never) {
    }
}
