/*
 * Binds team members into rows that show an avatar, name, age badge, online status and hours
 * studied, and opens a user info dialog for the tapped member. Each bind reads the member at its
 * position from the caller's list and loads the avatar through Glide. The is_line and is_sync
 * flags then style the status and badge views. The hours figure comes from NumberUtil.secondToHour
 * followed by digitStr2, once for the row text and again on tap for the dialog.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.FriendInfoBean;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.databinding.ItemTeamFriendBinding;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.NumberUtil;

import java.util.List;

public class TeamFriendAdapter extends RecyclerView.Adapter<ViewHolder<ItemTeamFriendBinding>> {
    private LayoutInflater layoutInflater;
    private List<TeamDetailBean.TeamListsBean> list;
    private Context context;

    public TeamFriendAdapter(Context context, List<TeamDetailBean.TeamListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemTeamFriendBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemTeamFriendBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemTeamFriendBinding> holder, int position) {
        Glide.with(context).load(list.get(position).getAvatar()).into(holder.bind.ivAvatar);

        // Each branch sets the background, text and colour together, because a recycled holder
        // keeps whatever the previous row left. Any value other than 1 falls to the second branch.
        if (list.get(position).getIs_line() == 1) {
            holder.bind.viewStatus.setBackgroundResource(R.drawable.bg_oval_2bc);
            holder.bind.tvStatus.setText(R.string.team_status_1);
            holder.bind.tvStatus.setTextColor(context.getColor(R.color.e86f24));
        } else {
            holder.bind.viewStatus.setBackgroundResource(R.drawable.bg_oval_999);
            holder.bind.tvStatus.setText(R.string.team_status_0);
            holder.bind.tvStatus.setTextColor(context.getColor(R.color._333333));
        }

        // is_sync picks both the auth icon here and the age badge background below. A value of 1
        // gives the auth icon and the yellow badge; any other value gives the unauth icon and the
        // grey badge.
        if (list.get(position).getIs_sync() == 1) {
            holder.bind.ivAuth.setImageResource(R.mipmap.icon_team_auth);
        } else {
            holder.bind.ivAuth.setImageResource(R.mipmap.icon_team_unauth);
        }

        if (list.get(position).getIs_sync() == 1) {
            holder.bind.tvOld.setBackgroundResource(R.drawable.bg_round_5_yellow);
        } else {
            holder.bind.tvOld.setBackgroundResource(R.drawable.bg_round_5_ccc);
        }

        holder.bind.tvName.setText(list.get(position).getName());
        holder.bind.tvOld.setText(list.get(position).getAge());

        // Only the formatted hour figure sits inside the font tag, so Html.fromHtml colours just
        // the number and leaves the text around it in the view's own colour.
        String str = "已学习<font color='#FF8B43'>" + NumberUtil.digitStr2(NumberUtil.secondToHour(list.get(position).getCredit_hour())) + "</font>时";
        holder.bind.tvHours.setText(Html.fromHtml(str));

        holder.bind.getRoot().setOnClickListener(v -> {
           // The dialog bean repeats the row's hour derivation, so the dialog and the row show the
           // same figure.
           FriendInfoBean bean = new FriendInfoBean(list.get(position).getName(),list.get(position).getAvatar(),list.get(position).getIs_sync(), list.get(position).getTeam_num(), list.get(position).getCredit(), NumberUtil.digitStr2(NumberUtil.secondToHour(list.get(position).getCredit_hour())), list.get(position).getIs_line());
           DialogUtil.showUserInfoDialog(context,bean);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
