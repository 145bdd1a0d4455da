/*
 * Shows the mediation tab: a search entry, a child list fragment, two summary figures and a bottom
 * button that opens a category picker dialog. initViews adds the child fragment, wires the button
 * and requests the category list, while every onResume requests the summary figures. Both replies
 * come back through the weak-reference handler to handleMessage, keyed by what codes 130 and 1.
 * Category replies refill categoryBeans, which setDialog reads each time it builds the dialog;
 * summary replies go to setSolvedStatistics. showBottomBtn and hideBottomBtn slide the button in
 * and out, tracking its state in bottomBtnShowing.
 */
package com.braredex.foreignexchangeeye.view.mediate;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.controller.fristpage.TraderController;
import com.braredex.foreignexchangeeye.entity.BaseWrapper;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.BaseResponse;
import com.braredex.foreignexchangeeye.entity.my.SolvedStatisticsEntity;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.util_tool.okhttps.Utils;
import com.braredex.foreignexchangeeye.view.firstpage.SearchActivity;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;
import com.vallatec.exposure.data.ExposureCategoryBean;
import com.vallatec.exposure.exposureui.ExposurePlatSelectActivity;
import com.vallatec.exposure.exposureui.fragment.MediateSubFragment;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;
import com.vallatec.exposure.framework.utils.DensityUtils;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.utils.ScreenUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediateTabFragment extends BaseExposureFragment implements WeakRefHandler.HandlerFunc {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.btn_mediate_bottom)
    ConstraintLayout btnMediateBottom;

    /**
     * Filled only by a successful what-130 reply. Until that reply arrives, the dialog opens with
     * no category items.
     */
    private final List<ExposureCategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Lets showBottomBtn and hideBottomBtn act only on a real change of state, so repeated calls
     * do not restart the slide. It starts false, so the first showBottomBtn animates.
     */
    private boolean bottomBtnShowing = false;

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        MediateSubFragment fragment = MediateSubFragment.newInstance(0);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        // Allowing state loss keeps the commit from throwing if the host's state has already been
        // saved.
        transaction.commitAllowingStateLoss();

        btnMediateBottom.setOnClickListener(v -> {
            // A user who is not logged in is sent to the login screen and no dialog is built.
            if (!UserController.isUserLogin(mContext)) {
                startActivity(new Intent(mContext, LoginDialogActivity.class));
                return;
            }

            setDialog();
        });

        // The reply arrives as what 130 and is handled by onMessage130Response.
        TraderController.getExposureCateData(mHandler, 130);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tab_mediate;
    }

    @OnClick({R.id.ll_frist_sreach})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_frist_sreach) {
            // Repeat taps within the double-click window are ignored, so only one search screen
            // opens.
            if (Utils.isDoubleClick()) return;
            //打开搜索页面
            startActivity(new Intent(mContext, SearchActivity.class));
        }
    }

    private void setDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_exposure_send, null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomExposure);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The content spans the full screen width, and the window sits at the bottom with the
        // bottom-sheet animation style.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(contentView, lp);

        final FlowLayout flowLayout = contentView.findViewById(R.id.dialog_exposure_flowlayout);
        final ImageView imageView = contentView.findViewById(R.id.dialog_send_delete);
        flowLayout.setVisibility(View.VISIBLE);
        flowLayout.removeAllViews();
        for (int i = 0; i < categoryBeans.size(); i++) {
            final View sortView = View.inflate(mContext, R.layout.exposure_sort_item, null);
            TextView tv = sortView.findViewById(R.id.activity_exposure_induce_tv);
            tv.setText(categoryBeans.get(i).getName());
            ImageView img = sortView.findViewById(R.id.activity_exposure_induce_iv);
            Glide.with(this).load(categoryBeans.get(i).getIcon()).apply(PicUtil.getGlideRequest()).into(img);
            sortView.setTag(i);
            // pos is a final copy of i, so the click handler and the animation can use it. Both
            // read categoryBeans only when they run.
            final int pos = i;
            sortView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ExposurePlatSelectActivity.class);
                // The picked category's cid and name go to the platform selection screen, along
                // with the mediate flag.
                intent.putExtra("cid", categoryBeans.get(pos).getCid());
                intent.putExtra("name", categoryBeans.get(pos).getName());
                intent.putExtra("mediate", true);
                startActivity(intent);
                dialog.dismiss();
            });

            int dialogWidth = ScreenUtils.getScreenWidth(mContext);
            // Integer division runs before the 0.5f is added, so with a 1081-pixel screen, 1081 /
            // 4 = 270, then 270.5 is cast to 270. Each item gets a quarter of the width.
            int itemWidth = (int) (dialogWidth / 4 + 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Items start hidden and are shown only inside the posted runnable, just before their
            // slide starts.
            sortView.setVisibility(View.GONE);
            flowLayout.addView(sortView, params);

            // About 10 ms after layout, each item becomes visible and slides up from 400 px below
            // its place. Its start is delayed by pos × 60 ms, so item 3 starts 180 ms after item
            // 0. The overshoot interpolator makes it pass its place slightly and settle back.
            flowLayout.postDelayed(() -> {
                sortView.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(sortView, "translationY", 400, 0);
                animator.setStartDelay(pos * 60L);  //依次延迟，一次排开
                animator.setDuration(750);
                animator.setInterpolator(new OvershootInterpolator(1.5f));
                animator.start();

            }, 10);
        }

        // The close icon only dismisses the dialog; picking an item also dismisses it after
        // starting the next screen.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    /**
     * Builds a tab label: position 0 is bold at 16 sp in the darker colour, and every other
     * position is 15 sp in the lighter grey.
     */
    private View getTabView(int position, String title) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_tab_layout, null);
        TextView textView = view.findViewById(R.id.tv_news_title);
        textView.setText(title);
        if (position == 0) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextSize(15);
            textView.setTextColor(Color.parseColor("#676767"));
        }
        return view;
    }


    public void setSolvedStatistics(SolvedStatisticsEntity statistics) {
        // Returns early when the views are not bound, so a reply that arrives outside the bound
        // period changes nothing.
        if (tvMoney == null) return;
        String amount = statistics.getThree_month_amount();

        // Cuts the amount at the first occurrence of the currency code. For example, "1,200USD"
        // with code "USD" gives index 5 and shows "1,200". Without the code, the whole string is
        // shown.
        int index = amount.indexOf(statistics.getCurrency_code());
        if (index != -1) amount = amount.substring(0, index);
        tvMoney.setText(amount);
        tvPeople.setText(String.valueOf(statistics.getCount()));

        // Both figures shrink to fit their boxes, from 23 sp down to 12 sp in 1 sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvMoney, 12, 23, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvPeople, 12, 23, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    protected void setHandler() {
        // The handler passes each message back to handleMessage on this fragment.
        mHandler = new WeakRefHandler(this);
    }

    public void showBottomBtn(){
        if (bottomBtnShowing) return;
        bottomBtnShowing = true;
        btnMediateBottom.setVisibility(View.VISIBLE);
        // Slides up from 70 dp below into place over 300 ms.
        int top = DensityUtils.dp2px(mContext, 70);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, top, 0f);
        translateAnimation.setDuration(300);
        btnMediateBottom.setAnimation(translateAnimation);
    }

    public void hideBottomBtn(){
        if (!bottomBtnShowing) return;
        bottomBtnShowing = false;
        btnMediateBottom.setVisibility(View.GONE);
        int top = DensityUtils.dp2px(mContext, 70);
        // Uses the reverse translation, from its place to 70 dp below, over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, top);
        translateAnimation.setDuration(300);
        btnMediateBottom.setAnimation(translateAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the figures refresh each time the tab returns; the reply
        // arrives as what 1.
        NetworkConnectionIMController.getSolvedMoneyAndPeople(mHandler, 1);
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive after the host activity is finishing or destroyed are dropped before
        // any view is touched.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        switch (msg.what) {
            case 1:
                onMessage1Response(msg.obj.toString());
                break;
            case 130:
                onMessage130Response(msg);
                break;
        }
    }

    private void onMessage130Response(Message msg) {
        // Only status 200 replaces the list; any other status keeps the previous categories.
        if (msg.arg1 == 200) {
            String result = msg.obj.toString();
            try {
                Gson gson = new Gson();
                // The list is cleared before parsing, so if an element fails midway it keeps only
                // the items parsed before the failure.
                categoryBeans.clear();
                JSONObject jo = new JSONObject(result);
                JSONArray ja = jo.getJSONArray("Data");
                for (int i = 0; i < ja.length(); i++) {
                    ExposureCategoryBean entity = gson.fromJson(ja.getJSONObject(i).toString(), ExposureCategoryBean.class);
                    categoryBeans.add(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onMessage1Response(String json) {
        // The anonymous TypeToken subclass records the nested generic type, so Gson can build the
        // wrapper, the response and the entity together.
        Type type = new TypeToken<BaseWrapper<BaseResponse<SolvedStatisticsEntity>>>() {
        }.getType();
        BaseWrapper<BaseResponse<SolvedStatisticsEntity>> data = new Gson().fromJson(json, type);
        // Both the outer wrapper and the inner response must report success before the figures are
        // updated.
        if (data.isSuccess() && data.getData().isSucceed()) {
            setSolvedStatistics(data.getData().getResult());
        }
    }
}
