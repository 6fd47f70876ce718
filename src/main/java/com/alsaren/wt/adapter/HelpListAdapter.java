/*
 * Shows help groups as rows, each with its name as a heading above a nested vertical list of that
 * group's questions. Each bind gives the inner RecyclerView a fresh LinearLayoutManager and a new
 * HelpContentAdapter over the group's list. The group name is passed as the title used when a
 * question is opened.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.HelpBean;
import com.alsaren.wt.databinding.ItemHelpListBinding;

import java.util.List;

public class HelpListAdapter extends RecyclerView.Adapter<ViewHolder<ItemHelpListBinding>> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<HelpBean> list;


    public HelpListAdapter(Context context, List<HelpBean> list) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemHelpListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemHelpListBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemHelpListBinding> holder, final int position) {
        holder.bind.tvTitle.setText(list.get(position).getName());
        // Replacing both the manager and the adapter on every bind keeps a recycled row from
        // showing the previous group's questions.
        holder.bind.list.setLayoutManager(new LinearLayoutManager(context));
        HelpContentAdapter adapter = new HelpContentAdapter(context, list.get(position).getList(), list.get(position).getName());
        holder.bind.list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
