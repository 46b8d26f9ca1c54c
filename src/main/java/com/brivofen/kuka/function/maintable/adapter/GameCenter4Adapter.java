/*
 * Shows a ranked list of up to ten game entries, each with an icon, a title and a description.
 * Rows 1 to 3 get medal images over a medal background, and the rest show their rank number.
 * setData copies a non-null list into the adapter's own list and redraws. The rank comes only from
 * the row position, so the order of the caller's list is the ranking. A tap on the row's cl_item
 * layout reports the entry to the listener given at construction.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class GameCenter4Adapter extends RecyclerView.Adapter<GameCenter4Adapter.ViewHolder> {
    /**
     * Never null; setData replaces its contents rather than the reference.
     */
    private List<HomeGameListBean.GameBaseVoListDTO> dataList=new ArrayList<>();
    private GameCenter4Adapter.OnItemOclickListeren mOnItemOclickListeren;


    private Context context;

    public GameCenter4Adapter(Context context, GameCenter4Adapter.OnItemOclickListeren onItemOclickListeren) {
        this.mOnItemOclickListeren=onItemOclickListeren;
        this.context=context;
    }


    /**
     * Null leaves the current rows; an empty list clears them.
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
    public GameCenter4Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steamgame3, parent, false);
        return new GameCenter4Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCenter4Adapter.ViewHolder holder, int position) {
        HomeGameListBean.GameBaseVoListDTO bean = dataList.get(position);

        // Name and description go through string concatenation, so a null value shows as "null"
        // rather than throwing.
        holder.tv_title.setText(""+bean.getGameName());
        holder.tv_text.setText(""+bean.getGameDesc());

        // Loads the game icon with center crop and 5 px rounded corners.
        Glide.with(context).load(bean.getGameIcon())
                .apply(new RequestOptions().transform(new RoundedCorners(5)))
                .transform(new CenterCrop(), new RoundedCorners(5))
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.iv_pic);

        // the first three ranks show a medal image instead of the number
        if (position==0){
            // Each branch sets both iv_top3 and iv_num visibility, and the background, so that
            // recycled holders never show both or neither, nor a medal background below rank 3.
            holder.iv_top3.setVisibility(View.VISIBLE);
            holder.iv_num.setVisibility(View.GONE);
            // Medal image for rank 1; positions 1 and 2 use ic_rank_2 and ic_rank_3 in the same
            // way.
            holder.iv_top3.setImageResource(R.mipmap.ic_rank_1);
            holder.cl_item.setBackgroundResource(R.mipmap.ic_rank_bg);
        }else if (position==1){
            holder.iv_top3.setVisibility(View.VISIBLE);
            holder.iv_num.setVisibility(View.GONE);
            holder.iv_top3.setImageResource(R.mipmap.ic_rank_2);
            holder.cl_item.setBackgroundResource(R.mipmap.ic_rank_bg);
        }else if (position==2){
            holder.iv_top3.setVisibility(View.VISIBLE);
            holder.iv_num.setVisibility(View.GONE);
            holder.iv_top3.setImageResource(R.mipmap.ic_rank_3);
            holder.cl_item.setBackgroundResource(R.mipmap.ic_rank_bg);
        }else{
            holder.iv_top3.setVisibility(View.GONE);
            holder.iv_num.setVisibility(View.VISIBLE);
            // Resource id 0 removes the background that a holder reused from a top-three row would
            // otherwise keep.
            holder.cl_item.setBackgroundResource(0);
            // Ranks are one-based: position 3 shows "4", and the last possible row, position 9,
            // shows "10".
            holder.iv_num.setText(""+(position+1));
        }

        // Attached to cl_item and rebuilt on each bind, so a tap reports the entry currently shown
        // in this row.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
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
        // Caps the list at ten rows, so with 15 entries only ranks 1 to 10 appear.
        return Math.min(dataList.size(),10);
    }



    /**
     * 定义内部类ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_pic;
        private final ImageView iv_top3;
        /**
         * A TextView, not an image: it holds the rank number text for positions 3 and up.
         */
        private final TextView iv_num;
        private final TextView tv_text;
        private final TextView tv_title;
        private final ConstraintLayout cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_top3 = itemView.findViewById(R.id.iv_top3);
            iv_num = itemView.findViewById(R.id.iv_num);
            tv_text = itemView.findViewById(R.id.tv_text);
            tv_title = itemView.findViewById(R.id.tv_title);
            cl_item = itemView.findViewById(R.id.cl_item);
        }
    }


    /**
     * Receives the entry whose row was tapped.
     */
    public interface OnItemOclickListeren{
        void itemOclick(HomeGameListBean.GameBaseVoListDTO item);
    }

}
