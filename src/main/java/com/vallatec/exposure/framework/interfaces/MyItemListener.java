package com.vallatec.exposure.framework.interfaces;

import android.view.View;

/** Click on a list row. */
public interface MyItemListener {
    void onItemClick(View view, int position);
}
