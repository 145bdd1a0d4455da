/*
 * Shows a four-tab pager of sub-lists and rankings, two summary figures, and a bottom button that
 * opens a category picker dialog. initViews builds the sub-fragments and adapter, links the tab
 * bar to the pager, styles each tab through a custom view, and requests the category list. The
 * reply comes back through the handler as message 130 and fills categoryBeans, which setDialog
 * reads each time the dialog opens. MediateSubFragment calls showBottomBtn and hideBottomBtn as
 * its lists scroll, and bottomBtnShowing keeps each slide from replaying. setSolvedStatistics and
 * switchToSolvedMoney are called from outside to update the figures and pick a tab.
 */
package com.vallatec.exposure.exposureui.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.TextViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.my.SolvedStatisticsEntity;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.vallatec.exposure.adapter.AllSearchPageAdapater;
import com.vallatec.exposure.data.ExposureCategoryBean;
import com.vallatec.exposure.exposureui.ExposurePlatSelectActivity;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;
import com.vallatec.exposure.framework.utils.DensityUtils;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.utils.ScreenUtils;
import com.vallatec.exposure.xTabView.XTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediateFragment extends BaseExposureFragment implements WeakRefHandler.HandlerFunc {

    /**
     * Tab titles in pager order. Their count must match the four fragments added in initFragment,
     * because initViews indexes this array by tab position.
     */
    private final String[] mTabTitles = {"已解决", "已解决金额", "处理速度", "已解决人数"};
    /**
     * Shared with the pager adapter, which is built over this same list in initFragment.
     */
    private final ArrayList<Fragment> mTabFragments = new ArrayList<>();
    /**
     * Filled by onMessage4Response and read by setDialog. It stays empty until the category reply
     * arrives, and the dialog opens with no items in that case.
     */
    private final List<ExposureCategoryBean> categoryBeans = new ArrayList<>();
    private AllSearchPageAdapater fragmentPagerAdapter;
    /**
     * Guards showBottomBtn and hideBottomBtn so each slide runs only on a real state change, not
     * on every scroll-state event.
     */
    private boolean bottomBtnShowing = false;

    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.btn_mediate_bottom)
    ConstraintLayout btnMediateBottom;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mediate;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // Must run before setAdapter, because the adapter is created inside initFragment and would
        // still be null here otherwise.
        initFragment();
        mViewPager.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below runs four times.
        mTabLayout.setupWithViewPager(mViewPager);

        //遍历设置每个Tab的自定义View
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null){
                // The custom view replaces the default tab label, so the selection styling below
                // works on its title view rather than on the tab text.
                tab.setCustomView(getTabView(i, mTabTitles[i]));
            }
        }
        // Restyles the title in the tab's custom view on each selection change. Tabs without a
        // custom view are left as they are.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvContent = tab.getCustomView().findViewById(R.id.tv_news_title);
                    tvContent.setTextSize(15);
                    tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvContent.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvContent = tab.getCustomView().findViewById(R.id.tv_news_title);
                    tvContent.setTextSize(14);
                    tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvContent.setTextColor(Color.parseColor("#676767"));
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Selects the first tab explicitly so the pager and tab bar start on the first list.
        XTabLayout.Tab tab = mTabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }

        // Users who are not logged in are sent to LoginDialogActivity instead of getting the
        // dialog.
        btnMediateBottom.setOnClickListener(v -> {
            if (!UserController.isUserLogin(mContext)) {
                Intent intent = new Intent(mContext, LoginDialogActivity.class);
                startActivity(intent);
            } else {
                setDialog();
            }
        });
        // The 130 passed here is the message code that handleMessage routes to onMessage4Response.
        TraderController.getExposureCateData(mHandler, 130);
    }

    /**
     * Builds a bottom-anchored dialog whose flow layout holds one tappable item per loaded
     * category, each showing its name and icon. Tapping an item opens ExposurePlatSelectActivity
     * and closes the dialog. Items are rebuilt from categoryBeans on every call.
     */
    private void setDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_exposure_send, null);
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 设置window动画
        window.setWindowAnimations(R.style.AnimBottomExposure);
        window.setGravity(Gravity.BOTTOM);
        // 设置dialog大小
        dialog.setContentView(layout, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
        FlowLayout flowLayout = layout.findViewById(R.id.dialog_exposure_flowlayout);
        ImageView ivDelete = layout.findViewById(R.id.dialog_send_delete);
        flowLayout.setVisibility(View.VISIBLE);
        // Clears any views from the freshly inflated layout before the category items are added.
        flowLayout.removeAllViews();
        for (int i = 0; i < categoryBeans.size(); i++) {
            View view = View.inflate(mContext, R.layout.exposure_sort_item, null);
            TextView textView = view.findViewById(R.id.activity_exposure_induce_tv);
            textView.setText(categoryBeans.get(i).getName());
            ImageView imageView = view.findViewById(R.id.activity_exposure_induce_iv);
            Glide.with(this).load(categoryBeans.get(i).getIcon()).apply(PicUtil.getGlideRequest()).into(imageView);

            view.setTag(i);
            // Copied to a final local so that the click lambda and the delayed animation each see
            // this item's own index.
            final int pos = i;
            view.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ExposurePlatSelectActivity.class);
                // The extras carry the category id, the category name, and the mediate flag set to
                // true.
                intent.putExtra("cid", categoryBeans.get(pos).getCid());
                intent.putExtra("name", categoryBeans.get(pos).getName());
                intent.putExtra("mediate", true);
                startActivity(intent);
                dialog.dismiss();
            });

            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            // Each item takes about a quarter of the screen width. On a 1080 px wide screen, 1080
            // / 4 gives 270 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (screenWidth / 4 + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Items start hidden and are revealed by the delayed post below, so they do not flash
            // in their final place before the slide-in begins.
            view.setVisibility(View.GONE);
            flowLayout.addView(view, params);

            // 添加动画
            flowLayout.postDelayed(() -> {
                // Starts 400 px down, since the animator sets no value during its start delay.
                view.setTranslationY(400);
                view.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 400, 0);
                // Staggers the items by 60 ms each, so the fourth item (pos 3) starts 180 ms after
                // the first and the items rise one after another with an overshoot.
                animator.setStartDelay(pos * 60);
                animator.setDuration(750);
                animator.setInterpolator(new OvershootInterpolator(1.5f));
                animator.start();
            }, 10);
        }

        ivDelete.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Inflates one tab view with its title. The first tab starts bold, 16 sp and dark, and the
     * others start at 15 sp in grey, before any selection listener runs.
     */
    private View getTabView(int position, String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_tab_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_news_title);
        tvContent.setText(title);
        if (position == 0) {
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvContent.setTextSize(16);
            tvContent.setTextColor(Color.parseColor("#333333"));
        } else {
            tvContent.setTextSize(15);
            tvContent.setTextColor(Color.parseColor("#676767"));
        }
        return view;
    }

    /**
     * Adds one sub-fragment per tab in the same order as mTabTitles, so tab 1 shows the
     * TYPE_SOLVED_MONEY list that switchToSolvedMoney selects. The adapter is created only once,
     * over the shared mTabFragments list; a later call clears it through the pager instead.
     */
    private void initFragment() {
            mTabFragments.add(MediateSubFragment.newInstance(MediateSubFragment.TYPE_SOLVED));
            mTabFragments.add(MediateSubFragment.newInstance(MediateSubFragment.TYPE_SOLVED_MONEY));
            mTabFragments.add(MediateSubFragment.newInstance(MediateSubFragment.TYPE_DISPOSE_SPEED));
            mTabFragments.add(MediateSubFragment.newInstance(MediateSubFragment.TYPE_SOLVED_PEOPLE_COUNT));
        if (fragmentPagerAdapter == null) {
            fragmentPagerAdapter = new AllSearchPageAdapater(getChildFragmentManager(), Arrays.asList(mTabTitles), mTabFragments);
        } else {
            fragmentPagerAdapter.clear(mViewPager);
        }
    }

    /**
     * The null check skips the update when the views are not bound yet or have been unbound. The
     * amount string is cut at the first occurrence of the currency code, so with code "USD" the
     * text "1,250USD" becomes "1,250"; when the code is absent, the whole string is shown. Both
     * views then auto-size between 12 and 23 sp in 1 sp steps.
     */
    public void setSolvedStatistics(SolvedStatisticsEntity entity) {
        if (tvMoney != null) {
            int position = entity.getThree_month_amount().indexOf(entity.getCurrency_code());
            String three_month_amount = position != -1 ?
                    entity.getThree_month_amount().substring(0, position) : entity.getThree_month_amount();
            tvMoney.setText(three_month_amount);
            tvPeople.setText(String.valueOf(entity.getCount()));
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvMoney, 12, 23, 1, TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvPeople, 12, 23, 1, TypedValue.COMPLEX_UNIT_SP);
        }
    }

    @Override
    protected void setHandler() {
        mHandler = new WeakRefHandler(this);
    }

    public void switchToSolvedMoney() {
        // Index 1 holds the TYPE_SOLVED_MONEY sub-fragment. The tab is selected only if it is not
        // already current.
        XTabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /**
     * 展示底部button
     */
    public void showBottomBtn() {
        if (!bottomBtnShowing) {
            bottomBtnShowing = true;
            btnMediateBottom.setVisibility(View.VISIBLE);
            // The slide starts 70 dp below the resting place and moves up to it over 300 ms.
            int buttonHeight = DensityUtils.dp2px(mContext, 70);
            TranslateAnimation anim = new TranslateAnimation(0, 0, buttonHeight, 0);
            anim.setDuration(300);
            btnMediateBottom.setAnimation(anim);
        }
    }

    /**
     * 收起底部button
     */
    public void hideBottomBtn() {
        if (bottomBtnShowing) {
            bottomBtnShowing = false;
            // The view goes GONE at once, and a 300 ms animation is attached for the 70 dp
            // downward slide.
            btnMediateBottom.setVisibility(View.GONE);
            int buttonHeight = DensityUtils.dp2px(mContext, 70);
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, buttonHeight);
            anim.setDuration(300);
            btnMediateBottom.setAnimation(anim);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the host activity is finishing or destroyed are dropped, so no
        // views of a dead screen are touched.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        switch (msg.what) {
            case 130:
                onMessage4Response(msg);
                break;
        }
    }

    /**
     * Only messages whose arg1 is 200 are parsed. The list is cleared first and then refilled from
     * each object of the "Data" array. A parse error is printed and keeps whatever entries were
     * added before it, while other arg1 values leave the previous list untouched.
     */
    private void onMessage4Response(Message msg) {
        if (msg.arg1 == 200) {
            String result = msg.obj.toString();
            try {
                Gson gson = new Gson();
                categoryBeans.clear();
                JSONObject jsonObject = new JSONObject(result);
                JSONArray data = jsonObject.getJSONArray("Data");
                for (int i = 0; i < data.length(); i++) {
                    ExposureCategoryBean categoryBean = gson.fromJson(data.getJSONObject(i).toString(), ExposureCategoryBean.class);
                    categoryBeans.add(categoryBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
