/*
 * Lists team members with avatar, name, phone, age label and studied hours. The age label's
 * background reflects is_sync, and the hours are credit_hour passed through
 * NumberUtil.secondToHour and then digitStr2, shown inside colored HTML. Tapping the avatar builds
 * a FriendInfoBean from the same item and hands it to DialogUtil.showUserInfoDialog. Tapping the
 * phone opens the dialer with that number.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.FriendDetailBean;
import com.alsaren.wt.bean.FriendInfoBean;
import com.alsaren.wt.databinding.ItemFriendDetailBinding;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.NumberUtil;

import java.util.List;

public class FriendDetailAdapter extends RecyclerView.Adapter<ViewHolder<ItemFriendDetailBinding>> {
    private LayoutInflater layoutInflater;
    private List<FriendDetailBean.TeamListsBean> list;
    private Context context;

    public FriendDetailAdapter(Context context, List<FriendDetailBean.TeamListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder<ItemFriendDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemFriendDetailBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFriendDetailBinding> holder, final int position) {
        Glide.with(context)
                .load(list.get(position).getAvatar())
                .into(holder.bind.ivAvatar);
        holder.bind.tvName.setText(list.get(position).getName());
        holder.bind.tvPhone.setText(list.get(position).getPhone());
        holder.bind.tvOld.setText(list.get(position).getAge());
        // An is_sync of exactly 1 selects the yellow rounded background, and every other value
        // gets the grey ccc one.
        if (list.get(position).getIs_sync() == 1) {
            holder.bind.tvOld.setBackgroundResource(R.drawable.bg_round_5_yellow);
        } else {
            holder.bind.tvOld.setBackgroundResource(R.drawable.bg_round_5_ccc);
        }
        // The formatted hour figure sits inside a font tag colored #FF8B43, between fixed Chinese
        // prefix and suffix text. Html.fromHtml turns the tag into a colored span for the
        // TextView.
        String content = "已学习" + "<font color='#FF8B43'>" + NumberUtil.digitStr2(NumberUtil.secondToHour(list.get(position).getCredit_hour())) + "</font>" + "时";
        holder.bind.tvHours.setText( Html.fromHtml(content));
        holder.bind.ivAvatar.setOnClickListener(v -> {
            // The hours value is recomputed with the same NumberUtil chain as the row text, so the
            // dialog and the row show the same figure.
            FriendInfoBean friendInfoBean = new FriendInfoBean(list.get(position).getName(), list.get(position).getAvatar(), list.get(position).getIs_sync(), list.get(position).getTeam_num(), list.get(position).getCredit(), NumberUtil.digitStr2(NumberUtil.secondToHour(list.get(position).getCredit_hour())), list.get(position).getIs_line());
            DialogUtil.showUserInfoDialog(context, friendInfoBean);
        });
        holder.bind.tvPhone.setOnClickListener(v -> {
            // The number is taken from the TextView's displayed text, not from the item. An empty
            // value skips the intent, so no bare tel: URI is sent. ACTION_DIAL only opens the
            // dialer with the number filled in and does not place the call.
            if (!TextUtils.isEmpty(holder.bind.tvPhone.getText().toString())) {
                String phoneNumber = "tel:" + holder.bind.tvPhone.getText().toString();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
