package com.pro.ldviet.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no view fields, so its binding class keeps no views.
 */
public class DialogLotoAdapter$DialogLotoViewHolder extends RecyclerView.ViewHolder {

    protected DialogLotoAdapter$DialogLotoViewHolder() {
        super(null);
    }
}
