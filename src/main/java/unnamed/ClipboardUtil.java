package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts plain text on the system clipboard.
 */
public final class ClipboardUtil {
    private ClipboardUtil() {
    }

    /** Copies the text; the caller tells the user if it wants to. */
    public static void copy(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("Label", text));
        }
    }

    /** Copies the text and shows the given message as a short toast. */
    public static void copy(String text, Context context, String toast) {
        copy(text, context);
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
