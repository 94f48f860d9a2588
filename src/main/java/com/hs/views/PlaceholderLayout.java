package com.hs.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.views.R;

/**
 * Shows loading, empty or error placeholders over its content. The content is the layout's own
 * children; {@link #setPlaceHolderType(int)} covers it with the placeholder of that type, or
 * uncovers it with {@link #FINISH}. In the error and no-network states a tap on the placeholder
 * shows loading again and calls the {@link OnRetryListener}.
 */
public class PlaceholderLayout extends FrameLayout {
    public static final int LOADING = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    /** Loading done: the content is shown. */
    public static final int FINISH = 4;

    /** Called when the user taps the error or no-network placeholder to try again. */
    public interface OnRetryListener {
        void onRetry();
    }

    private final LinearLayout placeholder;
    private final ImageView image;
    private final TextView text;
    private int placeHolderType = FINISH;
    private OnRetryListener retryListener;

    public PlaceholderLayout(Context context) {
        this(context, null);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = new LinearLayout(context);
        placeholder.setOrientation(LinearLayout.VERTICAL);
        placeholder.setGravity(Gravity.CENTER);
        // Opaque and clickable, so the content under it is neither seen nor touched.
        placeholder.setBackgroundColor(Color.WHITE);
        placeholder.setClickable(true);
        placeholder.setOnClickListener(v -> onPlaceholderClick());
        image = new ImageView(context);
        placeholder.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = Math.round(12 * context.getResources().getDisplayMetrics().density);
        placeholder.addView(text, textParams);
        placeholder.setVisibility(GONE);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getPlaceHolderType() {
        return placeHolderType;
    }

    /** One of LOADING, EMPTY, ERROR, NO_NETWORK or FINISH; other values count as FINISH. */
    public void setPlaceHolderType(int type) {
        placeHolderType = type;
        int imageRes;
        String label;
        switch (type) {
            case LOADING:
                imageRes = R.drawable.placeholder_loading;
                label = "加载中...";
                break;
            case EMPTY:
                imageRes = R.drawable.placeholder_empty;
                label = "暂无数据";
                break;
            case ERROR:
                imageRes = R.drawable.placeholder_error;
                label = "加载失败，点击重试";
                break;
            case NO_NETWORK:
                imageRes = R.drawable.placeholder_network;
                label = "网络异常，点击重试";
                break;
            default:
                placeholder.setVisibility(GONE);
                return;
        }
        image.setImageResource(imageRes);
        text.setText(label);
        placeholder.setVisibility(VISIBLE);
        // Children inflated after the constructor sit above it until it is brought forward.
        placeholder.bringToFront();
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    private void onPlaceholderClick() {
        if (placeHolderType != ERROR && placeHolderType != NO_NETWORK) {
            return;
        }
        setPlaceHolderType(LOADING);
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }
}
