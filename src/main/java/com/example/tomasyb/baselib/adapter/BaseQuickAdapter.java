/*
 * Adapter that inflates one row layout per item and delegates filling to convert, reading from a
 * list it shares with the caller. Paging works through a loading flag: binding the last row posts
 * one load-more request, and loadMoreComplete, loadMoreEnd or setNewData reopen or close the next
 * request; addData appends a page with a range insert notification.
 */
package com.example.tomasyb.baselib.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list the caller owns: one layout per row, filled in convert(), with
 * an optional load-more listener called when the last row is bound.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private final int layoutResId;
    private List<T> data;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    /**
     * True from the moment a request is posted until loadMoreComplete, loadMoreEnd, setNewData, or
     * the posted task finding load-more switched off clears it.
     */
    private boolean loading;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the given list itself, so the caller may change it and then notify.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // The holder is always a plain BaseViewHolder, so K must be BaseViewHolder itself for the
        // unchecked cast to hold.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
        // Example: with 20 rows, binding position 19 posts one request; rebinding row 19 while
        // that request is pending does nothing because loading is true.
        if (position == getItemCount() - 1 && loadMoreEnable && !loading && loadMoreListener != null) {
            loading = true;
            // Posted, so the listener never runs in the middle of a RecyclerView layout pass.
            handler.post(() -> {
                // Checked again because load-more may have been switched off between posting and
                // running; in that case loading is released instead.
                if (loadMoreEnable && loadMoreListener != null) {
                    loadMoreListener.onLoadMoreRequested();
                } else {
                    loading = false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list (null gives an empty one) and starts paging afresh.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        // Paging resumes only when a listener was set earlier.
        loadMoreEnable = loadMoreListener != null;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        // Example: 20 rows plus 10 new ones notifies an insertion at 20 of 10 items.
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * Sets the listener and turns load-more on.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.loadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) {
        this.loadMoreEnable = enable;
    }

    /**
     * The requested page has arrived: the next bind of the last row may ask again.
     */
    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * No more pages: load-more stays off until setEnableLoadMore(true) or setNewData.
     */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * As loadMoreEnd(); gone is accepted for callers that hide a footer (this adapter has none).
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnable = false;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
