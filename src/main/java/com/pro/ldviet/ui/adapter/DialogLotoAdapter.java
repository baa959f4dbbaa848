package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;

/**
 * Holds the row holder of a dialog's list of bets. Only the holder and its binding are in the
 * checkout: nothing builds this adapter or its rows, so no list code is written here.
 */
public class DialogLotoAdapter {

    public static class DialogLotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLoto) public TextView tvLoto;

        public DialogLotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
