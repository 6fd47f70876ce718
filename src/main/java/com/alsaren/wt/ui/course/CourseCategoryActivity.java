/*
 * Shows course categories as swipeable pages, one per title, with a recommended tab added in
 * front. The caller's titles, starting index and position-to-id map travel in the Intent, with the
 * map sent as JSON text. initData unpacks them into strings, index and map. loadCourseCategory
 * then builds one CourseCategoryFragment per title, attaches the pager to the TabLayout, selects
 * index and finally exchanges the first two pages through swapTabs.
 */
package com.alsaren.wt.ui.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivityCourseCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseCategoryActivity extends BaseActivity<ActivityCourseCategoryBinding> {
   //所有的标题
    private List<String> strings;
    /**
     * Maps a tab position to the category id given to that tab's fragment. It is filled from the
     * MAP extra, and position 0 is set to -1.
     */
    private Map<Integer,Integer> map=new HashMap<>();
    private int index;

    private RecrodFragmentPagerAdapter adapter;

    /**
     * titles is cast to ArrayList, so callers must pass one. map is sent as JSON text, for example
     * {"2":"15"}, and initData parses both its keys and values as integers.
     */
    public static void startActivity(Context context, Map<String, String> map, List<String> titles, int index){
        Intent intent=new Intent(context,CourseCategoryActivity.class);
        intent.putStringArrayListExtra("TITLES", (ArrayList<String>) titles);
        intent.putExtra("INDEX",index);
        intent.putExtra("MAP",new JSONObject(map).toString());
        context.startActivity(intent);
    }

    @Override
    public ActivityCourseCategoryBinding getViewBind() {
        return ActivityCourseCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    setBackClick(viewBind.toolBar.ivBack);
    viewBind.toolBar.tvTitle.setText(R.string.course_category_title);
    viewBind.ivSearch.setOnClickListener(view -> {
        Intent intent = new Intent(this, CourseSearchActivity.class);
        startActivity(intent);
    });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            strings = intent.getStringArrayListExtra("TITLES");
            if(strings==null){
                strings=new ArrayList<>();
            }
            // Inserting at 0 moves every caller title right by one, so caller title p becomes tab
            // p+1.
            strings.add(0,getString(R.string.recommend));
            index = intent.getIntExtra("INDEX",0);
            // Positions 0 and 1 are exchanged here, paired with the swapTabs(0,1) call at the end
            // of loadCourseCategory. Any other index is used unchanged.
            if(index==0){
                index=1;
            }else if(index==1){
                index=0;
            }
            String json = intent.getStringExtra("MAP");
            if(!TextUtils.isEmpty(json)){
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()){
                        String key = keys.next();
                        String value = jsonObject.getString(key);
                        // A key or value that is not an integer string throws
                        // NumberFormatException, which the JSONException catch below does not
                        // handle.
                        map.put(Integer.parseInt(key),Integer.parseInt(value));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            // Set after parsing, so the recommended tab at position 0 gets -1 even if the caller
            // sent a 0 key.
            map.put(0,-1);
        }

        loadCourseCategory();
    }

    private void loadCourseCategory() {
        if(strings==null){
            return;
        }
        List<Fragment> fragments=new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            // map.get(i) is unboxed into newInstance's int id, so each position from 0 to
            // strings.size()-1 needs an entry.
            CourseCategoryFragment fragment = CourseCategoryFragment.newInstance(i, map.get(i));
            fragments.add(fragment);
            TabLayout.Tab tab = viewBind.tab.newTab();
            tab.setText(strings.get(i));
            viewBind.tab.addTab(tab);
        }
        adapter = new RecrodFragmentPagerAdapter(getSupportFragmentManager(),
                fragments,strings);
        viewBind.viewPager.setAdapter(adapter);
        // Keeps up to ten pages on each side of the current one alive, so their fragments stay in
        // memory when switching tabs.
        viewBind.viewPager.setOffscreenPageLimit(10);

        // Repopulates the tabs from the adapter's page titles. false means a later
        // notifyDataSetChanged does not refresh them automatically.
        viewBind.tab.setupWithViewPager(viewBind.viewPager,false);

        viewBind.viewPager.setCurrentItem(index);

        TabLayout.Tab tabAt = viewBind.tab.getTabAt(index);
        if(tabAt!=null){
            int tabPosition = tabAt.getPosition();
            int tabCount = viewBind.tab.getTabCount();
            //选中的tab比当前引最左侧更左 || 选中的tab比当前索引最右侧更右
            boolean b = tabPosition < viewBind.tab.getSelectedTabPosition() || tabPosition >= viewBind.tab.getSelectedTabPosition()+tabCount;
            if(b){
                viewBind.tab.setScrollPosition(tabPosition,0f,true);
            }
        }

        viewBind.tab.setScrollPosition(index,0f,true);

        // Runs last, after the pager and the selected item are set up.
        swapTabs(0,1);
    }

    private void swapTabs(int i,int j) {
        // The notify alone does not redraw the tabs because of the earlier autoRefresh false.
        // Calling setupWithViewPager again rebuilds the titles from the adapter and keeps them in
        // sync from then on.
        adapter.swapFragments(i, j);
        adapter.notifyDataSetChanged();
        viewBind.tab.setupWithViewPager(viewBind.viewPager);
    }
}
