/*
 * Shows coin in/out entries as rows, each filling four text views with the entry's type name,
 * coins, date and account value. The constructor also stores an int type next to the list, but
 * binding reads only the list, indexed by adapter position.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.CoinInOutBean;
import com.alsaren.wt.databinding.ItemCoinRecordBinding;

import java.util.List;

public class CoinRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemCoinRecordBinding>> {
    private LayoutInflater layoutInflater;
    private List<CoinInOutBean.CoinList> list;
    private int type;

    public CoinRecordAdapter(Context context, List<CoinInOutBean.CoinList> list, int type) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder<ItemCoinRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCoinRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemCoinRecordBinding> holder, final int position) {
        holder.bind.text1.setText(list.get(position).getType_name());

        holder.bind.text2.setText(list.get(position).getCoins());

        holder.bind.text3.setText(list.get(position).getDate());
        // The fourth column is what sets this row apart from the three-column record adapters. It
        // comes from getAcount on the same item.
        holder.bind.text4.setText(list.get(position).getAcount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
