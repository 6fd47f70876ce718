/*
 * Shows scholarship rate rules as rows of three text fields: the rule's name, its ratio and its
 * description. They come from the list given to the constructor, and the row count follows that
 * list's size.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.ScholarshipRuleBean;
import com.alsaren.wt.databinding.ItemScholarshipRuleBinding;

import java.util.List;

public class ScholarshipRuleAdapter extends RecyclerView.Adapter<ViewHolder<ItemScholarshipRuleBinding>> {

    private LayoutInflater layoutInflater;
    private List<ScholarshipRuleBean.RateListsBean> list;

    public ScholarshipRuleAdapter(Context context, List<ScholarshipRuleBean.RateListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemScholarshipRuleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScholarshipRuleBinding binding = ItemScholarshipRuleBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    /**
     * Each bind reads the rule at the position directly, and nothing is cached, so edits to the
     * list appear once the owner notifies the adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemScholarshipRuleBinding> holder, int position) {
        holder.bind.text1.setText(list.get(position).getName());
        holder.bind.text2.setText(list.get(position).getRatio());
        holder.bind.text3.setText(list.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
