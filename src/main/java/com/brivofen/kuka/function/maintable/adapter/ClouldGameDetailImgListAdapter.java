/*
 * Shows a list of image URLs as rounded, center-cropped thumbnails and opens an XPopup image
 * viewer for the one that is tapped. Callers pass in the list with setMData, which redraws every
 * row. RecyclerView calls onCreateViewHolder before any bind, and that call also records the
 * parent's Context, which onBindViewHolder later needs for Glide and for the popup.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brivofen.kuka.R;
import com.brivofen.kuka.databinding.ItemGameDetailImgBinding;

import java.util.List;

public class ClouldGameDetailImgListAdapter extends
        RecyclerView.Adapter<ClouldGameDetailImgListAdapter.MyViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder depends on it and works because
     * RecyclerView creates a holder before binding it.
     */
    private Context context;
    /**
     * Kept by reference as given; null is allowed and counts as zero rows in getItemCount.
     */
    private List<String> mData;

    /**
     * 设置数据源
     *
     * @param mData
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemGameDetailImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_detail_img, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The URL is captured here so the click listener opens the image bound in this pass, even
        // after the holder is reused for another row.
        final String imageUrl = mData.get(position);
        Glide.with(context).load(imageUrl)
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(5))
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.binding.ivImg);
        // The tapped row's thumbnail view and its URL go to the viewer; after the popup is shown,
        // the click is handed to ViewClickHookAop.trackViewOnClick.
        holder.binding.getRoot().setOnClickListener(v -> {
            new XPopup.Builder(context)
                    .asImageViewer(holder.binding.ivImg, imageUrl, new SmartGlideImageLoader())
                    .show();
            ViewClickHookAop.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameDetailImgBinding binding;

        public MyViewHolder(ItemGameDetailImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
