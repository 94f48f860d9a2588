/*
 * Supplies one fixed set of Android resource ids and numbers to a LayoutProvider, drawn from the
 * DialogX iOS theme resource class: layouts, colors, drawables and an enter animation. Most values
 * are picked by a boolean night flag. Each nested provider getter builds a new stateless anonymous
 * object, so there is no shared state and no call order to keep. The only computed value is a
 * corner radius that dpToPx derives from the system display density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.kongzue.dialogx.iostheme.R;

public class IosStyle implements LayoutProvider {

    /**
     * Uses the system-wide display density, not a Context's, and adds 0.5 before the int cast so
     * positive results round to the nearest pixel. For example, 15 dp at density 2.75 gives 41.25
     * + 0.5 = 41.75, which truncates to 41.
     */
    private int dpToPx(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Static factory. It returns a fresh instance, which is equivalent to calling the constructor
     * because the class holds no fields.
     */
    public static IosStyle create() {
        return new IosStyle();
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public TemplateProvider getTemplateProvider() {
        // A new anonymous provider is built on every call. It captures nothing, so repeated calls
        // give equivalent objects.
        return new TemplateProvider() {
            @Override
            public WaitView createView(Context context,boolean isNightMode) {
                // The returned view is configured by calling setLightMode with the night flag before it is
                // handed out.
                com.kongzue.dialogx.style.views.ProgressView progressView = new com.kongzue.dialogx.style.views.ProgressView(context);
                progressView.setLightMode(isNightMode);
                return progressView;
            }

            @Override
            public int getX(boolean isNightMode) {
                return 0;
            }

            @Override
            public int getY(boolean isNightMode) {
                // Returns a color resource id, not a resolved ARGB value, so the caller must look
                // it up through Resources.
                return isNightMode ? R.color.dialogxIOSWaitBkgDark:R.color.dialogxIOSWaitBkgLight;
            }

            @Override
            public int getCount() {
                return -1;
            }

            @Override
            public int getZ(boolean isNightMode) {
                return 0;
            }

            @Override
            public boolean isVisible() {
                return true;
            }
        };
    }

    @Override
    public int[] getSizes() {
        // The array literal makes a new array on every call, so a caller that changes it cannot
        // affect later calls. The getRatios array also has five elements.
        return new int[]{2, 5, 3, 5, 1};
    }

    @Override
    public int[] getRatios() {
        return new int[]{1, 5, 3, 5, 2};
    }

    @Override
    public SpacingProvider getSpacingProvider() {
        return new SpacingProvider() {
            @Override
            public int getMinWidth(boolean isNightMode) {
                // Returns a drawable resource id chosen by the flag: true gives the id without the
                // night suffix, and false gives the one with it.
                return isNightMode?R.drawable.rect_dialogx_ios_menu_split_divider:R.drawable.rect_dialogx_ios_menu_split_divider_night;
            }

            @Override
            public int getMaxWidth(boolean isNightMode) {
                return 0;
            }

            @Override
            public float getScale() {
                return 0;
            }

            @Override
            public int getInset(boolean isNightMode) {
                return 1;
            }

            @Override
            public int getScale2(boolean isNightMode, boolean isFullScreen) {
                return 0;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public boolean canShow(boolean isNightMode) {
                return true;
            }

            @Override
            public int getOffset(boolean isNightMode, boolean isFullScreen) {
                return 0;
            }

            @Override
            public int getGap(boolean isNightMode) {
                // Returns a layout resource id rather than a size, chosen between the two bottom
                // iOS layouts by the flag.
                return isNightMode?R.layout.layout_dialogx_bottom_ios:R.layout.layout_dialogx_bottom_ios_dark;
            }

            @Override
            public int getHeight(boolean isNightMode) {
                // A color resource id, chosen by the flag.
                return isNightMode?R.color.dialogxIOSBlue:R.color.dialogxIOSBlueDark;
            }

            @Override
            public int getSpacing(boolean isNightMode, int position, int count, boolean isFullScreen) {
                // Picks a menu item layout by row position within both flag branches. With count
                // 3, position 0 gives the top layout, or the center one when isFullScreen is set.
                // Position 1 gives center and position 2 gives bottom. With count 1, position 0 is
                // tested first, so a single row never gets the bottom layout. Any position out of
                // range also falls through to center.
                if(isNightMode){
                    if(position == 0){
                        return (isFullScreen)?R.layout.item_dialogx_ios_bottom_menu_center_light:R.layout.item_dialogx_ios_bottom_menu_top_light;
                    }else if(position == count - 1){
                        return R.layout.item_dialogx_ios_bottom_menu_bottom_light;
                    }else {
                        return R.layout.item_dialogx_ios_bottom_menu_center_light;
                    }
                }else {
                    if(position == 0){
                        return (isFullScreen)?R.layout.item_dialogx_ios_bottom_menu_center_dark:R.layout.item_dialogx_ios_bottom_menu_top_dark;
                    }else if(position == count - 1){
                        return R.layout.item_dialogx_ios_bottom_menu_bottom_dark;
                    }else {
                        return R.layout.item_dialogx_ios_bottom_menu_center_dark;
                    }
                }
            }
        };
    }

    @Override
    public StyleProvider getStyleProvider() {
        return new StyleProvider() {
            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            public int getRadius() {
                // The radius is recomputed from 15 dp on each call and follows the current system
                // density.
                return dpToPx(15);
            }

            @Override
            public int getColor(boolean isNightMode) {
                // A background color resource id, chosen by the flag.
                return isNightMode?R.color.dialogxIOSBkgLight:R.color.dialogxIOSBkgDark;
            }
        };
    }

    @Override
    public int getOuterLineWidth(boolean isNightMode) {
        // Returns a layout resource id, not a width, chosen by the flag.
        return isNightMode?R.layout.layout_dialogx_ios:R.layout.layout_dialogx_ios_dark;
    }

    @Override
    public int getLineWidth(boolean isNightMode) {
        // A color resource id for split lines, chosen by the flag.
        return isNightMode?R.color.dialogxIOSSplitLight:R.color.dialogxIOSSplitDark;
    }

    @Override
    public int getLayoutMode() {
        return 0;
    }

    @Override
    public DecorationProvider getBorderProvider() {
        return new DecorationProvider() {
            @Override
            public int getLeft(int pos, boolean isNightMode) {
                // The pos argument is ignored, so every position gets the same center drawable for
                // a given flag.
                return isNightMode?R.drawable.button_dialogx_ios_center_light:R.drawable.button_dialogx_ios_center_night;
            }

            @Override
            public int getBottom(int pos, boolean isNightMode) {
                // Only pos 1 selects the bottom drawable. Every other value, including 0 and
                // negatives, selects the right drawable.
                if(pos == 1){
                    return isNightMode?R.drawable.button_dialogx_ios_bottom_light:R.drawable.button_dialogx_ios_bottom_night;
                }else {
                    return isNightMode?R.drawable.button_dialogx_ios_right_light:R.drawable.button_dialogx_ios_right_night;
                }
            }

            @Override
            public int getRight(int pos, boolean isNightMode) {
                // The pos argument is ignored here as well.
                return isNightMode?R.drawable.button_dialogx_ios_left_light:R.drawable.button_dialogx_ios_left_night;
            }
        };
    }

    @Override
    public BorderProvider getDrawableProvider() {
        return new BorderProvider() {
            // All three getters ignore pos. getFirst and getThird return the same center drawable,
            // and getSecond returns the bottom one.
            @Override
            public int getFirst(int pos, boolean isNightMode) {
                return isNightMode?R.drawable.button_dialogx_ios_center_light:R.drawable.button_dialogx_ios_center_night;
            }

            @Override
            public int getSecond(int pos, boolean isNightMode) {
                return isNightMode?R.drawable.button_dialogx_ios_bottom_light:R.drawable.button_dialogx_ios_bottom_night;
            }

            @Override
            public int getThird(int pos, boolean isNightMode) {
                return isNightMode?R.drawable.button_dialogx_ios_center_light:R.drawable.button_dialogx_ios_center_night;
            }
        };
    }

    @Override
    public int getDrawableProvider2() {
        // A constant animation resource id that does not depend on the night flag.
        return R.anim.anim_dialogx_ios_enter;
    }
}
