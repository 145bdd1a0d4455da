/*
 * Renders a timeline of mediation entries in three row styles. getItemViewType picks the style for
 * each row. A status header is used for the first row when the global state is 200 or 301 and that
 * entry's type is 0. A compact description row is used for entries not flagged visible, and a full
 * row for the rest. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder's class. All three styles choose between an avatar and a dot by
 * comparing an entry's name with the next entry's name. The full row also builds a nested image
 * list whose clicks open ImageShowActivity.
 */
package com.vallatec.exposure.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.my.ImagesEntity;
import com.braredex.foreignexchangeeye.entity.my.MediateDetailEntity;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.vallatec.exposure.emotionmanager.emoji.EmojiDisplay;
import com.vallatec.exposure.emotionmanager.emoji.EmojiParse;
import com.vallatec.exposure.emotionmanager.utils.EmoticonsKeyboardUtils;
import com.vallatec.exposure.exposureui.ImageShowActivity;
import com.vallatec.exposure.framework.http.MyString;
import com.vallatec.exposure.framework.utils.PicUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 曝光详情调解流程的adapter
 */
public class MediateFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type keys: getItemViewType returns them and onCreateViewHolder switches on them. 0 is
     * the header, 1 the compact description, 2 the full entry.
     */
    private static final int ITEM_TYPE_0 = 0;
    private static final int ITEM_TYPE_1 = 1;
    private static final int ITEM_TYPE_2 = 2;
    /**
     * The caller's list, held by reference. Positions, indexOf lookups and next-entry name checks
     * all read it, so any change to it needs an adapter notification.
     */
    private final List<MediateDetailEntity.Appends> mData;
    /**
     * Overall mediation state, set at construction. Only 200 and 301 allow the header row, and
     * only 200 selects the green stroke and solved drawables.
     */
    private int mGlobalState;

    public MediateFlowAdapter(List<MediateDetailEntity.Appends> data, int state) {
        this.mData = data;
        this.mGlobalState = state;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_0:
                View view0 = inflater.inflate(R.layout.item_mediate_flow0, parent, false);
                holder = new Type0ViewHolder(view0);
                break;
            case ITEM_TYPE_1:
                View view1 = inflater.inflate(R.layout.item_mediate_flow1, parent, false);
                holder = new Type1ViewHolder(view1);
                break;
            case ITEM_TYPE_2:
                View view2 = inflater.inflate(R.layout.item_mediate_flow2, parent, false);
                holder = new Type2ViewHolder(view2);
                break;
            // Unknown types fall back to the header layout. getItemViewType returns only the three
            // keys, so this branch is not taken.
            default:
                View view = inflater.inflate(R.layout.item_mediate_flow0, parent, false);
                holder = new Type0ViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediateDetailEntity.Appends entity = mData.get(position);
        // Dispatch goes by holder class instead of view type, which works because
        // onCreateViewHolder maps each type to exactly one holder class.
        if (holder instanceof Type0ViewHolder) {
            onBindType0ViewHolder((Type0ViewHolder) holder, entity);
        } else if (holder instanceof Type1ViewHolder) {
            onBindType1ViewHolder((Type1ViewHolder) holder, entity);
        } else if (holder instanceof Type2ViewHolder) {
            onBindType2ViewHolder((Type2ViewHolder) holder, entity);
        }
    }

    private void onBindType0ViewHolder(Type0ViewHolder holder, MediateDetailEntity.Appends entity) {
        // Fixed substrings in the displayed name and tip are replaced. getName and getTip must
        // return non-null values, or the replaceAll call throws a NullPointerException.
        holder.tvName.setText(entity.getName().replaceAll("天眼调解中心", "汇信中心"));
        holder.tvState.setText(entity.getTip().replaceAll("发起调解","我要投诉"));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example one with neither a leading # nor a known color name.
        holder.tvState.setTextColor(Color.parseColor(entity.getColor()));
        // The flag appears only when the country name differs from one fixed value and a flag URL
        // is present. viewMargin is shown or hidden along with it, so the spacing follows the
        // flag.
        if (!"中国".equals(entity.getCountry_name()) && entity.getFlag() != null && !entity.getFlag().isEmpty()) {
            holder.ivFlag.setVisibility(View.VISIBLE);
            holder.viewMargin.setVisibility(View.VISIBLE);
            GlideApp.with(holder.itemView.getContext()).load(entity.getFlag())
                    .apply(PicUtil.getWikiRequest())
                    .into(holder.ivFlag);
        } else {
            holder.ivFlag.setVisibility(View.GONE);
            holder.viewMargin.setVisibility(View.GONE);
        }
        String time = MyString.getExposureTime(entity.getTime(), holder.itemView.getContext());
        // The label is the country name, a space, and the formatted time; a null country name is
        // printed as the text null.
        String nationalTime = entity.getCountry_name() + " " + time;
        holder.tvNationalTime.setText(nationalTime);
        // Both backgrounds depend only on mGlobalState, not on the entry. 200 picks the green
        // stroke and solved drawables, and every other state, including 301, picks the red stroke
        // and give-up ones.
        int bg = mGlobalState == 200
                ? R.drawable.shape_corner3_green_stroke
                : R.drawable.shape_corner3_red_stroke;
        holder.clStateBg.setBackgroundResource(bg);
        int myBg = mGlobalState == 200
                ? R.drawable.layer_mediate_state_solved
                : R.drawable.layer_mediate_state_give_up;
        holder.viewState.setBackgroundResource(myBg);
        // indexOf returns the first entry equal to this one. That matches the row's position
        // unless the list holds equal entries.
        int index = mData.indexOf(entity);
        // An avatar shows on the first row, the last row, and any row whose next entry has a
        // different name; the other rows show a dot. Testing the last index first keeps
        // mData.get(index + 1) in range. For example, names A, B, B, C give avatar, dot, avatar,
        // avatar.
        boolean last = index == mData.size() - 1
                || index == 0
                || !TextUtils.equals(entity.getName(), mData.get(index + 1).getName());
        if (last) {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.viewDot.setVisibility(View.INVISIBLE);
            GlideApp.with(holder.itemView.getContext()).load(entity.getAvatar()).apply(PicUtil.getAvatarRequest()).into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setVisibility(View.INVISIBLE);
            holder.viewDot.setVisibility(View.VISIBLE);
        }
    }

    private void onBindType1ViewHolder(Type1ViewHolder holder, MediateDetailEntity.Appends entity) {
        // The compact row shows only the translated text, in the entry's color.
        holder.tvDesc.setText(entity.getTranslate());
        holder.tvDesc.setTextColor(Color.parseColor(entity.getColor()));
        int index = mData.indexOf(entity);
        // The connecting line under the row is hidden on the final entry, so the timeline stops
        // there.
        if (index == mData.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        index = mData.indexOf(entity);
        // Uses the same avatar-or-dot rule as the header row.
        boolean last = index == mData.size() - 1 || index == 0 || !TextUtils.equals(entity.getName(), mData.get(index + 1).getName());
        if (last) {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.viewDot.setVisibility(View.INVISIBLE);
            GlideApp.with(holder.itemView.getContext()).load(entity.getAvatar()).apply(PicUtil.getAvatarRequest()).into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setVisibility(View.INVISIBLE);
            holder.viewDot.setVisibility(View.VISIBLE);
        }
    }

    private void onBindType2ViewHolder(Type2ViewHolder holder, MediateDetailEntity.Appends entity) {
        Context context = holder.itemView.getContext();
        holder.tvName.setText(entity.getName().replaceAll("天眼调解中心", "汇信中心"));
        holder.tvState.setText(entity.getTip().replaceAll("发起调解","我要投诉"));
        holder.tvState.setTextColor(Color.parseColor(entity.getColor()));
        if (!"中国".equals(entity.getCountry_name()) && entity.getFlag() != null && !entity.getFlag().isEmpty()) {
            holder.ivFlag.setVisibility(View.VISIBLE);
            holder.viewMargin.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(entity.getFlag()).apply(PicUtil.getWikiRequest()).into(holder.ivFlag);
        } else {
            holder.ivFlag.setVisibility(View.GONE);
            holder.viewMargin.setVisibility(View.GONE);
        }
        String time = MyString.getExposureTime(entity.getTime(), holder.itemView.getContext());
        String nationalTime = entity.getCountry_name() + " " + time;
        holder.tvNationalTime.setText(nationalTime);
        // The translated text is parsed for emoji and rendered with the images scaled to the
        // content view's font height. A null or empty translation hides the view.
        String translate = entity.getTranslate();
        if (translate != null && !translate.isEmpty()) {
            int textViewH = EmoticonsKeyboardUtils.getFontHeight(holder.tvContent);
            SpannableString content = EmojiDisplay.getEmotionContent(context, EmojiParse.getEmoji(context, translate), textViewH);
            holder.tvContent.setText(content);
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
        // Hides the connecting line on the final entry, the same way the compact row does.
        int index = mData.indexOf(entity);
        if (index == mData.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        index = mData.indexOf(entity);
        boolean last = index == mData.size() - 1 || index == 0 || !TextUtils.equals(entity.getName(), mData.get(index + 1).getName());
        if (last) {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.viewDot.setVisibility(View.INVISIBLE);
            GlideApp.with(context).load(entity.getAvatar()).apply(PicUtil.getAvatarRequest()).into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setVisibility(View.INVISIBLE);
            holder.viewDot.setVisibility(View.VISIBLE);
        }
        // A new MediateFlowImagesAdapter is built on every bind, so a recycled row never shows
        // another entry's images.
        List<ImagesEntity> images = entity.getImages();
        if (images != null && !images.isEmpty()) {
            holder.rvImages.setVisibility(View.VISIBLE);
            MediateFlowImagesAdapter imageAdapter = new MediateFlowImagesAdapter(images);
            // Collects each image's getDetail value in the same order as images, so an index into
            // images is also an index into imageStr.
            List<String> imageStr = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                ImagesEntity imagesEntity = images.get(i);
                imageStr.add(imagesEntity.getDetail());
            }
            // The click handler sends ImageShowActivity the full URL list (an ArrayList, and so
            // Serializable), the clicked image's index found through indexOf, and isSDCard set to
            // false.
            imageAdapter.setOnItemClickListener(image -> {
                Intent intent = new Intent(context, ImageShowActivity.class);
                intent.putExtra("thisPicUrl", (Serializable) imageStr);
                intent.putExtra("number", images.indexOf(image));//来获取点击图片的位置
                intent.putExtra("isSDCard", false);
                context.startActivity(intent);
            });
            holder.rvImages.setAdapter(imageAdapter);
        } else {
            // With no images, the nested list is hidden and keeps whatever adapter it had before.
            holder.rvImages.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with state 301, a type-0 entry at position 0 gives ITEM_TYPE_0. The same entry at
     * position 1, or under state 100, falls through to 1 or 2 depending on getIs_visible.
     */
    @Override
    public int getItemViewType(int position) {
        MediateDetailEntity.Appends entity = mData.get(position);
        boolean currentPresent = position == 0
                && (mGlobalState == 200 || mGlobalState == 301)
                && entity.getType() == 0;
        if (currentPresent) {
            return ITEM_TYPE_0;
        } else if (!entity.getIs_visible()) {
            return ITEM_TYPE_1;
        } else {
            return ITEM_TYPE_2;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds the header row's views, looked up once per inflated layout.
     */
    static class Type0ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        ImageView ivFlag;
        TextView tvName, tvState, tvNationalTime;
        View viewState;
        ConstraintLayout clStateBg;
        View viewMargin;
        View viewDot;

        public Type0ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            ivFlag = view.findViewById(R.id.iv_flag);
            tvName = view.findViewById(R.id.tv_name);
            tvState = view.findViewById(R.id.tv_state);
            tvNationalTime = view.findViewById(R.id.tv_national_time);
            viewState = view.findViewById(R.id.view_state);
            clStateBg = view.findViewById(R.id.cl_state_bg);
            viewMargin = view.findViewById(R.id.view_margin);
            viewDot = view.findViewById(R.id.view_dot);
        }
    }

    /**
     * Holds the compact row's views: the text, the avatar or dot, and the connecting line.
     */
    static class Type1ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDesc;
        ImageView ivAvatar;
        View viewLine, viewDot;

        public Type1ViewHolder(View view) {
            super(view);
            tvDesc = view.findViewById(R.id.tv_desc);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            viewLine = view.findViewById(R.id.view_line);
            viewDot = view.findViewById(R.id.view_dot);
        }
    }

    /**
     * Holds the full row's views, including the nested rvImages list that onBindType2ViewHolder
     * fills on each bind.
     */
    static class Type2ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        ImageView ivFlag;
        TextView tvName, tvState, tvNationalTime, tvContent;
        View viewMargin;
        View viewLine, viewDot;
        RecyclerView rvImages;
        public Type2ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            ivFlag = view.findViewById(R.id.iv_flag);
            tvName = view.findViewById(R.id.tv_name);
            tvState = view.findViewById(R.id.tv_state);
            tvNationalTime = view.findViewById(R.id.tv_national_time);
            viewMargin = view.findViewById(R.id.view_margin);
            tvContent = view.findViewById(R.id.tv_content);
            viewLine = view.findViewById(R.id.view_line);
            viewDot = view.findViewById(R.id.view_dot);
            rvImages = view.findViewById(R.id.rv_images);
        }
    }
}
