package com.vallatec.exposure.exposureui.fragment;

import com.vallatec.exposure.framework.http.TopicController;

/** The signed-in user's own exposure posts, newest first, paged as BarListFragment pages them. */
public class PersonExpousreFragment extends BarListFragment {

    @Override
    protected boolean isCategoryPage() {
        return false;
    }

    @Override
    protected void request(int page) {
        TopicController.getMyTopicList(page, PAGE_SIZE, mHandler, 1);
    }
}
