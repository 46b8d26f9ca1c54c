/*
 * Shows up to seven game entries in two layouts. Position 0 uses a large card
 * (item_gamecenter_style5) with main image, icon, description, price and sales count. Every later
 * position uses a compact row (item_steamgame5) with name, current price, struck-through original
 * price, sales count and labels. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it according to the
 * holder's class. setData copies a non-null list into the adapter's own list, and a tap on any row
 * reports its entry to the listener given at construction.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.HomeGameListBean;
import com.brivofen.kuka.databinding.ItemGamecenterStyle5Binding;
import com.brivofen.kuka.databinding.ItemSteamgame5Binding;

import java.util.ArrayList;
import java.util.List;

public class GameCenter3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null; setData swaps its contents, never the reference, so the bind code can index it
     * directly.
     */
    private List<HomeGameListBean.GameBaseVoListDTO> dataList=new ArrayList<>();
    private GameCenter3Adapter.OnItemOclickListeren mOnItemOclickListeren;


    private Context context;

    public GameCenter3Adapter(Context context, GameCenter3Adapter.OnItemOclickListeren onItemOclickListeren) {
        this.mOnItemOclickListeren=onItemOclickListeren;
        this.context=context;
    }

    /**
     * Null keeps the current rows; an empty list clears them and redraws everything.
     */
    public void setData(List<HomeGameListBean.GameBaseVoListDTO> data){
        if (data!=null){
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType produces type 1 only for position 0; every other value, including 2,
        // gets the compact layout.
        if (viewType==1){
            ItemGamecenterStyle5Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_gamecenter_style5, parent, false);
            return new MyViewHodel_Type1(binding);
        }else{
            ItemSteamgame5Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_steamgame5, parent, false);
            return new MyViewHodel_Type2(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches read from this entry, and the click listener below captures it, so a tap
        // reports the entry of the latest bind.
        HomeGameListBean.GameBaseVoListDTO mData = dataList.get(position);

        if (holder instanceof MyViewHodel_Type1){
            MyViewHodel_Type1 type1= (MyViewHodel_Type1) holder;
            type1.binding.tvTitle.setText(mData.getGameName());
            type1.binding.tvText.setText(mData.getGameDesc());

            // Price and sales count are shown only when goods data exist, and cleared otherwise,
            // so a recycled holder does not keep the previous item's values.
            if (mData.getGameGoods()!=null){
                // Prices are shown after a yuan sign: a start price of 30 becomes "￥30", and a
                // sale count of 100 becomes "100+付款".
                type1.binding.tvGamePrice.setText("￥"+mData.getGameGoods().getStartPrice());
                type1.binding.tvGameNum.setText(mData.getGameGoods().getSaleNum()+"+付款");
            }else{
                type1.binding.tvGamePrice.setText("");
                type1.binding.tvGameNum.setText("");
            }

            Glide.with(context).load(mData.getGameMainImg())
                    .apply(new RequestOptions().transform(new RoundedCorners(5)))
                    .transform(new CenterCrop(), new RoundedCorners(5))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(type1.binding.ivPic);

            Glide.with(context).load(mData.getGameIcon())
                    .apply(new RequestOptions().transform(new RoundedCorners(5)))
                    .transform(new CenterCrop(), new RoundedCorners(5))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(type1.binding.ivPicMin);
        }else if (holder instanceof MyViewHodel_Type2){
            MyViewHodel_Type2 type2=(MyViewHodel_Type2)holder;

            type2.binding.tvGameName.setText(mData.getGameName());
            if (mData.getGameGoods()!=null){
                type2.binding.tvGameNum.setText(mData.getGameGoods().getSaleNum()+"+付款");
                type2.binding.tvGamePrice.setText("￥"+mData.getGameGoods().getStartPrice());
                type2.binding.tvGamePriceOld.setText("￥"+mData.getGameGoods().getOriPrice());
                // OR-ing the strike-through flag into the current flags keeps any other flags
                // already set on the view; it is applied on every bind that has goods data.
                type2.binding.tvGamePriceOld.setPaintFlags(type2.binding.tvGamePriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                type2.binding.tvGameNum.setText("");
                type2.binding.tvGamePrice.setText("");
                type2.binding.tvGamePriceOld.setText("");
            }
            if (mData.getGameLabel()!=null){
                // Comma-separated labels are shown with " | " separators, for example "RPG,Action"
                // becomes "RPG | Action". A null label clears the previous text.
                type2.binding.tvGameTab1.setText(mData.getGameLabel().replaceAll(",", " | "));

            }else{
                type2.binding.tvGameTab1.setText("");
            }

            // The compact row loads only the main image; only the position-0 card uses the icon.
            Glide.with(context).load(mData.getGameMainImg())
                    .apply(new RequestOptions().transform(new RoundedCorners(5)))
                    .transform(new CenterCrop(), new RoundedCorners(5))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(type2.binding.ivImage);


        }

        // Set after both branches, so rows of either type respond to taps on the whole item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @AutoTrackAnnotationInstrumented
            @Override
            public void onClick(View view) {
                if (mOnItemOclickListeren!=null){
                    mOnItemOclickListeren.itemOclick(mData);
                }
                ViewClickHookAop.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most seven rows, one card and up to six compact rows; with 3 entries, 3 rows show.
        return Math.min(dataList.size(),7);
    }

    @Override
    public int getItemViewType(int position) {
        // The position alone decides the layout, whatever the entry holds, so reordering the data
        // changes which game gets the card.
        if (position==0){
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * Non-static inner holder for the card layout, keeping its generated binding.
     */
    public class MyViewHodel_Type1 extends RecyclerView.ViewHolder{
        ItemGamecenterStyle5Binding binding;
        public MyViewHodel_Type1(ItemGamecenterStyle5Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


    /**
     * Non-static inner holder for the compact row, keeping its generated binding.
     */
    public class MyViewHodel_Type2 extends RecyclerView.ViewHolder{
        ItemSteamgame5Binding binding;
        public MyViewHodel_Type2(ItemSteamgame5Binding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }


    /**
     * Receives the entry whose row was tapped, from either layout.
     */
    public interface OnItemOclickListeren{
        void itemOclick(HomeGameListBean.GameBaseVoListDTO item);
    }

}
