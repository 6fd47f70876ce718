/*
 * Binds home-page video entries into a RecyclerView, one item_home_video row per entry. Each bind
 * loads the cover through Glide, fills the view count, the formatted set count and the content
 * text, and wires a row tap that hands the entry's id to the listener given to
 * setOnItemClickListener. The adapter keeps the constructor's list by reference, and its size is
 * the row count.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.HomeVideoListBean;
import com.alsaren.wt.databinding.ItemHomeVideoBinding;
import com.alsaren.wt.interfaces.OnItemClickListener;

import java.util.List;

public class HomeVideoListAdapter extends RecyclerView.Adapter<ViewHolder<ItemHomeVideoBinding>> {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<HomeVideoListBean> list;
    private OnItemClickListener<Integer> onItemClickListener;

    private int maxCount = 5;

    public HomeVideoListAdapter(Context context, List<HomeVideoListBean> list) {
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder<ItemHomeVideoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeVideoBinding binding = ItemHomeVideoBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemHomeVideoBinding> holder, int position) {
        Glide.with(context).load(list.get(position).getCoverUrl()).into(holder.bind.ivCover);
        holder.bind.tvViews.setText(list.get(position).getViews());
        // course_sets is a format string, and the entry's count fills its placeholder.
        holder.bind.tvCount.setText(context.getString(R.string.course_sets, list.get(position).getCount()));
        holder.bind.tvContent.setText(list.get(position).getContent());

        // Taps are ignored until a listener is set; the id is read at tap time from the position
        // captured when the row was bound.
        holder.bind.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(list.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
