/*
 * Shows a bottom-anchored dialog whose recycler view lists contact entries, each with a logo, a
 * name, a value and a button styled from colors carried in the entry. onCreate sets the layout and
 * binds views through ButterKnife before building the adapter, so the views exist before initView
 * touches them. Tapping an entry's button records it as selected, hands the entry to the
 * registered ConnectListener and redraws every row, so only the chosen row shows inverted colors.
 */
package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.agents.CourseDetailBean;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailDialog extends Dialog {

    private Context mContext;
    /**
     * Assigned by the view binding, which is why it is package-visible.
     */
    RelativeLayout rlDelete;
    RecyclerView recyclerView;
    private CommonAdapter<CourseDetailBean.DataBean.ResultBean.ContactlistBean> adapter;
    /**
     * The one- and two-argument constructors leave this list empty, so the dialog shows no rows.
     */
    private List<CourseDetailBean.DataBean.ResultBean.ContactlistBean> data = new ArrayList<>();
    private ConnectListener listener;
    /**
     * -1 means no row is selected yet, since it matches no adapter position.
     */
    private int selectPosition = -1;

    public CourseDetailDialog(Context context) {
        super(context);
        mContext = context;
    }

    public interface ConnectListener {
        void connect(CourseDetailBean.DataBean.ResultBean.ContactlistBean listBean);
    }

    public CourseDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public CourseDetailDialog(Context context, int themeResId, List<CourseDetailBean
            .DataBean.ResultBean.ContactlistBean> data) {
        super(context, themeResId);
        mContext = context;
        // Replaces the default empty list; initView builds the adapter over this list.
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_connect);
        // Must come before initView, which dereferences the recyclerView assigned by this binding.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomEx);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommonAdapter<CourseDetailBean.DataBean.ResultBean.ContactlistBean>(mContext, R.layout
                .dialog_couse_item, data) {
            @Override
            protected void convert(ViewHolder holder, CourseDetailBean.DataBean.ResultBean.ContactlistBean listBean, int position) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_avatar).error(R.mipmap.img_avatar).centerCrop();
                ImageView imageView = ((ImageView) holder.getView(R.id.icon));
                Glide.with(mContext).load(listBean.getLogo()).apply(options).into(imageView);

                holder.setText(R.id.name, listBean.getName());
                holder.setText(R.id.content, listBean.getValue());
                TextView tvClick = (TextView) holder.getView(R.id.click);
                tvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early when DUtils.isDoubleClick(500) reports true, ignoring
                        // rapid repeat taps.
                        if (DUtils.isDoubleClick(500)) return;
                        // With no listener set, taps do nothing and the selection stays unchanged.
                        if (listener != null) {
                            selectPosition = position;
                            listener.connect(listBean);
                            // Rebinding every row is what clears the inverted style from the
                            // previous choice; for example, moving the selection from 0 to 2
                            // restyles both rows.
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
                CourseDetailBean.DataBean.ResultBean.ContactlistBean.ButtonBean button = listBean.getButton();
                // A null button, or a color string that Color.parseColor cannot parse, throws
                // here; the exception is printed and the row keeps whatever styling was applied
                // before the failure.
                try {
                    tvClick.setText(button.getName());
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(DensityUtil.dp2px(3.0F));
                    // The selected item shows the button with its colors inverted
                    if (selectPosition == position) {
                        // Inverted style: the text takes the background color, while the stroke
                        // and fill both take the font color.
                        tvClick.setTextColor(Color.parseColor(button.getBackcolor()));
                        drawable.setStroke(DensityUtil.dp2px(1.0F), Color.parseColor(button.getFontcolor().trim()));
                        drawable.setColor(Color.parseColor(button.getFontcolor().trim()));
                    } else {
                        tvClick.setTextColor(Color.parseColor(button.getFontcolor().trim()));
                        // Normal style: font-color text, border-color stroke and background-color
                        // fill.
                        drawable.setStroke(DensityUtil.dp2px(1.0F), Color.parseColor(button.getBordercolor()
                                .trim()));
                        drawable.setColor(Color.parseColor(button.getBackcolor()));
                    }
                    tvClick.setBackground(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Taps cannot select a row until a listener is set.
     */
    public void setListener(ConnectListener listener) {
        this.listener = listener;
    }

    public void onViewClicked() {
        dismiss();
    }
}
