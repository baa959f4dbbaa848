/*
 * Binds LdListFragment's radio buttons, checkboxes, layouts, list, range seekbar and input field,
 * and routes taps on both transfer buttons to the same OnClickTransfer method with the tapped
 * view. A TextWatcher on etSoChuyenOrXuat caps the typed number at 100 while rbPhanTram is
 * checked. unbind nulls every field it set on the fragment, removes both click listeners and the
 * watcher, and throws if called a second time.
 */
package com.pro.ldviet.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.ui.view.PatchedCrystalRangeSeekbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LdListFragment_ViewBinding implements Unbinder {
  public LdListFragment target;

  /**
   * The views and the watcher are kept so unbind can detach the exact listener instances added
   * here.
   */
  public View btnTransferV88View;

  public View etSoChuyenOrXuatView;

  public TextWatcher etSoChuyenOrXuatTextWatcher;

  public View btnTransferView;

  /**
   * Each lookup throws when its id is missing from source, so the layout must contain every id
   * used in this constructor.
   */
  public LdListFragment_ViewBinding(final LdListFragment target, View source) {
    this.target = target;

    View view;
    target.rbDe = Utils.findRequiredViewAsType(source, R.id.rbDe, "field 'rbDe'", RadioButton.class);
    target.rbLo = Utils.findRequiredViewAsType(source, R.id.rbLo, "field 'rbLo'", RadioButton.class);
    target.rbXien = Utils.findRequiredViewAsType(source, R.id.rbXien, "field 'rbXien'", RadioButton.class);
    target.rb3Cang = Utils.findRequiredViewAsType(source, R.id.rb3Cang, "field 'rb3Cang'", RadioButton.class);
    target.cbXien2 = Utils.findRequiredViewAsType(source, R.id.cbXien2, "field 'cbXien2'", CheckBox.class);
    target.cbXien3 = Utils.findRequiredViewAsType(source, R.id.cbXien3, "field 'cbXien3'", CheckBox.class);
    target.cbXien4 = Utils.findRequiredViewAsType(source, R.id.cbXien4, "field 'cbXien4'", CheckBox.class);
    target.lnXien = Utils.findRequiredViewAsType(source, R.id.lnXien, "field 'lnXien'", LinearLayout.class);
    target.rvLdList = Utils.findRequiredViewAsType(source, R.id.rvLdList, "field 'rvLdList'", RecyclerView.class);
    target.rbDeDau = Utils.findRequiredViewAsType(source, R.id.rbDeDau, "field 'rbDeDau'", RadioButton.class);
    target.rbDeGiaiNhat = Utils.findRequiredViewAsType(source, R.id.rbDeGiaiNhat, "field 'rbDeGiaiNhat'", RadioButton.class);
    // btnTransferV88 is both stored on the fragment and wired; btnTransfer below gets the same
    // handler, so OnClickTransfer receives the tapped view and can tell the two buttons apart by
    // it.
    view = Utils.findRequiredView(source, R.id.btnTransferV88, "field 'btnTransferV88' and method 'OnClickTransfer'");
    target.btnTransferV88 = Utils.castView(view, R.id.btnTransferV88, "field 'btnTransferV88'", Button.class);
    btnTransferV88View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.OnClickTransfer(view2);
      }
    });
    target.tvSbMin = Utils.findRequiredViewAsType(source, R.id.tvSbMin, "field 'tvSbMin'", TextView.class);
    target.rangeSeekbar1 = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar1, "field 'rangeSeekbar1'", PatchedCrystalRangeSeekbar.class);
    target.tvSbMax = Utils.findRequiredViewAsType(source, R.id.tvSbMax, "field 'tvSbMax'", TextView.class);
    target.rbXuatDi = Utils.findRequiredViewAsType(source, R.id.rbXuatDi, "field 'rbXuatDi'", RadioButton.class);
    view = Utils.findRequiredViewAsType(source, R.id.rbGiuLai, "field 'rbGiuLai'", RadioButton.class);
    target.rgXuat = Utils.findRequiredViewAsType(source, R.id.rgXuat, "field 'rgXuat'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.etSoChuyenOrXuat, "field 'etSoChuyenOrXuat' and method 'OnTextChangedXuat'");
    target.etSoChuyenOrXuat = Utils.castView(view, R.id.etSoChuyenOrXuat, "field 'etSoChuyenOrXuat'", EditText.class);
    etSoChuyenOrXuatView = view;
    etSoChuyenOrXuatTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // castParam turns the Editable into a CharSequence; the watcher keeps no state and acts
        // only after the text has changed.
        CharSequence text = Utils.castParam(s, "afterTextChanged", 0, "OnTextChangedXuat", 0,
            CharSequence.class);
        // A percentage may not exceed 100
        if (target.rbPhanTram.isChecked()) {
          try {
            // Example: typing 150 replaces the text with 100 and moves the cursor after its third
            // character; that setText runs this watcher again with 100, which is not above 100, so
            // it stops there. Surrounding spaces are trimmed before parsing, while an empty field
            // or letters make parseInt throw and land in the catch below.
            if (Integer.parseInt(text.toString().trim()) > 100) {
              target.etSoChuyenOrXuat.setText("100");
              target.etSoChuyenOrXuat.setSelection(target.etSoChuyenOrXuat.getText().length());
            }
          } catch (Exception e) {
            // Not a number: leave the input as typed
          }
        }
      }
    };
    ((TextView) view).addTextChangedListener(etSoChuyenOrXuatTextWatcher);
    target.lnSeekBar = Utils.findRequiredViewAsType(source, R.id.lnSeekBar, "field 'lnSeekBar'", LinearLayout.class);
    target.rbDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.rbDeDauGiaiNhat, "field 'rbDeDauGiaiNhat'", RadioButton.class);
    view = Utils.findRequiredViewAsType(source, R.id.rbSoTien, "field 'rbSoTien'", RadioButton.class);
    target.rbPhanTram = Utils.findRequiredViewAsType(source, R.id.rbPhanTram, "field 'rbPhanTram'", RadioButton.class);
    target.rdKieuXuat = Utils.findRequiredViewAsType(source, R.id.rdKieuXuat, "field 'rdKieuXuat'", RadioGroup.class);
    // btnTransfer is not stored on the fragment; only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btnTransfer, "method 'OnClickTransfer'");
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.OnClickTransfer(view2);
      }
    });
  }

  @Override
  public void unbind() {
    LdListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDe = null;
    target.rbLo = null;
    target.rbXien = null;
    target.rb3Cang = null;
    target.cbXien2 = null;
    target.cbXien3 = null;
    target.cbXien4 = null;
    target.lnXien = null;
    target.rvLdList = null;
    target.rbDeDau = null;
    target.rbDeGiaiNhat = null;
    target.btnTransferV88 = null;
    target.tvSbMin = null;
    target.rangeSeekbar1 = null;
    target.tvSbMax = null;
    target.rbXuatDi = null;
    target.rgXuat = null;
    target.etSoChuyenOrXuat = null;
    target.lnSeekBar = null;
    target.rbDeDauGiaiNhat = null;
    target.rbPhanTram = null;
    target.rdKieuXuat = null;

    btnTransferV88View.setOnClickListener(null);
    btnTransferV88View = null;
    ((TextView) etSoChuyenOrXuatView).removeTextChangedListener(etSoChuyenOrXuatTextWatcher);
    etSoChuyenOrXuatTextWatcher = null;
    etSoChuyenOrXuatView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
  }
}
