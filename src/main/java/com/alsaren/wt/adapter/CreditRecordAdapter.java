/*
 * Shows credit-hours record entries, one row each, with the entry's type name, coins value and
 * date in three text views. The int type passed to the constructor is stored, but binding works
 * only from the list, indexed by adapter position. The caller keeps ownership of that list.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.databinding.ItemCreditRecordBinding;

import java.util.List;

public class CreditRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemCreditRecordBinding>> {
    private LayoutInflater layoutInflater;
    /**
     * The list is held by reference, and both getItemCount and binding read it, so it must not be
     * null.
     */
    private List<CreditHoursRecordBean.RecordListsBean> list;
    private int type;

    public CreditRecordAdapter(Context context, List<CreditHoursRecordBean.RecordListsBean> list, int type) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder<ItemCreditRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCreditRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemCreditRecordBinding> holder, final int position) {
        holder.bind.text1.setText(list.get(position).getType_name());

        holder.bind.text2.setText(list.get(position).getCoins());

        holder.bind.text3.setText(list.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
