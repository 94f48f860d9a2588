/*
 * Picks one implementation at class load from the platform version and keeps it in IMPL for all
 * later calls. On API 23 (M) and above, calls go to AppOpsManagerCompat's noteProxyOp and
 * permissionToOp; below it, BaseImpl returns fixed values, 1 from checkPermission and null from
 * opNameOf. The two static methods only delegate to IMPL.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

final class PermissionCompat {
    private static BaseImpl IMPL;

    private static class Api23Impl extends BaseImpl {
        private Api23Impl() {
            super();
        }

        @Override
        public int checkPermission(Context context, String permission, String packageName) {
            return AppOpsManagerCompat.noteProxyOp(context, permission, packageName);
        }

        @Override
        public String opNameOf(String permission) {
            return AppOpsManagerCompat.permissionToOp(permission);
        }
    }

    private static class BaseImpl {
        BaseImpl() {
            super();
        }

        public int checkPermission(Context context, String permission, String packageName) {
            // Fixed result for older platforms, where the app-op calls are not used.
            return 1;
        }

        public String opNameOf(String permission) {
            return null;
        }
    }

    static {
        // Checked once, when the class is loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IMPL = new Api23Impl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static int checkPermission(Context context, String permission, String packageName) {
        return IMPL.checkPermission(context, permission, packageName);
    }

    public static String opNameOf(String permission) {
        return IMPL.opNameOf(permission);
    }
}
