/*
 * Shows a list of search entries, and each row displays the entry's video name. The caller
 * supplies the backing list and keeps it; the adapter reads that list for every count and every
 * bind. So removals must be made on that list and followed by the matching notify call. Taps on a
 * row reach the one registered listener as onClick, and taps on its clean view reach it as
 * onDeleteClick, each with the row's current adapter position.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.SearchBean;
import com.alsaren.wt.databinding.ItemSearchBinding;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<ViewHolder<ItemSearchBinding>> {
    private LayoutInflater layoutInflater;
    private List<SearchBean.SearchListsBean> list;
    /**
     * Stays null until setOnItemClickListener is called, and both click handlers check for null,
     * so taps before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SearchAdapter(Context context, List<SearchBean.SearchListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder<ItemSearchBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemSearchBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemSearchBinding> holder, int position) {
        holder.bind.text.setText(list.get(position).getVideo_name());
        // Both handlers report the row's position at the time of the click, as rows above it
        // may have been removed since it was bound.
        holder.bind.clean.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDeleteClick(holder.getAdapterPosition());
            }
        });

        holder.bind.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so it changes as soon as that list
        // changes, even before the adapter is notified.
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void onDeleteClick(int position);
    }
}
