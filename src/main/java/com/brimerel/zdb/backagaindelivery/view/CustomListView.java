/*
 * Touch handling and scroll callbacks share state. onScroll records the positions that
 * onTouchEvent and onScrollStateChanged read, while state and loading keep a refresh and a
 * load-more from overlapping. The header is hidden by a negative top padding equal to its measured
 * height and revealed by shrinking that padding as the finger moves. Header and footer are added
 * as non-selectable rows, and totalItemCount from onScroll counts them.
 */
package com.brimerel.zdb.backagaindelivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.util.BackAgainUtils;

/**
 * A ListView with a pull-to-refresh header (refresh_head) and, once a load listener is set, a
 * load-more footer (refresh_footer). Pulled down at the top past the header's height and let go,
 * it shows "refreshing" and calls onRefresh until onRefreshComplete. Scrolled to the end and
 * stopped, it calls onLoadMore (first visible position, visible count, total count) while load
 * more is allowed, until onLoadMoreComplete.
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * DONE hides the header. PULL_TO_REFRESH and RELEASE_TO_REFRESH follow the finger, split at
     * the header's height. REFRESHING keeps the header open until onRefreshComplete.
     */
    private static final int DONE = 0, PULL_TO_REFRESH = 1, RELEASE_TO_REFRESH = 2, REFRESHING = 3;
    /** The header moves a third of the finger's way. */
    private static final int RATIO = 3;

    private final View headView, endRootView;
    private final ImageView arrowImageView;
    private final ProgressBar headProgressBar, endProgressBar;
    private final TextView tipsTextView, lastUpdatedTextView, endTextView;
    /**
     * Measured once in the constructor. It serves both as the pull distance that arms a refresh
     * and as the negative padding that hides the header.
     */
    private final int headHeight;

    private int state = DONE;
    /**
     * True once a gesture's start Y has been taken at the top of the list; cleared on up or
     * cancel.
     */
    private boolean recorded;
    private int startY;
    /**
     * True while a load-more request is outstanding. It blocks further loads and also blocks
     * pulling the header.
     */
    private boolean loading;
    private boolean canLoadMore = true;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        headView = inflater.inflate(R.layout.refresh_head, this, false);
        arrowImageView = headView.findViewById(R.id.head_arrowImageView);
        headProgressBar = headView.findViewById(R.id.head_progressBar);
        tipsTextView = headView.findViewById(R.id.head_tipsTextView);
        lastUpdatedTextView = headView.findViewById(R.id.head_lastUpdatedTextView);
        // Measuring with unspecified specs before layout gives the header's natural height, which
        // is needed to hide it before it is first drawn.
        headView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headHeight = headView.getMeasuredHeight();
        addHeaderView(headView, null, false);
        // Applies the hiding padding so the list starts with the header out of sight.
        setHeadState(DONE);

        endRootView = inflater.inflate(R.layout.refresh_footer, this, false);
        endTextView = endRootView.findViewById(R.id.load_more);
        endProgressBar = endRootView.findViewById(R.id.pull_to_refresh_progress);
        // The footer is only added once a load listener arrives, but its text is set now so it is
        // ready then.
        setEndState();
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Sets the load listener and shows the footer. */
    public void setOnLoadListener(OnLoadMoreListener listener) {
        // The footer is added only when the first non-null listener arrives, so replacing one
        // listener with another does not add it twice.
        if (loadMoreListener == null && listener != null) {
            addFooterView(endRootView, null, false);
        }
        loadMoreListener = listener;
    }

    /** Off: no more pages are asked for (the footer says so, a load under way ends) until it is turned on again. */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Turning load-more off also ends a load in progress, so the footer stops its spinner.
        if (!canLoadMore) loading = false;
        setEndState();
    }

    public void setEndRootViewPadding(int left, int top, int right, int bottom) {
        endRootView.setPadding(left, top, right, bottom);
    }

    public void setEndRootViewBackgroundColor(int color) {
        endRootView.setBackgroundColor(color);
    }

    public void onRefreshComplete() {
        if (state == REFRESHING) {
            // Only a refresh that actually ran stamps the time; in any other state the call just
            // hides the header.
            lastUpdatedTextView.setText(getContext().getString(R.string.p2refresh_refresh_lasttime)
                    + BackAgainUtils.getCurTimeStr());
        }
        setHeadState(DONE);
    }

    public void onLoadMoreComplete() {
        loading = false;
        setEndState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no refresh listener, or while refreshing, touches go straight to ListView.
        if (refreshListener != null && state != REFRESHING) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // The start point is taken at the first DOWN or MOVE seen while the header row
                    // is first visible. A pull that begins mid-list therefore counts only from
                    // where the top was reached.
                    if (!recorded && firstVisibleItem == 0) {
                        recorded = true;
                        startY = (int) ev.getY();
                    }
                    if (recorded && ev.getAction() == MotionEvent.ACTION_MOVE) {
                        // Example: with a 60 px header, a 240 px downward move gives offset 80,
                        // which is at least 60, so RELEASE_TO_REFRESH with top padding 20. A 90 px
                        // move gives 30, so PULL_TO_REFRESH with padding -30.
                        int offset = ((int) ev.getY() - startY) / RATIO;
                        if (offset > 0 && !loading && firstVisibleItem == 0) {
                            setHeadState(offset >= headHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH);
                            headView.setPadding(0, offset - headHeight, 0, 0);
                        } else if (state != DONE) {
                            setHeadState(DONE);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    recorded = false;
                    // CANCEL never starts a refresh, even past the threshold.
                    if (state == RELEASE_TO_REFRESH && ev.getAction() == MotionEvent.ACTION_UP) {
                        setHeadState(REFRESHING);
                        refreshListener.onRefresh();
                    } else if (state != DONE) {
                        setHeadState(DONE);
                    }
                    break;
            }
        }
        // Events are always passed on, so scrolling and clicks keep working during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    /**
     * Example: one header, one footer and 20 rows give totalItemCount 22, so a load fires when
     * scrolling stops with position 21 (the footer) last visible. An empty list, with a total of
     * 2, never asks.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Asks only when the list holds rows besides the header and footer and the footer is shown.
        if (scrollState == SCROLL_STATE_IDLE && loadMoreListener != null && canLoadMore && !loading
                && state == DONE && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == totalItemCount - 1) {
            // Set before calling the listener so later idle scroll states cannot fire a second
            // load. onLoadMoreComplete or setCanLoadMore(false) clears it.
            loading = true;
            setEndState();
            loadMoreListener.onLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Keeps the arrow, spinner, tip text and header padding in line with the state. PULL and
     * RELEASE leave the padding to onTouchEvent.
     */
    private void setHeadState(int newState) {
        state = newState;
        arrowImageView.setVisibility(newState == REFRESHING ? View.GONE : View.VISIBLE);
        arrowImageView.setRotation(newState == RELEASE_TO_REFRESH ? 180 : 0);
        headProgressBar.setVisibility(newState == REFRESHING ? View.VISIBLE : View.GONE);
        if (newState == RELEASE_TO_REFRESH) {
            tipsTextView.setText(R.string.p2refresh_release_refresh);
        } else if (newState == REFRESHING) {
            tipsTextView.setText(R.string.p2refresh_doing_head_refresh);
            // Zero padding shows the whole header while refreshing.
            headView.setPadding(0, 0, 0, 0);
        } else {
            tipsTextView.setText(R.string.p2refresh_pull_to_refresh);
            if (newState == DONE) {
                headView.setPadding(0, -headHeight, 0, 0);
            }
        }
    }

    /**
     * The footer shows a spinner only while loading; otherwise its text tells whether more can be
     * loaded.
     */
    private void setEndState() {
        endProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            endTextView.setText(R.string.p2refresh_doing_end_refresh);
        } else {
            endTextView.setText(canLoadMore ? R.string.p2refresh_end_load_more : R.string.loading_no_more);
        }
    }
}
