/*
 * Shows a paged list of regulatory entries. Pull-to-refresh asks for page one, and load-more asks
 * for the next page along with the first item's createDate. Replies come back as messages to
 * handleMessage, which routes them to onSuccess or onFailed. Both paths share two fields: mItems,
 * which the activity fills and the nested adapter reads, and isLoadMore, which decides whether a
 * result is appended or replaces the list. The adapter builds each row at bind time as one line
 * per detail, and an item decoration paints a grey gap above every row except the first.
 */
package com.braredex.foreignexchangeeye.view.newmy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.BaseAppCompatActivity;
import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.newmy.RegulatoryListEntity;
import com.braredex.foreignexchangeeye.entity.newmy.ZiLiaoEvent;
import com.braredex.foreignexchangeeye.util_tool.AppManager;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.DensityUtil;
import com.braredex.foreignexchangeeye.util_tool.GlideOptions;
import com.braredex.foreignexchangeeye.util_tool.WeakRefHandler;
import com.braredex.foreignexchangeeye.util_tool.analysis.GsonUtil;
import com.braredex.foreignexchangeeye.util_tool.https_controller.NetworkConnectionIMController;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的监管列表
 */
public class MyRegulatoryActivity extends BaseAppCompatActivity implements WeakRefHandler.HandlerFunc {
    /**
     * Page length sent with every request; load-more also uses it to derive the next page number
     * from how many items are already held.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Nothing is passed in the intent; the list is fetched over the network after the screen is
     * created.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyRegulatoryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.empty_loading)
    RelativeLayout emptyLoading;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    /**
     * The refresh and load-more listeners set this just before each request, and onSuccess or
     * onFailed read it when the reply arrives to choose between appending and replacing; only the
     * kind of the latest request is kept.
     */
    private boolean isLoadMore = false;
    private RegulatoryAdapter mRegulatoryAdapter;

    /**
     * Backing list shared with RegulatoryAdapter, which reads it for counts and binding; it is
     * changed only inside onSuccess, and each change is followed by the matching adapter
     * notification.
     */
    private final ArrayList<RegulatoryListEntity.Items> mItems = new ArrayList<>();
    private WeakRefHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        DUtils.statusBarCompat(this, true, true);
        setContentView(R.layout.activity_my_regulatory);
        // Binding must come before initView, which reads the injected views, and the handler must
        // exist before it too, because initView's autoRefresh issues a request through it.
        ButterKnife.bind(this);
        mHandler = new WeakRefHandler(this);
        initView();
    }


    private void initView() {
        // Sizes the placeholder view to the status bar height so the screen content starts below
        // the status bar.
        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
        layoutParams.height = DUtils.getStateBarHeight();
        viewStatusBar.setLayoutParams(layoutParams);
        ivBack.setOnClickListener(view -> finish());

        // Load-more stays off until a first page with items arrives, since the load-more listener
        // reads mItems.get(0) and would throw on an empty list.
        refreshLayout.setEnableLoadMore(false);
        mRegulatoryAdapter = new RegulatoryAdapter();
        rvList.addItemDecoration(new ItemDecoration());
        rvList.setAdapter(mRegulatoryAdapter);

        // A refresh always asks for page 1 with request code 100, which is the code handleMessage
        // checks for.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            NetworkConnectionIMController.getRegulatoryList(mHandler, 100, 1, PAGE_SIZE);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is the held item count divided by PAGE_SIZE, plus one: 40 items give
            // page 3, and 45 items also give page 3 because of integer division.
            isLoadMore = true;
            // 取出第一条数据的创建时间
            int pageNo = (mItems.size() / PAGE_SIZE) + 1;
            String createDate = mItems.get(0).getCreateDate();
            NetworkConnectionIMController.getRegulatoryList(mHandler, 100, pageNo, PAGE_SIZE, createDate);
        });
        // This triggers the refresh listener at once, so both listeners have to be registered
        // before this call.
        refreshLayout.autoRefresh();

        // 滑到底部时不自动加载更多
        refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void handleMessage(Message msg) {
        // A reply with what 100 and arg1 200 is parsed; what -100, which onSuccess itself posts on
        // a bad reply, resets the UI; any other message is ignored.
        if (msg.what == 100 && msg.arg1 == 200) {
            onSuccess(msg.obj.toString());
            return;
        }
        if (msg.what == -100) {
            onFailed();
        }
    }

    private void onSuccess(String response) {
        try {
            Log.i("MyRegulatory", response);
            RegulatoryListEntity regulatoryListEntity = GsonUtil.stringToObject(response, RegulatoryListEntity.class);
            // A missing layer, or a false success flag at either level, is treated like a network
            // failure by posting -100, so onFailed runs on a later message rather than inline.
            if (regulatoryListEntity == null || !regulatoryListEntity.isSuccess() || regulatoryListEntity.getData() == null || !regulatoryListEntity.getData().getSucceed()
                    || regulatoryListEntity.getData().getResult() == null) {
                mHandler.sendEmptyMessage(-100);
                return;
            }
            RegulatoryListEntity.Result result = regulatoryListEntity.getData().getResult();
            // Load-more appends the new items and notifies only the new range: with 20 items held
            // and 20 received, positions 20 to 39 are inserted.
            if (isLoadMore) {
                refreshLayout.finishLoadMore();
                int oldSize = mItems.size();
                mItems.addAll(result.getItems());
                mRegulatoryAdapter.notifyItemRangeInserted(oldSize, result.getItems().size());
            } else {
                // An empty first page ends the refresh, clears the list and hides it behind the
                // empty view.
                if (result.getItems().size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    emptyLoading.setVisibility(View.VISIBLE);
                    mItems.clear();
                    mRegulatoryAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } else {
                    // A non-empty first page replaces the whole list, ends the refresh and then
                    // turns load-more on.
                    mItems.clear();
                    mItems.addAll(result.getItems());
                    mRegulatoryAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                }
                // 发送事件通知
                EventBus.getDefault().post(new ZiLiaoEvent((short) 10649, ""));
            }
            // This check runs after either path, so once the held items reach the server's total
            // (for example 60 of 60), further load-more is blocked.
            if (mItems.size() >= result.getTotal()) {
                refreshLayout.setNoMoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse or UI errors take the same failure path as an invalid reply.
            mHandler.sendEmptyMessage(-100);
        }
    }

    private void onFailed() {
        // A failed load-more only ends the loading animation and keeps the list; a failed refresh
        // hides the list behind the empty view and turns load-more off.
        if (isLoadMore) {
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.setVisibility(View.GONE);
            emptyLoading.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    private void onItemClick(RegulatoryListEntity.Items item) {
        // Only the item's code is passed; the third argument is left null.
        MergeTraderActivity.newTraderActivity(this, item.getCode(), null);
    }

    /**
     * Holds no list of its own: it reads the enclosing activity's mItems, so getItemCount follows
     * every change that onSuccess makes.
     */
    private class RegulatoryAdapter extends RecyclerView.Adapter<MyRegulatoryActivity.RegulatoryAdapter.RegulatoryVH> {
        private final Context mContext = MyRegulatoryActivity.this;

        // 监管信息之间的距离
        private final int marginTop = (int) (this.mContext.getResources().getDisplayMetrics().widthPixels * 0.02133);
        // 左边的label需要指定宽度，所以右边文字的marginLeft需要相隔大一些
        private final int marginEnd12 = (int) (MyRegulatoryActivity.this.getResources().getDisplayMetrics().widthPixels * 0.032);
        // 图片右侧的间距
        private final int marginEnd6 = marginEnd12 / 2;
        // 备案日期的样式
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // 左边的label需要指定宽度，这里计算宽度
        private final TextPaint textPaint = new TextPaint();
        // 图片的高度，这里和label文字高度相同
        private final int mTextViewHeight;

        /**
         * The bold DIN face is loaded once here and applied only to score badges.
         */
        private final Typeface dinTf;

        /**
         * The margins above are fractions of screen width: on a 1080-pixel screen marginTop is 23,
         * marginEnd12 is 34 and marginEnd6 is 17.
         */
        public RegulatoryAdapter() {
            // Uses 14sp, the same size given to the label TextViews, so measured label widths and
            // the line height match the drawn text.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, MyRegulatoryActivity.this.getResources().getDisplayMetrics()));
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Full font height from top to bottom, used as the image height so an image is as tall
            // as a label line; metrics with top -15.2 and bottom 4.1 give 19.
            mTextViewHeight = (int) (fontMetrics.bottom - fontMetrics.top);
            dinTf = Typeface.createFromAsset(MyRegulatoryActivity.this.getAssets(), "fonts/DIN-Bold.otf");
        }

        @Override
        public MyRegulatoryActivity.RegulatoryAdapter.RegulatoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regulatory, parent, false);
            return new MyRegulatoryActivity.RegulatoryAdapter.RegulatoryVH(view);
        }

        @Override
        public void onBindViewHolder(MyRegulatoryActivity.RegulatoryAdapter.RegulatoryVH holder, int position) {
            RegulatoryListEntity.Items item = mItems.get(position);
            // The listener captures this position's item, so a recycled holder always opens the
            // entry it currently shows.
            holder.itemView.setOnClickListener(v -> MyRegulatoryActivity.this.onItemClick(item));

            // Pending and failed logo loads both show the default icon.
            GlideOptions options = new GlideOptions()
                    .placeholder(R.mipmap.ico_moren)
                    .error(R.mipmap.ico_moren);
            Glide.with(holder.ivLogo.getContext()).load(item.getIco()).apply(options).into(holder.ivLogo);
            holder.tvName.setText(item.getName());
            holder.tvType.setText(item.getType());
            // Detail lines are rebuilt on every bind, so lines left in a recycled holder must be
            // removed first; with null details the item shows only its logo, name and type.
            holder.llDetail.removeAllViews();
            List<RegulatoryListEntity.Details> details = item.getDetails();
            if (details == null) {
                return;
            }
            // All labels in one item share the widest label's width so their values line up in a
            // column; labels measuring 40.5 and 63.8 pixels give 63 for every label.
            int labelWidth = 0;
            for (RegulatoryListEntity.Details detail : details) {
                labelWidth = (int) Math.max(labelWidth, textPaint.measureText(detail.getLabel()));
            }
            for (int i = 0; i < details.size(); i++) {
                RegulatoryListEntity.Details detail = details.get(i);
                LinearLayout linearLayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each detail becomes a horizontal LinearLayout, spaced marginTop below the
                // previous one.
                layoutParams.topMargin = marginTop;
                linearLayout.setLayoutParams(layoutParams);

                TextView tvLabel = new TextView(mContext);
                LinearLayout.LayoutParams layoutParamsTvLabel = new LinearLayout.LayoutParams(labelWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsTvLabel.setMarginEnd(marginEnd12);
                tvLabel.setLayoutParams(layoutParamsTvLabel);
                tvLabel.setTextSize(14);
                tvLabel.setTextColor(Color.parseColor("#7A7A7A"));
                tvLabel.setText(detail.getLabel());
                linearLayout.addView(tvLabel);

                // A nonzero timespan is in seconds, so it is multiplied by 1000 for Date; it is
                // shown with the format pattern and replaces the image and content for that line.
                long timespan = detail.getTimespan();
                if (timespan != 0) {
                    String time = format.format(new Date(timespan * 1000L));
                    TextView tvTime = new TextView(mContext);
                    tvTime.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    tvTime.setTextSize(14);
                    tvTime.setTextColor(Color.parseColor("#292929"));
                    tvTime.setText(time);
                    linearLayout.addView(tvTime);
                } else {
                    // Without a timespan the line may hold an image and then the content text; a
                    // null or empty URL adds no image.
                    String imgUrl = detail.getImage();
                    if (imgUrl != null && !imgUrl.isEmpty()) {
                        ImageView ivImg = new ImageView(mContext);
                        LinearLayout.LayoutParams layoutParamsImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mTextViewHeight);
                        layoutParamsImg.setMarginEnd(marginEnd6);
                        ivImg.setLayoutParams(layoutParamsImg);
                        linearLayout.addView(ivImg);
                        Glide.with(mContext).load(imgUrl).into(ivImg);
                    }
                    // The span is built from replacecontent, color and content; a null result adds
                    // no text view, leaving only the label and any image.
                    Spanned content = DUtils.convertToHtmlSpan(detail.getReplacecontent(), detail.getColor(), detail.getContent());
                    if (content != null) {
                        TextView tvDetail = new TextView(mContext);
                        // A score becomes a small badge: 12sp DIN text centred in a box as tall as
                        // the line, with 5dp side padding. It gets a rounded background only when
                        // a background colour is given, and a border only when a border colour is
                        // also given.
                        if (detail.isScore()) {
                            tvDetail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            tvDetail.setGravity(Gravity.CENTER);
                            tvDetail.setTextSize(12);
                            tvDetail.setTextColor(Color.parseColor("#330F15"));
                            tvDetail.setTypeface(dinTf);
                            int padding5 = DensityUtil.dp2px(5);
                            int cornerRadius = DensityUtil.dp2px(1.5f);
                            int borderWidth = DensityUtil.dp2px(0.5f);
                            tvDetail.setPadding(padding5, 0, padding5, 0);
                            if (!TextUtils.isEmpty(detail.getContentBGColor())) {
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setColor(Color.parseColor(detail.getContentBGColor()));
                                gradientDrawable.setCornerRadius(cornerRadius);
                                if (!TextUtils.isEmpty(detail.getContentBBColor())) {
                                    gradientDrawable.setStroke(borderWidth, Color.parseColor(detail.getContentBBColor()));
                                }
                                tvDetail.setBackground(gradientDrawable);
                            }
                        } else {
                            // Ordinary content wraps its text at 14sp, in the same dark colour
                            // used for times.
                            tvDetail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            tvDetail.setTextSize(14);
                            tvDetail.setTextColor(Color.parseColor("#292929"));
                        }
                        tvDetail.setText(content);
                        linearLayout.addView(tvDetail);
                    }
                }
                holder.llDetail.addView(linearLayout);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        /**
         * Looks up its views once by id; the detail lines are not stored here and are rebuilt in
         * onBindViewHolder.
         */
        class RegulatoryVH extends RecyclerView.ViewHolder {
            ImageView ivLogo;
            TextView tvName;
            TextView tvType;
            LinearLayout llDetail;
            View divider;

            public RegulatoryVH(View itemView) {
                super(itemView);
                ivLogo = itemView.findViewById(R.id.iv_logo);
                tvName = itemView.findViewById(R.id.tv_name);
                tvType = itemView.findViewById(R.id.tv_type);
                llDetail = itemView.findViewById(R.id.ll_detail);
                divider = itemView.findViewById(R.id.divider);
            }
        }
    }

    /**
     * The reserved spacing and the drawn fill use the same height, so the grey band exactly covers
     * the gap above each row except the first.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {
        private Paint mPaint;
        /**
         * The paint and the height are both created lazily on first use; -1 marks the height as
         * not yet computed.
         */
        private int mDividerHeight = -1;

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only attached children are walked; each one except adapter position 0 gets a
            // rectangle reaching from its top edge up by the divider height, across the child's
            // width.
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAdapterPosition(parent.getChildAt(i)) != 0) {
                    View child = parent.getChildAt(i);
                    int listSpacingBottom = child.getTop();
                    c.drawRect(0, listSpacingBottom - getDividerHeight(), child.getWidth(), listSpacingBottom, getPaint());
                }
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first adapter position gets no gap, so the list starts flush with the top.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, getDividerHeight(), 0, 0);
            }
        }

        private Paint getPaint() {
            if (null == mPaint) {
                mPaint = new Paint();
                mPaint.setAntiAlias(true);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setColor(Color.parseColor("#E5E5E5"));
            }
            return mPaint;
        }

        private int getDividerHeight() {
            if (mDividerHeight == -1) {
                // The height is 24/1125 of the screen width: a 1080-pixel screen gives 23.04,
                // truncated to 23.
                mDividerHeight = (int) ((MyRegulatoryActivity.this.getResources().getDisplayMetrics().widthPixels) * (24.0f / 1125.0f));
            }
            return mDividerHeight;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from AppManager, pairing with the addActivity call in onCreate.
        AppManager.getInstance().killActivity(this);
    }
}
