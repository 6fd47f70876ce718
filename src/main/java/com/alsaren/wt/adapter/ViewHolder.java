/*
 * Holds a ViewBinding for any adapter: the binding's root becomes the item view, and bind exposes
 * its typed child views.
 */
package com.alsaren.wt.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T bind;

    public ViewHolder(T bind) {
        super(bind.getRoot());
        this.bind = bind;
    }
}
