/*
 * Lists entries with a running number, the entry's comma-separated numbers, the amount, the amount
 * passed on and the amount kept. A number found among highlightMap's values is wrapped in red font
 * tags, and the HTML is rendered with AppUtils.fromHtml. When an entry holds a single highlighted
 * number, a multiplier suffix is added according to which keys the map contains. The list and map
 * are kept by reference, so their contents at bind time decide what a row shows.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.LotoDatabase;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.RealmUtils;

public class KetQuaLiveAdapter extends RecyclerView.Adapter {

    public List<LotoDatabase> items;
    /**
     * Values are the numbers to highlight; keys of the form number plus "_4", "_3" or "_2" choose
     * the multiplier suffix.
     */
    public LinkedHashMap<String, String> highlightMap;

    public KetQuaLiveAdapter(Context context, List<LotoDatabase> items, LinkedHashMap<String, String> highlightList) {
        this.items = items;
        this.highlightMap = highlightList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KetQuaLiveViewHolder(
                RealmUtils.inflate(parent, R.layout.item_ketqua_live, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KetQuaLiveViewHolder holder1 = (KetQuaLiveViewHolder) holder;
        LotoDatabase model = items.get(position);

        String text = model.getGhiso();
        // A number without commas splits into a one-element array, which is the only case that
        // gets a suffix.
        String[] textSplit = text.split(",");

        // Numbers found in the map are shown in red
        StringBuilder strHighlight = new StringBuilder();
        int i = 1;
        int ei = textSplit.length;
        String value;
        String add;
        for (String aTextSplit : textSplit) {
            value = aTextSplit;
            // containsValue scans the whole map, so each bind costs about the map size times the
            // count of numbers in the entry.
            if (highlightMap.containsValue(value)) {
                add = "";
                // The suffix is checked from x 4 down, so the highest key wins: with values
                // holding "27" and keys "27_3" and "27_2", the entry "27" shows "27 x 3" in red,
                // while the same 27 inside "27,45" gets no suffix.
                if (textSplit.length == 1) {
                    if (highlightMap.containsKey(value + "_4")) {
                        add = " x 4";
                    } else if (highlightMap.containsKey(value + "_3")) {
                        add = " x 3";
                    } else if (highlightMap.containsKey(value + "_2")) {
                        add = " x 2";
                    }
                }
                RealmUtils.appendAll(strHighlight,"<font color=#FF2222>", value, add, "</font>");
            } else {
                strHighlight.append(value);
            }
            // i starts at 1, so a comma follows every number except the last, and "12,34" is
            // rebuilt with the same separators.
            if (i < ei) {
                strHighlight.append(",");
            }
            i++;
        }

        holder1.tvSoTT.setText(String.valueOf(position + 1));
        holder1.tvSoghi.setText(AppUtils.fromHtml(strHighlight.toString()));
        holder1.tvTien.setText(AppUtils.formatNumber(model.getSotien()));
        // Passed-on is the sum of both transferred parts, and kept is the amount minus both, e.g.
        // 500 - 200 - 100 = 400; this adapter uses formatNumber, not the rounded format.
        holder1.tvChuyen.setText(AppUtils.formatNumber(model.getChuyenThuong() + model.getChuyenV88()));
        holder1.tvGiu.setText(AppUtils.formatNumber(model.getSotien() - model.getChuyenThuong() - model.getChuyenV88()));
    }

    public static class KetQuaLiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSoTT) public TextView tvSoTT;
        @BindView(R.id.tvSoGhi) public TextView tvSoghi;
        @BindView(R.id.tvTienGhi) public TextView tvTien;
        @BindView(R.id.tvChuyen) public TextView tvChuyen;
        @BindView(R.id.tvTon) public TextView tvGiu;

        public KetQuaLiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
