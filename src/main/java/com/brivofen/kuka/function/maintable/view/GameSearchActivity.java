/*
 * Search screen that shows hot-search tags until a search runs, then the result list, and opens
 * the right screen for a tapped result. A keyboard search or a tag tap goes to the view model. Its
 * isSearch LiveData swaps the two panels, and searchList fills the adapter and the empty hint.
 * openGame picks the target screen from the result's appType and, for type "2", from its
 * promotionType.
 */
package com.brivofen.kuka.function.maintable.view;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.databinding.ActivityGameSearchBinding;
import com.brivofen.kuka.function.maintable.adapter.GameSearchListAdapter;
import com.brivofen.kuka.function.maintable.model.GameSearchViewModel;

/**
 * Game search: hot tags until the first search, then the results; a result opens the screen its appType names.
 */
public class GameSearchActivity extends AppBaseActivity<ActivityGameSearchBinding, GameSearchViewModel> {
    private GameSearchListAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GameSearchViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(GameSearchViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter reports taps through openGame, so routing is decided here and not in the
        // adapter.
        adapter = new GameSearchListAdapter(this::openGame);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a search; returning true consumes it, and
            // other actions fall through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchDataByInput();
                return true;
            }
            return false;
        });
        // Converts 10 dp to pixels: at density 3.0 that is 30 px on the sides and 15 px on top and
        // bottom.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        // Adds one tappable TextView per entry of the hot_search_tags array, in array order.
        for (String tag : getResources().getStringArray(R.array.hot_search_tags)) {
            TextView tv = new TextView(this);
            tv.setText(tag);
            tv.setTextColor(0xFF3D7EFF);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setOnClickListener(v -> viewModel.hotSearchClick(tag));
            binding.llTags.addView(tv);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.isSearch.observe(this, searching -> {
            binding.llHot.setVisibility(searching ? View.GONE : View.VISIBLE);
            binding.recyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
        });
        viewModel.searchList.observe(this, list -> {
            adapter.setMData(list);
            // The hint shows for both a null and an empty list, so a search with no hits shows the
            // hint and not a blank area.
            binding.tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void openGame(AllGameListBean bean) {
        // "1" opens the detail screen as a local game with the play button.
        if ("1".equals(bean.getAppType())) {
            GameDetailActivity.jumpActivity(this, bean.getId(), false);
        } else if ("2".equals(bean.getAppType())) {
            if ("1".equals(bean.getPromotionType())) {
                GameDownloadActivity.jumpActivity(this, bean.getId());
            } else {
                GameDetailActivity.jumpActivity(this, bean.getId(), true);
            }
        } else if ("3".equals(bean.getAppType())) {
            // "3" opens the cloud game screen; any other appType makes the tap do nothing.
            CloudGameDetailActivity.jumpActivity(this, bean.getId());
        }
    }
}
