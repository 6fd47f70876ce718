/*
 * Displays reward record entries in a RecyclerView, one row per RecordListsBean, showing its type
 * name, coin amount and date in three text views. The adapter keeps the list the caller passes in,
 * so later changes to that list show only after the caller notifies the adapter.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.RewardRecordBean;
import com.alsaren.wt.databinding.ItemBillRecordBinding;

import java.util.List;

public class BillRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemBillRecordBinding>> {
    private LayoutInflater layoutInflater;
    /**
     * This is the same list instance given to the constructor. getItemCount reads its size on
     * every call, so it must not be null.
     */
    private List<RewardRecordBean.RecordListsBean> list;

    public BillRecordAdapter(Context context, List<RewardRecordBean.RecordListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemBillRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemBillRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemBillRecordBinding> holder, final int position) {
        holder.bind.text1.setText(list.get(position).getType_name());
        holder.bind.text2.setText(list.get(position).getCoins());
        holder.bind.text3.setText(list.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
