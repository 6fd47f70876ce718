/*
 * Shows coin giveaway records, with the constructor's type deciding how each row looks: type 1
 * shows a sent record and type 2 a received one. The type picks which phone is shown, the account
 * label, the status icon and text, and whether the fee row is visible. Coins, fee and date are
 * filled the same way for both types.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.R;
import com.alsaren.wt.bean.GiveawayRecordBean;
import com.alsaren.wt.databinding.ItemGiveawayRecordBinding;

import java.util.List;

public class GiveawayRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemGiveawayRecordBinding>> {
    private LayoutInflater layoutInflater;
    private List<GiveawayRecordBean.RecordListsBean> list;
    private int type;

    public GiveawayRecordAdapter(Context context, List<GiveawayRecordBean.RecordListsBean> list, int type) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder<ItemGiveawayRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGiveawayRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemGiveawayRecordBinding> holder, final int position) {
        GiveawayRecordBean.RecordListsBean item = list.get(position);
        // For type 1 the other party is the receiver, so receive_phone is shown and the fee row is
        // visible. For type 2 the sender's phone is shown and the fee row is hidden. Any other
        // type sets none of these views, leaving whatever the inflated or recycled row held.
        if (type == 1) {
            holder.bind.txtAccount.setText(item.getReceive_phone());
            holder.bind.txtAccountType.setText(R.string.type_giveaway_account_receive);
            holder.bind.ivType.setImageResource(R.mipmap.ic_giveaway_success);
            holder.bind.txtStatus.setText(R.string.txt_status_give_away_success);
            holder.bind.layerFee.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            holder.bind.txtAccount.setText(item.getSend_phone());
            holder.bind.txtAccountType.setText(R.string.type_giveaway_account);
            holder.bind.ivType.setImageResource(R.mipmap.ic_giveaway_receive_success);
            holder.bind.txtStatus.setText(R.string.txt_status_give_away_receive_success);
            holder.bind.layerFee.setVisibility(View.GONE);
        }
        holder.bind.txtGiveAwayNum.setText(item.getCoins());
        // The fee text is set even for type 2, where its row is hidden, so it is simply not seen.
        holder.bind.txtGiveAwayFee.setText(item.getFee());
        holder.bind.txtTime.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
