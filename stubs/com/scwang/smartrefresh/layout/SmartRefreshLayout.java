// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container around one content view (its first child that is neither a header nor a footer) with a
 * header above it and a footer below it. Pulling the content down past its top shows the header, and
 * releasing it beyond the header's height starts a refresh; pulling it up past its end shows the footer,
 * and releasing it beyond the footer's height loads more (as does reaching the end while scrolling, when
 * auto load-more is on). {@code finishRefresh}/{@code finishLoadMore} end them. Children that implement
 * {@link RefreshHeader}/{@link RefreshFooter} serve as header and footer; without them a
 * {@link MaterialHeader} and a {@link ClassicsFooter} are used.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    /** Set by the horizontal variant: the drag then runs along x, the header on the left, the footer on the right. */
    protected boolean mHorizontal;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int mHeaderExtent;
    private int mFooterExtent;
    private int mSpinner;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mNoMoreData;
    private float mDragRate = 0.5f;
    private int mReboundDuration = 250;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mDragStart;
    /** 1 while the header is dragged, -1 while the footer is, 0 otherwise. */
    private int mDragDirection;
    private boolean mWasAtEnd;
    private ValueAnimator mAnimator;

    private final Runnable mRebound = new Runnable() {
        @Override
        public void run() {
            if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
                setState(RefreshState.None);
                animateSpinner(0);
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mContent == null) {
                return;
            }
            float x = mContent.getWidth() / 2f;
            float y = mContent.getHeight() / 2f;
            boolean atEnd = isShown() && !canScroll(mContent, 1, x, y) && canScroll(mContent, -1, x, y);
            if (atEnd && !mWasAtEnd && mEnableAutoLoadMore && canLoadMore() && !mNoMoreData
                    && mState == RefreshState.None) {
                startLoadMore(false);
            }
            mWasAtEnd = atEnd;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureChildren();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    /** Sorts the children into header, footer and content, adding the default header and footer where none is given. */
    private void ensureChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                takeHeader((RefreshHeader) child);
            } else if (child instanceof RefreshFooter && mFooter == null) {
                takeFooter((RefreshFooter) child);
            } else if (mContent == null && !(child instanceof RefreshInternal)) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            setRefreshHeader(new MaterialHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        if (header.getView().getParent() == null) {
            addView(header.getView());
        }
        takeHeader(header);
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        if (footer.getView().getParent() == null) {
            addView(footer.getView());
        }
        takeFooter(footer);
    }

    private void takeHeader(RefreshHeader header) {
        mHeader = header;
        mHeaderExtent = extentOf(header.getView(), 60);
        header.onInitialized(this, mHeaderExtent, maxDrag(mHeaderExtent));
    }

    private void takeFooter(RefreshFooter footer) {
        mFooter = footer;
        mFooterExtent = extentOf(footer.getView(), 50);
        footer.onInitialized(this, mFooterExtent, maxDrag(mFooterExtent));
        footer.setNoMoreData(mNoMoreData);
    }

    /** The size along the drag that the view's layout params fix, else the default in dp. */
    private int extentOf(View view, int defaultDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int size = params == null ? 0 : mHorizontal ? params.width : params.height;
        return size > 0 ? size : (int) (defaultDp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int maxDrag(int extent) {
        return extent * 5 / 2;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnLoadmoreListener(final OnLoadmoreListener listener) {
        mLoadMoreListener = listener == null ? null : new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadmore(refreshLayout);
            }
        };
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setEnableLoadmore(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
    }

    public void setEnableAutoLoadmore(boolean enabled) {
        setEnableAutoLoadMore(enabled);
    }

    /** Whether the content moves down with the header (else the header slides in over it). */
    public void setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
    }

    /** This layout never bounces the content past its edges after a fling, so there is nothing to switch. */
    public void setEnableOverScrollBounce(boolean enabled) {
    }

    /** This layout drags the content only to refresh or to load, so there is nothing to switch. */
    public void setEnableOverScrollDrag(boolean enabled) {
    }

    /** The header or footer moves by the finger's distance times this rate. */
    public void setDragRate(float rate) {
        mDragRate = rate;
    }

    public void setReboundDuration(int duration) {
        mReboundDuration = duration;
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
    }

    public void setLoadmoreFinished(boolean finished) {
        setNoMoreData(finished);
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    /**
     * Starts a refresh as a pull would, once the layout is attached and at rest. Like the library's, it answers
     * whether a refresh starts: whether the layout is at rest now.
     */
    public boolean autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (atRest()) {
                    startRefresh();
                }
            }
        });
        return atRest();
    }

    private boolean atRest() {
        return mEnableRefresh && mDragDirection == 0 && (mState == RefreshState.None
                || mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish);
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                int wait = mHeader.onFinish(SmartRefreshLayout.this, true);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderFinish(mHeader, true);
                }
                setState(RefreshState.RefreshFinish);
                postDelayed(mRebound, Math.max(wait, 0));
            }
        }, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        finishLoadMore(delayed, false);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(0, true);
    }

    public void finishLoadmore() {
        finishLoadMore();
    }

    public void finishLoadmore(int delayed) {
        finishLoadMore(delayed);
    }

    public void finishLoadmoreWithNoMoreData() {
        finishLoadMoreWithNoMoreData();
    }

    private void finishLoadMore(int delayed, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (mState != RefreshState.Loading) {
                    return;
                }
                int wait = mFooter.onFinish(SmartRefreshLayout.this, true);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onFooterFinish(mFooter, true);
                }
                setState(RefreshState.LoadFinish);
                postDelayed(mRebound, Math.max(wait, 0));
            }
        }, delayed);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && (mLoadMoreListener != null || mMultiPurposeListener != null);
    }

    private void startRefresh() {
        ensureChildren();
        int max = maxDrag(mHeaderExtent);
        mHeader.onReleased(this, mHeaderExtent, max);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderReleased(mHeader, mHeaderExtent, max);
        }
        animateSpinner(mHeaderExtent);
        setState(RefreshState.Refreshing);
        mHeader.onStartAnimator(this, mHeaderExtent, max);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(mHeader, mHeaderExtent, max);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore(boolean released) {
        ensureChildren();
        int max = maxDrag(mFooterExtent);
        if (released) {
            mFooter.onReleased(this, mFooterExtent, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterReleased(mFooter, mFooterExtent, max);
            }
        }
        animateSpinner(-mFooterExtent);
        setState(RefreshState.Loading);
        mFooter.onStartAnimator(this, mFooterExtent, max);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(mFooter, mFooterExtent, max);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target).setDuration(mReboundDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.start();
    }

    /** Moves the header (spinner > 0) or the footer (spinner < 0) and the content by the spinner, in px. */
    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        if (mContent != null) {
            setOffset(mContent, spinner > 0 && !mEnableHeaderTranslationContent ? 0 : spinner);
        }
        if (mHeader != null && (spinner > 0 || old > 0)) {
            int offset = Math.max(spinner, 0);
            int max = maxDrag(mHeaderExtent);
            float percent = offset / (float) mHeaderExtent;
            setOffset(mHeader.getView(), offset);
            mHeader.onMoving(dragging, percent, offset, mHeaderExtent, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(mHeader, dragging, percent, offset, mHeaderExtent, max);
            }
        }
        if (mFooter != null && (spinner < 0 || old < 0)) {
            int offset = Math.max(-spinner, 0);
            int max = maxDrag(mFooterExtent);
            float percent = offset / (float) mFooterExtent;
            setOffset(mFooter.getView(), -offset);
            mFooter.onMoving(dragging, percent, offset, mFooterExtent, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterMoving(mFooter, dragging, percent, offset, mFooterExtent, max);
            }
        }
    }

    private void setOffset(View view, float offset) {
        if (mHorizontal) {
            view.setTranslationX(offset);
        } else {
            view.setTranslationY(offset);
        }
    }

    /** Whether the view under (x, y), or one inside it under that point, can still scroll in the direction. */
    private boolean canScroll(View view, int direction, float x, float y) {
        if (mHorizontal ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childY >= 0 && childX < child.getWidth()
                        && childY < child.getHeight() && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection != 0 || tryStartDrag(ev);
            default:
                return mDragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return mContent != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection != 0 || tryStartDrag(ev)) {
                    drag(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts dragging the header or the footer once the finger has moved along the drag past the content's edge. */
    private boolean tryStartDrag(MotionEvent ev) {
        if (mContent == null || mState != RefreshState.None || !isEnabled()) {
            return false;
        }
        float along = mHorizontal ? ev.getX() - mDownX : ev.getY() - mDownY;
        float across = mHorizontal ? ev.getY() - mDownY : ev.getX() - mDownX;
        if (Math.abs(along) < mTouchSlop || Math.abs(along) < Math.abs(across)) {
            return false;
        }
        float x = mDownX - mContent.getLeft() - mContent.getTranslationX();
        float y = mDownY - mContent.getTop() - mContent.getTranslationY();
        if (along > 0 && mEnableRefresh && !canScroll(mContent, -1, x, y)) {
            mDragDirection = 1;
        } else if (along < 0 && canLoadMore() && !canScroll(mContent, 1, x, y)) {
            mDragDirection = -1;
        } else {
            return false;
        }
        ensureChildren();
        mDragStart = mHorizontal ? ev.getX() : ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void drag(MotionEvent ev) {
        // The spinner follows the finger in a straight line and stops flat at two and a half
        // header or footer extents, whereas the library's drag slows down more and more as the
        // pull nears that limit.
        float distance = ((mHorizontal ? ev.getX() : ev.getY()) - mDragStart) * mDragRate;
        if (mDragDirection > 0) {
            int spinner = (int) Math.min(Math.max(distance, 0), maxDrag(mHeaderExtent));
            moveSpinner(spinner, true);
            setState(spinner >= mHeaderExtent ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int spinner = (int) Math.max(Math.min(distance, 0), -maxDrag(mFooterExtent));
            moveSpinner(spinner, true);
            setState(-spinner >= mFooterExtent && !mNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore(true);
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width += mContent.getMeasuredWidth();
            height += mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mHeader != null) {
            measureEdge(mHeader.getView(), mHeaderExtent, innerWidth, innerHeight);
        }
        if (mFooter != null) {
            measureEdge(mFooter.getView(), mFooterExtent, innerWidth, innerHeight);
        }
    }

    private void measureEdge(View view, int extent, int innerWidth, int innerHeight) {
        view.measure(MeasureSpec.makeMeasureSpec(mHorizontal ? extent : innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mHorizontal ? innerHeight : extent, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            if (mHorizontal) {
                header.layout(left - mHeaderExtent, top, left, bottom);
            } else {
                header.layout(left, top - mHeaderExtent, right, top);
            }
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            if (mHorizontal) {
                footer.layout(right, top, right + mFooterExtent, bottom);
            } else {
                footer.layout(left, bottom, right, bottom + mFooterExtent);
            }
        }
    }
}
