/*
 * Shows team members as avatar-only items loaded through Glide, and opens the user info dialog for
 * a member when their item is tapped. It uses the same item layout as TeamHomeAdapter but never
 * sets the status view, so that view keeps its state from the layout.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.bean.FriendInfoBean;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.databinding.ItemFriendsOnlineBinding;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.NumberUtil;

import java.util.List;

public class TeamFriendSpeedAdapter extends RecyclerView.Adapter<ViewHolder<ItemFriendsOnlineBinding>> {
    private LayoutInflater layoutInflater;
    private List<TeamDetailBean.TeamListsBean> list;
    private Context context;

    public TeamFriendSpeedAdapter(Context context, List<TeamDetailBean.TeamListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemFriendsOnlineBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemFriendsOnlineBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFriendsOnlineBinding> holder, int position) {
        Glide.with(context).load(list.get(position).getAvatar()).into(holder.bind.ivAvatar);

        // The bean is built from the bound member, with the hours value passed through
        // NumberUtil.secondToHour and then digitStr2, the same steps TeamFriendAdapter uses for
        // its row text.
        holder.bind.getRoot().setOnClickListener(v -> {
            FriendInfoBean bean = new FriendInfoBean(list.get(position).getName(), list.get(position).getAvatar(), list.get(position).getIs_sync(), list.get(position).getTeam_num(), list.get(position).getCredit(), NumberUtil.digitStr2(NumberUtil.secondToHour(list.get(position).getCredit_hour())), list.get(position).getIs_line());
            DialogUtil.showUserInfoDialog(context, bean);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
