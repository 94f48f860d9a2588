/*
 * Data-binding adapters that let layout XML attributes set up views: Glide image loading with
 * placeholder, error and cache choices, EditText editability and input filters, tappable links, a
 * scratch view's listener, HTML in a WebView, sizing a view from screen width, and
 * compound-drawable listeners and tints. Each method is static and stands alone, and no state is
 * shared between them. The binding framework calls a method when its attributes change. With
 * requireAll = false, unset attributes arrive as null, 0 or false, and the methods treat these as
 * "not given".
 */
package com.ml.android.common.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hs.views.ScratchView;
import com.hs.views.editText.ClearEditText;
import com.hs.views.editText.EditTextWithDrawable;
import com.ml.group.R;

import unnamed.ViewUtils;
import unnamed.DrawableUtils;
import unnamed.FileUtils;
import unnamed.InputFilters;
import unnamed.PathUtils;
import unnamed.ScreenUtils;

/**
 * 数据和View的双向绑定
 */

public class BasicBinding {

    /**
     * 图片 src 变换
     */
    @BindingAdapter(value = {"src", "defaultImage", "errorImage", "skipCache"}, requireAll = false)
    public static void setImage(ImageView imageView, String img, Drawable defaultImage,
                                Drawable errorImage, boolean skipCache) {
        // The error drawable is filled in first so every branch below has one. The empty-URL
        // branch also uses it when no default image is bound.
        Context context = imageView.getContext();
        if (errorImage == null) {
            errorImage = ContextCompat.getDrawable(context, R.drawable.default_picture);
        }
        // An empty or null img never reaches Glide. It shows defaultImage, or else errorImage, so
        // a blank URL looks the same as a failed load.
        if (TextUtils.isEmpty(img)) {
            if (defaultImage != null) {
                imageView.setImageDrawable(defaultImage);
            } else {
                imageView.setImageDrawable(errorImage);
            }
        } else if (PathUtils.isLocalPath(img)) {
            //内存卡
            if (defaultImage == null) {
                // Local paths are turned into a Uri and always use Glide's normal caching, so
                // skipCache has no effect here. thumbnail(0.1f) first shows a 10%-size version
                // while the full image decodes.
                Glide.with(context)
                        .load(FileUtils.getUri(img))
                        .thumbnail(0.1f)
                        .error(errorImage)
                        .into(imageView);
            } else {
                // This is the same local load, with defaultImage shown as the placeholder until
                // the load ends.
                Glide.with(context)
                        .load(FileUtils.getUri(img))
                        .thumbnail(0.1f)
                        .placeholder(defaultImage)
                        .error(errorImage)
                        .into(imageView);
            }
        } else {
            // Any non-local string is handed to Glide as-is. The four branches below cover each
            // combination of defaultImage being present and skipCache.
            if (defaultImage == null) {
                // The skipCache branches pass DiskCacheStrategy.NONE and leave out the
                // thumbnail(0.1f) call that the cached branches make.
                if (skipCache) {
                    // Both the disk cache and the memory cache are bypassed, so an image that
                    // changes behind the same URL is fetched again on every bind.
                    Glide.with(context)
                            .load(img)
                            .error(errorImage)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(img)
                            .thumbnail(0.1f)
                            .error(errorImage)
                            .into(imageView);
                }

            } else {
                // This pairs the same no-cache load with a placeholder.
                if (skipCache) {
                    Glide.with(context)
                            .load(img)
                            .placeholder(defaultImage)
                            .error(errorImage)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imageView);
                } else {
                    // This is the default path: a cached load with a thumbnail, a placeholder and
                    // an error drawable.
                    Glide.with(context)
                            .load(img)
                            .thumbnail(0.1f)
                            .placeholder(defaultImage)
                            .error(errorImage)
                            .into(imageView);
                }
            }
        }

    }

    /**
     * 编辑是否可编辑
     */
    @BindingAdapter(value = {"editable"}, requireAll = true)
    public static void setEditable(EditText ect, boolean isEditable) {
        // Editability is controlled only through focus. With both flags off, taps cannot focus the
        // field or open the keyboard, but code can still change its text.
        if (isEditable) {
            ect.setFocusable(true);
            ect.setFocusableInTouchMode(true);
        } else {
            ect.setFocusable(false);
            ect.setFocusableInTouchMode(false);
        }

    }

    @BindingAdapter(value = {"movementMethod"}, requireAll = true)
    public static void setMovementMethod(TextView tv, boolean isCanLinkCLick) {
        // A false value does nothing, so binding false after true leaves LinkMovementMethod
        // installed.
        if (isCanLinkCLick) {
            // LinkMovementMethod makes ClickableSpans in the text, such as URLSpans from parsed
            // HTML, respond to taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @BindingAdapter(value = {"scratchListener"})
    public static void scratchListener(final ScratchView scratchView, final ScratchView.EraseStatusListener scratchStatusListener) {
        scratchView.setEraseStatusListener(scratchStatusListener);
        // The fixed value 70 is applied on every bind of the listener, and no attribute changes
        // it.
        scratchView.setMaxPercent(70);
    }

    @BindingAdapter(value = "loadHtmlData")
    public static void loadHtmlData(WebView v, String htmlString) {
        // Empty or null input returns early and leaves whatever the WebView showed before.
        if (TextUtils.isEmpty(htmlString)) {
            return;
        }
        // Input counts as a full document only if it literally contains both "<head>" and
        // "<body>", so tags with attributes such as <body class="x"> still get wrapped. For
        // example, "<p>Hi</p>" becomes a page whose viewport meta turns off zoom and whose CSS
        // caps images at the page width.
        String htmlData = (htmlString.contains("<head>") && htmlString.contains("<body>")) ? htmlString :
                "<html><head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                        "</head>" +
                        "<body>" +
                        htmlString +
                        "</body></html>";
        // The default encoding is set to match the UTF-8 passed to loadDataWithBaseURL, so
        // non-ASCII text decodes the same way.
        v.getSettings().setDefaultTextEncodingName("UTF-8");
        // With a null base URL, relative resource paths in the HTML have no site to resolve
        // against, so only absolute URLs load.
        v.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        // A new client is set on every bind and replaces any earlier one.
        v.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true reports the URL as handled without doing anything, so taps on
                // links inside the page go nowhere.
                return true;
            }
        });

    }

    @BindingAdapter(requireAll = false, value = {"filterType", "watcher"})
    public static void editTextFilter(EditText editText, int condition, InputFilters.FilterTipListener filterTipListener) {
        // filterType codes run from 0 to 9. An unset int arrives as 0, so binding only watcher
        // applies the decimal filter of case 0.
        switch (condition) {
            case 0:
                //只保留两位小数 默认整数位数为8
                InputFilters.applyFilter(editText, InputFilters.decimalFilter(8, 2));
                //有的输入框有输入限制且选中文本在粘贴时会有问题
                if (editText instanceof ClearEditText) {
                    ((ClearEditText) editText).setPaste(false);
                }
                break;
            // Integers only, with paste turned off on ClearEditText for the same reason as in case
            // 0.
            case 1:
                InputFilters.applyFilter(editText, InputFilters.integerFilter());
                if (editText instanceof ClearEditText) {
                    ((ClearEditText) editText).setPaste(false);
                }
                break;
            // Only cases 2, 3 and 4 pass filterTipListener on; the other cases ignore it.
            case 2:
                InputFilters.filterSpaceAndIllegalChar(editText, filterTipListener);
                break;
            case 3:
                InputFilters.filterSpace(editText, filterTipListener);
                break;
            case 4:
                InputFilters.addCounter(editText, filterTipListener);
                break;
            case 5:
                InputFilters.applyFilter(editText, InputFilters.noneFilter());
                break;
            case 6:
                InputFilters.applyFilter(editText, InputFilters.idCardFilter());
                break;
            case 7:
                InputFilters.applyFilter(editText, InputFilters.phoneNumberFilter());
                break;
            case 8:
                InputFilters.applyFilter(editText, InputFilters.integerAndHeightFilter());
                break;
            case 9:
                InputFilters.applyFilter(editText, InputFilters.fourDigitFilter());
                break;
            // Any other code leaves the field's filters unchanged.
            default:
                break;
        }
    }

    @BindingAdapter(value = {"widthRatio", "aspectRatio"}, requireAll = false)
    public static void aspectRatio(View view, float widthRatio, float aspectRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        float width, height;
        // widthRatio is capped at 1, so the width never exceeds the screen width, and 0 (unset)
        // means full width. For example, on a 1080 px screen with widthRatio 0.5 and aspectRatio
        // 0.75, width = 540 and height = 405.
        if (widthRatio != 0) {
            widthRatio = widthRatio > 1 ? 1 : widthRatio;
            width = ScreenUtils.getScreenWidth(ViewUtils.getActivity(view)) * widthRatio;
        } else {
            width = ScreenUtils.getScreenWidth(ViewUtils.getActivity(view));
        }
        // aspectRatio is height divided by width. When it is 0, the existing params.height is
        // kept, and special values such as MATCH_PARENT (-1) pass through the cast unchanged.
        if (aspectRatio != 0) {
            height = width * aspectRatio;
        } else {
            height = params.height;
        }
        // The int cast truncates, so 540.9 px becomes 540.
        params.width = (int) width;
        params.height = (int) height;
        view.setLayoutParams(params);
        view.requestLayout();
    }

    /**
     * 设置左 上 右 下的点击事件
     */
    @BindingAdapter(value = {"leftListener", "topListener", "rightListener", "bottomListener"}, requireAll = false)
    public static void editTextWithDrawable(EditTextWithDrawable
                                                    view, EditTextWithDrawable.LeftListener leftListener,
                                            EditTextWithDrawable.TopListener topListener,
                                            EditTextWithDrawable.RightListener rightListener,
                                            EditTextWithDrawable.BottomListener bottomListener) {
        // Null listeners are skipped, so an unbound side keeps any listener set on it earlier.
        if (leftListener != null) {
            view.setLeftListener(leftListener);
        }
        if (topListener != null) {
            view.setTopListener(topListener);
        }
        if (rightListener != null) {
            view.setRightListener(rightListener);
        }
        if (bottomListener != null) {
            view.setBottomListener(bottomListener);
        }
    }


    /**
     * 设置上下左右drawable的颜色
     */
    @BindingAdapter(value = {"drawableFilterColor", "drawableLeftFilter", "drawableTopFilter", "drawableRightFilter", "drawableBottomFilter"}, requireAll = false)
    public static void CompoundDrawablesColorFilter(TextView editText, int filterColor , Drawable drawableLeft , Drawable drawableTop , Drawable drawableRight , Drawable drawableBottom) {
        // A color of 0 (unset, or plain transparent) is replaced by the app's principal color, so
        // a fully transparent tint cannot be asked for.
        Context context = editText.getContext();
        if (filterColor == 0) {
            filterColor = ContextCompat.getColor(context, R.color.app_color_principal);
        }

        // getCompoundDrawables returns left, top, right and bottom in that order. Any side without
        // a new drawable keeps its current one.
        Drawable[] compoundDrawables = editText.getCompoundDrawables();
        // Each new drawable is tinted with filterColor and then sized to its intrinsic bounds.
        editText.setCompoundDrawablesWithIntrinsicBounds(
                drawableLeft == null ? compoundDrawables[0] : DrawableUtils.tint(context, drawableLeft, filterColor, false),
                drawableTop == null ? compoundDrawables[1] : DrawableUtils.tint(context, drawableTop, filterColor, false),
                drawableRight == null ? compoundDrawables[2] : DrawableUtils.tint(context, drawableRight, filterColor, false),
                drawableBottom == null ? compoundDrawables[3] : DrawableUtils.tint(context, drawableBottom, filterColor, false));
    }
}
