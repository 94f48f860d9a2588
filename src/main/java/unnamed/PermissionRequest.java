/*
 * A request is built with with and permission, then run by request. request checks each permission
 * with isGranted and answers the callback at once when none is missing. Otherwise it adds a
 * view-less RequestFragment to the FragmentActivity and asks the system for only the missing
 * permissions. When the answer comes, the fragment removes itself and rechecks every permission of
 * the request, not only those it asked for. It then splits them into granted and denied lists for
 * the callback. isGranted and openSettings are static and work without a request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and reports to a PermissionCallback. NOTIFICATION_SERVICE stands for
 * "notifications are enabled" (it is no runtime permission): granted when the user allows the app's
 * notifications, and opening its settings opens the app's notification settings.
 */
public final class PermissionRequest {
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    /**
     * Passed to requestPermissions; the result handler does not compare it.
     */
    private static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; with no permissions given, the
            // method returns true.
            boolean granted = NOTIFICATION_SERVICE.equals(permission)
                    ? NotificationManagerCompat.from(context).areNotificationsEnabled()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    public static void openSettings(Context context, String permission) {
        Intent intent;
        // App notification settings exist only from Android O (API 26). Below that, and for every
        // other permission, the app's details screen opens.
        if (NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        context.startActivity(intent);
    }

    /** Asks for the permissions not yet granted; the answer comes to the callback. */
    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Reports the whole requested list with all set to true; a request with no permissions
            // also ends here.
            callback.onGranted(permissions, true);
            return;
        }
        // The context must be a FragmentActivity, since the fragment is added to its support
        // fragment manager.
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.asked = missing.toArray(new String[0]);
        // Keeps every requested permission, so the result also lists the ones granted before
        // asking.
        fragment.all = permissions;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequest").commitNow();
        // commitNow has already attached the fragment synchronously, so it is part of the activity
        // before it asks.
        fragment.requestPermissions(fragment.asked, REQUEST_CODE);
    }

    /** Receives the system's answer on behalf of the request. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] asked;
        List<String> all;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // Removed with commitAllowingStateLoss, because the answer can arrive after the
            // activity has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // One that the system restored (the screen was recreated while asking) has no request.
            if (callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Example: asking for CAMERA and STORAGE, with CAMERA granted earlier and STORAGE
            // refused now, gives onGranted([CAMERA], false) and then onDenied([STORAGE], never).
            for (String permission : all) {
                (isGranted(requireContext(), permission) ? granted : denied).add(permission);
            }
            // Both callbacks can fire for one answer, and onGranted comes first.
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String permission : denied) {
                    // never turns true as soon as any denied permission has no rationale to show,
                    // as after the user chose not to be asked again.
                    never |= !shouldShowRequestPermissionRationale(permission);
                }
                callback.onDenied(denied, never);
            }
        }
    }
}
