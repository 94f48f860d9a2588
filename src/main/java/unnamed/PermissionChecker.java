/*
 * Checks whether a process holds a permission by combining the framework permission check with an
 * app-op check. The result is 0 when granted. It is -1 when the permission is denied or the uid
 * has no package. It is -2 when the permission is held but its app op is not allowed.
 */
package unnamed;

import android.content.Context;

final class PermissionChecker {

    public static int checkPermission(Context context, String permission) {
        // Checks on behalf of this process, its uid and its own package.
        return checkPermissionForUid(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    public static int checkPermissionForUid(Context context, String permission, int pid, int uid, String packageName) {
        int result = context.checkPermission(permission, pid, uid);

        if (result == -1) {
            return -1;
        }

        String opName = PermissionCompat.opNameOf(permission);

        // A permission with no op name needs only the framework check.
        if (opName == null) {
            // This is a normal permission.
            return 0;
        }

        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);

            if (packageNames == null || packageNames.length <= 0) {
                return -1;
            }

            // With no package given, the uid's first package is used for the op check.
            packageName = packageNames[0];
        }

        // -2 when the app op check does not allow it
        return PermissionCompat.checkPermission(context, opName, packageName) != 0 ? -2 : 0;
    }
}
