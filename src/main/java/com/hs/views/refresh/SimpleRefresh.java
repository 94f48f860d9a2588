/*
 * Wraps a content view in a vertical layout with a refresh header above it, hidden by a negative
 * top margin. The first changed layout measures the header, derives the hidden margin and refresh
 * threshold, and installs a touch listener on the content view that drags the header and moves
 * state among 3, 0, 1 and 2. On release, state 1 starts RefreshTask, which parks the header, shows
 * the progress bar and calls the listener; state 0 starts CollapseTask, which slides the header
 * away. The caller ends a refresh with finishRefresh, which collapses the header and sets state
 * back to 3.
 */
package com.hs.views.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rd.views.R;

public class SimpleRefresh extends LinearLayout {
    private View header;
    private View content;
    private LinearLayout pullHead;
    private ImageView arrow;
    private ProgressBar progressBar;
    private TextView headText;

    // 下拉刷新回调
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener refreshListener;
    private int refreshThreshold; // 刷新阈值
    /**
     * Equal to minus the header height, so the header sits entirely above the layout's top edge.
     */
    private int hiddenTopMargin; // loading控件完全隐藏时的margin值
    private float touchStartY; // touch按下时的y坐标
    private int touchSlop; // 手势识别的最小距离
    private ViewGroup.MarginLayoutParams headerParams;
    private boolean layoutDone; // 初始化时下拉控件未布局,需要等待childView完毕后,记录初始化参数
    /**
     * When false the touch listener skips all pull handling and only the return expression decides
     * consumption.
     */
    private boolean ableToPull = true;
    private int state = 3; //临界状态,3代表未触发,0代表下拉刷新,1代表释放刷新,2代表刷新中
    /**
     * Lets updateHeaderView rotate the arrow only when the state changes, not on every move event.
     */
    private int arrowState = 3; // 箭头当前对应的状态

    /**
     * With null attributes, applyAttributes gets only default values and leaves the inflated
     * header unchanged.
     */
    public SimpleRefresh(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Both constructors build the header; onLayout depends on it.
     */
    public SimpleRefresh(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // With a null root the header's own root layout parameters are dropped; addView below
        // gives it LinearLayout parameters, which onLayout casts to MarginLayoutParams.
        header = LayoutInflater.from(context).inflate(R.layout.simple_refresh_layout, null, true);
        pullHead = header.findViewById(R.id.pull_head);
        arrow = header.findViewById(R.id.head_arrow);
        headText = header.findViewById(R.id.head_text);
        progressBar = header.findViewById(R.id.progress_bar);
        // Moves shorter than this scaled slop are not treated as a pull.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        applyAttributes(attrs);
        setOrientation(LinearLayout.VERTICAL);
        // Index 0 keeps the header above any child declared in XML, so the content view becomes
        // child 1.
        addView(header, 0);
    }

    // 应用传入的属性
    private void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleRefresh);
        int headerImgID = typedArray.getResourceId(R.styleable.SimpleRefresh_backgroundImg, 0);
        int arrowID = typedArray.getResourceId(R.styleable.SimpleRefresh_arrowImg, 0);
        int textColor = typedArray.getColor(R.styleable.SimpleRefresh_textColor, 0);
        // A resource id of 0 means the attribute was not set, so the header keeps the layout's own
        // drawable.
        if (headerImgID > 0) {
            pullHead.setBackgroundResource(headerImgID);
        }
        if (arrowID > 0) {
            arrow.setImageResource(arrowID);
        }
        // 带透明度的颜色值为负数,只判断是否设置
        if (textColor != 0) {
            headText.setTextColor(textColor);
        }
        typedArray.recycle();
    }

    // 根据当前加载状态旋转箭头方向
    private void rotateArrow() {
        float pivotX = arrow.getWidth() / 2f;
        float pivotY = arrow.getHeight() / 2f;
        // For any state other than 0 or 1 both angles stay 0, so the animation does not turn the
        // arrow.
        float formDegrees = 0f;
        float toDegrees = 0f;
        if (state == 0) { // 下拉刷新,从180度转到360度
            formDegrees = 180f;
            toDegrees = 360f;
        } else if (state == 1) { // 释放刷新,从0度转到180度
            formDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation rotateAnim = new RotateAnimation(formDegrees, toDegrees, pivotX, pivotY);
        rotateAnim.setDuration(100);
        // Fill-after keeps the arrow at its end angle, so pointing up after a release state
        // persists until the next rotation.
        rotateAnim.setFillAfter(true);
        arrow.startAnimation(rotateAnim);
    }

    // 线程暂停
    private void sleep(int interval) {
        try {
            // Runs on the AsyncTask worker thread; an interrupt is only printed and the animation
            // loop continues.
            Thread.sleep(interval);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // 根据当前的state动态隐藏或展示箭头和ProgressBar
    private void updateHeaderView() {
        if (state == 0) { // 下拉刷新
            arrow.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            headText.setText("下拉刷新");
            // Turns the arrow back only when coming from the release state, not on every pull-down
            // move.
            if (arrowState == 1) {
                rotateArrow();
            }
        } else if (state == 1) { // 释放刷新
            arrow.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            headText.setText("释放刷新");
            if (arrowState != 1) {
                rotateArrow();
            }
        } else if (state == 2) { // 刷新中
            progressBar.setVisibility(VISIBLE);
            // Clearing the animation drops the kept rotation, so the arrow is unrotated when shown
            // again.
            arrow.clearAnimation();
            arrow.setVisibility(GONE);
            headText.setText("刷新中");
        }
        // Runs for every state, so state 3 also resets the record and the next state 0 does not
        // rotate.
        arrowState = state;
    }

    // 设置item和加载控件的布局属性
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // layoutDone limits this setup to the first changed layout; later layouts keep the
        // measured values.
        if (changed && !layoutDone) {
            hiddenTopMargin = -header.getHeight();
            // Integer division truncates: a 200 px header gives -50 * 2 = -100, a 150 px header
            // gives -37 * 2 = -74.
            refreshThreshold = -header.getHeight() / 4 * 2;
            headerParams = (MarginLayoutParams) header.getLayoutParams();
            headerParams.topMargin = hiddenTopMargin;
            // Requires a content child declared after the header; with none, getChildAt returns
            // null and setOnTouchListener fails.
            content = getChildAt(1);
            content.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    System.out.println(content.getTop());
                    if (ableToPull) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                touchStartY = motionEvent.getRawY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // While the content can still scroll up, leave the move to it and
                                // restart the pull from the current position.
                                if (headerParams.topMargin <= hiddenTopMargin && content.canScrollVertically(-1)) {
                                    touchStartY = motionEvent.getRawY();
                                    return false;
                                }
                                int distance = (int)(motionEvent.getRawY() - touchStartY);
                                // The threshold is negative, so any downward move passes, and once
                                // the header is showing every move is tracked.
                                if(distance > refreshThreshold || headerParams.topMargin > hiddenTopMargin) {
                                    if(distance < touchSlop) { return false;  }
                                    // State 2 consumes moves so a drag during a refresh neither
                                    // moves the header nor reaches the content.
                                    if (state == 2){
                                        // 页面被刷新时,避免重复刷新
                                        return true;
                                    }
                                    // Uses the margin from the previous move. Example: header 200,
                                    // threshold -100; a margin of -92 gives state 1 and one of
                                    // -120 gives state 0.
                                    if(headerParams.topMargin > refreshThreshold) {
                                        state = 1;
                                    }else {
                                        state = 0;
                                    }
                                    // The header follows at about a third of the finger distance:
                                    // 300 px gives (int)(-200 + 107.1) = -92.
                                    headerParams.topMargin = (int)(hiddenTopMargin + (distance / 2.8));
                                    header.setLayoutParams(headerParams);
                                } else {
                                    return false;
                                }
                                break;
                            // Up, cancel and any other action end the pull; state 3 or 2 starts no
                            // task.
                            default:
                                if (state == 1) { // 释放刷新
                                    RefreshTask refreshTask = new RefreshTask();
                                    refreshTask.execute();
                                } else if (state == 0) { // 下拉刷新
                                    CollapseTask collapseTask = new CollapseTask();
                                    collapseTask.execute();
                                }
                                break;
                        }
                        if (state == 0 || state == 1){
                            updateHeaderView();
                        }
                    }
                    // Events are consumed while pulling, and down is always claimed so later
                    // events of the gesture still reach this listener.
                    return state == 0 || state == 1 || view.onTouchEvent(motionEvent)
                            || motionEvent.getAction() == MotionEvent.ACTION_DOWN;
                }
            });
            header.setLayoutParams(headerParams);
            layoutDone = true;
        }
    }

    /**
     * Shows the header fully, then parks it at refreshThreshold in the refreshing state.
     */
    class RefreshTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Works on a local copy, 30 px per 10 ms. A margin of 100 publishes 0 three times,
            // then reaches -20 and stops; onPostExecute applies the threshold.
            int topMarign = headerParams.topMargin;
            while(true) {
                topMarign -= 30;
                if(topMarign <= 0) {
                    break;
                }else{
                    publishProgress(0);
                    sleep(10);
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread. State 2 is set and onRefresh is called here.
            state = 2;
            // Called directly on the UI thread, so it switches the header to the progress bar and
            // sets the margin to refreshThreshold, for example -100 for a 200 px header.
            onProgressUpdate(refreshThreshold);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
        @Override
        protected void onProgressUpdate(Integer... topMargin) {
            updateHeaderView();
            headerParams.topMargin = topMargin[0];
            header.setLayoutParams(headerParams);
        }
    }

    /**
     * Example: from -100 with a hidden margin of -200, it publishes -130, -160 and -190, then
     * clamps to -200.
     */
    class CollapseTask extends  AsyncTask<Void, Integer, Integer> {
        @Override
        protected Integer doInBackground(Void... voids) {
            int topMargin = headerParams.topMargin;
            while(true) {
                topMargin = topMargin - 30;
                // Clamping makes the final margin exactly hiddenTopMargin, never lower.
                if(topMargin <= hiddenTopMargin) {
                    topMargin = hiddenTopMargin;
                    break;
                }else{
                    publishProgress(topMargin);
                    sleep(10);
                }
            }
            return topMargin;
        }

        @Override
        protected void onPostExecute(Integer topMargin) {
            headerParams.topMargin = topMargin;
            header.setLayoutParams(headerParams);
            // State 3 lets the next drag start a new pull; until then a refreshing layout still
            // consumes moves.
            state = 3;
        }

        @Override
        protected void onProgressUpdate(Integer... topMargin) {
            headerParams.topMargin = topMargin[0];
            header.setLayoutParams(headerParams);
        }
    }

    // 是否可以下拉刷新
    public void setAbleToPull(boolean ableToRefresh) {
        // Takes effect on the next touch event, including in the middle of a gesture.
        this.ableToPull = ableToRefresh;
    }

    // 设置下拉刷新回调
    public void setRefreshListener(OnRefreshListener refreshListener) {
        // The callback is invoked on the UI thread when RefreshTask finishes.
        this.refreshListener = refreshListener;
    }

    // 刷新完成后调用,收起下拉控件
    public void finishRefresh() {
        // Only a refresh in progress is collapsed; calls in any other state do nothing.
        if (state == 2) {
            new CollapseTask().execute();
        }
    }
}
