/*
 * Shows a list of image URLs as tiles and rounds only the outer corners of the group, so the tiles
 * together form one rounded block whose shape depends on how many images there are. The caller
 * passes the URLs to setData and may register a MyItemClickListener. onCreateViewHolder hands that
 * listener to each new ViewHolder, which sizes the tile container to a third of the usable screen
 * width and reports clicks on it. onBindViewHolder loads each URL with Glide and picks the corner
 * radii from the list size and the item's position. The listener has to be set before holders are
 * created, because each holder keeps the listener it was given.
 */
package com.vallatec.exposure.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatec.exposure.framework.utils.DensityUtils;
import com.vallatec.exposure.framework.utils.PicUtil;
import com.vallatec.exposure.framework.utils.ScreenUtils;
import com.vallatec.exposure.framework.view.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 曝光详情图片adapter
 */

public class ExposureDetailPhotoAdapter extends RecyclerView.Adapter<ExposureDetailPhotoAdapter.ViewHolder> {


    /**
     * Used for inflation and Glide requests, and read by the inner ViewHolder to size tiles; the
     * adapter holds it for its whole lifetime.
     */
    private Context mContext;

    /**
     * Image sources in display order; getItemCount reads its size, and setData keeps it from being
     * null.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * Copied into each ViewHolder when it is created, so a holder that already exists keeps
     * whatever value was here at that moment.
     */
    private MyItemClickListener mItemClickListener;


    public ExposureDetailPhotoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Swaps in the caller's list by reference, with no copy. A null argument becomes an empty
     * list, so getItemCount returns 0 instead of throwing. No notify call is made here, so the
     * caller refreshes the RecyclerView itself.
     */
    public void setData(List<String> data) {
        datas = data;
        if (datas == null) {
            datas = new ArrayList<>();
        }
    }


    @Override
    public ExposureDetailPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout_ attributes on the item's root view; the
        // holder gives its container an explicit square size instead.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_photo_item, null, false);
        return new ViewHolder(convertView, mItemClickListener);
    }

    /**
     * Reaches only holders created after this call; existing holders keep the listener they were
     * built with, or none.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        mItemClickListener = listener;
    }



    @Override
    public void onBindViewHolder(ExposureDetailPhotoAdapter.ViewHolder holder, final int position) {
        // Each raw entry passes through BasicUtils.Url_data, and its result is the string given to
        // Glide.
        String cover = BasicUtils.Url_data(datas.get(position));
        // An empty URL skips binding; only the image a recycled holder showed before is cleared.
        if (cover==null||cover.length()==0){
            Glide.with(mContext).clear(holder.image);
            return;
        }

        int width = (ScreenUtils.getScreenWidth(mContext)- DensityUtils.dp2px(mContext,19*2))/3;
        // An 8dp radius in pixels, applied only to corners on the outside of the group.
        int cor = DensityUtils.dp2px(mContext,8);
        // Half of 1dp in pixels, using integer division: 3px per dp gives 1, and 1px per dp gives
        // 0. It is passed as the last argument to every getRoundBt call.
        int stroke1 = DensityUtils.dp2px(mContext,1) / 2;
        // The branch is chosen first by the total count and then by position. setCornerRadius
        // takes top-left, top-right, bottom-left, bottom-right. The eight-value background array
        // rounds the same corners as radius pairs in top-left, top-right, bottom-right,
        // bottom-left order. A single image is rounded on all four corners.
        if (datas.size() == 1) {
            holder.image.setCornerRadius(cor,cor,cor,cor);
            Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
            holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{cor, cor, cor, cor, cor, cor, cor, cor}, Color.parseColor("#eeeeee"),false,stroke1));
        }else if (datas.size() == 2) {
            if (position == 0) {
                holder.image.setCornerRadius(cor,0,cor,0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{cor, cor, 0, 0, 0, 0, cor, cor}, Color.parseColor("#eeeeee"),false,stroke1));
            }else {
                holder.image.setCornerRadius(0,cor,0,cor);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, cor, cor, cor, cor, 0, 0}, Color.parseColor("#eeeeee"),false,stroke1));
            }
        }else if (datas.size() == 3){
            if (position == 0) {
                holder.image.setCornerRadius(cor,0,cor,0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{cor, cor, 0, 0, 0, 0, cor, cor}, Color.parseColor("#eeeeee"),false,stroke1));
            }else if (position == 2) {
                holder.image.setCornerRadius(0,cor,0,cor);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, cor, cor, cor, cor, 0, 0}, Color.parseColor("#eeeeee"),false,stroke1));
            }else {
                // Square corners are set explicitly so that a recycled holder which last showed a
                // corner tile loses its rounding.
                holder.image.setCornerRadius(0,0,0,0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, 0, 0, 0, 0}, Color.parseColor("#eeeeee"),false,stroke1));
            }
        }else if (datas.size() == 4){
            if (position == 0) {
                holder.image.setCornerRadius(cor, 0, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{cor, cor, 0, 0, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            } else if (position == 1) {
                holder.image.setCornerRadius(0, cor, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, cor, cor, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }else if ((position == 2)) {
                holder.image.setCornerRadius(0, 0, cor, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, 0, 0, cor, cor}, Color.parseColor("#eeeeee"), false, stroke1));
            }else {
                holder.image.setCornerRadius(0, 0, 0, cor);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, cor, cor, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }
        }else if (datas.size() <= 6) {
            if (position == 0) {
                holder.image.setCornerRadius(cor, 0, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{cor, cor, 0, 0, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            } else if (position == 2) {
                holder.image.setCornerRadius(0, cor, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, cor, cor, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }else if ((position == 3)) {
                holder.image.setCornerRadius(0, 0, cor, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, 0, 0, cor, cor}, Color.parseColor("#eeeeee"), false, stroke1));
            }else if ((position == 5)){
                holder.image.setCornerRadius(0, 0, 0, cor);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, cor, cor, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }else {
                holder.image.setCornerRadius(0, 0, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }
        }else {
            if (position == 0) {
                holder.image.setCornerRadius(cor, 0, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{cor, cor, 0, 0, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            } else if (position == 2) {
                holder.image.setCornerRadius(0, cor, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, cor, cor, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }else if ((position == 6)) {
                holder.image.setCornerRadius(0, 0, cor, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, 0, 0, cor, cor}, Color.parseColor("#eeeeee"), false, stroke1));
            }else if ((position == 8)){
                holder.image.setCornerRadius(0, 0, 0, cor);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, cor, cor, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }else {
                holder.image.setCornerRadius(0, 0, 0, 0);
                Glide.with(mContext).asBitmap().load(cover).apply(PicUtil.getGlideRequest()).into(holder.image);
                holder.image.setBackground(ShapeUtils.getRoundBt(new float[]{0, 0, 0, 0, 0, 0, 0, 0}, Color.parseColor("#eeeeee"), false, stroke1));
            }
        }

    }


    /**
     * Never throws on a null list, because setData turns null into an empty list.
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Non-static, so the constructor can read the adapter's mContext to size the tile.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fixed at construction; when it is null, clicks are ignored.
         */
        private MyItemClickListener mListener;
        public RoundedImageView image;
        public FrameLayout more_liner;


        /**
         * Makes more_liner a square whose side is the screen width minus 19dp on each side,
         * divided by three. For example, a 1080px screen at 3px per dp gives (1080 - 114) / 3 =
         * 322px.
         */
        public ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            mListener = listener;
            image = (RoundedImageView) view.findViewById(R.id.adapter_detail_photo_iv);
            more_liner = (FrameLayout) view.findViewById(R.id.more_liner);
            int  width = (ScreenUtils.getScreenWidth(mContext)- DensityUtils.dp2px(mContext,19*2))/3;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
            more_liner.setLayoutParams(params);
            // The click target is the container rather than the image. getLayoutPosition reports
            // where the item sits in the current layout at click time.
            more_liner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Called with the clicked container view and its layout position.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }


}
