/*
 * Shows every game category in a list beside a vertical pager with one page per category, plus a
 * search box that filters the page in view. onCreate reads an optional category name from the
 * intent and asks the view model for the category list. When that list arrives, the observer
 * builds one AllGameListFragment per category, gives them to the pager adapter and jumps to the
 * category whose name matches. Tapping a category switches pages and clears the query of the page
 * last chosen, which lastFragmentPostion remembers. Paging by swipe is turned off, so pages change
 * only from the list or from code.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.GameTypeListBean;
import com.brivofen.kuka.databinding.ActivityAllgameBinding;
import com.brivofen.kuka.function.details.adapter.AllGamePagerAdapter;
import com.brivofen.kuka.function.details.adapter.AllGameTypeListAdapter;
import com.brivofen.kuka.function.details.model.AllGameViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllGameActivity extends AppBaseActivity<ActivityAllgameBinding, AllGameViewModel> {

    private String game_type;
    private List<Fragment> fragments;
    private int lastFragmentPostion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Null when the extra is absent, and then no category is preselected.
        game_type = intent.getStringExtra("GAME_TYPE");
        // The result comes back through getGameTypeListEvent, handled in initViewObservable, which
        // also creates the fragments that the key and page listeners index into.
        viewModel.getGameTypeList();

    }

    @Override
    public AllGameViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(AllGameViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_allgame;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && fragments != null) {
                // The query goes to the page now shown in the pager. Enter before the category
                // list arrives does nothing, as there is no page yet.
                int item = binding.vpAllgame.getCurrentItem();
                Log.i("LZzz!","item = "+item);
                ((AllGameListFragment) fragments.get(item)).setQueryText(binding.etSearch.getText().toString(), true);
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles Enter
            // itself.
            return false;
        });
        initViewPager();
    }


    private void initViewPager() {

        // The callback gets the tapped index, which is also the pager index because fragments are
        // built in list order.
        viewModel.typeListAdapter = new AllGameTypeListAdapter(postion -> {
            Log.e("wwqq", "lastFragmentPostion:" + lastFragmentPostion + "|postion:" + postion);
            // Tapping the category already chosen skips the reset. Otherwise the old page's query
            // is dropped with isForce false, so its stored text is cleared but its list is not
            // reloaded.
            if (postion != lastFragmentPostion) {
                ((AllGameListFragment) fragments.get(lastFragmentPostion)).setQueryText("", false);
                lastFragmentPostion = postion;
            }
            // false jumps straight to the page with no scroll animation.
            binding.vpAllgame.setCurrentItem(postion, false);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(viewModel.typeListAdapter);

        //viewpager相关
        viewModel.viewpagerAdapter = new AllGamePagerAdapter(getSupportFragmentManager(), getLifecycle());
        binding.vpAllgame.setOrientation(ViewPager2.ORIENTATION_VERTICAL);  //垂直滑动翻页
        binding.vpAllgame.setOffscreenPageLimit(1);  //设置缓存多少页,1表示左右各一个页面
        binding.vpAllgame.setPageTransformer((page, position) -> {
            // For example, the page in view (position 0) has alpha 1, and a page half off screen
            // (±0.5) has alpha 0.5.
            page.setAlpha(1 - Math.abs(position));  //页面滑动时透明变化
        });
        binding.vpAllgame.setAdapter(viewModel.viewpagerAdapter);  //设置适配器
        binding.vpAllgame.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the list highlight in step with the pager, also when the page was changed
                // from code.
                viewModel.typeListAdapter.setSelectedPosition(position);
                // Clearing the box means the next line passes an empty query with isForce false,
                // so the new page forgets any old query without reloading.
                binding.etSearch.setText("");
                ((AllGameListFragment) fragments.get(position)).setQueryText(binding.etSearch.getText().toString(), false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });
        binding.vpAllgame.setUserInputEnabled(false);  //禁止手动滑动屏幕


    }

    @Override
    public void initViewObservable() {
        viewModel.getGameTypeListEvent.observe(this, list -> {
            viewModel.typeListAdapter.setData(list);
            // Each new category list replaces every fragment, so index i in the list, the adapters
            // and fragments always names the same category.
            fragments = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                fragments.add(new AllGameListFragment(list.get(i).getId()));
            }
            viewModel.viewpagerAdapter.setData(fragments);

            // Matching is by exact category name and the first match wins. With no match the pager
            // stays on its first page and lastFragmentPostion keeps its value, 0 by default.
            if (!TextUtils.isEmpty(game_type)) {
                for (int i = 0; i < list.size(); i++) {
                    GameTypeListBean bean = list.get(i);
                    if (bean != null &&
                            !TextUtils.isEmpty(bean.getCategoryName()) &&
                            bean.getCategoryName().equals(game_type)) {
                        viewModel.typeListAdapter.setSelectedPosition(i);
                        binding.vpAllgame.setCurrentItem(i, false);
                        // Kept in step so that the first tap on another category clears the query
                        // of this page.
                        lastFragmentPostion = i;
                        break;
                    }
                }
            }
        });


    }
}
