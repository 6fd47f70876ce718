/*
 * Lists a course's videos with a thumbnail, title and duration, plus an optional collect icon
 * whose image follows each item's status flag. Row taps and collect-icon taps both go to one
 * OnItemClickListener along with the position. A caller can refresh just the collect icon by
 * notifying a change with the Integer payload 0. The payload overload of onBindViewHolder handles
 * that without reloading the image or texts.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.CourseDetailBean;
import com.alsaren.wt.databinding.ItemCourseDetailBinding;

import java.util.List;

public class CourseDetailAdapter extends RecyclerView.Adapter<ViewHolder<ItemCourseDetailBinding>> {
    private Context context;
    private LayoutInflater layoutInflater;
    private boolean showCollect;
    private List<CourseDetailBean.VideoListsBean> list;
    private OnItemClickListener onItemClickListener;

    public CourseDetailAdapter(Context context, List<CourseDetailBean.VideoListsBean> list, boolean showCollect) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        this.showCollect = showCollect;
    }

    @NonNull
    @Override
    public ViewHolder<ItemCourseDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseDetailBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemCourseDetailBinding> holder, final int position) {
        Glide.with(context)
                .load(list.get(position).getImage())
                .into(holder.bind.image);
        holder.bind.title.setText(list.get(position).getTitle_name());
        holder.bind.time.setText(list.get(position).getTime());
        // When showCollect is false the icon image is never set here, but the collect click
        // listener below is still attached.
        if (showCollect) {
            // A status of true maps to the uncollect image and false maps to the collect image.
            // The payload path below uses the same mapping.
            if (list.get(position).isStatus()) {
                holder.bind.collect.setImageResource(R.mipmap.icon_item_course_detail_uncollect);
            } else {
                holder.bind.collect.setImageResource(R.mipmap.icon_item_course_detail_collect);
            }
        }
        holder.bind.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        });
        holder.bind.collect.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCollectClick(position);
            }
        });
    }

    /**
     * RecyclerView calls this overload first. An empty payload list means a full rebind, which the
     * superclass routes to the two-argument method above.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemCourseDetailBinding> holder, final int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // equals(0) compares against a boxed Integer, so only an Integer 0 payload
                // matches. For example, notifyItemChanged(pos, 0) updates the icon alone.
                if (payload.equals(0)) {
                    if (list.get(position).isStatus()) {
                        holder.bind.collect.setImageResource(R.mipmap.icon_item_course_detail_uncollect);
                    } else {
                        holder.bind.collect.setImageResource(R.mipmap.icon_item_course_detail_collect);
                    }
                }
                if (payload.equals(1)) {
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both callbacks get the adapter position captured when the row was bound, not an id, and
     * callers index their own list with it.
     */
    public interface OnItemClickListener {
        void onClick(int position);

        void onCollectClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
