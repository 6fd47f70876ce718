/*
 * Shows a paged list of play records or collection records, picked by the type extra (1 or 2),
 * with pull-to-refresh, load-more and a manage mode for deleting several records at once. loadData
 * fetches the current page through Api.getPlayRecord and either replaces or extends the list that
 * PlayRecordAdapter renders. The page number is raised before a load-more and lowered again when
 * that page comes back empty or fails. The manage button flips showSelect, which shows checkboxes
 * in the toolbar and in the adapter, and adapter selection changes keep the select-all box and a
 * bottom delete popup in step. Deleting from the popup goes through deleteRecord, which isDeleting
 * guards, while a delete click from the adapter goes through delete and reloads from the first
 * page.
 */
package com.alsaren.wt.ui.course;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.PlayRecordAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.PlayCollectionRecordBean;
import com.alsaren.wt.databinding.ActivityCoursePlayRecordBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 浏览记录
 */
public class PlayRecordActivity extends BaseActivity<ActivityCoursePlayRecordBinding> implements View.OnClickListener {
    /**
     * First page number sent to the server; loadData also compares against it to decide whether to
     * replace the list or append to it.
     */
    public static final int PAGE_START = 1;
    /**
     * Extra key for the record kind: 2 means collection records and 1 means play records; any
     * other value leaves the title unset but still loads with that type.
     */
    public static final String INTENT_KEY_TYPE = "intent_key_type";
    private List<PlayCollectionRecordBean.ListBean> list = new ArrayList<>();
    /**
     * type is read once in initView and sent with every list and delete request.
     */
    private int page = PAGE_START, type;
    private PlayRecordAdapter recordAdapter;
    /**
     * Created on the first call to showDeletePop and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * showSelect tracks whether manage mode is on; isDeleting blocks a second bulk delete while
     * one request is still pending.
     */
    private boolean showSelect, isDeleting;

    public static void openByType(Context context, int type) {
        Intent intent = new Intent(context, PlayRecordActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public ActivityCoursePlayRecordBinding getViewBind() {
        return ActivityCoursePlayRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 返回事件
        setBackClick(viewBind.toolBar.ivBack);
        // Falls back to 0 when the extra is missing.
        type = getIntent().getIntExtra(INTENT_KEY_TYPE, 0);
        if (type == 2) {
            viewBind.toolBar.tvTitle.setText(R.string.title_collect_record);
        } else if (type == 1) {
            viewBind.toolBar.tvTitle.setText(R.string.title_play_record);
        }
        viewBind.toolBar.tvRight.setText(R.string.title_right_manage);
        // Kept in a field because onSelectChange detaches and reattaches this same instance.
        viewBind.toolBar.cbSelectAll.setOnCheckedChangeListener(checkedChangeListener);
        viewBind.toolBar.tvRight.setOnClickListener(this);
        initAdapter();
        // 刷新加载
        viewBind.layerRefresh.setOnRefreshListener(refreshLayout -> {
            page = PAGE_START;
            loadData();
        });
        viewBind.layerRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and lowered again if that page comes back
            // empty or fails.
            page++;
            loadData();
        });
    }

    private void initAdapter() {
        viewBind.rcCourse.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new PlayRecordAdapter(this, list);
        recordAdapter.setOnDeleteListener(new PlayRecordAdapter.OnDeleteListener() {
            @Override
            public void onDeleteListener(boolean unSelectAll) {
                // When the adapter reports true, manage mode is left and showSelect is reset, so
                // the next manage click enters the mode again.
                if (unSelectAll) {
                    hideSelect();
                    showSelect = false;
                    showEmpty();
                }
            }
        });
        recordAdapter.setOnSelectChangeListener(new PlayRecordAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(int selectCount) {
                // The listener is detached so that the setChecked calls below do not fire
                // checkedChangeListener, whose selectAll or unSelectAll would overwrite the user's
                // partial selection.
                viewBind.toolBar.cbSelectAll.setOnCheckedChangeListener(null);
                // Example: with 5 records, 3 selected unchecks select-all and 5 selected checks
                // it; the popup shows for any count above 0.
                if (selectCount < list.size()) {
                    recordAdapter.setSelectAll(false);
                    viewBind.toolBar.cbSelectAll.setChecked(false);
                } else if (list.size() == selectCount) {
                    recordAdapter.setSelectAll(true);
                    viewBind.toolBar.cbSelectAll.setChecked(true);
                }
                if (selectCount > 0) {
                    showDeletePop();
                } else {
                    dismissDeletePop();
                }
                viewBind.toolBar.cbSelectAll.setOnCheckedChangeListener(checkedChangeListener);
            }
        });
        recordAdapter.setOnDeleteClickListener(new PlayRecordAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(String ids) {
                PlayRecordActivity.this.delete(ids);
            }
        });
        viewBind.rcCourse.setAdapter(recordAdapter);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Fires only on user toggles, since onSelectChange detaches it; it selects or clears
            // every record and shows or hides the popup to match.
            recordAdapter.setSelectAll(isChecked);
            if (isChecked) {
                recordAdapter.selectAll();
                showDeletePop();
            } else {
                recordAdapter.unSelectAll();
                dismissDeletePop();
            }
        }
    };

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        Api.getPlayRecord(type, page).subscribe(new BaseObserver<PlayCollectionRecordBean>() {
            @Override
            public void onSuccess(PlayCollectionRecordBean result) {
                viewBind.layerRefresh.finishRefresh();
                viewBind.layerRefresh.finishLoadMore();
                // On the first page the list is cleared, and the empty layout is decided from this
                // response alone.
                if (page == PAGE_START) {
                    list.clear();
                    if (result.getSubject_lists() != null && result.getSubject_lists().size() > 0) {
                        hideEmpty();
                    } else {
                        showEmpty();
                    }
                }
                // Example: if page 3 comes back empty, page drops back to 2, so the next load-more
                // asks for page 3 again.
                if (page > PAGE_START && (result.getSubject_lists() == null || result.getSubject_lists().size() <= 0)) {
                    page--;
                }
                if (result.getSubject_lists() != null) {
                    list.addAll(result.getSubject_lists());
                }
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                viewBind.layerRefresh.finishRefresh();
                viewBind.layerRefresh.finishLoadMore();
                // A failed refresh keeps page at 1 and leaves the current list in place.
                if (page > PAGE_START) {
                    page--;
                }
            }
        });
    }
    /**
     * 显示空布局
     */
    private void showEmpty() {
        viewBind.empty.layerEmpty.setVisibility(View.VISIBLE);
        // The manage button is hidden while there is nothing to select.
        viewBind.toolBar.tvRight.setVisibility(View.GONE);
    }
    /**
     * 隐藏空布局
     */
    private void hideEmpty() {
        viewBind.empty.layerEmpty.setVisibility(View.GONE);
        viewBind.toolBar.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                if (!showSelect) showSelect();
                else hideSelect();
                // Flipped after the call so that the branch above sees the old state.
                showSelect = !showSelect;
                break;
            default:
                break;
        }
    }

    private void showSelect() {
        viewBind.toolBar.ivBack.setVisibility(View.INVISIBLE);
        viewBind.toolBar.tvRight.setText(R.string.title_right_close);
        viewBind.toolBar.cbSelectAll.setVisibility(View.VISIBLE);
        recordAdapter.setShowCbDelete(true);
        recordAdapter.notifyDataSetChanged();
    }

    private void hideSelect() {
        viewBind.toolBar.ivBack.setVisibility(View.VISIBLE);
        viewBind.toolBar.tvRight.setText(R.string.title_right_manage);
        viewBind.toolBar.cbSelectAll.setVisibility(View.GONE);
        // If the box was checked, this still fires checkedChangeListener, which clears the
        // selection and dismisses the popup.
        viewBind.toolBar.cbSelectAll.setChecked(false);
        recordAdapter.unSelectAll();
        recordAdapter.setShowCbDelete(false);
        recordAdapter.notifyDataSetChanged();
    }
    /**
     * 选择删除DIalog
     */
    private void showDeletePop() {
        // Later calls only show the existing popup again; DialogUtil builds it once, with
        // deleteRecord as its action.
        if (popupWindow != null) {
            popupWindow.showAtLocation(viewBind.rcCourse, Gravity.BOTTOM, 0, 0);
            return;
        }
        popupWindow = DialogUtil.showRecordDeletePop(this, viewBind.rcCourse, type, this::deleteRecord);
    }

    private void dismissDeletePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void deleteRecord() {
        // Ignores repeated taps until the pending delete request succeeds or fails.
        if (isDeleting) return;
        String ids = recordAdapter.getSelectedIds();
        isDeleting = true;
        if (type == 2) {
            videoCollection(ids);
        } else if (type == 1) {
            playRecordDel(ids);
        }
    }

    // 播放记录删除
    private void playRecordDel(String ids) {
        // delType is 3 when all are selected and 1 otherwise, but a comma in ids overrides both
        // with 2. Example: select-all over "a,b,c" sends 2, while select-all over a single record
        // sends 3.
        int delType;
        if (recordAdapter.isSelectAll()) {
            delType = 3;
        } else {
            delType = 1;
        }
        // 多个时传2
        if (ids.contains(",")) {
            delType = 2;
        }
        Api.deletePlayRecord(ids, delType).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                isDeleting = false;
                // The list is not reloaded; the adapter removes the selected records locally.
                recordAdapter.deleteSelected();
                ToastUtils.showToast(PlayRecordActivity.this, result.getMessage());
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                // Cleared so that the user can retry the delete.
                isDeleting = false;
            }
        });
    }

    // 收藏记录删除
    private void videoCollection(String ids) {
        // Uses the same delType rule as playRecordDel, but sends it to the collection delete
        // endpoint.
        int delType;
        if (recordAdapter.isSelectAll()) {
            delType = 3;
        } else {
            delType = 1;
        }
        // 多个时传2
        if (ids.contains(",")) {
            delType = 2;
        }
        Api.deleteCollectionRecord(ids, delType).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                isDeleting = false;
                recordAdapter.deleteSelected();
                ToastUtils.showToast(PlayRecordActivity.this, result.getMessage());
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                isDeleting = false;
            }
        });
    }

    /**
     * Always sends delType 1, and on success reloads from the first page; a failure leaves the
     * list unchanged.
     */
    private void delete(String ids) {
        if (type == 2) { // 收藏记录删除
            Api.deleteCollectionRecord(ids, 1).subscribe(new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    page = PAGE_START;
                    loadData();
                    ToastUtils.showToast(PlayRecordActivity.this, result.getMessage());
                }

                @Override
                public void onFailure(Throwable errorMsg) {

                }
            });
        } else if (type == 1) { // 播放记录删除
            Api.deletePlayRecord(ids, 1).subscribe(new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    page = PAGE_START;
                    loadData();
                    ToastUtils.showToast(PlayRecordActivity.this, result.getMessage());
                }

                @Override
                public void onFailure(Throwable errorMsg) {

                }
            });
        }
    }

}
