/*
 * Keeps the search box and a GameSearchViewModel's searchText in step in both directions. A text
 * watcher added in the constructor pushes each edit into searchText. executeBindings copies
 * searchText back into the box only when the two differ, then wires the search and back buttons.
 * setVariable stores the model and runs that rebind at once.
 */
package com.brivofen.kuka.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.function.maintable.model.GameSearchViewModel;

public class ActivityGameSearchBindingImpl extends ActivityGameSearchBinding {
    private GameSearchViewModel mViewModel;

    public ActivityGameSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.et_search), root.findViewById(R.id.ll_hot),
                root.findViewById(R.id.ll_tags), root.findViewById(R.id.recycler_view), root.findViewById(R.id.tv_empty));
        // Registered once at construction and never removed, so it lives as long as the binding.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a model is set are dropped. The field is read at edit time, so
                // the watcher follows later model swaps.
                if (mViewModel != null) {
                    mViewModel.searchText.set(s.toString());
                }
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (GameSearchViewModel) variable;
        executeBindings();
        return true;
    }

    @Override
    protected void executeBindings() {
        GameSearchViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no model the earlier listeners stay attached to the views; they are not
            // cleared.
            return;
        }
        // Registration comes before the read, so the binding is tied to searchText before its
        // value is used.
        updateRegistration(viewModel.searchText);
        String text = viewModel.searchText.get();
        // This guard avoids resetting text the user just typed. Typing "ab" stores "ab", the
        // rebind finds equal text and skips setText, so the cursor stays put.
        if (!TextUtils.equals(text, etSearch.getText())) {
            etSearch.setText(text);
            // setText resets the cursor, so it is moved to the end. For "abc" the selection
            // becomes 3.
            etSearch.setSelection(etSearch.length());
        }
        // A search runs only when tv_search is clicked, not on every keystroke.
        getRoot().findViewById(R.id.tv_search).setOnClickListener(v -> viewModel.searchDataByInput());
        getRoot().findViewById(R.id.iv_back).setOnClickListener(v -> viewModel.backOnClickCommand.execute());
    }
}
