/*
 * Lists withdrawal records, binding four text views per row from the caller's list of records.
 * Rows have one type and no click handling, so a bind only copies text.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.WithdrawRecordBean;
import com.alsaren.wt.databinding.ItemWithdrawRecordBinding;

import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemWithdrawRecordBinding>> {
    private LayoutInflater layoutInflater;
    private List<WithdrawRecordBean.RecordListsBean> list;
    private Context context;

    public WithdrawRecordAdapter(Context context, List<WithdrawRecordBean.RecordListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemWithdrawRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemWithdrawRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemWithdrawRecordBinding> holder, int position) {

        // Every bind sets all four texts, in the order type name, coins, date and status, so a
        // recycled holder never keeps the previous record's values.
        holder.bind.text1.setText(list.get(position).getType_name());
        holder.bind.text2.setText(list.get(position).getCoins());
        holder.bind.text3.setText(list.get(position).getDate());
        holder.bind.text4.setText(list.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so after changing that list the caller
        // must notify the adapter before the next layout.
        return list.size();
    }
}
