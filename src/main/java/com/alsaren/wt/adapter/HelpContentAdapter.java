/*
 * Lists the questions of one help group. Tapping a question opens HelpContentActivity with the
 * group title and that question and answer. The title comes from HelpListAdapter, which creates
 * one of these adapters for each group row.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.HelpBean;
import com.alsaren.wt.databinding.ItemHelpContentBinding;
import com.alsaren.wt.ui.other.HelpContentActivity;

import java.util.List;

public class HelpContentAdapter extends RecyclerView.Adapter<ViewHolder<ItemHelpContentBinding>> {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<HelpBean.ListBean> list;
    private String title;

    public HelpContentAdapter(Context context, List<HelpBean.ListBean> list, String title) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.title = title;
    }

    @NonNull
    @Override
    public ViewHolder<ItemHelpContentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemHelpContentBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemHelpContentBinding> holder, final int position) {
        holder.bind.text.setText(list.get(position).getQuestion());
        // The extras keys TITLE, TITLE2 and CONTENT carry the group title, the question and the
        // answer, and HelpContentActivity must read the same keys. startActivity is called on the
        // stored context, so that context must be able to launch activities.
        holder.bind.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, HelpContentActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("TITLE2", list.get(position).getQuestion());
            intent.putExtra("CONTENT", list.get(position).getAnswer());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
