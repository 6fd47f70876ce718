/*
 * Shows a fixed roadmap list, a user count and a bar chart; the count and the chart data are
 * fetched from the server. initView sets the title, attaches the adapter to the shared list and
 * wires pull-to-refresh to initData, so each pull rebuilds the roadmap and repeats both requests.
 * Only the user-count request ends the refresh animation. A ScholarShipFinishEvent delivered on
 * the main thread hides the top background image.
 */
package com.alsaren.wt.ui.other;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RodeMapAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BarChartBean;
import com.alsaren.wt.bean.CreditCutBean;
import com.alsaren.wt.bean.RodeMapBean;
import com.alsaren.wt.bean.ScholarShipFinishEvent;
import com.alsaren.wt.bean.UserAmountBean;
import com.alsaren.wt.databinding.ActivityWhitePaperBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhitePaperActivity extends BaseActivity<ActivityWhitePaperBinding> implements View.OnClickListener {

    /**
     * Shared by reference with the adapter, so changes made here need only notifyDataSetChanged to
     * appear.
     */
    private List<RodeMapBean> list = new ArrayList<>();
    private RodeMapAdapter rodeMapAdapter;

    @Override
    public ActivityWhitePaperBinding getViewBind() {
        return ActivityWhitePaperBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.title_white_paper2);
        initAdapter();
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reruns all of initData, roadmap included.
                initData();
            }
        });
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    @Override
    public void initData() {
        addRodeMapData();
        getUserAmount();
        getCreditCut();
    }


    /**
     * 初始化adapter
     */
    private void initAdapter() {
        viewBind.rcRoadMap.setLayoutManager(new LinearLayoutManager(this));
        rodeMapAdapter = new RodeMapAdapter(this, list);
        viewBind.rcRoadMap.setAdapter(rodeMapAdapter);
    }


    /**
     * 构造数据
     */
    private void addRodeMapData() {
        // Eleven fixed entries built from string resources. Entries whose last two arguments are
        // empty strings carry only one date and one description.
        RodeMapBean bean1 = new RodeMapBean(true, getString(R.string.road_map_date_1), getString(R.string.road_map_des_1), "", "");
        RodeMapBean bean2 = new RodeMapBean(true, getString(R.string.road_map_date_2), getString(R.string.road_map_des_5), getString(R.string.road_map_date_2), getString(R.string.road_map_des_2));
        RodeMapBean bean3 = new RodeMapBean(true, getString(R.string.road_map_date_3), getString(R.string.road_map_des_3), getString(R.string.road_map_date_4), getString(R.string.road_map_des_4));
        RodeMapBean bean4 = new RodeMapBean(true, getString(R.string.road_map_date_5), getString(R.string.road_map_des_52), getString(R.string.road_map_date_6), getString(R.string.road_map_des_6));
        RodeMapBean bean5 = new RodeMapBean(true, getString(R.string.road_map_date_7), getString(R.string.road_map_des_7), "", "");
        RodeMapBean bean6 = new RodeMapBean(true, getString(R.string.road_map_date_8), getString(R.string.road_map_des_8), getString(R.string.road_map_date_9), getString(R.string.road_map_des_9));
        RodeMapBean bean7 = new RodeMapBean(true, getString(R.string.road_map_date_10), getString(R.string.road_map_des_10), "", "");
        RodeMapBean bean8 = new RodeMapBean(true, getString(R.string.road_map_date_11), getString(R.string.road_map_des_11), getString(R.string.road_map_date_12), getString(R.string.road_map_des_12));
        RodeMapBean bean9 = new RodeMapBean(true, getString(R.string.road_map_date_13), getString(R.string.road_map_des_13), "", "");
        RodeMapBean bean10 = new RodeMapBean(true, getString(R.string.road_map_date_14), getString(R.string.road_map_des_14), "", "");
        RodeMapBean bean11 = new RodeMapBean(true, getString(R.string.road_map_date_16), getString(R.string.road_map_des_15), getString(R.string.road_map_date_16), getString(R.string.road_map_des_16));

        // Clearing first stops repeated refreshes from appending duplicate entries.
        list.clear();
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        list.add(bean7);
        list.add(bean8);
        list.add(bean9);
        list.add(bean10);
        list.add(bean11);

        rodeMapAdapter.notifyDataSetChanged();
    }


    private void getUserAmount() {
        Api.getUserAmount()
                .subscribe(new BaseObserver<UserAmountBean>() {
                    @Override
                    public void onSuccess(UserAmountBean response) {
                        // The refresh ends here, on success before the null check and also on
                        // failure, so even a null response stops the animation; the credit-cut
                        // request never ends it.
                        viewBind.layerRefresh.finishRefresh();
                        if (response == null) return;
                        viewBind.txtTotalPeople.setText(NumberUtil.formatCurrency2(response.getShow_num()));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishRefresh();
                    }
                });
    }

    /**
     * 获取 累计减免图表数据
     */
    private void getCreditCut() {
        Api.getCreditCut()
                .subscribe(new BaseObserver<CreditCutBean>() {
                    @Override
                    public void onSuccess(CreditCutBean response) {
                        if (response == null) return;
                        List<BarChartBean> cutData = new ArrayList<>();
                        // Each rate entry's speed, which must parse as a float, goes into one
                        // BarChartBean together with its amount description, in the order the
                        // server sent them.
                        for (CreditCutBean.RateListsBean bean : response.getRate_lists()) {
                            cutData.add(new BarChartBean(Float.parseFloat(bean.getSpeed()), bean.getAmount_desc()));
                        }
                        // Each successful response hands the complete new list to the chart
                        // helper.
                        ChartUtil.getInstance().initEqCreditCutChart2(WhitePaperActivity.this, viewBind.chartCreditReduce, cutData);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }



    /**
     * Runs on the main thread because it changes a view. Any non-null event hides the top
     * background, and nothing in this class shows it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScholarFinish(ScholarShipFinishEvent shipFinishEvent) {
        if (shipFinishEvent != null) {
            viewBind.ivBgTop.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
