/*
 * Lists coin in/out entries using the scholarship detail row layout, filling three text views with
 * an entry's type name, coins and date. Each row's views come from ItemScholarshipDetailBinding
 * and are reached through the holder's bind field.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.CoinInOutBean;
import com.alsaren.wt.databinding.ItemScholarshipDetailBinding;

import java.util.List;

public class CoinExchangeAdapter extends RecyclerView.Adapter<ViewHolder<ItemScholarshipDetailBinding>> {
    private LayoutInflater layoutInflater;
    private List<CoinInOutBean.CoinList> list;

    public CoinExchangeAdapter(Context context, List<CoinInOutBean.CoinList> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemScholarshipDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemScholarshipDetailBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemScholarshipDetailBinding> holder, final int position) {
        // The reused layout has a unit label, which is hidden on every bind, so no row in this
        // list ever shows it.
        holder.bind.tvUnit.setVisibility(View.GONE);
        holder.bind.text1.setText(list.get(position).getType_name());
        holder.bind.text2.setText(list.get(position).getCoins());
        holder.bind.text3.setText(list.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
