/*
 * Fills a team grid in which each slot is either a member or an empty placeholder. Empty slots
 * show a fixed invite image, hide the status dot and open InviteFriendActivity on tap. Member
 * slots show the avatar loaded through Glide and a status dot coloured by is_line, and they open
 * the user info dialog through ViewClickLimitUtil.limitView. Holders are recycled between both
 * kinds, so each branch resets the views the other branch changes.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.FriendInfoBean;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.databinding.ItemFriendsOnlineBinding;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.NumberUtil;
import com.alsaren.wt.util.limit.ViewClickLimitUtil;

import java.util.List;

public class TeamHomeAdapter extends RecyclerView.Adapter<ViewHolder<ItemFriendsOnlineBinding>> {
    private LayoutInflater layoutInflater;
    private List<TeamDetailBean.TeamListsBean> list;
    private Context context;

    public TeamHomeAdapter(Context context, List<TeamDetailBean.TeamListsBean> list) {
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

        // An empty slot shows the invite entry instead of a friend
        if (list.get(position).isEmpty()) {
            // Clearing first cancels any Glide load still pending from a member bound earlier to
            // this holder; that load could otherwise finish later and replace the invite image.
            Glide.with(context).clear(holder.bind.ivAvatar);
            holder.bind.ivAvatar.setImageResource(R.mipmap.ic_team_invite);
            holder.bind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, InviteFriendActivity.class));
                }
            });

            holder.bind.viewStatus.setVisibility(View.GONE);

        } else {
            // Restored here because an empty slot bound earlier to this holder would have left the
            // status dot GONE.
            holder.bind.viewStatus.setVisibility(View.VISIBLE);
            // An is_line of 1 gives the bg_oval_2bc dot; any other value gives the bg_oval_999
            // dot.
            if (list.get(position).getIs_line() == 1) {
                holder.bind.viewStatus.setBackgroundResource(R.drawable.bg_oval_2bc);
            } else {
                holder.bind.viewStatus.setBackgroundResource(R.drawable.bg_oval_999);
            }

            Glide.with(context).load(list.get(position).getAvatar()).into(holder.bind.ivAvatar);
            // The member tap is wired through ViewClickLimitUtil.limitView on the root and builds
            // the same FriendInfoBean as the other team adapters, including the hours value.
            ViewClickLimitUtil.limitView(holder.bind.getRoot(), new ViewClickLimitUtil.OnViewClickListener() {
                @Override
                public void onClick() {
                    FriendInfoBean bean = new FriendInfoBean(list.get(position).getName(), list.get(position).getAvatar(), list.get(position).getIs_sync(), list.get(position).getTeam_num(), list.get(position).getCredit(), NumberUtil.digitStr2(NumberUtil.secondToHour(list.get(position).getCredit_hour())), list.get(position).getIs_line());
                    DialogUtil.showUserInfoDialog(context, bean);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
