package com.braredex.foreignexchangeeye.view.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Container of a pullable list (the bazaar search results). */
public class PullToRefreshLayout extends RelativeLayout {
    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Content that tells a refresh container whether a pull down (refresh) or up (more) may start. */
    public interface Pullable {
        boolean canPullDown();

        boolean canPullUp();
    }
}
