/*
 * Lists messages in a pull-to-refresh list and opens MessageContentActivity for a tapped row.
 * loadData replaces the whole list on the first load and on each refresh, and switches between the
 * list and an empty-state layout. Tapping a row marks it read locally. The toolbar's right-hand
 * text asks the server to mark everything read and then reloads. A RefreshMessageEvent is posted
 * on EventBus after read-all succeeds, and again in onDestroy if any row was opened.
 */
package com.alsaren.wt.ui.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.MessageAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.MessageBean;
import com.alsaren.wt.bean.RefreshMessageEvent;
import com.alsaren.wt.databinding.ActivityMessageListBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {

    private MessageAdapter mAdapter;
    /**
     * Filled in place and followed by adapter notifications. Row clicks index into it by adapter
     * position.
     */
    private List<MessageBean.MsgListsBean> mData = new ArrayList<>();
    private int mPage = 1;

    /**
     * Set once any row is tapped and never reset; onDestroy reads it to decide whether to post
     * RefreshMessageEvent.
     */
    private boolean isRead = false;

    @Override
    public ActivityMessageListBinding getViewBind() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.message_title);
        viewBind.toolBar.tvRight.setText(R.string.message_read);

        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(this, mData);
        viewBind.listDetail.setAdapter(mAdapter);

        // Load-more is off: the list comes from a single request with no page parameter.
        viewBind.layerRefresh.setEnableLoadMore(false);
        viewBind.toolBar.tvRight.setOnClickListener(v -> readAll());
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        mAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                MessageContentActivity.opentActivity(MessageListActivity.this, mData.get(position).getId());
                // The row is flagged read (is_read = 1) and redrawn locally, without waiting for a
                // server response.
                mData.get(position).setIs_read(1);
                mAdapter.notifyItemChanged(position);
                isRead = true;
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted only if a row was tapped during this screen's life; read-all posts its own event
        // separately on success.
        if (isRead) {
            EventBus.getDefault().post(new RefreshMessageEvent());
        }
    }

    private void loadData() {
        Api.getMessageList()
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean bean) {
                        // finishRefresh is called first on both the success and failure paths, so
                        // the pull indicator stops whatever the result.
                        viewBind.layerRefresh.finishRefresh();
                        if (null == bean) {
                            setEmpty(true);
                            return;
                        }
                        // A null or empty msg_lists shows the empty layout and keeps the old rows
                        // in mData. Otherwise the new rows replace the old ones in one step.
                        if (bean.getMsg_lists() != null && bean.getMsg_lists().size() > 0) {
                            setEmpty(false);
                            mData.clear();
                            mData.addAll(bean.getMsg_lists());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            setEmpty(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishRefresh();
                    }
                });
    }

    private void readAll() {
        Api.readAll()
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A null body stops here: no event, no reload and no toast.
                        if (null == bean) return;
                        // On success, the event is posted first. The list is then fetched again to
                        // pick up the new read states, and the server's message text is shown as a
                        // toast.
                        EventBus.getDefault().post(new RefreshMessageEvent());
                        loadData();
                        ToastUtils.showToast(MessageListActivity.this, bean.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            // The list and the empty layout are shown one at a time. The empty layout is hidden
            // with INVISIBLE, which still takes up space in the layout, while the list uses GONE.
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
