/*
 * Shows up to four game entries, each as a main image with a title, and reports a tap anywhere on
 * a row to the listener given at construction. setData copies a non-null list into the adapter's
 * own list and redraws. getItemCount caps what RecyclerView sees, so extra entries are kept but
 * never bound.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.HomeGameListBean;

import java.util.ArrayList;
import java.util.List;

public class GameCenter2Adapter extends RecyclerView.Adapter<GameCenter2Adapter.ViewHolder> {
    /**
     * Never null; setData replaces its contents, not the reference.
     */
    private List<HomeGameListBean.GameBaseVoListDTO> dataList=new ArrayList<>();
    private GameCenter2Adapter.OnItemOclickListeren mOnItemOclickListeren;


    private Context context;

    public GameCenter2Adapter(Context context, GameCenter2Adapter.OnItemOclickListeren onItemOclickListeren) {
        this.mOnItemOclickListeren=onItemOclickListeren;
        this.context=context;
    }


    /**
     * Null is ignored, leaving the current rows in place; an empty list clears them.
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
    public GameCenter2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steamgame2, parent, false);
        return new GameCenter2Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCenter2Adapter.ViewHolder holder, int position) {
        HomeGameListBean.GameBaseVoListDTO bean = dataList.get(position);

        // A null name is shown as the text "null" because of the string concatenation.
        holder.tv_title.setText(""+bean.getGameName());

        // Uses the game's main image, not its icon, center-cropped with 5 px rounded corners.
        Glide.with(context).load(bean.getGameMainImg())
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(5))
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.iv_pic);

        // The whole row is the tap target, and the listener is rebuilt on each bind so it reports
        // the entry currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @AutoTrackAnnotationInstrumented
            @Override
            public void onClick(View view) {
                if (mOnItemOclickListeren!=null){
                    mOnItemOclickListeren.itemOclick(bean);
                }
                ViewClickHookAop.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: with 6 entries 4 rows show, with 2 entries 2 rows show, and
        // positions past 3 are never bound.
        return Math.min(dataList.size(),4);
    }



    /**
     * 定义内部类ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_pic;
        private final TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }


    /**
     * Receives the entry whose row was tapped.
     */
    public interface OnItemOclickListeren{
        void itemOclick(HomeGameListBean.GameBaseVoListDTO item);
    }

}
