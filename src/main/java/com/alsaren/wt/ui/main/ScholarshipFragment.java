/*
 * Shows the scholarship page: a summary with totals, an estimated-amount list, up to four titled
 * sections with a bar chart and fixed text slots, and a rules dialog. loadData starts two
 * independent requests. One fills the summary and list rows, the other fills the sections, and
 * each response callback writes straight into the bound views. Pull-to-refresh, first display, a
 * scholarship-page event and a pending global refresh all go through loadData. The isLoad flag
 * holds a global refresh back until the fragment is next shown.
 */
package com.alsaren.wt.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.EstimatedAmountAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.BarChartBean;
import com.alsaren.wt.bean.EstimatedAmountBean;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.RefreshScholarshipPageEvent;
import com.alsaren.wt.bean.ScholarshipBean;
import com.alsaren.wt.bean.ScholarshipListBean;
import com.alsaren.wt.bean.ScholarshipRuleBean;
import com.alsaren.wt.databinding.FragmentScholarshipBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.cash.BillActivity;
import com.alsaren.wt.ui.cash.MyWalletActivity;
import com.alsaren.wt.ui.cash.ScholarshipDetailActivity;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScholarshipFragment extends BaseFragment<FragmentScholarshipBinding> {
    /**
     * Rows for the estimated-amount list; handed to the adapter in initView and rebuilt in place
     * on each summary response, so the field itself is never reassigned.
     */
    private List<EstimatedAmountBean> estimatedAmountBeans = new ArrayList<>();
    private EstimatedAmountAdapter estimatedAmountAdapter;
    /**
     * Set by a global refresh event and cleared by loadData; true means the shown data is stale
     * and should be reloaded the next time the fragment becomes visible.
     */
    private boolean isLoad = false;

    @Override
    public FragmentScholarshipBinding getViewBind() {
        return FragmentScholarshipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Hides the toolbar back arrow; the right-hand toolbar text becomes the entry to the
        // scholarship detail screen.
        viewBind.toolBar.ivBack.setVisibility(View.GONE);
        viewBind.toolBar.tvTitle.setText(R.string.scholarship_title);
        viewBind.toolBar.tvRight.setText(R.string.scholarship_detail);

        viewBind.listEstimatedAmount.setLayoutManager(new LinearLayoutManager(getContext()));
        estimatedAmountAdapter = new EstimatedAmountAdapter(getContext(), estimatedAmountBeans);
        viewBind.listEstimatedAmount.setAdapter(estimatedAmountAdapter);
        viewBind.layoutMyWallet.setOnClickListener(v -> startActivity(new Intent(getContext(), MyWalletActivity.class)));

        viewBind.toolBar.tvRight.setOnClickListener(v -> startActivity(new Intent(getContext(), ScholarshipDetailActivity.class)));
        viewBind.ivRule.setOnClickListener(v -> getScholarshipRule());

        // Pulling down reruns both requests, but only the summary callback calls finishRefresh, so
        // the spinner stops when that response or its failure arrives, whatever the section
        // request does.
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        // First load; later loads come from pull-to-refresh, the two event handlers or
        // onHiddenChanged.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment turns visible and a global refresh arrived meanwhile:
        // refreshAllPage sets isLoad, showing the fragment calls loadData, and that clears the
        // flag, so showing it again makes no extra request.
        if (!hidden && isLoad) {
            loadData();
        }
    }

    private void loadData() {
        getScholarshipData();
        getScholarshipListData();
        // Cleared as soon as the requests are started, not when they finish, so a failed request
        // still counts as the pending reload.
        isLoad = false;
    }

    private void getScholarshipData() {
        Api.getScholarship().subscribe(new BaseObserver<ScholarshipBean>() {
            @Override
            public void onSuccess(ScholarshipBean bean) {
                // Stopped before the null check so an empty response still ends the
                // pull-to-refresh animation.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }

                viewBind.tvScholarship.setText(bean.getTotal_amount());
                viewBind.tvTodayValue.setText(bean.getToday_reward());
                viewBind.tvMyWallet.setText(bean.getBalance());
                viewBind.tvEstimatedAmountTitle.setText(bean.getReward_list_title());

                // A popup appears only when flag is 1, and sort picks the layout: flag 1 with sort
                // 0 shows the first dialog, flag 1 with sort 2 shows the second, flag 0 shows
                // none. Either dialog opens the bill screen on click.
                if (bean.getFlag() == 1) {
                    if (bean.getSort() == 0) {
                        DialogUtil.showScholarshipDialog1(getContext(), bean.getChange_reward(), bean.getReward_content(), new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(getContext(), BillActivity.class));
                            }
                        });
                    } else {
                        DialogUtil.showScholarshipDialog2(getContext(), bean.getChange_reward(), bean.getReward_content(), new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(getContext(), BillActivity.class));
                            }
                        });
                    }
                }

                // Cleared before the null check on reward_lists, so a response without that list
                // leaves the estimated-amount list empty instead of keeping the previous rows.
                estimatedAmountBeans.clear();
                if (bean.getReward_lists() != null) {
                    for (ScholarshipBean.RewardListsBean rewardListsBean : bean.getReward_lists()) {
                        // Each reward entry maps its title, reward and des, in that order, onto
                        // one list row.
                        estimatedAmountBeans.add(new EstimatedAmountBean(rewardListsBean.getTitle(), rewardListsBean.getReward(), rewardListsBean.getDes()));
                    }
                }
                estimatedAmountAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void getScholarshipListData() {
        Api.getScholarshipList().subscribe(new BaseObserver<ScholarshipListBean>() {
            @Override
            public void onSuccess(ScholarshipListBean bean) {
                // Unlike the summary callback, this one never calls finishRefresh.
                if (bean == null) {
                    return;
                }

                // Each section is applied only when present; a missing section keeps whatever its
                // views showed before.
                if (bean.getR1() != null) {
                    viewBind.tvText1.setText(bean.getR1().getTitle());
                    viewBind.tvTip1.setText(bean.getR1().getContent());

                    // Built fresh for each response from day_income and time pairs; a null values
                    // list hands an empty list to the chart.
                    List<BarChartBean> barChartBeans = new ArrayList<>();
                    if (bean.getR1().getValues() != null) {
                        for (ScholarshipListBean.R1Bean.ValuesBean valuesBean : bean.getR1().getValues()) {
                            barChartBeans.add(new BarChartBean(valuesBean.getDay_income(), valuesBean.getTime()));
                        }
                    }

                    ChartUtil.getInstance().initScholarshipChart(getContext(), viewBind.chartScholarship, barChartBeans);
                }

                if (bean.getR2() != null) {
                    viewBind.tvText2.setText(bean.getR2().getTitle());
                    viewBind.tvTip2.setText(bean.getR2().getContent());

                    // Up to three entries fill fixed slots by index, content as text and title as
                    // button label. With two entries, slots one and two update and slot three
                    // keeps its earlier text. Entries past the third are ignored.
                    if (bean.getR2().getLists() != null) {
                        if (bean.getR2().getLists().size() > 0) {
                            viewBind.tvFfjzText1.setText(bean.getR2().getLists().get(0).getContent());
                            viewBind.tvFfjzBtn1.setText(bean.getR2().getLists().get(0).getTitle());
                        }
                        if (bean.getR2().getLists().size() > 1) {
                            viewBind.tvFfjzText2.setText(bean.getR2().getLists().get(1).getContent());
                            viewBind.tvFfjzBtn2.setText(bean.getR2().getLists().get(1).getTitle());
                        }
                        if (bean.getR2().getLists().size() > 2) {
                            viewBind.tvFfjzText3.setText(bean.getR2().getLists().get(2).getContent());
                            viewBind.tvFfjzBtn3.setText(bean.getR2().getLists().get(2).getTitle());
                        }
                    }
                }

                if (bean.getR3() != null) {
                    viewBind.tvText3.setText(bean.getR3().getTitle());
                    viewBind.tvTip3.setText(bean.getR3().getContent());

                    // Same slot scheme with five slots showing titles only; a list of seven fills
                    // all five and ignores the last two.
                    if (bean.getR3().getLists() != null) {
                        if (bean.getR3().getLists().size() > 0) {
                            viewBind.tvJljzText1.setText(bean.getR3().getLists().get(0).getTitle());
                        }
                        if (bean.getR3().getLists().size() > 1) {
                            viewBind.tvJljzText2.setText(bean.getR3().getLists().get(1).getTitle());
                        }
                        if (bean.getR3().getLists().size() > 2) {
                            viewBind.tvJljzText3.setText(bean.getR3().getLists().get(2).getTitle());
                        }
                        if (bean.getR3().getLists().size() > 3) {
                            viewBind.tvJljzText4.setText(bean.getR3().getLists().get(3).getTitle());
                        }
                        if (bean.getR3().getLists().size() > 4) {
                            viewBind.tvJljzText5.setText(bean.getR3().getLists().get(4).getTitle());
                        }
                    }
                }

                if (bean.getR4() != null) {
                    viewBind.tvText4.setText(bean.getR4().getTitle());
                    viewBind.tvTip4.setText(bean.getR4().getContent());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                e.toString();
            }
        });
    }

    //规则
    private void getScholarshipRule() {
        // Fetched on each tap of the rule icon rather than kept from an earlier tap; a null body
        // or a failure shows no dialog.
        Api.getScholarshipRule().subscribe(new BaseObserver<ScholarshipRuleBean>() {
            @Override
            public void onSuccess(ScholarshipRuleBean bean) {
                if (bean == null) {
                    return;
                }

                DialogUtil.showScholarshipRule(getContext(), bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    //更新所有页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent event) {
        // Only marks the page stale; the reload waits until onHiddenChanged reports the fragment
        // as shown.
        isLoad = true;
    }

    //更新奖学金页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshScholarshipPageEvent event) {
        // Reloads at once, visible or not, and so also clears any pending isLoad.
        loadData();
    }
}
