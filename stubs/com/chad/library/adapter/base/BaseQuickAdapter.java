// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): only the members this app calls exist.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: each row is inflated from one layout and filled by
 * convert. A tap on a row goes to the OnItemClickListener. With a RequestLoadMoreListener set, a
 * footer row follows the items; binding it (the list was scrolled to its end) asks for the next
 * page once, until loadMoreComplete or loadMoreEnd answers; after loadMoreFail a tap on the footer asks again.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type of the load-more footer row.
     */
    private static final int LOAD_MORE_VIEW = 0x00000222;

    protected Context mContext;
    protected List<T> mData;

    private final int mLayoutResId;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * Switched by setEnableLoadMore; no footer and no requests while false.
     */
    private boolean mLoadMoreEnable = false;
    /**
     * false after loadMoreEnd: there is no next page.
     */
    private boolean mNextLoadEnable = false;
    /**
     * loadMoreEnd(true): the footer is removed instead of saying there is no more.
     */
    private boolean mLoadMoreEndGone = false;
    /**
     * A next page was asked for and no answer came yet.
     */
    private boolean mLoading = false;
    /**
     * The asked-for page failed: the footer says so and asks again when tapped.
     */
    private boolean mLoadMoreFailed = false;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Keeps recyclerView as this adapter's list and sets this adapter on it.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Replaces the list (the given list itself is kept, null means empty) and opens load-more again.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mNextLoadEnable = true;
            mLoadMoreEndGone = false;
            mLoading = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends newData after the current items.
     */
    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            // The footer appears together with the first items.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * The item at position, or null when position is outside the list.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        int oldCount = getLoadMoreViewCount();
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoading = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        notifyLoadMoreViewChanged(oldCount);
    }

    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        if (oldCount != getLoadMoreViewCount()) {
            notifyLoadMoreViewChanged(oldCount);
        }
    }

    /**
     * The asked-for page arrived and more may follow: the next time the footer is bound the next
     * page is asked for.
     */
    public void loadMoreComplete() {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mLoadMoreFailed = false;
        mNextLoadEnable = true;
        mLoadMoreEndGone = false;
        notifyLoadMoreViewChanged(oldCount);
    }

    /**
     * There is no next page. gone removes the footer; otherwise it says there is no more data.
     */
    public void loadMoreEnd(boolean gone) {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mLoadMoreFailed = false;
        mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        notifyLoadMoreViewChanged(oldCount);
    }

    /**
     * The asked-for page did not come: the footer says so; a tap on it asks for the page again.
     */
    public void loadMoreFail() {
        int oldCount = getLoadMoreViewCount();
        mLoading = false;
        mLoadMoreFailed = true;
        notifyLoadMoreViewChanged(oldCount);
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreEndGone) {
            return 0;
        }
        if (mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    private void notifyLoadMoreViewChanged(int oldCount) {
        int newCount = getLoadMoreViewCount();
        int footerPosition = mData.size();
        if (oldCount == 1 && newCount == 1) {
            notifyItemChanged(footerPosition);
        } else if (oldCount == 1) {
            notifyItemRemoved(footerPosition);
        } else if (newCount == 1) {
            notifyItemInserted(footerPosition);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mData.size()) {
            return LOAD_MORE_VIEW;
        }
        return getDefItemViewType(position);
    }

    /**
     * View type of the item row at position.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == LOAD_MORE_VIEW) {
            return createBaseViewHolder(createLoadMoreView(parent));
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        return holder;
    }

    /**
     * Holder for an item row of viewType.
     */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setTextColor(Color.GRAY);
        return footer;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOAD_MORE_VIEW) {
            bindLoadMoreView(holder);
        } else {
            convert(holder, mData.get(position));
        }
    }

    /**
     * The footer is on screen: says whether more is coming and asks for the next page once.
     */
    private void bindLoadMoreView(final K holder) {
        if (mLoadMoreFailed) {
            ((TextView) holder.itemView).setText("加载失败，请点我重试");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadMoreFailed = false;
                    holder.itemView.setOnClickListener(null);
                    bindLoadMoreView(holder);
                }
            });
            return;
        }
        ((TextView) holder.itemView).setText(mNextLoadEnable ? "正在加载..." : "没有更多数据");
        if (mNextLoadEnable && !mLoading && mLoadMoreEnable && mRequestLoadMoreListener != null) {
            mLoading = true;
            final RequestLoadMoreListener listener = mRequestLoadMoreListener;
            // Asked after this layout pass, so the listener may change the list at once.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            });
        }
    }
}
