/*
 * Shows credit-hour records as rows of three text fields: the record's type name, its coins value
 * and its date, in that order. The list is kept by reference, so edits to it appear once the owner
 * notifies the adapter.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.databinding.ItemHoursRecordBinding;

import java.util.List;

public class HoursRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemHoursRecordBinding>> {

    private LayoutInflater layoutInflater;
    private List<CreditHoursRecordBean.RecordListsBean> list;
    private int type;

    public HoursRecordAdapter(Context context, List<CreditHoursRecordBean.RecordListsBean> list, int type) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder<ItemHoursRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHoursRecordBinding binding = ItemHoursRecordBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    /**
     * Each bind reads straight from the record at the position, and nothing is cached, so a
     * changed record shows on its next bind; the position must lie inside the list or List.get
     * throws.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemHoursRecordBinding> holder, int position) {
        holder.bind.text1.setText(list.get(position).getType_name());
        holder.bind.text2.setText(list.get(position).getCoins());
        holder.bind.text3.setText(list.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
