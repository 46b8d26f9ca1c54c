/*
 * Renders game entries as rows with an icon, a name and an optional sales-heat label, and sends a
 * tap on the icon to the listener given at construction. setData copies a new list into the
 * adapter's own list and redraws all rows. Glide loads each icon with the Context passed to the
 * constructor. The holder looks up the three views from item_steamgame1 once.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class GameCenter1Adapter extends RecyclerView.Adapter<GameCenter1Adapter.ViewHolder> {
    /**
     * Owned by the adapter and never null; setData replaces its contents rather than the
     * reference.
     */
    private List<HomeGameListBean.GameBaseVoListDTO> dataList=new ArrayList<>();
    private OnItemOclickListeren mOnItemOclickListeren;


    private Context context;

    /**
     * The Context is used only for Glide loads; the listener may be null.
     */
    public GameCenter1Adapter(Context context,OnItemOclickListeren onItemOclickListeren) {
        this.mOnItemOclickListeren=onItemOclickListeren;
        this.context=context;
    }


    /**
     * A null argument is ignored and the old rows stay; an empty list clears them.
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
    public GameCenter1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steamgame1, parent, false);
        return new GameCenter1Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCenter1Adapter.ViewHolder holder, int position) {
        HomeGameListBean.GameBaseVoListDTO bean = dataList.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        holder.tv_name.setText(""+bean.getGameName());

        Glide.with(context).load(bean.getGameIcon())
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(5))
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.iv_pic);

        // The heat label shows only when app library data exist, its isShow is 0 and the heat text
        // is non-empty; every other case hides it, so a reused row never keeps an old label.
        if (bean.getAppLibrary()!=null&&bean.getAppLibrary().getIsShow()==0&& !TextUtils.isEmpty(bean.getAppLibrary().getSalesHeat())){
            holder.tv_hot.setVisibility(View.VISIBLE);
            holder.tv_hot.setText(bean.getAppLibrary().getSalesHeat());
        }else {
            holder.tv_hot.setVisibility(View.GONE);
        }

        // Only the icon takes taps, not the whole row; the listener is rebuilt on each bind so it
        // reports the current entry.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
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
        return dataList.size();
    }


    /**
     * 定义内部类ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_pic;
        private final TextView tv_hot;
        private final TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_hot = itemView.findViewById(R.id.tv_hot);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Callback for a tapped game; it receives the entry bound to that row.
     */
    public interface OnItemOclickListeren{
        void itemOclick(HomeGameListBean.GameBaseVoListDTO item);
    }

}
