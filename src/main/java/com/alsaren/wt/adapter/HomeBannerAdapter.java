/*
 * Shows message items as banner pages: onCreateHolder inflates item_home_banner for a page and
 * onBindView writes the item's title into its text view. The banner base class holds the list
 * given to the constructor and drives both calls.
 */
package com.alsaren.wt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.R;
import com.alsaren.wt.bean.MessageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<MessageBean.MsgListsBean, HomeBannerAdapter.BannerHolder> {

    public HomeBannerAdapter(List<MessageBean.MsgListsBean> datas) {
        super(datas);
    }
    /**
     * Looks up the text view once when the holder is built, so binding a page does not search the
     * layout again.
     */
    class BannerHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public BannerHolder(@NonNull View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }
    }
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, MessageBean.MsgListsBean data, int position, int size) {
        holder.textView.setText(data.getTitle());
    }
}
