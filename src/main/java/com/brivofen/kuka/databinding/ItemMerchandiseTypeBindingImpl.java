/*
 * Shows the name and price of one SKU. setInfo, or setVariable under BR.info, stores an IFullData
 * and binds at once. executeBindings reads that value only when it is a
 * GoodsSkuListBean.SkuListBean.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GoodsSkuListBean;
import com.lz.ad.expand.data.IFullData;

public class ItemMerchandiseTypeBindingImpl extends ItemMerchandiseTypeBinding {
    private final TextView tvName;
    private final TextView tvPrice;

    public ItemMerchandiseTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.ll_content));
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    @Override
    public void setInfo(IFullData info) {
        mInfo = info;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.info) {
            return false;
        }
        setInfo((IFullData) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // Any other IFullData implementation, or null, counts as no SKU. In that case both text
        // views are cleared instead of a cast failing.
        GoodsSkuListBean.SkuListBean sku = mInfo instanceof GoodsSkuListBean.SkuListBean ? (GoodsSkuListBean.SkuListBean) mInfo : null;
        tvName.setText(sku == null ? null : sku.getSkuName());
        // The price is prefixed with the fullwidth ￥ sign by string concatenation, so a price of
        // 9.9 displays as ￥9.9.
        tvPrice.setText(sku == null ? null : "￥" + sku.getPrice());
    }
}
