/*
 * Shows a horizontal list of videos for one tag, whose ID is looked up by index in a map passed in
 * before the view is built. setArguments must run before initData, because the fetch uses titleID
 * and the layout callback resizes the passed-in outer ViewGroup. On a successful fetch, each item
 * is turned into a HomeVideoListBean in the list the adapter shows, the empty layout is toggled,
 * and after the next layout pass the outer container takes the list's height. Tapping the "more"
 * area or a video requires login and then opens the category or detail screen.
 */
package com.alsaren.wt.ui.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.adapter.HomeVideoListAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.HomeVideoListBean;
import com.alsaren.wt.bean.SortVideoBean;
import com.alsaren.wt.databinding.FragmentHomeVideoSortBinding;
import com.alsaren.wt.interfaces.OnItemClickListener;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.course.CourseCategoryActivity;
import com.alsaren.wt.ui.course.CourseDetailActivity;
import com.alsaren.wt.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeVideoSortFragment extends BaseFragment<FragmentHomeVideoSortBinding> {
    // 数据适配器
    private HomeVideoListAdapter adapter;
    // 视频列表
    private List<HomeVideoListBean> list = new ArrayList<>();
    // 外层布局
    private ViewGroup viewGroup;
    // 标题ID
    private int titleID;
    // 下标与标签ID对应表
    private Map<String, String> map;
    // 标签列表
    private List<String> titles;
    // 当前标签下标
    private int index;

    public void setArguments(ViewGroup viewGroup, Map<String, String> map, List<String> strings, int index) {
        // The map is keyed by the index as a decimal string, so index 2 looks up "2". A missing
        // key gives null, and parseInt then throws NumberFormatException.
        titleID = Integer.parseInt(map.get(String.valueOf(index)));
        this.titles = strings;
        this.index = index;
        this.map = map;
        this.viewGroup = viewGroup;
    }

    @Override
    public FragmentHomeVideoSortBinding getViewBind() {
        return FragmentHomeVideoSortBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter holds this same list instance, so initData refills it in place and calls
        // notifyDataSetChanged instead of replacing it.
        adapter = new HomeVideoListAdapter(getContext(), list);
        viewBind.list.setAdapter(adapter);
        // 更多分类
        viewBind.layoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen opens only when LoginUtil.isLogin returns true; otherwise the click
                // stops here.
                if (!LoginUtil.isLogin(getContext(), true)) return;
                // Passes the whole map, the titles and the current index, so the category screen
                // receives every tag and not only this one.
                CourseCategoryActivity.startActivity(getActivity(), map, titles, index);
            }
        });
        // 点击视频
        adapter.setOnItemClickListener(new OnItemClickListener<Integer>() {
            @Override
            public void onClick(Integer integer) {
                if (!LoginUtil.isLogin(getContext(), true)) return;
                // The Integer from the adapter's click is passed unchanged as the course detail
                // argument.
                CourseDetailActivity.startActivity(getActivity(), integer);
            }
        });
    }

    @Override
    public void initData() {
        // 获取标签下的视频
        Api.getSortVideoData(titleID).subscribe(new BaseObserver<SortVideoBean>() {
            @Override
            public void onSuccess(SortVideoBean bean) {
                // A null response leaves the previous items and visibility as they were.
                if (bean == null) return;
                list.clear();
                // The empty layout shows when lists is null or has zero items. With three items,
                // the list is shown and the empty layer is set to INVISIBLE.
                if (bean.getLists() == null || bean.getLists().size() == 0) {
                    setEmpty(true);
                } else {
                    setEmpty(false);
                }
                if (bean.getLists()!= null) {
                    for (SortVideoBean.ListsBean lists: bean.getLists()) {
                        list.add(new HomeVideoListBean(lists.getId(), lists.getNum(), lists.getImage(),
                                String.valueOf(lists.getSub_num()), lists.getTitle_name()));
                    }
                }
                adapter.notifyDataSetChanged();
                // 重置外层布局高度
                viewBind.layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                        params.height = viewBind.list.getHeight();
                        viewGroup.setLayoutParams(params);
                        viewBind.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            // Failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 切换列表与空布局的显示
     */
    private void setEmpty(boolean empty) {
        if (empty) {
            viewBind.list.setVisibility(View.GONE);
            viewBind.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.list.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the empty layer's space in the layout, while the list uses GONE when
            // hidden and gives up its space.
            viewBind.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
