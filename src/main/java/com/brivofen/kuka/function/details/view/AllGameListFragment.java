/*
 * Lists the games of one category in a three-column grid with pull-to-refresh and load-more, and
 * opens a detail screen for the game tapped. The category id comes from the fragment arguments,
 * and the current search text is kept in text and sent with every request. Requests go to the view
 * model, which answers through getGameListEvent, fed to the adapter, or emptyEvent, which clears
 * it. Paging state lives in the view model: each fresh load resets current to mPage, while
 * load-more passes current as it stands. The host activity starts and clears searches through
 * setQueryText.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.FragmentAllgameListBinding;
import com.brivofen.kuka.function.details.adapter.AllGameListAdapter;
import com.brivofen.kuka.function.details.model.AllGameListViewModel;
import com.brivofen.kuka.function.maintable.adapter.GridSpacingItemDecoration;
import com.brivofen.kuka.function.maintable.view.CloudGameDetailActivity;
import com.brivofen.kuka.function.maintable.view.GameDetailActivity;
import com.brivofen.kuka.function.maintable.view.GameDownloadActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class AllGameListFragment extends AppBaseFragment<FragmentAllgameListBinding, AllGameListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private String type_id, text = "";

    /** For the system, which rebuilds the fragment with its saved arguments. */
    public AllGameListFragment() {
    }

    /**
     * The category id is kept in the arguments too, so a fragment rebuilt by the system after
     * process death or a configuration change still has it.
     */
    public AllGameListFragment(String id) {
        type_id = id;
        Bundle args = new Bundle();
        args.putString("type_id", id);
        setArguments(args);
    }

    @Override
    public AllGameListViewModel initViewModel() {
        Utils.init(getActivity());
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(AllGameListViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_allgame_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // Both constructors end with the id read back here. A fragment made with the no-argument
        // constructor and no arguments makes requireArguments throw IllegalStateException.
        type_id = requireArguments().getString("type_id");

        // The dp_20 dimension is already in pixels, and the cast drops any fraction.
        int spacingInPixels = (int) getResources().getDimension(R.dimen.dp_20);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        viewModel.adapter = new AllGameListAdapter(getContext(), bean -> {
            // appType "1", "2" and "3" each pick a screen, and "1" and "2" differ in the flag
            // passed to GameDetailActivity. Any other value, or null, makes a tap do nothing.
            if ("1".equals(bean.getAppType())) {
                GameDetailActivity.jumpActivity(requireContext(), bean.getId(), false);
            } else if ("2".equals(bean.getAppType())) {
                // A missing promotionType opens details.
                if ("1".equals(bean.getPromotionType())) {
                    GameDownloadActivity.jumpActivity(requireContext(), bean.getId());
                } else {
                    GameDetailActivity.jumpActivity(requireContext(), bean.getId(), true);
                }
            } else if ("3".equals(bean.getAppType())) {
                CloudGameDetailActivity.jumpActivity(requireContext(), bean.getId());
            }
        });
        binding.recyclerView.setAdapter(viewModel.adapter);

        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())).setRefreshFooter(new ClassicsFooter(getContext())).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the adapter holds a list that is empty. A null list, or one with items,
        // only redraws the grid.
        if (viewModel.adapter.getDataList() != null && viewModel.adapter.getDataList().size() == 0) {
            viewModel.current = viewModel.mPage;
            // No RefreshLayout is passed because no pull gesture started this load.
            viewModel.getAllGameByTypeID(type_id, viewModel.current, viewModel.size, null, text);
        } else {
            viewModel.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViewObservable() {
        // Results and the empty signal both arrive through the view model, so the grid follows its
        // last answer.
        viewModel.getGameListEvent.observe(this, list -> viewModel.adapter.setData(list));
        viewModel.emptyEvent.observe(this, unused -> viewModel.adapter.clear());
    }

    /**
     * An empty query always clears text, but reloads only when isForce is set, as with Enter on an
     * empty box. A page switch passes isForce false, so the next resume or refresh loads
     * unfiltered. A non-empty query always reloads from mPage, e.g. "abc" sets text to "abc" and
     * requests the first page filtered by it.
     */
    public void setQueryText(String query, boolean isForce) {
        if (TextUtils.isEmpty(query)) {
            text = "";
            if (isForce) {
                viewModel.current = viewModel.mPage;
                viewModel.getAllGameByTypeID(type_id, viewModel.mPage, viewModel.size, null, "");
            }
        } else {
            text = query;
            viewModel.current = viewModel.mPage;
            viewModel.getAllGameByTypeID(type_id, viewModel.current, viewModel.size, null, text);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        viewModel.current = viewModel.mPage;
        // Refresh restarts at mPage but keeps the current search text.
        viewModel.getAllGameByTypeID(type_id, viewModel.current, viewModel.size, refreshlayout, text);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // current is passed unchanged, and text is kept so further pages stay filtered.
        viewModel.getAllGameByTypeID(type_id, viewModel.current, viewModel.size,
                refreshlayout, text);

    }
}
