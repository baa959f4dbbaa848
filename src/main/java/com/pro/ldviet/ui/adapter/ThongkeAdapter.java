/*
 * Shows one row of statistics per ThongKeKetQua in a RecyclerView, and routes taps and menu picks
 * on a row to a ConversationActionListener. onCreateViewHolder inflates the item_thong_ke row into
 * a ContactViewHolder, which binds its views through ButterKnife and wires its click, long-click
 * and spinner handlers once. onBindViewHolder then fills those views from the item at the given
 * position each time the row is shown or recycled. The Nhan and An columns are shown as stored,
 * while every Tong column and the row total are multiplied by 1000 before formatting. setItems
 * swaps the backing list and redraws every row.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ThongKeKetQua;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ConversationActionListener;
import unnamed.RealmUtils;
import androidx.core.content.ContextCompat;

public class ThongkeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by position in onBindViewHolder. It must be non-null, since getItemCount
     * calls size() on it directly.
     */
    public List<ThongKeKetQua> items;
    public Context context;
    /**
     * Read only in onCreateViewHolder, so replacing it later does not reach holders that already
     * exist.
     */
    public ConversationActionListener listener;

    public ThongkeAdapter(Context context, List<ThongKeKetQua> items, ConversationActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Holders are created once and reused for many positions. Only position-independent wiring
        // belongs in the holder constructor; per-item data is written in onBindViewHolder.
        return new ContactViewHolder(context, RealmUtils.inflate(viewGroup, R.layout.item_thong_ke, viewGroup, false), this.listener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        final ThongKeKetQua thongKeKetQua = items.get(i);

        holder.tvName.setText(thongKeKetQua.getNameKhach());
        // Both branches set a color because a recycled holder keeps the color from its previous
        // item. The name is red only when isDauChuyen is true.
        if (thongKeKetQua.isDauChuyen) {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }
        // Nhan and An values go to formatNumber unscaled.
        holder.deNhan.setText(AppUtils.formatNumber(thongKeKetQua.getSoDeNhan()));
        holder.loNhan.setText(AppUtils.formatNumber(thongKeKetQua.getSoLoNhan()));

        holder.xienNhan2.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien2Nhan()));
        holder.xienNhan3.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien3Nhan()));
        holder.xienNhan4.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien4Nhan()));
        holder.baCangNhan.setText(AppUtils.formatNumber(thongKeKetQua.getBaCangNhan()));

        holder.dedauDbNhan.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauDbNhan()));
        holder.deGnhatNhan.setText(AppUtils.formatNumber(thongKeKetQua.getLoGiaiNhatNhan()));
        holder.deDauGnNhan.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauGNNhan()));

        holder.deAn.setText(AppUtils.formatNumber(thongKeKetQua.getSoDeAn()));
        holder.loAn.setText(AppUtils.formatNumber(thongKeKetQua.getSoLoAn()));
        holder.xienAn2.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien2An()));
        holder.xienAn3.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien3An()));
        holder.xienAn4.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien4An()));
        holder.baCangAn.setText(AppUtils.formatNumber(thongKeKetQua.getBaCangAn()));
        holder.dedauDbAn.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauDbAn()));
        holder.deGnhatAn.setText(AppUtils.formatNumber(thongKeKetQua.getLoGiaiNhatAn()));
        holder.deDauGnAn.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauGNAn()));

        // Tong values are scaled by 1000 before formatting, so a stored 2.5 is formatted from
        // 2500.0.
        holder.deTong.setText(AppUtils.formatNumber(thongKeKetQua.getSoDeTong() * 1000.0));
        holder.loTong.setText(AppUtils.formatNumber(thongKeKetQua.getSoLoTong() * 1000.0));
        holder.xienTong2.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien2Tong() * 1000.0));
        holder.xienTong3.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien3Tong() * 1000.0));
        holder.xienTong4.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien4Tong() * 1000.0));
        holder.baCangTong.setText(AppUtils.formatNumber(thongKeKetQua.getBaCangTong() * 1000.0));
        holder.dedauDbTong.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauDbTong() * 1000.0));
        holder.deGnhatTong.setText(AppUtils.formatNumber(thongKeKetQua.getLoGiaiNhatTong() * 1000.0));
        holder.deDauGnTong.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauGNTong() * 1000.0));

        // The row total sums the Tong parts but takes the combined getSoXienTong instead of adding
        // the xien2, xien3 and xien4 Tong values shown above. For example, de 2, lo -3.5 and all
        // others 0 give -1.5, which is formatted from -1500.0 and drawn red.
        double tongCong = thongKeKetQua.getSoDeTong() + thongKeKetQua.getSoLoTong() + thongKeKetQua.getSoXienTong() +
                thongKeKetQua.getBaCangTong() + thongKeKetQua.getDeDauDbTong() +
                thongKeKetQua.getLoGiaiNhatTong() +
                thongKeKetQua.getDeDauGNTong();
        holder.total.setText(AppUtils.formatNumber(tongCong * 1000.0));
        // The sign is tested on the unscaled sum, which has the same sign as the scaled one. Zero
        // counts as non-negative and uses primary_text.
        if (tongCong < 0) {
            holder.total.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.total.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up on the
     * next bind. notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<ThongKeKetQua> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views and installs its input handlers. The spinner serves as a per-row
     * action menu whose first entry is a hidden placeholder.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.deNhan)
        public TextView deNhan;
        @BindView(R.id.loNhan)
        public TextView loNhan;
        @BindView(R.id.xienNhan2)
        public TextView xienNhan2;
        @BindView(R.id.xienNhan3)
        public TextView xienNhan3;
        @BindView(R.id.xienNhan4)
        public TextView xienNhan4;
        @BindView(R.id.baCangNhan)
        public TextView baCangNhan;

        @BindView(R.id.dedauDbNhan)
        public TextView dedauDbNhan;
        @BindView(R.id.deGnhatNhan)
        public TextView deGnhatNhan;
        @BindView(R.id.deDauGnhatNhan)
        public TextView deDauGnNhan;

        @BindView(R.id.deAn)
        public TextView deAn;
        @BindView(R.id.loAn)
        public TextView loAn;
        @BindView(R.id.xienAn2)
        public TextView xienAn2;
        @BindView(R.id.xienAn3)
        public TextView xienAn3;
        @BindView(R.id.xienAn4)
        public TextView xienAn4;
        @BindView(R.id.baCangAn)
        public TextView baCangAn;
        @BindView(R.id.dedauDbAn)
        public TextView dedauDbAn;
        @BindView(R.id.deGnhatAn)
        public TextView deGnhatAn;
        @BindView(R.id.deDauGnhatAn)
        public TextView deDauGnAn;

        @BindView(R.id.deTong)
        public TextView deTong;
        @BindView(R.id.loTong)
        public TextView loTong;
        @BindView(R.id.xienTong2)
        public TextView xienTong2;
        @BindView(R.id.xienTong3)
        public TextView xienTong3;
        @BindView(R.id.xienTong4)
        public TextView xienTong4;
        @BindView(R.id.baCangTong)
        public TextView baCangTong;
        @BindView(R.id.dedauDbTong)
        public TextView dedauDbTong;
        @BindView(R.id.deGnhatTong)
        public TextView deGnhatTong;
        @BindView(R.id.deDauGnhatTong)
        public TextView deDauGnTong;

        @BindView(R.id.total)
        public TextView total;

        @BindView(R.id.spinner)
        public AppCompatSpinner spinner;

        public ContactViewHolder(Context context, View v,
                                 ConversationActionListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            // A tap anywhere on the root view reports the holder's adapter position, read at click
            // time so it stays correct after rows move. That position can be
            // RecyclerView.NO_POSITION if the row is no longer bound.
            v.findViewById(R.id.root).setOnClickListener((View itemView) -> listener.onItemClick(itemView, getAdapterPosition()));

            if (spinner != null && listener != null) {
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Entry 1 calls onItemLongClick and entry 2 calls onItemSecondaryAction.
                        // Entry 0 is the placeholder and calls nothing, which also covers the
                        // selection the spinner reports when its adapter is first set.
                        if (position == 1) {
                            listener.onItemLongClick(view, getAdapterPosition());
                        } else if (position == 2) {
                            listener.onItemSecondaryAction(view, getAdapterPosition());
                        }
                        // Resetting to the placeholder lets the same entry be picked again next
                        // time, because a Spinner does not report a pick of the entry already
                        // selected. The reset itself comes back here with position 0 and does
                        // nothing.
                        if (position != 0) {
                            adapterView.setSelection(0);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });

                // Entries come from the option_view_thongke array. Entry 0 fills the closed
                // spinner but is kept out of the open list by getDropDownView.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, context.getResources().getStringArray(R.array.option_view_thongke)) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View row;
                        // convertView is ignored in both branches. This way the zero-height GONE
                        // view made for entry 0 is never handed to super to be reused as a visible
                        // entry.
                        if (position == 0) {
                            // Hide the first row so it does not appear in the drop down menu
                            TextView tv = new TextView(getContext());
                            tv.setHeight(0);
                            tv.setVisibility(View.GONE);
                            row = tv;
                        } else {
                            // Show rest of values in the menu
                            row = super.getDropDownView(position, null, parent);
                        }
                        // disabled vertical scroll bar in the drop down menu
                        parent.setVerticalScrollBarEnabled(false);
                        return row;
                    }
                };

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // A long press opens the spinner's list. Returning true consumes the event, so the
                // click listener above does not also fire.
                v.findViewById(R.id.root).setOnLongClickListener((View itemView) -> {
                    spinner.performClick();
                    return true;
                });
            }
        }
    }
}
