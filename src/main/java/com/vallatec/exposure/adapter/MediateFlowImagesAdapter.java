/*
 * Adapter for a row of thumbnails. Each cell loads the entity's getAbbr() picture with Glide and,
 * when tapped, passes that entity to the Consumer. The list is held by reference, so callers
 * change it and then notify.
 */
package com.vallatec.exposure.adapter;

import android.support.v4.util.Consumer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.my.ImagesEntity;
import com.bumptech.glide.Glide;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.util.List;

/** The thumbnail strip of one entry in a complaint's timeline; a tap hands the picture to the listener. */
public class MediateFlowImagesAdapter extends RecyclerView.Adapter<MediateFlowImagesAdapter.ImageVH> {

    private final List<ImagesEntity> mData;
    /**
     * Read at tap time, so a listener set after binding still receives taps. With no listener set,
     * taps do nothing.
     */
    private Consumer<ImagesEntity> onItemClickListener;

    public MediateFlowImagesAdapter(List<ImagesEntity> data) {
        mData = data;
    }

    public void setOnItemClickListener(Consumer<ImagesEntity> listener) {
        onItemClickListener = listener;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mediate_flow_images, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageVH holder, int position) {
        ImagesEntity image = mData.get(position);
        Glide.with(holder.itemView.getContext()).load(image.getAbbr()).apply(PicUtil.getGlideRequest()).into(holder.ivImage);
        // The click listener is rebound on every bind, so a recycled cell always passes the entity
        // at its current position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.accept(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ImageVH extends RecyclerView.ViewHolder {
        final ImageView ivImage;

        ImageVH(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
