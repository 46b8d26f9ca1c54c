/*
 * Holds ten views of the popularize-people layout as final fields. These are a search EditText
 * with its tvSearch text view, two tab LinearLayouts each paired with a Rect layout and a text
 * label, a total-count label and a ViewPager. All are set once by the constructor, and no
 * observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPopularizePeopleBinding extends ViewDataBinding {
    public final EditText etInputSearch;

    public final LinearLayout llTopupTab1;

    public final LinearLayout llTopupTab1Rect;

    public final LinearLayout llTopupTab2;

    public final LinearLayout llTopupTab2Rect;

    public final TextView tvAllCount;

    public final TextView tvSearch;

    public final TextView tvTopupTab1Text;

    public final TextView tvTopupTab2Text;

    public final ViewPager vpTopupCenter;

    /**
     * This parameter order is the contract with ActivityPopularizePeopleBindingImpl, which passes
     * views by position. Several parameters share a type (four LinearLayouts and four TextViews),
     * so a swapped argument would still compile.
     */
    protected ActivityPopularizePeopleBinding(DataBindingComponent bindingComponent, View root, EditText etInputSearch,
                                              LinearLayout llTopupTab1, LinearLayout llTopupTab1Rect,
                                              LinearLayout llTopupTab2, LinearLayout llTopupTab2Rect,
                                              TextView tvAllCount, TextView tvSearch, TextView tvTopupTab1Text,
                                              TextView tvTopupTab2Text, ViewPager vpTopupCenter) {
        super(bindingComponent, root, 0);
        this.etInputSearch = etInputSearch;
        this.llTopupTab1 = llTopupTab1;
        this.llTopupTab1Rect = llTopupTab1Rect;
        this.llTopupTab2 = llTopupTab2;
        this.llTopupTab2Rect = llTopupTab2Rect;
        this.tvAllCount = tvAllCount;
        this.tvSearch = tvSearch;
        this.tvTopupTab1Text = tvTopupTab1Text;
        this.tvTopupTab2Text = tvTopupTab2Text;
        this.vpTopupCenter = vpTopupCenter;
    }
}
