package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables without touching other users of the same drawable state.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * A tinted copy of the drawable. With colorIsRes the color is a color resource id, otherwise
     * an ARGB color.
     */
    public static Drawable tint(Context context, Drawable drawable, int color, boolean colorIsRes) {
        if (drawable == null) {
            return null;
        }
        int argb = colorIsRes ? ContextCompat.getColor(context, color) : color;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, argb);
        return wrapped;
    }
}
