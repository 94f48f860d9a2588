package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name, as the settings screen shows it.
 */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    /** The versionName of this package, or "" when the package manager can't tell. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
