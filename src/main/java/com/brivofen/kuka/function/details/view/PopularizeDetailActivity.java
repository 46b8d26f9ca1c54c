/*
 * Shows a two-page list screen: a ViewPager holds two PeopleListFragment instances, a custom tab
 * strip mirrors the selected page, and a search box sends one keyword to both fragments. initData
 * builds the pager before it asks the view model for the summary. The summary observer then writes
 * the overall count and each tab's total into the tab labels. Both fragment fields are assigned
 * only in initVp, so searchToFragment depends on initData having run first.
 */
package com.brivofen.kuka.function.details.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.zennotec.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.zennotec.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.BR;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.PopularizePeopleDetailBean;
import com.brivofen.kuka.databinding.ActivityPopularizePeopleBinding;
import com.brivofen.kuka.function.details.adapter.MyPagerAdapter;
import com.brivofen.kuka.function.details.model.PopularizeDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PopularizeDetailActivity extends AppBaseActivity<ActivityPopularizePeopleBinding, PopularizeDetailModel> {
    /**
     * Page 0 fragment, assigned in initVp and null until then; searchToFragment dereferences it
     * without a check.
     */
    private PeopleListFragment peopleListFragment1;
    /**
     * Page 1 fragment, with the same lifecycle as the page 0 fragment above.
     */
    private PeopleListFragment peopleListFragment2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popularize_people;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PopularizeDetailModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        // ViewModelProviders returns the instance scoped to this activity, so repeated calls and
        // configuration changes reuse it; the app factory is used only when the instance is first
        // built.
        return ViewModelProviders.of(this, factory).get(PopularizeDetailModel.class);
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Titles go to MyPagerAdapter together with the fragment list, one per page in the same
        // order.
        String[] stringArray = {"一级", "二级"};
        // The pager and both fragments are created first, so the search listeners registered below
        // find non-null fragments.
        initVp(stringArray);
        // Starts the summary request; the result arrives through popularizeBeanEven, which
        // initViewObservable observes.
        viewModel.getPoularizeDetail();
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // Trimming means input made only of spaces becomes empty and is sent to the
                // fragments as an empty keyword.
                String key = binding.etInputSearch.getText().toString().trim();

                searchToFragment(key);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
        // Makes the soft keyboard show a search action, which the editor listener below handles
        // like a tap on the search button.
        binding.etInputSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String key = v.getText().toString().trim();
                    searchToFragment(key);
                    // Returning true consumes the search action; any other action returns false,
                    // so its default handling still applies.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Writes the same keyword to both pages, so switching tabs shows a list with the same filter;
     * a null or empty key sends an empty string to both.
     */
    private void searchToFragment(String key) {
        if (!TextUtils.isEmpty(key)) {
            peopleListFragment1.setKeyword(key);
            peopleListFragment2.setKeyword(key);
        } else {
            peopleListFragment1.setKeyword("");
            peopleListFragment2.setKeyword("");
        }
    }





    /**
     * LiveData数据绑定,刷新UI
     */
    @Override
    public void initViewObservable() {
        // Each update overwrites the labels from stringArray with ones that carry a count, e.g. a
        // total of 5 and a level total of 2 give "一级 (5)" and "二级 (2)".
        viewModel.popularizeBeanEven.observe(this, new Observer<PopularizePeopleDetailBean>() {
            @Override
            public void onChanged(PopularizePeopleDetailBean popularizePeopleBeans) {
                /**接收到 通知  */
                binding.tvAllCount.setText(popularizePeopleBeans.getCount() + "");
                binding.tvTopupTab1Text.setText("一级 (" + popularizePeopleBeans.getTotal() + ")");
                binding.tvTopupTab2Text.setText("二级 (" + popularizePeopleBeans.getTotalLevel() + ")");
            }
        });

    }

    private void initVp(String[] stringArray) {
        List<Fragment> fragmentlist = new ArrayList<>();
        // The list order below fixes that the fragment built with 0 is page 0 and the one built
        // with 1 is page 1.
        peopleListFragment1 = new PeopleListFragment(0);
        peopleListFragment2 = new PeopleListFragment(1);
        fragmentlist.add(peopleListFragment1);
        fragmentlist.add(peopleListFragment2);

        binding.vpTopupCenter.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentlist, stringArray));
        // Keeps the custom tab strip in step with the pager, whether the page changed by a swipe
        // or by a tab click that calls setCurrentItem.
        binding.vpTopupCenter.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case gives the selected tab's label and indicator the active color and
                // resets the other tab to the inactive color with a hidden indicator, so only one
                // indicator shows; a position other than 0 or 1 leaves the strip unchanged.
                switch (position) {
                    case 0:
                        binding.tvTopupTab2Text.setTextColor(Color.parseColor("#8d8d8d"));
                        binding.llTopupTab2Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab1Text.setTextColor(Color.parseColor("#2A2E35"));
                        binding.llTopupTab1Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab1Rect.setBackgroundColor(Color.parseColor("#2A2E35"));
                        break;
                    case 1:
                        binding.tvTopupTab1Text.setTextColor(Color.parseColor("#8d8d8d"));
                        binding.llTopupTab1Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab2Text.setTextColor(Color.parseColor("#2A2E35"));
                        binding.llTopupTab2Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab2Rect.setBackgroundColor(Color.parseColor("#2A2E35"));

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab clicks only move the pager; the restyling is done in onPageSelected above.
        binding.llTopupTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                binding.vpTopupCenter.setCurrentItem(0);
                // Reports the click to the analytics hook after the page switch has been
                // requested.
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

        binding.llTopupTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                binding.vpTopupCenter.setCurrentItem(1);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
    }
}
