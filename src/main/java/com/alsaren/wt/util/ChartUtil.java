/*
 * Configures MPAndroidChart line and bar chart views and fills them from lists of TrendsBean or
 * BarChartBean objects. Each public init method sizes the view through UIUtil, installs an empty
 * data object, and styles the chart and its axes. It also installs an x-axis formatter that turns
 * an x position into the label of the bean at that index, then calls its private data method. Each
 * data method clears the chart's values, builds one entry per bean with x equal to the list index,
 * and either refreshes an existing first data set or creates and styles a new one. The formatter
 * keeps a reference to the caller's list, so labels drawn later read that same list object.
 */
package com.alsaren.wt.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.BarChartBean;
import com.alsaren.wt.bean.TrendsBean;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no chart state of its own: each method works only on the Context, chart and list passed
 * in, so one shared instance can serve every caller.
 */
public class ChartUtil {


    /**
     * Shared instance; it stays null until the first getInstance call creates it.
     */
    private static ChartUtil instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ChartUtil getInstance() {
        if (instance == null)
            instance = new ChartUtil();
        return instance;
    }

    /**
     * 初始和设置我的页 - 时长收益折线图控件
     */
    public void initMyCreditTrendChart(Context context, LineChart chart, final List<TrendsBean> trendsBeanList) {
        // A null list returns before the chart is touched, so the view keeps whatever size,
        // styling and data it already had.
        if (trendsBeanList == null)
            return;

        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 370);

        // 设置默认数据
        LineData lineData = new LineData();
        // An empty LineData is installed first so the chart has a data object while it is being
        // styled; setMyCreditTrendChartData later clears it and supplies the real data set.
        chart.setData(lineData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);
        // 设置上边距
        chart.setPadding(0, 200, 0, 0);
        // 设置描述
        Description description = new Description();
        // Empty text with centered alignment leaves the description slot blank instead of showing
        // the library's default description text.
        description.setText("");
        description.setTextAlign(Paint.Align.CENTER);
        chart.setDescription(description);
        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));
        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);
        // 设置左偏移
        chart.setExtraLeftOffset(12);
        // 设置右偏移
        chart.setExtraRightOffset(12);

        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        // The right axis is switched off below, so the left axis alone carries the value scale and
        // the x axis carries the bean time labels.
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);
        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);
        // 设置x轴文字始终居中显示（如果要取第一值为0点，最后一值为24时，这样头尾显示会比较好看）
        if (trendsBeanList.size() <= 1) {
            // With zero or one bean the labels are centered between axis steps; with two or more
            // they sit on the entry positions, which pairs with the forced label count set after
            // this, where n labels over x from 0 to n-1 land on 0, 1, …, n-1.
            xAxis.setCenterAxisLabels(true);
        } else {
            xAxis.setCenterAxisLabels(false);
        }
        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴标签数量
        xAxis.setLabelCount(trendsBeanList.size(), true);
        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color._999999));
        // 设置表格网格横线绘制的颜色
        xAxis.setGridColor(ContextCompat.getColor(context, R.color._999999));
        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // Turns an x position into the time text of the bean at that index; entries are built
            // with x equal to their list index, so each label and point refer to the same bean.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Positions left of the first entry are pulled to 0 so they read the first bean's
                // time.
                if(value < 0) {
                    value = 0;
                }

                // The cast drops the fraction, so a position of 2.7 reads bean 2.
                int index = (int)value;

                // A position equal to the list size steps back by one: with 5 beans a position of
                // 5.0 becomes index 4, the last bean.
                if (index >= trendsBeanList.size()) {
                    index = index - 1;
                }

                TrendsBean trendBean = trendsBeanList.get(index);

                // A null element in the list falls back to the numeric position as text, for
                // example "3.0".
                if (trendBean != null){
                    return trendBean.getTime();
                }else{
                    return String.valueOf(value);
                }

            }
        });

        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(5f, 5f, 1f);
        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // y轴左侧开始
        yAxisLeft.setAxisMinimum(0);

        // 最大值，最小值
        double maxValue = 0;
        // The maximum starts at 0 and the minimum at the first income, so the maximum is never
        // below 0 while the minimum can go negative; an empty list leaves both at 0.
        double minValue = trendsBeanList.size() > 0 ? trendsBeanList.get(0).getDay_income() : 0;
        for (TrendsBean trendsBean : trendsBeanList) {
            if (trendsBean.getDay_income() > maxValue) {
                maxValue = trendsBean.getDay_income();
            }
            if (trendsBean.getDay_income() < minValue) {
                minValue = trendsBean.getDay_income();
            }
        }
        // When no income is above 0 the top is set to 8, so the axis still has a visible height
        // even for an all-zero or all-negative list.
        if (maxValue <= 0) {
            maxValue = 8;
        }
        // The offset is a 5% margin: incomes 2, 10 and 4 give max 10 and offset 0.5, so the axis
        // top is 10.5 and the bottom is 1.5.
        double offsetValue = maxValue / 20;
        yAxisLeft.setAxisMaximum((float) (maxValue + offsetValue));
        // Only a minimum of exactly 0 keeps the axis bottom at 0 without a margin; these calls
        // override the setAxisMinimum(0) made above. With all incomes 0 the axis runs from 0 to
        // 8.4, while incomes -4 and 8 give -4.4 to 8.4.
        if (minValue == 0) {
            yAxisLeft.setAxisMinimum((float) minValue);
        } else {
            yAxisLeft.setAxisMinimum((float) (minValue - offsetValue));
        }

        // 表格轴标题颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // 表格轴线的颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color._999999));
        // 表格网格横线绘制的颜色
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color._999999));
        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);
        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setMyCreditTrendChartData(context, chart, trendsBeanList);
    }

    /**
     * 设置我的页 - 时长收益图 - 绘制数据
     */
    private void setMyCreditTrendChartData(Context mContext, LineChart chart, List<TrendsBean> trendsBeanList) {
        // Repeats the null guard so the method stands on its own; on null the chart keeps its
        // current values.
        if (trendsBeanList == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // One Entry per bean with x equal to the list index and y equal to the day income narrowed
        // from double to float, matching the index lookup in the x-axis formatter.
        ArrayList<Entry> rawYVals = new ArrayList<>();
        for (int i = 0; i < trendsBeanList.size(); i++) {
            TrendsBean trendsBean = trendsBeanList.get(i);
            double value = trendsBean.getDay_income();
            try {
                Entry entry = new Entry(i, (float)value, null);
                rawYVals.add(entry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // An empty list stops here, after the values were already cleared, so the chart is left
        // with no data set to draw.
        if (rawYVals.size() <= 0)
            return;

        // Reuse path: when the chart already holds a data set, only its entries are swapped, so
        // the styling applied in the build branch stays on the set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            // The cast requires the first data set to be a LineDataSet, which is the type the
            // build branch installs.
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            // The notifications run from the inside out: the data set recomputes its min and max,
            // the data object recomputes its totals, and the chart recalculates axes and offsets
            // before it next draws.
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(rawYVals, "");
            // Two decimal places, so 3.456 would read 3.46; value text is turned off just below,
            // so this formatter shows only if value drawing is switched on.
            set1.setValueFormatter(new DefaultValueFormatter(2));
            set1.setDrawIcons(false);

            // 是否显示数据值
            set1.setDrawValues(false);

            // 是否绘制线中间的那个小圆点
            set1.setDrawCircles(true);
            // Circle and hole share one color, so each point is drawn as a solid dot of radius 4
            // on the line.
            set1.setCircleColor(Color.parseColor("#FF983B"));
            set1.setCircleHoleColor(Color.parseColor("#FF983B"));

            // 绘制曲线的样式 ，CUBIC_BEZIER（贝塞尔曲线），LINEAR（直线）,
            set1.setMode(LineDataSet.Mode.LINEAR);
            // 颜色
            set1.setColor(ContextCompat.getColor(mContext, R.color.ffd7a3));
            // 宽度
            set1.setLineWidth(1.5f);
            // 小圆半径
            set1.setCircleRadius(4f);
            // 是否绘制洞
            set1.setDrawCircleHole(true);
            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);

            // Tapping can highlight a point; the highlight lines use the gray color set next and
            // are drawn dashed.
            set1.setHighlightEnabled(true);

            // 设置点击到某点时，两条导致的颜色
            set1.setHighLightColor(ContextCompat.getColor(mContext, R.color._999999));
            set1.setHighlightLineWidth(1f);
            // Dash pattern of 5 on and 4 off with phase 1 for the highlight lines, while the
            // y-axis grid uses 5 on and 5 off.
            set1.enableDashedHighlightLine(5f, 4f, 1f);
            // 设置水平的线从左Y轴的标值开始
            set1.setDrawHorizontalHighlightIndicator(true);

            // 设置数据文字大小
            set1.setValueTextSize(9f);

            // 禁用绘图渐变填充
            set1.setDrawFilled(false);

            // The chart carries exactly one data set, which the reuse branch reads back at index
            // 0.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            LineData data = new LineData(dataSets);

            // 设置数据
            chart.setData(data);
            // Redraws the view with the newly installed data.
            chart.invalidate();
        }
    }

    /**
     * 初始和设置我的页 - 信息费返现图控件
     */
    public void initMyCreditTrendChart2(Context context, LineChart chart, final List<TrendsBean> trendsBeans) {
        // A null list returns before any change, so the view keeps its previous setup.
        if (trendsBeans == null)
            return;

        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 370);

        // 设置默认数据
        LineData lineData = new LineData();
        // Placeholder data object; setMyCreditTrendChartData2 clears it and installs the styled
        // data set at the end of this method.
        chart.setData(lineData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);
        // 设置上边距
        chart.setPadding(0, 200, 0, 0);

        // 设置描述
        Description description = new Description();
        description.setText("");
        description.setTextAlign(Paint.Align.CENTER);
        chart.setDescription(description);

        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));
        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);
        // 设置左偏移
        chart.setExtraLeftOffset(12);
        // 设置右偏移
        chart.setExtraRightOffset(12);

        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);
        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);
        // 设置x轴文字始终居中显示（如果要取第一值为0点，最后一值为24时，这样头尾显示会比较好看）
        if (trendsBeans.size() <= 1) {
            // Label centering follows the same rule as the time-income chart: centered only for
            // zero or one bean.
            xAxis.setCenterAxisLabels(true);
        } else {
            xAxis.setCenterAxisLabels(false);
        }
        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));

        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴标签数量
        xAxis.setLabelCount(trendsBeans.size(), true);
        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color._999999));
        // 设置表格网格横线绘制的颜色
        xAxis.setGridColor(ContextCompat.getColor(context, R.color._999999));
        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // The label lookup works as in the time-income chart: clamp below 0, truncate to an
            // index, step back once at the list size, then read getTime.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if(value < 0) {
                    value = 0;
                }

                int index = (int)value;

                // Example: with 3 beans a position of 3.0 becomes index 2, the last bean.
                if (index >= trendsBeans.size()) {
                    index = index - 1;
                }

                TrendsBean barChartBean = trendsBeans.get(index);

                // A null element falls back to the position printed as a float.
                if (barChartBean != null){
                    return barChartBean.getTime();
                }else{
                    return String.valueOf(value);
                }

            }
        });



        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(5f, 5f, 1f);
        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // y轴左侧开始
        yAxisLeft.setAxisMinimum(0);

        // 最大值，最小值
        double maxValue = 0;
        // Scans day income for the range exactly as the time-income chart does; an empty list
        // leaves the minimum at 0.
        double minValue = trendsBeans.size() > 0 ? trendsBeans.get(0).getDay_income() : 0;
        for (TrendsBean trendsBean : trendsBeans) {
            if (trendsBean.getDay_income() > maxValue) {
                maxValue = trendsBean.getDay_income();
            }
            if (trendsBean.getDay_income() < minValue) {
                minValue = trendsBean.getDay_income();
            }
        }
        // No income above 0 gives a fixed top of 8 and an axis running from 0 to 8.4.
        if (maxValue <= 0) {
            maxValue = 8;
        }
        // Example: incomes 0.5 and 1.5 give max 1.5 and offset 0.075, so the axis top is 1.575.
        double offsetValue = maxValue / 20;
        yAxisLeft.setAxisMaximum((float) (maxValue + offsetValue));

        // Continuing the example, the minimum 0.5 is not 0, so the bottom drops to 0.425; a
        // minimum of exactly 0 keeps the bottom at 0.
        if (minValue == 0) {
            yAxisLeft.setAxisMinimum((float) minValue);
        } else {
            yAxisLeft.setAxisMinimum((float) (minValue - offsetValue));
        }


        // 表格轴标题颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // 表格轴线的颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color._999999));
        // 表格网格横线绘制的颜色
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color._999999));
        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);
        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setMyCreditTrendChartData2(context, chart, trendsBeans);
    }

    /**
     * 设置我的页 - 信息费返现图 - 绘制数据
     */
    private void setMyCreditTrendChartData2(Context mContext, LineChart chart, List<TrendsBean> trendsBeans) {
        // Null guard for direct calls; the public caller has already returned on null.
        if (trendsBeans == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // Entries use the list index as x, so they line up with the formatter lookup in
        // initMyCreditTrendChart2.
        ArrayList<Entry> rawYVals = new ArrayList<>();
        for (int i = 0; i < trendsBeans.size(); i++) {
            TrendsBean barChartBean = trendsBeans.get(i);
            double value = barChartBean.getDay_income();
            try {
                Entry entry = new Entry(i, (float)value, null);
                rawYVals.add(entry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Nothing to plot: return with the values already cleared.
        if (rawYVals.size() <= 0)
            return;

        // Reuse path swaps the entries of the existing first set and notifies the set, the data
        // object and the chart in that order.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(rawYVals, "");
            // Overrides the value text: values at or below 0 get two decimals, positive values get
            // six.
            set1.setValueFormatter(new DefaultValueFormatter(2) {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                    String valueStr = null;
                    // Examples: 0 prints 0.00, -1.5 prints -1.50, 0.25 prints 0.250000 and 12
                    // prints 12.000000.
                    if(value <= 0) {
                        DecimalFormat mFormat = new DecimalFormat("###0.00");
                        valueStr = mFormat.format(value);
                    } else {
                        DecimalFormat mFormat = new DecimalFormat("###0.000000");
                        valueStr = mFormat.format(value);
                    }

                    return valueStr;
                }
            });

            // Unlike the time-income chart, both icons and value text are drawn here, so each
            // point shows the drawable attached below and its formatted value.
            set1.setDrawIcons(true);

            // 是否显示数据值
            set1.setDrawValues(true);
            // 是否绘制线中间的那个小圆点
            set1.setDrawCircles(true);

            // 设置图标
            List<Entry> values = set1.getEntries();
            // One drawable object is fetched once and the same instance is set on every entry.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_chart_value_credit);
            // Iterates the set's own entries, which are the entries just passed in from the bean
            // list.
            for (int i = 0; i < values.size(); i++) {
                Entry entry = values.get(i);
                entry.setIcon(drawable);
            }
            // Moves every icon up by 15 from its point so it sits above the circle instead of
            // covering it.
            set1.setIconsOffset(new MPPointF(0, -15));

            // Circle and hole share one color, and the value text set further on uses that same
            // color string, so points and numbers match.
            set1.setCircleColor(Color.parseColor("#FF983B"));
            set1.setCircleHoleColor(Color.parseColor("#FF983B"));

            // 绘制曲线的样式 ，CUBIC_BEZIER（贝塞尔曲线），LINEAR（直线）,
            set1.setMode(LineDataSet.Mode.LINEAR);
            // 颜色
            set1.setColor(ContextCompat.getColor(mContext, R.color.ffd7a3));
            // 宽度
            set1.setLineWidth(1.5f);
            // 小圆半径
            set1.setCircleRadius(4f);
            // 是否绘制洞
            set1.setDrawCircleHole(true);
            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);
            // 设置数据颜色
            set1.setValueTextColor(Color.parseColor("#FF983B"));

            set1.setHighlightEnabled(true);

            // 设置点击到某点时，两条导致的颜色
            set1.setHighLightColor(ContextCompat.getColor(mContext, R.color._999999));
            // Highlight lines are 1 wide and dashed 5 on, 4 off, as in the time-income chart.
            set1.setHighlightLineWidth(1f);

            set1.enableDashedHighlightLine(5f, 4f, 1f);
            // 设置水平的线从左Y轴的标值开始
            set1.setDrawHorizontalHighlightIndicator(true);

            // 设置数据文字大小
            set1.setValueTextSize(9f);

            // 禁用绘图渐变填充
            set1.setDrawFilled(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            LineData data = new LineData(dataSets);

            // 设置数据
            chart.setData(data);
            chart.invalidate();
        }
    }

    /**
     * 初始和设置我的页 - 审核通过累计收益图 - 控件
     */
    public void initMyCreditCreditChart(Context context, BarChart chart, final List<BarChartBean> barCharBeans) {
        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 450);

        // 设置默认数据
        BarData barData = new BarData();
        // Empty BarData placeholder; setMyCreditCreditChartData clears it and installs the bar
        // data set.
        chart.setData(barData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);

        // 设置描述
        Description description = chart.getDescription();
        // The description is disabled outright here, while the line charts keep it enabled with
        // empty text.
        description.setEnabled(false);

        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));

        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);

        // 设置左偏移
        chart.setExtraLeftOffset(2);
        // 设置右偏移
        chart.setExtraRightOffset(12);


        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);

        // 显示高亮标记
        chart.setDrawMarkers(true);

        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);

        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // Axis label size 12 matches the value text size given to the bars; the label count set
        // after this is not forced, so the library may draw fewer labels than beans.
        xAxis.setTextSize(12);
        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴文字旋转角度
        xAxis.setLabelRotationAngle(0);

        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.black));

        // 设置x轴标签数量
        xAxis.setLabelCount(barCharBeans.size(), false);


        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // Bar labels come from getIncome while bar heights come from getSpeed, so each bar is
            // captioned with its bean's income text.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if(value < 0) {
                    value = 0;
                }

                int index = (int)value;
                // Same step-back rule as the line charts: with 4 beans a position of 4.0 reads
                // bean 3.
                if (index >= barCharBeans.size()) {
                    index = index - 1;
                }

                BarChartBean barChartBean = barCharBeans.get(index);

                // A null element falls back to the position printed as a float.
                if (barChartBean != null){
                    return barChartBean.getIncome();
                }else{
                    return String.valueOf(value);
                }

            }
        });

        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // The left axis shows labels and dashed grid lines, 20 on and 10 off, with its scale
        // starting at 0.
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setDrawGridLines(true);
        // 设置轴线颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.black));
        // y轴左侧开始
        yAxisLeft.setAxisMinimum(0);
        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(20f, 10, 1.0f);

        // 最大值
        float maxValue = 0;
        for (BarChartBean barChartBean: barCharBeans) {
            if (maxValue < barChartBean.getSpeed()) {
                maxValue = barChartBean.getSpeed();
            }
        }

        // 设置y轴文字颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));

        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);

        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setMyCreditCreditChartData(context, chart, barCharBeans);
    }

    /**
     * 设置我的页 - 审核通过累计收益图 - 绘制数据
     */
    private void setMyCreditCreditChartData(Context mContext, BarChart chart, List<BarChartBean> barCharBeans) {
        // On null, nothing is cleared, so the empty placeholder from the init method stays in
        // place.
        if (barCharBeans == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // One BarEntry per bean at x equal to its index, with height getSpeed narrowed to float;
        // unlike the line charts there is no early return, so an empty list still builds a data
        // set with no entries.
        ArrayList<BarEntry> rawYVals = new ArrayList<>();
        for (int i = 0; i < barCharBeans.size(); i++) {
            BarChartBean barChartBean = barCharBeans.get(i);
            double value = barChartBean.getSpeed();
            try {
                BarEntry barEntry = new BarEntry(i, (float)value, null);
                rawYVals.add(barEntry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Reuse path as in the line charts: swap entries, then notify the set, the data object and
        // the chart so the axis range follows the new heights.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(rawYVals, "");
            // Zero decimal places, so a value of 12.6 shows as 13; value text is drawn on this
            // chart.
            set1.setValueFormatter(new DefaultValueFormatter(0));
            set1.setDrawIcons(false);
            // 是否显示数据值
            set1.setDrawValues(true);

            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);

            // Highlighting stays on so highlightValue below can mark a bar, but alpha 0 makes the
            // highlight overlay itself transparent.
            set1.setHighlightEnabled(true);

            // 设置高亮透明度
            set1.setHighLightAlpha(0);

            // 设置数据颜色
            set1.setValueTextColor(ContextCompat.getColor(mContext, R.color._333333));

            // Value text size 12 matches the x-axis label size set in initMyCreditCreditChart.
            set1.setValueTextSize(12);

            // If parsing the drawable XML fails, the exception is printed and the fill list stays
            // empty, which is then handed to the set as is.
            List<Fill> fillList = new ArrayList<>();
            try {
                // Builds the drawable from its XML through Resources.getXml, so parse problems
                // surface as the IOException or XmlPullParserException caught below.
                Drawable upDrawable = Drawable.createFromXml(mContext.getResources(), mContext.getResources().getXml(R.drawable.bg_round_100_top_ff5_ff8));
                fillList.add(new Fill(upDrawable));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            // Hands the fill list, with one drawable or none, to the data set.
            set1.setGradientColors(fillList);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            BarData data = new BarData(dataSets);
            // Bars sit 1 apart on x, so width 0.4 leaves 0.6 of space between neighbours.
            data.setBarWidth(0.4f);
            // 设置数据
            chart.setData(data);
            chart.invalidate();
        }
        // 设置高亮部分
        chart.setHighlightPerTapEnabled(false);
        // Markers stay on, and tapping no longer moves the highlight, so the bar chosen below
        // stays marked.
        chart.setDrawMarkers(true);
        // Each bean with type 1 is highlighted on data set 0; each highlightValue call replaces
        // the previous highlight, so with several such beans the last one stays marked.
        for (int i = 0; i < barCharBeans.size(); i++) {
            if (barCharBeans.get(i).getType() == 1) {
                chart.highlightValue(i, 0);
            }
        }
    }

    /**
     * 初始和设置我的页 - 累计时长收益图控件
     */
    public void initMyHoursTrendChart(Context context, LineChart chart, final List<TrendsBean> trendsBeans) {
        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 370);

        // 设置默认数据
        LineData lineData = new LineData();
        // Placeholder data; setMyHoursTrendChartData replaces it once styling is done.
        chart.setData(lineData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);
        // 设置上边距
        chart.setPadding(0, 200, 0, 0);
        // 设置描述
        Description description = new Description();
        description.setText("");
        description.setTextAlign(Paint.Align.CENTER);
        chart.setDescription(description);
        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));
        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);
        // 设置左偏移
        chart.setExtraLeftOffset(12);
        // 设置右偏移
        chart.setExtraRightOffset(12);

        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);
        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);

        // 设置x轴文字始终居中显示（如果要取第一值为0点，最后一值为24时，这样头尾显示会比较好看）
        if (trendsBeans.size() <= 1) {
            // Centered labels only for zero or one bean, as in the other line charts.
            xAxis.setCenterAxisLabels(true);
        } else {
            xAxis.setCenterAxisLabels(false);
        }
        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴标签数量
        xAxis.setLabelCount(trendsBeans.size(), true);
        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color._999999));
        // 设置表格网格横线绘制的颜色
        xAxis.setGridColor(ContextCompat.getColor(context, R.color._999999));
        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // Maps an x position to the bean time at that index, using the same clamp, truncation
            // and step-back rules as the other line charts.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value < 0) {
                    value = 0;
                }
                int index = (int)value;
                // Example: with 7 beans a position of 7.0 reads bean 6.
                if (index >= trendsBeans.size()) {
                    index = index - 1;
                }

                TrendsBean barChartBean = trendsBeans.get(index);
                // A null element falls back to the numeric position as text.
                if (barChartBean != null){
                    return barChartBean.getTime();
                } else{
                    return String.valueOf(value);
                }
            }
        });

        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(5f, 5f, 1f);
        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // y轴左侧开始
        yAxisLeft.setAxisMinimum(0);

        // 最大值，最小值
        double maxValue = 0;
        // The maximum starts at 0 and the minimum at the first income; an empty list leaves both
        // at 0.
        double minValue = trendsBeans.size() > 0 ? trendsBeans.get(0).getDay_income() : 0;
        for (TrendsBean trendsBean : trendsBeans) {
            if (trendsBean.getDay_income() > maxValue) {
                maxValue = trendsBean.getDay_income();
            }
            if (trendsBean.getDay_income() < minValue) {
                minValue = trendsBean.getDay_income();
            }
        }
        // With no income above 0 the top becomes 8.
        if (maxValue <= 0) {
            maxValue = 8;
        }
        // Example: a largest income of 40 gives offset 2 and an axis top of 42.
        double offsetValue = maxValue / 20;
        yAxisLeft.setAxisMaximum((float) (maxValue + offsetValue));
        // A minimum of exactly 0 pins the bottom at 0; a minimum of 10 with max 40 gives a bottom
        // of 8.
        if (minValue == 0) {
            yAxisLeft.setAxisMinimum((float) minValue);
        } else {
            yAxisLeft.setAxisMinimum((float) (minValue - offsetValue));
        }

        // 表格轴标题颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // 表格轴线的颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color._999999));
        // 表格网格横线绘制的颜色
        yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color._999999));
        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);
        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setMyHoursTrendChartData(context, chart, trendsBeans);
    }

    /**
     * 设置我的页 - 累计时长收益图 - 绘制数据
     */
    private void setMyHoursTrendChartData(Context mContext, LineChart chart, List<TrendsBean> list) {
        // Null guard for direct calls; the chart keeps its current values.
        if (list == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // Entries pair the list index with day income, matching the formatter's index lookup.
        ArrayList<Entry> rawYVals = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TrendsBean barChartBean = list.get(i);
            double value = barChartBean.getDay_income();
            try {
                Entry entry = new Entry(i, (float)value, null);
                rawYVals.add(entry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // An empty list returns after clearing, leaving no data set.
        if (rawYVals.size() <= 0)
            return;

        // Reuse path swaps entries in the first set and notifies the set, the data object and the
        // chart in order.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(rawYVals, "");
            // Two decimals, so 7.125 would read 7.13; this chart draws value text but no circles,
            // so the line shows numbers without point markers.
            set1.setValueFormatter(new DefaultValueFormatter(2));
            set1.setDrawIcons(false);

            // 是否显示数据值
            set1.setDrawValues(true);

            // 是否绘制线中间的那个小圆点
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.parseColor("#FF983B"));
            set1.setCircleHoleColor(Color.parseColor("#FF983B"));

            // 绘制曲线的样式 ，CUBIC_BEZIER（贝塞尔曲线），LINEAR（直线）,
            set1.setMode(LineDataSet.Mode.LINEAR);
            // 颜色
            set1.setColor(ContextCompat.getColor(mContext, R.color.e86f24));
            // 宽度
            set1.setLineWidth(1.5f);
            // 小圆半径
            set1.setCircleRadius(4f);
            // 是否绘制洞
            set1.setDrawCircleHole(true);
            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);

            // Tapped points highlight with dashed gray lines, 5 on and 4 off.
            set1.setHighlightEnabled(true);

            // 设置点击到某点时，两条导致的颜色
            set1.setHighLightColor(ContextCompat.getColor(mContext, R.color._999999));
            set1.setHighlightLineWidth(1f);
            set1.enableDashedHighlightLine(5f, 4f, 1f);
            // 设置水平的线从左Y轴的标值开始
            set1.setDrawHorizontalHighlightIndicator(true);

            // 设置数据文字大小
            set1.setValueTextSize(9f);

            // 禁用绘图渐变填充
            set1.setDrawFilled(false);

            // A single data set, which the reuse branch reads back at index 0.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            LineData data = new LineData(dataSets);

            // 设置数据
            chart.setData(data);
            // Redraws with the new data.
            chart.invalidate();
        }
    }

    /**
     * 初始奖学金参与图控件
     */
    public void initScholarshipChart(Context context, BarChart chart, final List<BarChartBean> barCharBeans) {
        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 450);

        // 设置默认数据
        BarData barData = new BarData();
        // Placeholder BarData; setScholarshipChartData clears it and installs the bars.
        chart.setData(barData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);

        // 设置描述
        Description description = chart.getDescription();
        // The description is disabled, as in the other bar charts.
        description.setEnabled(false);

        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));

        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);

        // 设置左偏移
        chart.setExtraLeftOffset(2);
        // 设置右偏移
        chart.setExtraRightOffset(12);


        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);

        // 显示高亮标记
        chart.setDrawMarkers(true);

        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);

        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // Label size 12 at the bottom; the label count set after this is not forced, so the
        // library may skip labels.
        xAxis.setTextSize(12);
        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴文字旋转角度
        xAxis.setLabelRotationAngle(0);

        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.black));

        // 设置x轴标签数量
        xAxis.setLabelCount(barCharBeans.size(), false);


        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // Labels read getIncome of the bean at the position's index, clamped at 0 and stepped
            // back once at the list size.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if(value < 0) {
                    value = 0;
                }

                int index = (int)value;
                // Example: with 6 beans a position of 6.0 reads bean 5.
                if (index >= barCharBeans.size()) {
                    index = index - 1;
                }

                BarChartBean barChartBean = barCharBeans.get(index);

                // A null element falls back to the numeric position as text.
                if (barChartBean != null){
                    return barChartBean.getIncome();
                }else{
                    return String.valueOf(value);
                }

            }
        });
        // y轴左侧开始
        yAxisLeft.setAxisMinimum(0);
        // 设置轴线颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.black));
        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // 显示y轴刻度
        yAxisLeft.setDrawLabels(true);
        // 画轴背景的虚线
        yAxisLeft.setDrawGridLines(true);
        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(20f, 10, 1.0f);

        // 最大值
        float maxValue = 0;
        for (BarChartBean barChartBean: barCharBeans) {
            if (maxValue < barChartBean.getSpeed()) {
                maxValue = barChartBean.getSpeed();
            }
        }

        // 设置y轴文字颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));

        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);

        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setScholarshipChartData(context, chart, barCharBeans);
    }

    /**
     * 设置奖学金参与图 - 绘制数据
     */
    private void setScholarshipChartData(Context mContext, BarChart chart, List<BarChartBean> barCharBeans) {
        // A null list leaves the placeholder data from initScholarshipChart in place.
        if (barCharBeans == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // One bar per bean at x equal to its index, height from getSpeed; an empty list yields a
        // set with no bars.
        ArrayList<BarEntry> rawYVals = new ArrayList<>();
        for (int i = 0; i < barCharBeans.size(); i++) {
            BarChartBean barChartBean = barCharBeans.get(i);
            double value = barChartBean.getSpeed();
            try {
                BarEntry barEntry = new BarEntry(i, (float)value, null);
                rawYVals.add(barEntry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Reuse path swaps entries and notifies in order so the axis range follows the new
        // heights.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(rawYVals, "");
            // Zero decimals, but value text is turned off just below, so the bars carry no numbers
            // in this chart.
            set1.setValueFormatter(new DefaultValueFormatter(0));
            set1.setDrawIcons(false);
            // 是否显示数据值
            set1.setDrawValues(false);

            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);

            // Highlight stays enabled for the marking loop below, while alpha 0 keeps the overlay
            // transparent.
            set1.setHighlightEnabled(true);

            // 设置高亮透明度
            set1.setHighLightAlpha(0);

            // 设置数据颜色
            set1.setValueTextColor(ContextCompat.getColor(mContext, R.color._333333));
            set1.setValueTextSize(12);

            // Fill list for the bars; a parse failure prints the exception and leaves the list
            // empty.
            List<Fill> fillList = new ArrayList<>();
            try {
                // Parses a different drawable resource than the review-income chart, so the two
                // bar charts differ in fill.
                Drawable upDrawable = Drawable.createFromXml(mContext.getResources(), mContext.getResources().getXml(R.drawable.bg_round_100_top_ffd_ff9));
                fillList.add(new Fill(upDrawable));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            set1.setGradientColors(fillList);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            BarData data = new BarData(dataSets);
            // Width 0.4 on a spacing of 1 leaves 0.6 between bars.
            data.setBarWidth(0.4f);
            // 设置数据
            chart.setData(data);
            chart.invalidate();
        }
        // 设置高亮部分
        chart.setHighlightPerTapEnabled(false);
        // Tapping is disabled for highlighting, so only the loop below decides the marked bar.
        chart.setDrawMarkers(true);
        // Highlights each bean with type 1; since each call replaces the last, the final type-1
        // bean stays marked.
        for (int i = 0; i < barCharBeans.size(); i++) {
            if (barCharBeans.get(i).getType() == 1) {
                chart.highlightValue(i, 0);
            }
        }
    }

    /**
     * 交费减信息费图初始化
     */
    public void initEqCreditCutChart(Context context, BarChart chart, final List<BarChartBean> barCharBeans) {
        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 450);

        // 设置默认数据
        BarData barData = new BarData();
        // Placeholder BarData; setEqCreditCutChartData supplies the bars.
        chart.setData(barData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);

        // 设置描述
        Description description = chart.getDescription();
        // The description is disabled.
        description.setEnabled(false);

        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));

        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);

        // 设置左偏移
        chart.setExtraLeftOffset(2);
        // 设置右偏移
        chart.setExtraRightOffset(12);


        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);

        // 显示高亮标记
        chart.setDrawMarkers(true);

        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);

        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // Label size 12 with no rotation; the label count set after this is a non-forced hint.
        xAxis.setTextSize(12);
        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴文字旋转角度
        xAxis.setLabelRotationAngle(0);

        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.fd7f55));

        // 设置x轴标签数量
        xAxis.setLabelCount(barCharBeans.size(), false);


        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // Labels read getIncome of the bean at the position's index, with the same clamp and
            // step-back rules as the other bar charts.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if(value < 0) {
                    value = 0;
                }

                int index = (int)value;
                // Example: with 2 beans a position of 2.0 reads bean 1.
                if (index >= barCharBeans.size()) {
                    index = index - 1;
                }

                BarChartBean barChartBean = barCharBeans.get(index);

                // A null element falls back to the numeric position as text.
                if (barChartBean != null){
                    return barChartBean.getIncome();
                }else{
                    return String.valueOf(value);
                }

            }
        });

        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // 显示y轴刻度
        yAxisLeft.setDrawLabels(false);
        // 画轴背景的虚线
        yAxisLeft.setDrawGridLines(false);
        // 设置轴线颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.fd7f55));
        // Labels and grid lines are off on the left axis, so only its bare line shows, colored
        // like the x-axis line, with the scale starting at 0.
        yAxisLeft.setAxisMinimum(0);
        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(20f, 10, 1.0f);

        // 最大值
        float maxValue = 0;
        for (BarChartBean barChartBean: barCharBeans) {
            if (maxValue < barChartBean.getSpeed()) {
                maxValue = barChartBean.getSpeed();
            }
        }

        // 设置y轴文字颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));

        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);

        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setEqCreditCutChartData(context, chart, barCharBeans);
    }

    /**
     * 设置交费提信息费图 - 绘制数据
     */
    private void setEqCreditCutChartData(Context mContext, BarChart chart, List<BarChartBean> barCharBeans) {
        // A null list leaves the placeholder data in place.
        if (barCharBeans == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // Bars at x equal to each index, heights from getSpeed narrowed to float.
        ArrayList<BarEntry> rawYVals = new ArrayList<>();
        for (int i = 0; i < barCharBeans.size(); i++) {
            BarChartBean barChartBean = barCharBeans.get(i);
            double value = barChartBean.getSpeed();
            try {
                BarEntry barEntry = new BarEntry(i, (float)value, null);
                rawYVals.add(barEntry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Reuse path swaps entries, then notifies the set, the data object and the chart.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(rawYVals, "");
            // Zero decimals, with value text drawn above each bar in the gray set below.
            set1.setValueFormatter(new DefaultValueFormatter(0));
            set1.setDrawIcons(false);
            // 是否显示数据值
            set1.setDrawValues(true);

            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);

            // Highlight stays enabled for the marking loop, and alpha 0 hides the overlay.
            set1.setHighlightEnabled(true);

            // 设置高亮透明度
            set1.setHighLightAlpha(0);

            // 设置数据颜色
            set1.setValueTextColor(ContextCompat.getColor(mContext, R.color._333333));
            set1.setValueTextSize(12);

            // A parse failure prints the exception and leaves the fill list empty.
            List<Fill> fillList = new ArrayList<>();
            try {
                // Builds the bar fill from its drawable XML resource.
                Drawable upDrawable = Drawable.createFromXml(mContext.getResources(), mContext.getResources().getXml(R.drawable.bg_ffd49d));
                fillList.add(new Fill(upDrawable));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            set1.setGradientColors(fillList);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            BarData data = new BarData(dataSets);
            // Width 1 equals the spacing between entries, so neighbouring bars touch with no gap.
            data.setBarWidth(1f);
            // 设置数据
            chart.setData(data);
            chart.invalidate();
        }
        // 设置高亮部分
        chart.setHighlightPerTapEnabled(false);
        // Taps do not move the highlight; only the loop below sets it.
        chart.setDrawMarkers(true);
        // Highlights each type-1 bean in turn; the last one wins because each call replaces the
        // previous highlight.
        for (int i = 0; i < barCharBeans.size(); i++) {
            if (barCharBeans.get(i).getType() == 1) {
                chart.highlightValue(i, 0);
            }
        }
    }

    /**
     * 交费减信息费图初始化
     */
    public void initEqCreditCutChart2(Context context, BarChart chart, final List<BarChartBean> barCharBeans) {
        // 设置绘制区域尺寸
        UIUtil.setViewSize(chart, 0, 450);

        // 设置默认数据
        BarData barData = new BarData();
        // Placeholder BarData; setEqCreditCutChartData2 supplies the bars.
        chart.setData(barData);

        // 设置背景色
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        // 是否允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 设置缩放
        chart.setPinchZoom(false);

        // 设置描述
        Description description = chart.getDescription();
        // The description is disabled.
        description.setEnabled(false);

        // 设置数据为空时的提示语
        chart.setNoDataText(context.getString(R.string.no_data));
        // 设置提示语字体
        chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD);
        // 设置提示语文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.ffe051));

        // 设置画表格边框为false【默认为false】
        chart.setDrawBorders(false);

        // 设置左偏移
        chart.setExtraLeftOffset(2);
        // 设置右偏移
        chart.setExtraRightOffset(12);


        // 定义Y轴
        YAxis yAxisRight = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        YAxis yAxisLeft = chart.getAxisLeft();

        // 是否显示右侧Y轴
        yAxisRight.setEnabled(false);

        // 显示高亮标记
        chart.setDrawMarkers(true);

        // 是否显示X轴
        xAxis.setEnabled(true);
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 是否绘制X分隔线（类似画表格时的竖线）
        xAxis.setDrawGridLines(false);
        // 是否显示x轴文字（默认为true）（文字类似表格的table名）
        xAxis.setDrawLabels(true);

        // 设置表格轴标题颜色
        xAxis.setTextColor(ContextCompat.getColor(context, R.color._999999));
        // Label size 12; the rotation set after this is -45 degrees, unlike the zero rotation of
        // the other bar charts, so labels are drawn slanted.
        xAxis.setTextSize(12);
        // 设置X轴文字的位置（默认是top色）【BOTTOM为底部】
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴文字旋转角度
        xAxis.setLabelRotationAngle(-45);

        // 设置表格轴线的颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.fd7f55));

        // 设置x轴标签数量
        xAxis.setLabelCount(barCharBeans.size(), false);


        // 格式化x轴数据（但是x轴数据最好从0开始，不然你会发现你的第一条数据显示的时间是从00:00开始的）
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            // Labels come from getIncome of the bean at the position's index.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if(value < 0) {
                    value = 0;
                }

                int index = (int)value;
                // Example: with 8 beans a position of 8.0 reads bean 7.
                if (index >= barCharBeans.size()) {
                    index = index - 1;
                }

                BarChartBean barChartBean = barCharBeans.get(index);

                // A null element falls back to the numeric position as text.
                if (barChartBean != null){
                    return barChartBean.getIncome();
                }else{
                    return String.valueOf(value);
                }

            }
        });

        // 是否绘制左Y轴
        yAxisLeft.setDrawAxisLine(true);
        // 显示y轴刻度
        yAxisLeft.setDrawLabels(false);
        // 画轴背景的虚线
        yAxisLeft.setDrawGridLines(false);
        // 设置轴线颜色
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(context, R.color.fd7f55));
        // With labels and grid lines off, only the left axis line shows, and the scale starts at
        // 0.
        yAxisLeft.setAxisMinimum(0);
        // 设置虚线段长，设置空隙长和偏移量
        yAxisLeft.enableGridDashedLine(20f, 10, 1.0f);

        // 最大值
        float maxValue = 0;
        for (BarChartBean barChartBean: barCharBeans) {
            if (maxValue < barChartBean.getSpeed()) {
                maxValue = barChartBean.getSpeed();
            }
        }

        // 设置y轴文字颜色
        yAxisLeft.setTextColor(ContextCompat.getColor(context, R.color._999999));

        // 不能拖拽
        chart.setDragEnabled(false);
        // 设置是否可以缩放
        chart.setScaleEnabled(false);
        // 设置X轴是否可以缩放
        chart.setScaleXEnabled(false);
        // 设置Y轴是否可以缩放
        chart.setScaleYEnabled(false);

        // 设置捏缩
        chart.setPinchZoom(false);
        // 设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 能后拖拽减速
        chart.setDragDecelerationEnabled(true);
        // 减速速度
        chart.setDragDecelerationFrictionCoef(0.99f);

        // 设置绘制数据
        setEqCreditCutChartData2(context, chart, barCharBeans);
    }

    /**
     * 交费减信息费图 - 绘制数据
     */
    private void setEqCreditCutChartData2(Context mContext, BarChart chart, List<BarChartBean> barCharBeans) {
        // A null list leaves the placeholder data in place.
        if (barCharBeans == null)
            return;

        // 清除之前的值，重新绘制
        chart.clearValues();

        // One bar per bean at x equal to its index, height from getSpeed.
        ArrayList<BarEntry> rawYVals = new ArrayList<>();
        for (int i = 0; i < barCharBeans.size(); i++) {
            BarChartBean barChartBean = barCharBeans.get(i);
            double value = barChartBean.getSpeed();
            try {
                BarEntry barEntry = new BarEntry(i, (float)value, null);
                rawYVals.add(barEntry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Reuse path swaps entries and notifies the set, the data object and the chart in order.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(rawYVals);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(rawYVals, "");
            // Zero decimals, so 99.5 would read 100; value text is drawn.
            set1.setValueFormatter(new DefaultValueFormatter(0));
            set1.setDrawIcons(false);
            // 是否显示数据值
            set1.setDrawValues(true);

            // 设置表格最下方标体本身
            set1.setFormLineWidth(1f);
            // 设置表格最下方标图形的大小
            set1.setFormSize(0.f);

            // Highlight enabled for the marking loop, with alpha 0 below keeping the overlay
            // transparent.
            set1.setHighlightEnabled(true);

            // 设置高亮透明度
            set1.setHighLightAlpha(0);

            // 设置数据颜色
            set1.setValueTextColor(ContextCompat.getColor(mContext, R.color._333333));
            set1.setValueTextSize(12);

            // A parse failure prints the exception and leaves the fill list empty.
            List<Fill> fillList = new ArrayList<>();
            try {
                // Builds the bar fill from this chart's own drawable XML resource.
                Drawable upDrawable = Drawable.createFromXml(mContext.getResources(), mContext.getResources().getXml(R.drawable.bg_reduce_bar_chart));
                fillList.add(new Fill(upDrawable));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            set1.setGradientColors(fillList);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // 创建 a data object with the data sets
            BarData data = new BarData(dataSets);
            // Width 0.45 on a spacing of 1 leaves 0.55 between bars.
            data.setBarWidth(0.45f);
            // 设置数据
            chart.setData(data);
            chart.invalidate();
        }
        // 设置高亮部分
        chart.setHighlightPerTapEnabled(false);
        // Markers stay on, and taps do not move the highlight.
        chart.setDrawMarkers(true);
        // Marks each type-1 bean on data set 0; each call replaces the previous highlight, so the
        // last type-1 bean stays highlighted.
        for (int i = 0; i < barCharBeans.size(); i++) {
            if (barCharBeans.get(i).getType() == 1) {
                chart.highlightValue(i, 0);
            }
        }
    }
}
