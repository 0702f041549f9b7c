// Stand-in for SpringView (com.liaoinstan.springview, not served on Maven Central): a pull-to-refresh
// container around one list. Pulling the list down from its top past the header's height calls
// onRefresh; pulling it up from its end past the footer's height, while the footer is enabled, calls
// onLoadmore; onFinishFreshAndLoad ends either and hides the header or footer again.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** What a header or footer gives: its view and the callbacks of a pull. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** The refresh or load starts. */
        void onStartAnim();

        /** The pull crosses the limit: true going past it, false coming back under it. */
        void onLimitDes(View rootView, boolean upORdown);

        /** The pull moved; dy is the distance it shows. */
        void onDropAnim(View rootView, int dy);

        /** The refresh or load ended. */
        void onFinishAnim();
    }

    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;
    /** The list moves half the finger's distance. */
    private static final float DRAG_RATE = 0.5f;

    private OnFreshListener listener;
    private BaseHeader header;
    private BaseFooter footer;
    private View headerView;
    private View footerView;
    private boolean enableFooter = true;

    private final int touchSlop;
    private int state = IDLE;
    private float downY;
    private boolean pullDown;
    private boolean pastLimit;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public OnFreshListener getListener() {
        return listener;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public BaseHeader getHeader() {
        return header;
    }

    public void setHeader(BaseHeader header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView);
    }

    public BaseFooter getFooter() {
        return footer;
    }

    public void setFooter(BaseFooter footer) {
        if (footerView != null) removeView(footerView);
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        footerView.setVisibility(enableFooter ? VISIBLE : GONE);
        addView(footerView);
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
        if (footerView != null) footerView.setVisibility(enableFooter ? VISIBLE : GONE);
    }

    /** Ends a running refresh or load: the header or footer hides and the list returns to its place. */
    public void onFinishFreshAndLoad() {
        if (state == REFRESHING) {
            header.onFinishAnim();
        } else if (state == LOADING) {
            footer.onFinishAnim();
        } else {
            return;
        }
        state = IDLE;
        scrollTo(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header waits above the top edge and the footer below the bottom edge; a pull scrolls
        // this view so that one of them comes into sight.
        int width = right - left;
        int height = bottom - top;
        if (headerView != null) {
            headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        }
        if (footerView != null) {
            footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && startPull(ev.getY() - downY)) {
                    drag(ev.getY() - downY);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when the list does not take the touch (for example an empty one).
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == PULLING || (state == IDLE && startPull(ev.getY() - downY))) {
                    drag(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING) release();
                break;
        }
        return true;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    /** A pull down starts at the list's top, a pull up at its end while the footer is enabled. */
    private boolean startPull(float dy) {
        if (Math.abs(dy) <= touchSlop) return false;
        View content = getContent();
        boolean down = dy > 0;
        boolean can = down
                ? headerView != null && (content == null || !content.canScrollVertically(-1))
                : enableFooter && footerView != null && (content == null || !content.canScrollVertically(1));
        if (can) {
            state = PULLING;
            pullDown = down;
            pastLimit = false;
        }
        return can;
    }

    private void drag(float dy) {
        int offset = (int) (dy * DRAG_RATE);
        offset = pullDown ? Math.max(offset, 0) : Math.min(offset, 0);
        scrollTo(0, -offset);
        DragHander handler = pullDown ? header : footer;
        View view = pullDown ? headerView : footerView;
        handler.onDropAnim(view, Math.abs(offset));
        boolean past = Math.abs(offset) >= limit(view);
        if (past != pastLimit) {
            pastLimit = past;
            handler.onLimitDes(view, past);
        }
    }

    private void release() {
        if (!pastLimit) {
            state = IDLE;
            scrollTo(0, 0);
            return;
        }
        if (pullDown) {
            state = REFRESHING;
            scrollTo(0, -limit(headerView));
            header.onStartAnim();
            if (listener != null) listener.onRefresh();
        } else {
            state = LOADING;
            scrollTo(0, limit(footerView));
            footer.onStartAnim();
            if (listener != null) listener.onLoadmore();
        }
    }

    /** The distance a pull must show: the header's or footer's height, 60dp before it is laid out. */
    private int limit(View view) {
        int height = view.getHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }
}
