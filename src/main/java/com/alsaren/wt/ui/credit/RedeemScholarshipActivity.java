/*
 * Converts a credit balance into coins. On load and on pull-to-refresh it fetches the balance with
 * its rule text and a seven-day value chart. Each non-empty edit of the amount asks the server for
 * a preview tip. The exchange button goes on only when the shown tip was computed for the exact
 * text now in the field; the user then confirms in a dialog and the exchange is posted. The fields
 * tipValue and exchangeCredit carry state between the typing, the click and the server replies.
 * After a successful exchange the activity posts events, reloads the page and clears the field.
 */
package com.alsaren.wt.ui.credit;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.ExchangeBean;
import com.alsaren.wt.bean.ExchangeCoinTipBean;
import com.alsaren.wt.bean.ExchangeEvent;
import com.alsaren.wt.bean.LiveUpdateCreditEvent;
import com.alsaren.wt.bean.RedeemScholarshipBean;
import com.alsaren.wt.bean.RefreshScholarshipPageEvent;
import com.alsaren.wt.bean.SevenCreditValueBean;
import com.alsaren.wt.databinding.ActivityRedeemScholarshipBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RedeemScholarshipActivity extends BaseActivity<ActivityRedeemScholarshipBinding> implements View.OnClickListener {

    /**
     * Balance with thousands separators removed, used by "convert all" to fill the amount field.
     * It stays null until the first successful getExchangeInfo.
     */
    private String totalCredit;

    @Override
    public ActivityRedeemScholarshipBinding getViewBind() {
        return ActivityRedeemScholarshipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.redeem_title);
        viewBind.toolBar.tvRight.setText(R.string.redeem_record);
        viewBind.tvConvertAll.setOnClickListener(this);
        viewBind.toolBar.getRoot().setBackgroundColor(getColor(R.color.f5f5f5));
        // Numeric keyboard with a decimal point; the filter below limits the amount to two
        // decimals.
        viewBind.etCredit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // An InputFilter that returns "" drops the pending edit, and one that returns null keeps
        // it unchanged.
        viewBind.etCredit.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Builds the text as it would be after the edit, with the replaced range
                        // swapped for the new characters. Example: dest "12.34" plus typed "5"
                        // at the end gives "12.345", which has 3 decimals and is rejected.
                        String string = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                        if (string.contains(".")) {
                            //目的String中包含小数点，截取小数点后面已经输入的位数
                            int dotIndex = string.indexOf(".");
                            // Counts the digits after the first dot. For "12.34", dotIndex is 2
                            // and the count is 5 - 2 - 1 = 2, which is allowed.
                            int dotNumber = string.length() - dotIndex - 1;
                            if (dotNumber > 2) {
                                //编辑后超过2位小数，此次输入不可以
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        viewBind.etCredit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // An emptied field sends no preview, so the previous tip stays on screen. Its
                // tipValue no longer matches the field, so it cannot be used.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                // One request is sent per non-empty change. Replies that arrive late are dropped
                // in updateExchangeTip.
                updateExchangeTip(value);
            }
        });
        // Pull-to-refresh reloads both sections. Only getExchangeInfo stops the refresh indicator.
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getExchangeInfo();
                getCreditValue();
            }
        });
        // The exchange flow runs in this order: check for an amount, require a matching preview,
        // parse the amount, confirm, then call exchange.
        viewBind.tvExchange.setOnClickListener(v -> {
            String credit = viewBind.etCredit.getText().toString();
            if (TextUtils.isEmpty(credit)) {
                ToastUtils.showToast(RedeemScholarshipActivity.this, R.string.redeem_edit_hint);
                return;
            }
            String tip = viewBind.txtExchangeTip.getText().toString();
            // Exchange is possible only after a preview for the current amount has filled the tip.
            if (TextUtils.isEmpty(tip) || !credit.equals(tipValue)) {
                return;
            }
            // The parsed amount feeds the confirm text and the balance event after success. If
            // parsing fails, the exchange does not start.
            try {
                // Kept in a field so that exchange's onSuccess can post the amount as a negative
                // balance change.
                exchangeCredit = Double.parseDouble(viewBind.etCredit.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            // The confirm text shows the parsed amount next to the server's preview tip.
            String content = getString(R.string.txt_exchange_coin, String.valueOf(exchangeCredit), String.valueOf(tip));
            DialogUtil.showCommonTitleDialog(RedeemScholarshipActivity.this, getString(R.string.title_dialog_confirm_exchange), content, new DialogUtil.OnDialogClickListener() {
                @Override
                public void onClick() {
                    // Sends the field's text as typed, not the parsed double.
                    exchange(viewBind.etCredit.getText().toString());
                }
            });
        });
        viewBind.toolBar.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(RedeemScholarshipActivity.this, RedeemRecordActivity.class));
        });
    }

    /**
     * The amount the currently shown tip was computed for. It is set only when a preview reply
     * still matches the field.
     */
    private String tipValue;

    private void updateExchangeTip(String value) {
        Api.getExchangeTxt(value).subscribe(new BaseObserver<ExchangeCoinTipBean>() {
            @Override
            public void onSuccess(ExchangeCoinTipBean result) {
                String tip = result.getRule_txt();
                // An empty rule text leaves both the shown tip and tipValue unchanged.
                if (TextUtils.isEmpty(tip)) {
                    return;
                }
                // Drops stale replies. If the user types "10" and then "100", a late reply for
                // "10" no longer matches the field and is ignored.
                if (!value.equals(viewBind.etCredit.getText().toString())) {
                    return;
                }
                tipValue = value;
                viewBind.txtExchangeTip.setText(tip);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void initData() {
        // Also called after a successful exchange to reload the balance and the chart.
        getExchangeInfo();
        getCreditValue();
    }

    private void getExchangeInfo() {
         Api.getExchangeInfo().subscribe(new BaseObserver<RedeemScholarshipBean>() {
            @Override
            public void onSuccess(RedeemScholarshipBean bean) {
                // Runs before the null check, so the refresh indicator stops even when the body is
                // empty.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }
                totalCredit = bean.getTotal_credit();
                // For example "1,234.5" becomes "1234.5", so the amount field gets a plain number
                // that parseDouble accepts. The display below keeps the server's formatting.
                if (totalCredit.contains(",")) {
                    totalCredit = totalCredit.replaceAll(",", "");
                }
                viewBind.tvCredit.setText(bean.getTotal_credit());
                // The rule text arrives as HTML and is shown as styled text.
                viewBind.tvRedeemScale.setText(Html.fromHtml(bean.getRule_txt()));
                viewBind.tvTip.setText(bean.getContent1());
            }

            @Override
            public void onFailure(Throwable throwable) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    /**
     * Parsed amount of the exchange being confirmed. exchange's onSuccess reads it and then resets
     * it to 0.
     */
    private double exchangeCredit;

    private void getCreditValue() {
        Api.getValues().subscribe(new BaseObserver<SevenCreditValueBean>() {
            @Override
            public void onSuccess(SevenCreditValueBean result) {
                if (result == null) {
                    return;
                }
                viewBind.tvChart1Title.setText(result.getTitle());
                // Both increase labels and the chart tip are updated only when percent_val is
                // present; otherwise they keep their earlier text.
                if (!TextUtils.isEmpty(result.getPercent_val())) {
                    // A leading "+" selects cd3727; any other value, including a "-" sign, selects
                    // _69f034.
                    if (result.getPercent_val().startsWith("+")) {
                        viewBind.tvTodayIncrease.setTextColor(getColor(R.color.cd3727));
                    } else {
                        viewBind.tvTodayIncrease.setTextColor(getColor(R.color._69f034));
                    }
                    viewBind.tvTodayIncrease.setText(result.getPercent_val());

                    // The week colour follows the sign of week_percent.
                    if (!TextUtils.isEmpty(result.getWeek_percent()) && result.getWeek_percent().startsWith("+")) {
                        viewBind.tvWeekIncrease.setTextColor(getColor(R.color.cd3727));
                    } else {
                        viewBind.tvWeekIncrease.setTextColor(getColor(R.color._69f034));
                    }
                    viewBind.tvWeekIncrease.setText(result.getWeek_percent());
                    viewBind.tvChartTip.setText(result.getDes_str());
                }
                // The chart is drawn from record_lists whether or not percent_val was present.
                ChartUtil.getInstance().initMyCreditTrendChart2(RedeemScholarshipActivity.this, viewBind.chartTrend, result.getRecord_lists());
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_convert_all) {
            // Setting the text fires afterTextChanged, so "convert all" also asks for a preview of
            // the full balance.
            viewBind.etCredit.setText(totalCredit);
        }
    }

    private void exchange(String value) {
        Api.exchange(value).subscribe(new BaseObserver<ExchangeBean>() {
            @Override
            public void onSuccess(ExchangeBean result) {
                if (result == null) {
                    return;
                }
                // Exchanging 12.5 posts -12.5. The value is reset right after so that a later
                // event cannot reuse it.
                EventBus.getDefault().post(new LiveUpdateCreditEvent(-exchangeCredit));
                exchangeCredit = 0;
                EventBus.getDefault().post(new RefreshScholarshipPageEvent());
                EventBus.getDefault().post(new ExchangeEvent());
                DialogUtil.showRedemptionSuccessfulDialog(RedeemScholarshipActivity.this, result.getAmount(), new DialogUtil.OnDialogClickListener() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(RedeemScholarshipActivity.this, RedeemRecordActivity.class));
                    }
                });
                // Reloads the page, then clears the field. The empty text makes afterTextChanged
                // return early, so no preview is sent.
                initData();
                viewBind.etCredit.setText("");
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
