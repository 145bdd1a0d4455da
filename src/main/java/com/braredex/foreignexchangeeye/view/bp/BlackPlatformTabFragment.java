/*
 * Shows a ranked list of platform entries in a pull-to-refresh RecyclerView, filled first from a
 * cached reply and then from a network reply. initViews sizes the title, sets up the refresh
 * layout, loads the ACache entry "siheyi_" + newsCode through takeData and, when online, requests
 * fresh data on handler with what 1. The handler parses the reply, replaces the contents of
 * itemsBeans, caches the raw JSON again and calls SetData, which builds the adapter once and
 * afterwards only notifies it. itemsBeans is the single list shared by the cache path, the reply
 * path, the adapter and the click listener.
 */
package com.braredex.foreignexchangeeye.view.bp;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.controller.fristpage.RegulatorController;
import com.braredex.foreignexchangeeye.entity.collect.MessageJietu;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.SiheyiListEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.braredex.foreignexchangeeye.util_tool.NetworkUtil;
import com.braredex.foreignexchangeeye.util_tool.acache.ACache;
import com.braredex.foreignexchangeeye.util_tool.analysis.GsonUtil;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.firstpage.NewTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.ClassicsHeader;
import com.braredex.foreignexchangeeye.view.firstpageslide.widget.SmartFooter;
import com.braredex.foreignexchangeeye.view.widget.pulltorefresh.PullableRecyclerView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.GildeImageView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.MyImageView;
import com.braredex.foreignexchangeeye.view.zidingyi_view.ThemeColroButton;
import com.libs.view.optional.util.Dip;
import com.libs.view.optional.util.Logx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallatec.exposure.framework.baseUi.BaseExposureFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class BlackPlatformTabFragment extends BaseExposureFragment {


    @BindView(R.id.tv_top)
    TextView tvTop;
    /**
     * Owns the pull-down and pull-up gestures; its listeners are set in initView.
     */
    @BindView(R.id.ptrl_pull_trade)
    SmartRefreshLayout ptrl_pull_trade;
    @BindView(R.id.prv_news_trade)
    PullableRecyclerView prv_news_trade;

    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    /**
     * Overlay holding the frame animation; shown while the first request runs and hidden by the
     * what -1 or 200 replies.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;

    /**
     * Refresh header built in initView with its last-refresh time display turned off.
     */
    private ClassicsHeader classicsHeader;

    /**
     * Null until the first SetData call; that null check decides between building the adapter and
     * only calling notifyDataSetChanged, and the empty-reply path in the handler also checks it.
     */
    private CommonAdapter<SiheyiListEntity.ContentBean.ResultBean> commonAdapter;

    private AnimationDrawable animationDrawable;
    private ACache aCache;
    /**
     * Used as the cache key suffix and the request argument, and compared in convert to choose the
     * medal images and the extra text row.
     */
    private String newsCode = "9210000014";
    /**
     * DIN typeface loaded once in initView and applied to the score and rank number text views.
     */
    private Typeface createFromAsset;
    /**
     * Number of entries with a non-empty slogan in the rows last set (a non-empty response, or
     * the cache shown before it). Rank numbers subtract it, so slogan rows are not counted: with 2 slogan
     * rows, position 5 shows rank 5 - 2 + 1 = 4.
     */
    private int tui_index = 0;
    /**
     * Starts true, set true by a non-empty reply and false by an empty one; the cache path leaves
     * it unchanged. It is sent in every MessageJietu post.
     */
    private boolean falg = true;


    @Override
    protected void setHandler() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tab_black_platform;
    }

    @Override
    protected void initParams() {
        // takeData reads through this cache, so it must be set before initViews runs.
        aCache = ACache.get(getActivity());
    }

    @Override
    protected void initViews() {
        // Pushing tvTop down by the status bar height keeps the title clear of the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTop.getLayoutParams();
        layoutParams.topMargin = DUtils.getStateBarHeight();
        tvTop.setLayoutParams(layoutParams);
        // initView, takeData and initData run in this order so the cached rows appear first and
        // the network reply later replaces them in the same list.
        initView();
        takeData();
        initData();
    }


    private void initData() {
        // Offline, no request is sent and the loading overlay is not shown; only the cached rows,
        // if any, stay visible.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            rl_loading.setVisibility(View.VISIBLE);
            // The reply comes back on handler with what 1 and is handled in handleMessage case 1.
            NetworkConnectionIMController.GetSiheyi_Data(newsCode, handler, 1);

        }
    }

    private void takeData() {
        // Clearing first means a missing or unreadable cache leaves an empty list rather than
        // stale rows.
        itemsBeans.clear();
        String cacheStr = aCache.getAsString("siheyi_" + newsCode);
        // The cached JSON is parsed only when DUtils.isObjEmpty(cacheStr) returns true.
        if (DUtils.isObjEmpty(cacheStr)) {
            try {
                JSONObject jsonObj = new JSONObject(cacheStr);
                // The raw result array is read as well so RegulatorController.saveLabelList can be
                // given both it and the Gson-parsed list; the reply path in the handler adds the
                // parsed list as it is.
                JSONArray jsonArray = jsonObj.getJSONObject("Content").getJSONArray("result");
                List<SiheyiListEntity.ContentBean.ResultBean> result = GsonUtil.stringToObject(cacheStr, SiheyiListEntity.class).getContent().getResult();
                this.itemsBeans.addAll(RegulatorController.saveLabelList(result, jsonArray));
                // Any exception from parsing is swallowed, so SetData then does not run and
                // itemsBeans stays empty.
                SetData();
            } catch (Exception e) {

            }

        }
    }


    private void initView() {
        createFromAsset = Typeface.createFromAsset(getActivity().getAssets(), "wikifonts/DIN-Medium.otf");
        classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setEnableLastTime(false);
        //设置下拉刷新、上拉加载相应的设置
        ptrl_pull_trade.setEnableAutoLoadMore(true);
        ptrl_pull_trade.setRefreshHeader(classicsHeader);
        ptrl_pull_trade.setRefreshFooter(new SmartFooter(getActivity()));
        ptrl_pull_trade.setHeaderHeight(35);
        ptrl_pull_trade.setFooterHeight(35);
        ptrl_pull_trade.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!NetworkUtil.isNetworkConnected(getActivity())) {
                    ptrl_pull_trade.finishLoadMore(false);
                } else {
                    ptrl_pull_trade.finishLoadMore(true);
                }
            }
        });

        ptrl_pull_trade.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!NetworkUtil.isNetworkConnected(getActivity())) {
                    ptrl_pull_trade.finishRefresh(false);
                } else {
                    // The refresh is marked finished right after sending the request, before the
                    // reply reaches the handler.
                    NetworkConnectionIMController.GetSiheyi_Data(newsCode, handler, 1);
                    ptrl_pull_trade.finishRefresh(true);
                }
            }
        });

        prv_news_trade.setPullDown(true);

        prv_news_trade.setPullUp(true);


        iv_loading.setImageResource(R.drawable.xlistview_refreshing_frame);
        // The cast requires the drawable set on the line before to be an animation-list; any other
        // drawable type throws ClassCastException.
        animationDrawable = (AnimationDrawable) iv_loading.getDrawable();
        animationDrawable.start();
    }

    /**
     * The adapter keeps this same list object, so updates clear and refill it rather than
     * assigning a new list.
     */
    private List<SiheyiListEntity.ContentBean.ResultBean> itemsBeans = new ArrayList<>();


    /**
     * A Handler built with no Looper argument delivers on the looper of the thread that creates
     * the fragment; every network reply for this fragment arrives here.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // A what -1 message only hides the loading overlay and leaves the list as it is.
                case -1: {
                    rl_loading.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    // Only a 200 status is processed; any other arg1 leaves the list, the cache
                    // and the overlay unchanged.
                    if (msg.arg1 == 200) {

                        String DataString = msg.obj.toString();
                        try {

                            // Parsing with JSONObject first makes malformed text throw before the
                            // list is cleared, so a bad reply keeps the current rows and the
                            // overlay stays visible.
                            JSONObject jsonObj = new JSONObject(DataString);
                            List<SiheyiListEntity.ContentBean.ResultBean> result = GsonUtil.stringToObject(DataString, SiheyiListEntity.class).getContent().getResult();
                            rl_loading.setVisibility(View.GONE);
                            itemsBeans.clear();
                            itemsBeans.addAll(result);

                            if (itemsBeans.size() > 0) {
                                falg = true;
                                rl_no_data.setVisibility(View.GONE);
                                // Only non-empty replies are cached, with a save time of 60 * 60 =
                                // 3600, so an empty reply never overwrites a cached list.
                                aCache.put("siheyi_" + newsCode, DataString, 60 * 60);
                                SetData();
                            } else {
                                // An empty reply shows the no-data view. SetData is not called on
                                // this path; the adapter is only told that its rows are gone.
                                falg = false;
                                rl_no_data.setVisibility(View.VISIBLE);
                                if (commonAdapter != null) {
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    break;
                }
                // The what 117 replies come from the ad statistics call made on slogan row clicks
                // and are only logged.
                case 117: {
                    try {
                        Logx.d("增加广告点击浏览记录 data=" + msg.obj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {

        //抽象数据销毁
        itemsBeans.clear();
        //动画销毁
        if (animationDrawable != null) {

            animationDrawable.stop();
            animationDrawable = null;
        }
        //消息销毁
        handler.removeMessages(1);
        //GC垃圾回收
        System.gc();
        super.onDestroy();
    }

    /**
     * Counts the slogan rows of itemsBeans into tui_index first. The first call creates the
     * layout manager, the adapter over itemsBeans and the click listener. Later calls only notify.
     * Each call then posts MessageJietu with the list view, newsCode and falg.
     */
    private void SetData() {
        tui_index = 0;
        for (int i = 0; i < itemsBeans.size(); i++) {
            if (!TextUtils.isEmpty(itemsBeans.get(i).getSlogan())) {
                tui_index++;

            }
        }
        if (commonAdapter == null) {
            // The layout manager is set only on the first SetData call, together with the adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            };
            prv_news_trade.setLayoutManager(layoutManager);

            commonAdapter = new CommonAdapter<SiheyiListEntity.ContentBean.ResultBean>(getActivity(), R.layout.siheyi_list_layout, itemsBeans) {

                @Override
                protected void convert(ViewHolder holder, SiheyiListEntity.ContentBean.ResultBean bean, final int i) {
                    final ImageView iv_regulator_item_bg_daili = holder.getView(R.id.iv_regulator_item_bg_daili);
                    final TextView tv_dealer_rank_industry = holder.getView(R.id.tv_dealer_rank_industry);
                    ThemeColroButton tv_text = holder.getView(R.id.tv_text);
                    TextView tv_quancheng = holder.getView(R.id.tv_quancheng);
                    tv_quancheng.setText(bean.getCompany());

                    RequestOptions requestOptions = new RequestOptions();
                    // The logo gets rounded corners of 3 dp, converted to pixels for the current
                    // screen density.
                    requestOptions.optionalTransform(new GildeImageView(BasicUtils.dip2px(getActivity(), 3), GildeImageView.CornerType.ALL));

                    GlideApp.with(getActivity())
                            .load(bean.getLogo())
                            .apply(requestOptions)
                            .placeholder(R.mipmap.jiaoyishang_moren)
                            .into(iv_regulator_item_bg_daili);

                    final TextView iv_dealer_rank_item_icon_pro = (TextView) holder.getView(R.id.iv_dealer_rank_item_icon_pro);
                    //ICON图标标志===============================================
                    if (!TextUtils.isEmpty(bean.getAnnotation())) {
                        iv_dealer_rank_item_icon_pro.setText("黑平台");
                        iv_dealer_rank_item_icon_pro.setTextColor(Color.parseColor("#ffffff"));
                    }
                    if (!TextUtils.isEmpty(bean.getColor())) {
                        //设置背景DRAWABLE
                        GradientDrawable background_dz = (GradientDrawable) iv_dealer_rank_item_icon_pro.getBackground().mutate();
                        // Only whether the colour string is empty matters; the fill colour is
                        // always this fixed value.
                        background_dz.setColor(Color.parseColor("#ffd16256"));
                        iv_dealer_rank_item_icon_pro.setBackground(background_dz);
                        //宽度小于x120时,右侧圆角转换直角
                        if (DUtils.unDisplayViewSize(iv_dealer_rank_item_icon_pro)[0] < (int) getActivity().getResources().getDimension(R.dimen.x120)) {
                            // GradientDrawable reads the eight values as x/y radius pairs for
                            // top-left, top-right, bottom-right and bottom-left, so here top-left
                            // and bottom-right keep Dip.dip2 and top-right and bottom-left become
                            // square.
                            background_dz.setCornerRadii(new float[]{Dip.dip2, Dip.dip2, 0, 0, Dip.dip2, Dip.dip2, 0, 0});
                        }
                    }
                    ImageView iv_vr = (ImageView) holder.getView(R.id.iv_vr);
                    if (bean.isIsvr()) {
                        iv_vr.setVisibility(View.GONE);
                        iv_vr.setImageResource(R.drawable.vr_loading_60x60);
                        //获取图片，即AnimationDrawable
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv_vr.getDrawable();
                        animationDrawable.start();
                    } else {
                        iv_vr.setVisibility(View.GONE);
                    }

                    String shortName = bean.getShortName();
                    String localShortName = bean.getLocalShortName();

                    // Example: "ABC" and "XYZ" give "ABC·XYZ"; equal or empty local names give
                    // "ABC"; an empty short name shows the local name alone.
                    if (!TextUtils.isEmpty(shortName)) {

                        if (!TextUtils.isEmpty(localShortName) && !shortName.equals(localShortName)) {
                            shortName = shortName + "·" + localShortName;
                            holder.setText(R.id.tv_dealer_rank_name, shortName);
                        } else {
                            holder.setText(R.id.tv_dealer_rank_name, shortName);
                        }

                    } else {
                        holder.setText(R.id.tv_dealer_rank_name, localShortName);
                    }

                    holder.setVisible(R.id.ll_top, false);
                    double score = bean.getScore();
                    // Scores of 0.0001 or less, for example 0.00005, 0 or a negative value, show
                    // "0.00" without the DIN typeface.
                    if (score > 0.0001) {
                        TextView gradeNum = holder.getView(R.id.tv_dealer_rank_grade_num);
                        gradeNum.setTypeface(createFromAsset);
                        holder.setText(R.id.tv_dealer_rank_grade_num, "" + RegulatorController.getGradeStr(score));
                    } else {
                        holder.setText(R.id.tv_dealer_rank_grade_num, "0.00");
                    }

                    holder.setVisible(R.id.tv_dealer_rank_industry, false);
                    List<SiheyiListEntity.ContentBean.ResultBean.LabelsBean> labels = bean.getLabels();
                    StringBuilder stringBuffer = new StringBuilder();
                    // Takes the first label name of each group that has data and joins them with "
                    // | ", e.g. groups [A, B], [], [C] build "A | C | " before the trim below.
                    for (SiheyiListEntity.ContentBean.ResultBean.LabelsBean labelsBean : labels) {
                        List<SiheyiListEntity.ContentBean.ResultBean.LabelsBean.DataBean> data = labelsBean.getData();
                        if (data.size() > 0) {
                            stringBuffer.append(data.get(0).getLabelName());
                            stringBuffer.append(" | ");
                        }
                    }
                    // Every append ends with the separator, so when one exists exactly the
                    // trailing " | " is cut.
                    if (stringBuffer.lastIndexOf(" | ") != -1) {
                        stringBuffer.delete(stringBuffer.length() - " | ".length(), stringBuffer.length());
                    }
                    if (stringBuffer.length() > 0) {
                        holder.setVisible(R.id.tv_dealer_rank_industry, false);
                        holder.setText(R.id.tv_dealer_rank_industry, stringBuffer.toString());
                    }


                    holder.setVisible(R.id.rl_back, true);
                    // Slogan rows hide the medal and rank number and show the slogan in tv_text
                    // instead; they are the rows that tui_index counts.
                    if (!TextUtils.isEmpty(bean.getSlogan())) {
                        holder.setVisible(R.id.iv_dealer_rank_icon, false);
                        holder.setVisible(R.id.rl_back, false);
                        holder.setVisible(R.id.tv_text, true);

                        holder.setBackgroundColor(R.id.bg_line, Color.parseColor("#e5e5e5"));
                        MyImageView iv_regulator_item_bg_daili1 = (MyImageView) holder.getView(R.id.iv_regulator_item_bg_daili);
                        iv_regulator_item_bg_daili1.setBorder(6, 1, Color.parseColor("#dfdfdf"));
                        tv_text.setText("" + bean.getSlogan());
                        tv_text.setTextColor(Color.parseColor("#99B38B47"));
                        tv_text.applyTheme(Color.parseColor("#1AF5BC49"));
                        holder.setText(R.id.tv_text, bean.getSlogan());
                    } else {
                        MyImageView iv_regulator_item_bg_daili1 = (MyImageView) holder.getView(R.id.iv_regulator_item_bg_daili);
                        iv_regulator_item_bg_daili1.setBorder(6, 1, Color.parseColor("#dfdfdf"));
                        holder.setVisible(R.id.rl_back, true);
                        holder.setVisible(R.id.tv_text, false);
                        // Under "9210000014" the medal range, the medal and the number all use
                        // the offset i - tui_index, so slogan rows are not counted.
                        if (newsCode.equals("9210000014")) {

                            // Example with tui_index 2: position 2 gets hei_first, position 3
                            // hei_second, position 4 hei_third, and position 5 shows the number 4.
                            if (i - tui_index < 3) {
                                holder.setVisible(R.id.iv_dealer_rank_icon, false);
                                if (i - tui_index == 0) {
                                    holder.setBackgroundRes(R.id.rl_back, R.mipmap.hei_first);
                                } else if (i - tui_index == 1) {
                                    holder.setBackgroundRes(R.id.rl_back, R.mipmap.hei_second);
                                } else if (i - tui_index == 2) {
                                    holder.setBackgroundRes(R.id.rl_back, R.mipmap.hei_third);
                                }
                            } else {
                                holder.setVisible(R.id.rl_back, false);
                                holder.setVisible(R.id.iv_dealer_rank_icon, true);
                                holder.setBackgroundRes(R.id.iv_dealer_rank_icon, R.mipmap.bg_hei);
                                holder.setText(R.id.iv_dealer_rank_icon, "" + (i - tui_index + 1));
                                holder.setTextColor(R.id.iv_dealer_rank_icon, Color.parseColor("#ffffff"));
                                TextView rankIcon = (TextView) holder.getView(R.id.iv_dealer_rank_icon);
                                rankIcon.setTypeface(createFromAsset);
                            }
                        } else {
                            // Other codes use the plain medal images and the bg_hui rank
                            // background, and do not set a white text colour.
                            if (i - tui_index < 3) {
                                holder.setVisible(R.id.iv_dealer_rank_icon, false);
                                if (i - tui_index == 0) {
                                    holder.setBackgroundRes(R.id.rl_back, R.mipmap.first);
                                } else if (i - tui_index == 1) {
                                    holder.setBackgroundRes(R.id.rl_back, R.mipmap.second);
                                } else if (i - tui_index == 2) {
                                    holder.setBackgroundRes(R.id.rl_back, R.mipmap.third);
                                }
                            } else {
                                holder.setVisible(R.id.rl_back, false);
                                holder.setVisible(R.id.iv_dealer_rank_icon, true);
                                holder.setBackgroundRes(R.id.iv_dealer_rank_icon, R.mipmap.bg_hui);
                                holder.setText(R.id.iv_dealer_rank_icon, "" + (i - tui_index + 1));

                                TextView rankIcon = (TextView) holder.getView(R.id.iv_dealer_rank_icon);
                                rankIcon.setTypeface(createFromAsset);
                            }
                        }
                        holder.setBackgroundColor(R.id.bg_line, Color.parseColor("#e5e5e5"));
                    }

                    // Only this code fills tv_text_data, and only when the bean's ultimate text is
                    // non-empty; ll_top and iv_bg are hidden in both branches.
                    if (newsCode.equals("9210000018")) {
                        holder.setVisible(R.id.ll_top, false);
                        holder.setVisible(R.id.iv_bg, false);
                        if (!TextUtils.isEmpty(bean.getUltimate())) {
                            holder.setVisible(R.id.iv_bg, false);
                            holder.setText(R.id.tv_text_data, bean.getUltimate());
                        }
                    } else {
                        holder.setVisible(R.id.ll_top, false);
                        holder.setVisible(R.id.iv_bg, false);
                    }
                }
            };
            prv_news_trade.setAdapter(commonAdapter);


            // position is used directly as an index into itemsBeans, so the adapter must not add
            // header rows ahead of the list.
            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    try {
                        if (NetworkUtil.isNetworkConnected(getActivity())) {
                            // Slogan rows open NewTraderActivity with the last flag true and also
                            // send an ad statistic whose reply comes back as what 117; other rows
                            // pass false and send nothing.
                            if (!TextUtils.isEmpty(itemsBeans.get(position).getSlogan())) {
                                BasicUtils.Myonclick(getActivity(), itemsBeans.get(position).getTraderCode(), itemsBeans.get(position).getLogo(), NewTraderActivity.class, true);
                                NetworkConnectionIMController.AddTraderAdStatistics(handler, 117, "10004", itemsBeans.get(position).getTraderCode(), "1");
                            } else {
                                BasicUtils.Myonclick(getActivity(), itemsBeans.get(position).getTraderCode(), itemsBeans.get(position).getLogo(), NewTraderActivity.class, false);
                            }
                        } else {
                            DUtils.toastShow(R.string.wangluotishi);
                        }
                    }catch (Exception e){
                        // Any exception, such as a position outside itemsBeans, is swallowed so a
                        // click never crashes the screen.
                        e.toString();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        } else {
            commonAdapter.notifyDataSetChanged();
        }
        if (prv_news_trade != null) {
            // The post runs after every SetData call, for cached and network data alike, and
            // carries the list view, newsCode and falg.
            EventBus.getDefault().post(new MessageJietu((short) 8739,prv_news_trade,newsCode,falg));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before ButterKnife has bound the views; each time the
        // tab becomes visible the same event is posted again.
        if (isVisibleToUser && prv_news_trade != null) {
            EventBus.getDefault().post(new MessageJietu((short) 8739,prv_news_trade,newsCode,falg));
        }
    }

}
