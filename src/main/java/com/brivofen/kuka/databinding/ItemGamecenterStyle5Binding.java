/*
 * Base binding for the fifth game center item style. When constructed, it caches two image views
 * and four text views found by id in the item root, and a missing id leaves the matching field
 * null. Subclasses add any variable handling.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public abstract class ItemGamecenterStyle5Binding extends ViewDataBinding {
    public final ImageView ivPic;

    public final ImageView ivPicMin;

    public final TextView tvGameNum;

    public final TextView tvGamePrice;

    public final TextView tvText;

    public final TextView tvTitle;

    protected ItemGamecenterStyle5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivPic = root.findViewById(R.id.iv_pic);
        ivPicMin = root.findViewById(R.id.iv_pic_min);
        tvGameNum = root.findViewById(R.id.tv_game_num);
        tvGamePrice = root.findViewById(R.id.tv_game_price);
        tvText = root.findViewById(R.id.tv_text);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
