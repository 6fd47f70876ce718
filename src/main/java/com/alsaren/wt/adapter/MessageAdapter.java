/*
 * Lists messages, one item_message row each, and marks the unread ones. Binding picks the status
 * dot from is_read, fills title, date and content, and shows the attached image through Glide only
 * when an image URL is present. Row taps go to the adapter's own OnItemClickListener with the row
 * index.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.MessageBean;
import com.alsaren.wt.databinding.ItemMessageBinding;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<ViewHolder<ItemMessageBinding>> {

    private LayoutInflater layoutInflater;
    private List<MessageBean.MsgListsBean> list;
    private Context context;
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context, List<MessageBean.MsgListsBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder<ItemMessageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMessageBinding binding = ItemMessageBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemMessageBinding> holder, int position) {
        // A value of 1 counts as read: the dot gets the grey background and is hidden. Any other
        // value gives it the other background and shows it. Both branches set visibility because
        // rows are recycled and would otherwise keep the previous message's state.
        if (list.get(position).getIs_read() == 1) {
            holder.bind.viewStatus.setBackgroundResource(R.drawable.bg_oval_ccc);
            holder.bind.viewStatus.setVisibility(View.GONE);
        } else {
            holder.bind.viewStatus.setBackgroundResource(R.drawable.bg_oval_e86);
            holder.bind.viewStatus.setVisibility(View.VISIBLE);
        }
        holder.bind.tvTitle.setText(list.get(position).getTitle());
        holder.bind.tvDate.setText(list.get(position).getDate());
        holder.bind.tvContent.setText(list.get(position).getContent());
        String imageUrl = list.get(position).getImage_url();
        // Only a null URL hides the image view; any non-null URL is shown and handed to Glide.
        if (imageUrl != null) {
            holder.bind.ivMatchingDrawing.setVisibility(View.VISIBLE);
            Glide.with(context).load(imageUrl).into(holder.bind.ivMatchingDrawing);
        } else {
            holder.bind.ivMatchingDrawing.setVisibility(View.GONE);
        }
        // Passes the index the row had when it was bound, so the caller looks the message up in
        // this same list.
        holder.bind.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
