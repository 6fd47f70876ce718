/*
 * Binds roadmap entries into rows with a left and a right block, each holding a date and a
 * description. Both sides' text is always set, and only the two dates decide which block is
 * visible.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.bean.RodeMapBean;
import com.alsaren.wt.databinding.ItemWhitePaperRoadMapBinding;

import java.util.List;

public class RodeMapAdapter extends RecyclerView.Adapter<ViewHolder<ItemWhitePaperRoadMapBinding>> {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<RodeMapBean> list;

    public RodeMapAdapter(Context context, List<RodeMapBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder<ItemWhitePaperRoadMapBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWhitePaperRoadMapBinding binding = ItemWhitePaperRoadMapBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemWhitePaperRoadMapBinding> holder, int position) {
        RodeMapBean rodeMapBean = list.get(position);
        String dateLeft = rodeMapBean.getDateLeft();
        String desLeft = rodeMapBean.getDesLeft();
        String dateRight = rodeMapBean.getDateRight();
        String desRight = rodeMapBean.getDesRight();

        holder.bind.txtDateLeft.setText(dateLeft);
        holder.bind.txtDesLeft.setText(desLeft);
        // An empty left date shows only the right block, and an empty right date shows only the
        // left block. The right check runs last, so when both are empty the left block stays
        // visible. When neither is empty, the recycled view keeps its previous visibility.
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(dateLeft)) {
            holder.bind.layerDateLeft.setVisibility(View.GONE);
            holder.bind.layerDateRight.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dateRight)) {
            holder.bind.layerDateLeft.setVisibility(View.VISIBLE);
            holder.bind.layerDateRight.setVisibility(View.GONE);
        }
        holder.bind.txtDateRight.setText(dateRight);
        holder.bind.txtDesRight.setText(desRight);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
