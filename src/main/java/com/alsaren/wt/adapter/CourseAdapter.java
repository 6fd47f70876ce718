/*
 * Binds course summaries to rows. Glide loads the cover, the text views get the title, content,
 * view count, set count and an optional date, and two badges depend on flags. When the adapter is
 * built with showRank true, the first three positions get the top-1, top-2 and top-3 images, and a
 * status of 1 shows the new badge. Tapping a row reports the course id to the listener registered
 * through setOnItemClickListener.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.CourseListBean;
import com.alsaren.wt.databinding.ItemCourseBinding;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<ViewHolder<ItemCourseBinding>> {
    private Context context;
    private LayoutInflater layoutInflater;
    private boolean showRank;
    private List<CourseListBean> list;
    private OnItemClickListener onItemClickListener;

    public CourseAdapter(Context context, List<CourseListBean> list, boolean showRank) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.showRank = showRank;
    }

    @NonNull
    @Override
    public ViewHolder<ItemCourseBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemCourseBinding> holder, final int position) {
        CourseListBean item = list.get(position);
        Glide.with(context)
                .load(item.getCover())
                .into(holder.bind.ivCover);
        holder.bind.txtTitle.setText(item.getTitle());
        holder.bind.txtDes.setText(item.getContent());
        holder.bind.txtPlayCount.setText(String.valueOf(item.getViews()));
        // The set count is passed as a String argument to the course_sets format resource.
        holder.bind.txtSets.setText(context.getString(R.string.course_sets, String.valueOf(item.getCount())));
        // When the date is null or empty, the date line is set to GONE rather than INVISIBLE, so
        // rows without a date take no space.
        if (!TextUtils.isEmpty(list.get(position).getDate())) {
            holder.bind.tvDate.setVisibility(View.VISIBLE);
            holder.bind.tvDate.setText(list.get(position).getDate());
        } else {
            holder.bind.tvDate.setVisibility(View.GONE);
        }
        // Every branch sets ivRank visibility because holders are recycled, and a holder that once
        // showed position 0's badge would otherwise keep it at a later position. For example, with
        // showRank true, position 1 shows ic_top2 and position 3 hides the badge.
        if (showRank) {
            if (position == 0) {
                holder.bind.ivRank.setVisibility(View.VISIBLE);
                holder.bind.ivRank.setImageResource(R.mipmap.ic_top1);
            } else if (position == 1) {
                holder.bind.ivRank.setVisibility(View.VISIBLE);
                holder.bind.ivRank.setImageResource(R.mipmap.ic_top2);
            } else if (position == 2) {
                holder.bind.ivRank.setVisibility(View.VISIBLE);
                holder.bind.ivRank.setImageResource(R.mipmap.ic_top3);
            } else {
                holder.bind.ivRank.setVisibility(View.GONE);
            }
        } else {
            holder.bind.ivRank.setVisibility(View.GONE);
        }

        // The listener field is read when the tap happens, so a listener set after binding still
        // gets clicks. If none is set, taps do nothing.
        holder.bind.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(list.get(position).getId());
            }
        });

        // Any status other than 1 hides the new badge, which also clears it on recycled rows.
        if (item.getStatus() == 1) {
            holder.bind.ivNew.setVisibility(View.VISIBLE);
        } else {
            holder.bind.ivNew.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onClick(int courseId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
