package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the update check compares it with the server's.
 */
public final class AppVersionUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
