/*
 * Takes the trimmed text from the search field, whether the search button or the keyboard's search
 * action was used, and shows the matching posts by placing a fresh BarListFragment in the results
 * container. Each search builds a new fragment, so paging always restarts from the first page.
 */
package com.vallatec.exposure.exposureui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.vallatec.exposure.exposureui.fragment.BarListFragment;

/** Searches the exposure posts of every category by a keyword; the results are a BarListFragment. */
public class ExposureSearchActivity extends AppCompatActivity {

    private EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exposure_search);
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Only the keyboard's search action is consumed; returning false for any other action
        // leaves the editor's default handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        // Input of only spaces trims to empty, so no request is made and a toast is shown instead.
        if (keyword.isEmpty()) {
            DUtils.toastShow("请输入关键字");
            return;
        }
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        Bundle args = new Bundle();
        // With a non-null keyword, BarListFragment treats itself as a non-category page, so it
        // posts no send-button events and listens only for language changes.
        args.putString("id", "all");
        args.putString("keyword", keyword);
        BarListFragment results = new BarListFragment();
        results.setArguments(args);
        // replace drops the previous results fragment, so its receiver is unregistered when that
        // fragment is destroyed.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_results, results).commit();
    }
}
