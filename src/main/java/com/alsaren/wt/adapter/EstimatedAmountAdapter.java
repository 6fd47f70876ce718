/*
 * Renders estimated-amount rows as a striped table. Each EstimatedAmountBean supplies three text
 * columns, and the row background alternates between two color resources by position. The context
 * kept from the constructor is needed to resolve those colors through ContextCompat at bind time.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.R;
import com.alsaren.wt.bean.EstimatedAmountBean;
import com.alsaren.wt.databinding.ItemScholarshipEstimatedAmountBinding;

import java.util.List;

public class EstimatedAmountAdapter extends RecyclerView.Adapter<ViewHolder<ItemScholarshipEstimatedAmountBinding>> {
    private LayoutInflater layoutInflater;
    private List<EstimatedAmountBean> list;
    private Context context;

    public EstimatedAmountAdapter(Context context, List<EstimatedAmountBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder<ItemScholarshipEstimatedAmountBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemScholarshipEstimatedAmountBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemScholarshipEstimatedAmountBinding> holder, final int position) {
        // Even positions get f7f7f7 and odd ones get ebebeb, so position 0 is f7f7f7, 1 is ebebeb
        // and 2 is f7f7f7. Both branches set a color, so a recycled holder never keeps the stripe
        // of its previous position.
        if (position % 2 == 0) {
            holder.bind.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.f7f7f7));
        } else {
            holder.bind.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.ebebeb));
        }
        holder.bind.tvText1.setText(list.get(position).getText1());
        holder.bind.tvText2.setText(list.get(position).getText2());
        holder.bind.tvText3.setText(list.get(position).getText3());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
