/*
 * Binds the LoLive screen's layout to a LoLiveFragment. Radio buttons, check boxes, a recycler
 * view, a range seek bar and containers are looked up and stored on the fragment. Two buttons are
 * routed to its OnClickTransfer handler. The etSoChuyenOrXuat input gets a text watcher that caps
 * its value at 100 while rbPhanTram is checked. Each lookup throws if its id is missing, so the
 * layout must contain every one of them. unbind reverses every step: it nulls the fragment's
 * fields and removes the listeners and the watcher.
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

public class LoLiveFragment_ViewBinding implements Unbinder {

  /**
   * Null after unbind, which is how a second unbind call is detected and rejected.
   */
  public LoLiveFragment target;

  public View viewTransferV88;

  public View viewSoChuyenOrXuat;

  /**
   * Kept so that unbind can pass this exact instance to removeTextChangedListener, since a
   * different watcher object would not be removed.
   */
  public TextWatcher soChuyenOrXuatTextWatcher;

  public View viewTransfer;

  public LoLiveFragment_ViewBinding(final LoLiveFragment target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btnTransferV88, "field 'btnTransferV88' and method 'OnClickTransfer'");
    target.btnTransferV88 = Utils.castView(view, R.id.btnTransferV88, "field 'btnTransferV88'", Button.class);
    viewTransferV88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both transfer buttons call the same OnClickTransfer and pass the clicked view, so the
        // fragment tells them apart by v.
        target.OnClickTransfer(v);
      }
    });
    target.tvSbMin = Utils.findRequiredViewAsType(source, R.id.tvSbMin, "field 'tvSbMin'", TextView.class);
    target.rangeSeekbar1 = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar1, "field 'rangeSeekbar1'", PatchedCrystalRangeSeekbar.class);
    target.tvSbMax = Utils.findRequiredViewAsType(source, R.id.tvSbMax, "field 'tvSbMax'", TextView.class);
    target.rbXuatDi = Utils.findRequiredViewAsType(source, R.id.rbXuatDi, "field 'rbXuatDi'", RadioButton.class);
    // The result is not kept; the lookup only enforces that rbGiuLai exists and is a RadioButton,
    // and the same holds for rbSoTien and lnContainerLoLive below.
    Utils.findRequiredViewAsType(source, R.id.rbGiuLai, "field 'rbGiuLai'", RadioButton.class);
    target.rgXuat = Utils.findRequiredViewAsType(source, R.id.rgXuat, "field 'rgXuat'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.etSoChuyenOrXuat, "field 'etSoChuyenOrXuat' and method 'OnTextChangedXuat'");
    target.etSoChuyenOrXuat = Utils.castView(view, R.id.etSoChuyenOrXuat, "field 'etSoChuyenOrXuat'", EditText.class);
    viewSoChuyenOrXuat = view;
    // Only afterTextChanged does any work; the other two callbacks are required by the interface
    // and left empty.
    soChuyenOrXuatTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        LoLiveFragment fragment = target;
        // castParam checks that the Editable is a CharSequence before it is handed on, which an
        // Editable always is.
        CharSequence sequence = Utils.castParam(s, "afterTextChanged", 0, "OnTextChangedXuat", 0,
            CharSequence.class);
        // A percentage can be at most 100
        if (fragment.rbPhanTram.isChecked()) {
          // Empty text, a lone minus sign or letters make parseInt throw, and the catch ignores
          // that so partial input stays. Values up to 100, including negatives, also pass
          // unchanged.
          try {
            // Example: with rbPhanTram checked, typing "150" parses to 150, which is over 100, so
            // the text becomes "100". That setText fires afterTextChanged again, which parses 100,
            // finds it not above 100 and stops, so there is no loop.
            if (Integer.parseInt(sequence.toString().trim()) > 100) {
              fragment.etSoChuyenOrXuat.setText("100");
              // setText leaves the cursor at the start, so this moves it past the last character
              // and further typing continues after "100".
              fragment.etSoChuyenOrXuat.setSelection(fragment.etSoChuyenOrXuat.getText().length());
            }
          } catch (Exception e) {
            // not a number yet, leave the input as it is
          }
        }
      }
    };
    ((TextView) view).addTextChangedListener(soChuyenOrXuatTextWatcher);
    target.lnSeekBar = Utils.findRequiredViewAsType(source, R.id.lnSeekBar, "field 'lnSeekBar'", LinearLayout.class);
    target.rbDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.rbDeDauGiaiNhat, "field 'rbDeDauGiaiNhat'", RadioButton.class);
    Utils.findRequiredViewAsType(source, R.id.rbSoTien, "field 'rbSoTien'", RadioButton.class);
    // The watcher reads this field whenever the text changes, so it must be bound before any edit
    // reaches etSoChuyenOrXuat.
    target.rbPhanTram = Utils.findRequiredViewAsType(source, R.id.rbPhanTram, "field 'rbPhanTram'", RadioButton.class);
    target.rdKieuXuat = Utils.findRequiredViewAsType(source, R.id.rdKieuXuat, "field 'rdKieuXuat'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnTransfer, "field 'btnTransfer' and method 'OnClickTransfer'");
    target.btnTransfer = Utils.castView(view, R.id.btnTransfer, "field 'btnTransfer'", Button.class);
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickTransfer(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.lnContainerLoLive, "field 'lnContainerLoLive'", LinearLayout.class);
    target.lnContainer = Utils.findRequiredViewAsType(source, R.id.lnContainer, "field 'lnContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoLiveFragment target = this.target;
    // Same once-only guard as in the other bindings: the field is nulled before any clearing.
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
    target.btnTransfer = null;
    target.lnContainer = null;

    viewTransferV88.setOnClickListener(null);
    viewTransferV88 = null;
    ((TextView) viewSoChuyenOrXuat).removeTextChangedListener(soChuyenOrXuatTextWatcher);
    soChuyenOrXuatTextWatcher = null;
    viewSoChuyenOrXuat = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
  }
}
