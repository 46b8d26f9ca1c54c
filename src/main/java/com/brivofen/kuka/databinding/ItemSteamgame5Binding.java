/*
 * Base binding for the fifth Steam game item layout. It caches one image view and five text views,
 * covering the name, count, current price, old price and first tab, each found once by id in the
 * given root. A missing id leaves its field null because findViewById returns null rather than
 * throwing. Subclasses provide setVariable and executeBindings.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public abstract class ItemSteamgame5Binding extends ViewDataBinding {
    public final ImageView ivImage;

    public final TextView tvGameName;

    public final TextView tvGameNum;

    public final TextView tvGamePrice;

    public final TextView tvGamePriceOld;

    public final TextView tvGameTab1;

    protected ItemSteamgame5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivImage = root.findViewById(R.id.iv_image);
        tvGameName = root.findViewById(R.id.tv_game_name);
        tvGameNum = root.findViewById(R.id.tv_game_num);
        tvGamePrice = root.findViewById(R.id.tv_game_price);
        tvGamePriceOld = root.findViewById(R.id.tv_game_price_old);
        tvGameTab1 = root.findViewById(R.id.tv_game_tab1);
    }
}
