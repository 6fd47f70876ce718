/*
 * Hosts a two-tab record screen: initView sets the toolbar back button and title, creates two
 * GiveawayRecordFragment instances with types 1 and 2, and passes them with two tab titles in
 * matching order to a pager adapter bound to the view pager. The tab strip is then linked to that
 * pager. initData stays empty because each fragment loads its own list.
 */
package com.alsaren.wt.ui.record;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivityGiveawayRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class GiveAwayRecordActivity extends BaseActivity<ActivityGiveawayRecordBinding> {
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityGiveawayRecordBinding getViewBind() {
        return ActivityGiveawayRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.title_give_away_record);

        fragments.add(new GiveawayRecordFragment(1));
        fragments.add(new GiveawayRecordFragment(2));

        List<String> tabTitle = new ArrayList<>();
        tabTitle.add(getString(R.string.tab_give_away));
        tabTitle.add(getString(R.string.tab_receive));

        viewBind.viewPager.setAdapter(new RecrodFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitle));

        TabLayout.Tab tab1 = viewBind.tab.newTab();
        tab1.setText(tabTitle.get(0));
        TabLayout.Tab tab2 = viewBind.tab.newTab();
        tab2.setText(tabTitle.get(1));

        viewBind.tab.addTab(tab1);
        viewBind.tab.addTab(tab2);
        // Passing false means the tab layout does not re-read the adapter's titles when the
        // adapter's data set changes later.
        viewBind.tab.setupWithViewPager(viewBind.viewPager, false);
    }

    @Override
    public void initData() {

    }
}
