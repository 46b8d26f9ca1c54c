/*
 * Attaches a CloudGameDetailViewModel to the cloud game detail layout. The constructor resolves
 * the public views through the base class and also caches the back and share views privately.
 * setVariable stores the model and reruns executeBindings, which sends back clicks to the model's
 * back command and share clicks to its share event.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.maintable.model.CloudGameDetailViewModel;

public class ActivityCloudGameDetailBindingImpl extends ActivityCloudGameDetailBinding {
    /**
     * Private and cached at construction, so each executeBindings run reuses these views without
     * another lookup.
     */
    private final View ivBack;
    private final View tvShare;
    private CloudGameDetailViewModel mViewModel;

    public ActivityCloudGameDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.iv_icon), root.findViewById(R.id.tv_name),
                root.findViewById(R.id.tv_text), root.findViewById(R.id.tv_price), root.findViewById(R.id.rv_tag),
                root.findViewById(R.id.rv_img), root.findViewById(R.id.tv_buy), root.findViewById(R.id.tv_play));
        ivBack = root.findViewById(R.id.iv_back);
        tvShare = root.findViewById(R.id.tv_share);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Null is accepted here and leads to both listeners being removed on the following rebind.
        mViewModel = (CloudGameDetailViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        CloudGameDetailViewModel viewModel = mViewModel;
        // The model is copied to a local first, so each lambda keeps the model that was current
        // when it was bound.
        ivBack.setOnClickListener(viewModel == null ? null : v -> viewModel.backOnClickCommand.execute());
        // Share fires an event through call() rather than running a command, unlike back.
        tvShare.setOnClickListener(viewModel == null ? null : v -> viewModel.shareEvent.call());
    }
}
