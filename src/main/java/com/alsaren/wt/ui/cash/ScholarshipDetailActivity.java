/*
 * Hosts two tabs of scholarship records. Each tab is a ScholarshipDetailFragment built with its
 * own record type: 1 for the first tab and 3 for the second. The fragment list and the tab title
 * list are kept in the same index order, so entry 0 in each belongs to the same page.
 */
package com.alsaren.wt.ui.cash;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivityScholarshipDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipDetailActivity extends BaseActivity<ActivityScholarshipDetailBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityScholarshipDetailBinding getViewBind() {
        return ActivityScholarshipDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.scholarship_detail_title);

        // Keep this order aligned with the titles added to tabs below. Swapping one list without
        // the other would put the wrong title on a page.
        fragments.add(new ScholarshipDetailFragment(1));
        fragments.add(new ScholarshipDetailFragment(3));

        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.scholarship_detail_tab1));
        tabs.add(getString(R.string.scholarship_detail_tab2));
        viewBind.viewPager.setAdapter(new RecrodFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabs));

        TabLayout.Tab withdraw = viewBind.tab.newTab();
        withdraw.setText(tabs.get(0));
        TabLayout.Tab inCome = viewBind.tab.newTab();
        inCome.setText(tabs.get(1));

        viewBind.tab.addTab(withdraw);
        viewBind.tab.addTab(inCome);
        // Links tab selection and page swiping with the ViewPager. false stops the tab strip from
        // following later changes to the adapter's data.
        viewBind.tab.setupWithViewPager(viewBind.viewPager, false);
    }

    /**
     * Nothing to load here, since each fragment requests its own records.
     */
    @Override
    public void initData() {

    }
}
