/*
 * Lists play or collection records with cover, title, description, play count and sets, plus an
 * optional delete checkbox. Selection lives in selectedList, each bean's selected flag is set
 * alongside it, and isSelectAll forces every box on. Binding rebuilds each checkbox from that
 * state, and the checkbox listener keeps the list, the flag and the rank icon in step, then
 * reports the selected count. The helper methods rewrite flags and refresh, deleteSelected removes
 * selected records by id, and getSelectedIds joins their ids. Tapping the cover or the content
 * opens course detail unless the record's status is 2.
 */
package com.alsaren.wt.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alsaren.wt.bean.PlayCollectionRecordBean;
import com.alsaren.wt.databinding.ItemPlayRecordBinding;
import com.alsaren.wt.ui.course.CourseDetailActivity;
import com.alsaren.wt.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayRecordAdapter extends RecyclerView.Adapter<ViewHolder<ItemPlayRecordBinding>> {

    private final static String TAG = "PlayRecordAdapter";
    //选中的对象数组
    private List<PlayCollectionRecordBean.ListBean> selectedList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private List<PlayCollectionRecordBean.ListBean> list;
    private Context context;
    /**
     * When true, every bound row is checked whatever selectedList holds. Unchecking any box resets
     * it, and setSelectAll alone does not redraw rows.
     */
    private boolean isSelectAll;
    /**
     * Read on bind to show or hide the checkbox; the setter does not redraw, so the owner has to
     * notify the adapter for a change to appear.
     */
    private boolean showCbDelete;

    @Nullable
    public OnSelectChangeListener getOnSelectChangeListener() {
        return onSelectChangeListener;
    }

    public void setOnSelectChangeListener(@Nullable OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    private OnSelectChangeListener onSelectChangeListener;

    private OnDeleteListener onDeleteListener;

    public OnDeleteListener getOnDeleteListener() {
        return onDeleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    //是否外部切换了删除状态
    private boolean changeFromOut;

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public boolean isShowCbDelete() {
        return showCbDelete;
    }

    public void setShowCbDelete(boolean showCbDelete) {
        this.showCbDelete = showCbDelete;
    }

    public boolean isChangeFromOut() {
        return changeFromOut;
    }

    public void setChangeFromOut(boolean changeFromOut) {
        this.changeFromOut = changeFromOut;
    }

    public PlayRecordAdapter(Context context, List<PlayCollectionRecordBean.ListBean> list) {
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder<ItemPlayRecordBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlayRecordBinding binding = ItemPlayRecordBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemPlayRecordBinding> holder, int position) {
        PlayCollectionRecordBean.ListBean subject = list.get(position);
        Glide.with(context).load(subject.getImage()).into(holder.bind.ivCover);
        holder.bind.txtTitle.setText(subject.getTitle_name());
        holder.bind.txtDes.setText(subject.getDes());
        holder.bind.txtPlayCount.setText(String.valueOf(subject.getPlay_num()));
        holder.bind.txtSets.setText(subject.getSub_num());

        boolean selected = subject.isSelected();
        if (showCbDelete) {
            holder.bind.cbDelete.setVisibility(View.VISIBLE);
        } else {
            holder.bind.cbDelete.setVisibility(View.GONE);
        }
        // Detaching the listener first stops the setChecked calls below, which restore this row's
        // state on a recycled holder, from firing the listener of the record the holder showed
        // before and changing selectedList for the wrong record.
        holder.bind.cbDelete.setOnCheckedChangeListener(null);
        // Each non-matching entry unchecks the box, while a match checks it and stops. The box
        // therefore ends checked only if some entry has this record's id. Example: for ids "3",
        // "7" and record "7", the first pass unchecks, the second checks and breaks.
        if (selectedList != null && selectedList.size() > 0) {
            //已选中的数组不为空时，按id比对决定是否勾选
            for (PlayCollectionRecordBean.ListBean bean : selectedList) {
                if (bean.getId().equals(subject.getId())) {
                    holder.bind.cbDelete.setChecked(true);
                    Log.d(TAG, "onBindViewHolder: selectedId = " + bean.getId() + ", " + subject.getId() + ", size = " + selectedList.size());
                    break;
                }
                holder.bind.cbDelete.setChecked(false);
            }
        } else {
            holder.bind.cbDelete.setChecked(false);
        }
        //如果是全选，全部选中
        if (isSelectAll) {
            holder.bind.cbDelete.setChecked(true);
        }
        // The rank icon shows only while the box is unchecked, here and in the listener.
        holder.bind.ivRank.setVisibility(holder.bind.cbDelete.isChecked() ? View.GONE : View.VISIBLE);
        holder.bind.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking ends select-all mode, clears the flag and drops the entry with the
                // same id. The break right after remove ends the for-each before its next step,
                // which would throw ConcurrentModificationException.
                if (!isChecked) {
                    isSelectAll = false;
                    holder.bind.ivRank.setVisibility(View.VISIBLE);
                    subject.setSelected(false);
                    //从选中的数组中删除item
                    for (PlayCollectionRecordBean.ListBean bean : selectedList) {
                        if (bean.getId().equals(subject.getId())) {
                            selectedList.remove(bean);
                            break;
                        }
                    }
                } else {
                    holder.bind.ivRank.setVisibility(View.GONE);
                    // contains uses the bean's equals, so rechecking a box does not add the same
                    // record twice.
                    if (!selectedList.contains(subject)) {
                        subject.setSelected(true);
                        selectedList.add(subject);
                    }
                }

                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onSelectChange(selectedList.size());
                }
            }
        });
        holder.bind.ivCover.setOnClickListener(view -> {
            // For status 2 the detail screen is not opened. Confirming the dialog passes the
            // record's own id, not its subject id, to the delete-click listener.
            if (subject.getStatus() == 2) {
                //已下架
                DialogUtil.showCommonDialog(context, "该课程已下架，不可观看，是否删除记录", new DialogUtil.OnDialogClickListener() {
                    @Override
                    public void onClick() {
                        if (onDeleteClickListener != null) {
                            onDeleteClickListener.onClick(subject.getId());
                        }
                    }
                });
                return;
            }
            try {
                subject.getSubject_id();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            CourseDetailActivity.startActivity(context, subject.getSubject_id());
        });
        // A tap on the content area behaves exactly like a tap on the cover.
        holder.bind.layerContent.setOnClickListener(view -> {
            if (subject.getStatus() == 2) {
                DialogUtil.showCommonDialog(context, "该课程已下架，不可观看，是否删除记录", new DialogUtil.OnDialogClickListener() {
                    @Override
                    public void onClick() {
                        if (onDeleteClickListener != null) {
                            onDeleteClickListener.onClick(subject.getId());
                        }
                    }
                });
                return;
            }
            try {
                subject.getSubject_id();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            CourseDetailActivity.startActivity(context, subject.getSubject_id());
        });
    }

    /**
     * Joins with commas, in selectedList order, the ids of entries whose flag is still set.
     * Entries cleared by hideSelect are skipped, and the result is an empty string when nothing
     * qualifies.
     */
    public String getSelectedIds() {
        StringBuilder builder = new StringBuilder();
        if (selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                PlayCollectionRecordBean.ListBean bean = selectedList.get(i);
                if (bean.isSelected()) {
                    builder.append(bean.getId());
                    builder.append(",");
                }
            }
        }
        // Drops the trailing comma: ids 3 and 7 build "3,7," and return "3,7".
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 删除选中的item
     */
    public void deleteSelected() {
        // For each selected id, removes the first record with that id from list and breaks, so the
        // for-each over list never steps past a change. Afterwards the selection is emptied, all
        // rows redraw, and the delete listener gets true when no records remain.
        if (selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                PlayCollectionRecordBean.ListBean bean = selectedList.get(i);
                for (PlayCollectionRecordBean.ListBean bean1 : list) {
                    if (bean1.getId().equals(bean.getId())) {
                        list.remove(bean1);
                        break;
                    }
                }
            }
        }
        selectedList.clear();
        notifyDataSetChanged();
        if (onDeleteListener != null) {
            onDeleteListener.onDeleteListener(list.size() == 0);
        }
    }

    /**
     * Sets every flag without touching selectedList, so the checkboxes, which are drawn from
     * selectedList and isSelectAll, do not change.
     */
    public void showSelect() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every flag but keeps selectedList, so getSelectedIds returns nothing for those
     * entries until their flags are set again.
     */
    public void hideSelect() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the selection first, so each record is added once, then flags and adds every record.
     * isSelectAll is not set here.
     */
    public void selectAll() {
        selectedList.clear();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(true);
            selectedList.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * isSelectAll is not reset here, so if it is true every box still shows checked on the next
     * bind.
     */
    public void unSelectAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        selectedList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface OnSelectChangeListener {
        void onSelectChange(int selectCount);
    }

    /**
     * isDeleteAll is true when deleteSelected leaves the list empty.
     */
    public interface OnDeleteListener {
        void onDeleteListener(boolean isDeleteAll);
    }

    /**
     * Receives the record id when the user confirms the dialog shown for a status-2 record.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onClick(String recordId);
    }
}
