/*
 * Feeds the banner carousel. onCreateHolder inflates item_game_banner for each page. onBindView
 * writes the related application name and has Glide load the image into that page's ImageView.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 运营banner：图片与关联应用名称
 */
public class GameBannerAdapter extends BannerAdapter<BannerBean, GameBannerAdapter.ViewHolder> {
    /**
     * Passed to Glide.with, so the image loads follow this context's lifecycle.
     */
    private final Context context;

    public GameBannerAdapter(Context context, List<BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, BannerBean data, int position, int size) {
        // A null name is shown as an empty string.
        holder.tv_name.setText(data.getRelatedApplicationName() == null ? "" : data.getRelatedApplicationName());
        // Loading into the same ImageView replaces any earlier Glide request for it, so a recycled
        // page does not show a stale image.
        Glide.with(context).load(data.getImgUrl()).into(holder.iv_banner);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_banner;
        private final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_banner = itemView.findViewById(R.id.iv_banner);
            tv_name = itemView.findViewById(R.id.tv_banner_name);
        }
    }
}
