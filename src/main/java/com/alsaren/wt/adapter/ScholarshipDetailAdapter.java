/*
 * Shows scholarship reward records as rows of three text fields: type name, coins and date.
 * Records come from the list kept by reference, and only a layout inflater is taken from the
 * context.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.RewardRecordBean;
import com.alsaren.wt.databinding.ItemScholarshipDetailBinding;

import java.util.List;

public class ScholarshipDetailAdapter extends RecyclerView.Adapter<ViewHolder<ItemScholarshipDetailBinding>> {

    private LayoutInflater layoutInflater;
    private List<RewardRecordBean.RecordListsBean> list;

    public ScholarshipDetailAdapter(Context context, List<RewardRecordBean.RecordListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemScholarshipDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScholarshipDetailBinding binding = ItemScholarshipDetailBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    /**
     * Binding reads fields straight from the record at the position and caches nothing, so a
     * changed record shows on its next bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemScholarshipDetailBinding> holder, int position) {
        holder.bind.text1.setText(list.get(position).getType_name());
        holder.bind.text2.setText(list.get(position).getCoins());
        holder.bind.text3.setText(list.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
