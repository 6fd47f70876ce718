/*
 * Shows credit records split into two tabs, each a CreditRecordFragment for one record type (1 and
 * 3) paged by a ViewPager. The fragment list and the label list are built in the same order, so
 * index 0 pairs type 1 with the first label and index 1 pairs type 3 with the second, and the
 * pager adapter relies on that pairing.
 */
package com.alsaren.wt.ui.credit;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivityCreditRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class CreditRecordActivity extends BaseActivity<ActivityCreditRecordBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityCreditRecordBinding getViewBind() {
        return ActivityCreditRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);

        viewBind.toolBar.tvTitle.setText(R.string.credit_record_title);

        // The integer passed here is the record type the fragment sends to the server and hands to
        // its adapter.
        fragments.add(new CreditRecordFragment(1));
        fragments.add(new CreditRecordFragment(3));

        List<String> list = new ArrayList<>();
        list.add(getString(R.string.credit_record_sort1));
        list.add(getString(R.string.credit_record_sort3));

        viewBind.viewPager.setAdapter(new RecrodFragmentPagerAdapter(getSupportFragmentManager(), fragments, list));

        TabLayout.Tab tab = viewBind.tab.newTab();
        tab.setText(list.get(0));

        TabLayout.Tab tab1 = viewBind.tab.newTab();
        tab1.setText(list.get(1));

        viewBind.tab.addTab(tab);
        viewBind.tab.addTab(tab1);

        // The tabs are driven by the pager from here on; passing false stops them from re-syncing
        // when the adapter later reports data changes.
        viewBind.tab.setupWithViewPager(viewBind.viewPager, false);
    }

    @Override
    public void initData() {

    }
}
