/*
 * Hosts the hours record list as a single tab. One HoursRecordFragment with type 2 and one title
 * are handed to the pager adapter, and the TabLayout is bound to the ViewPager.
 */
package com.alsaren.wt.ui.hours;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivityHoursRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class HoursRecordActivity extends BaseActivity<ActivityHoursRecordBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityHoursRecordBinding getViewBind() {
        return ActivityHoursRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.hours_record_title);

        // Type 2 is the duration kind, per HoursRecordFragment's field comment. This is the only
        // page added.
        fragments.add(new HoursRecordFragment(2));
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.hours_record_sort1));

        viewBind.viewPager.setAdapter(new RecrodFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        TabLayout.Tab tabTotal = viewBind.tab.newTab();
        tabTotal.setText(tabTitles.get(0));
        viewBind.tab.addTab(tabTotal);

        // setupWithViewPager rebuilds the tabs from the adapter's pages, replacing the tab added
        // by hand. Passing false stops it from following later adapter changes.
        viewBind.tab.setupWithViewPager(viewBind.viewPager, false);
    }
}
