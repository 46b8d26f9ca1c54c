/*
 * Holds direct references to the game center screen's views, resolved once from the inflated root
 * so callers can reach them without repeated lookups. These are a banner, three image views, four
 * linear layouts, four recycler lists, a SmartRefreshLayout and eight text labels. Every field is
 * final and assigned only in the constructor. Subclasses supply setVariable and executeBindings.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivofen.kuka.R;
import com.youth.banner.Banner;

public abstract class FragmentGamecenterBinding extends ViewDataBinding {
    public final Banner bannerGame;

    public final ImageView ivCalendar;

    public final ImageView ivIcon;

    public final ImageView ivSearch;

    public final LinearLayout llActivite;

    public final LinearLayout llAllGame;

    public final LinearLayout llBuy;

    public final LinearLayout llFree;

    public final RecyclerView recyclerViewGrid;

    public final RecyclerView recyclerViewHorizontal;

    public final RecyclerView recyclerViewVertical1;

    public final RecyclerView recyclerViewVertical2;

    public final SmartRefreshLayout sfRefresh;

    public final TextView tvAllGame1;

    public final TextView tvAllGame2;

    public final TextView tvGameMap;

    public final TextView tvGameMap2;

    public final TextView tvGameName;

    public final TextView tvGameText;

    public final TextView tvHotGame;

    public final TextView tvTop;

    /**
     * Each id is looked up in the given root. findViewById returns null rather than throwing, so
     * an id missing from that layout leaves its field null. The root must therefore be inflated
     * from the matching game center layout.
     */
    protected FragmentGamecenterBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that there are no observable fields to watch, so no
        // change listeners are registered for this binding.
        super(bindingComponent, root, 0);
        bannerGame = root.findViewById(R.id.banner_game);
        ivCalendar = root.findViewById(R.id.iv_calendar);
        ivIcon = root.findViewById(R.id.iv_icon);
        ivSearch = root.findViewById(R.id.iv_search);
        llActivite = root.findViewById(R.id.ll_activite);
        llAllGame = root.findViewById(R.id.ll_all_game);
        llBuy = root.findViewById(R.id.ll_buy);
        llFree = root.findViewById(R.id.ll_free);
        recyclerViewGrid = root.findViewById(R.id.recycler_view_grid);
        recyclerViewHorizontal = root.findViewById(R.id.recycler_view_horizontal);
        recyclerViewVertical1 = root.findViewById(R.id.recycler_view_vertical1);
        recyclerViewVertical2 = root.findViewById(R.id.recycler_view_vertical2);
        sfRefresh = root.findViewById(R.id.sf_refresh);
        tvAllGame1 = root.findViewById(R.id.tv_all_game1);
        tvAllGame2 = root.findViewById(R.id.tv_all_game2);
        tvGameMap = root.findViewById(R.id.tv_game_map);
        tvGameMap2 = root.findViewById(R.id.tv_game_map2);
        tvGameName = root.findViewById(R.id.tv_game_name);
        tvGameText = root.findViewById(R.id.tv_game_text);
        tvHotGame = root.findViewById(R.id.tv_hot_game);
        tvTop = root.findViewById(R.id.tv_top);
    }
}
