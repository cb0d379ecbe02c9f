/*
 * Wires a FragNumber's view fields to views found under a root view and forwards clicks on the
 * digit image and start button to the fragment's onViewClicked. The ad container, number text and
 * digit text are assigned but get no listener. unbind reverses this once, and a second call
 * throws.
 */
package com.alvevia.onglu.luckynumber.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevia.onglu.luckynumber.R;

/**
 * Keeps the fragment and every clickable view until unbind, which releases both.
 */
public class FragLottery_ViewBinding implements Unbinder {
  private FragLottery target;

  private View imgDigitView;

  private View imgFromView;

  private View imgToView;

  private View btnStartView;

  /**
   * Each lookup throws if its id is missing from source or is the wrong type, so binding stops at
   * the first bad view.
   */
  public FragLottery_ViewBinding(final FragLottery target, View source) {
    this.target = target;

    View view;
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.txtDigit = Utils.findRequiredViewAsType(source, R.id.txtDigit, "field 'txtDigit'", TextView.class);
    // One lookup serves both the typed field and the click listener, so the id is resolved only
    // once.
    view = Utils.findRequiredView(source, R.id.imgDigit, "field 'imgDigit' and method 'onViewClicked'");
    target.imgDigit = Utils.castView(view, R.id.imgDigit, "field 'imgDigit'", ImageView.class);
    imgDigitView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onViewClicked must branch on the
        // view it is given, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgFrom, "field 'imgFrom' and method 'onViewClicked'");
    target.imgFrom = Utils.castView(view, R.id.imgFrom, "field 'imgFrom'", ImageView.class);
    imgFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txtTo, "field 'txtTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTo, "field 'imgTo' and method 'onViewClicked'");
    target.imgTo = Utils.castView(view, R.id.imgTo, "field 'imgTo'", ImageView.class);
    imgToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start button gets no text-field lookup and binds only as a clickable Button.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    FragLottery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.txtDigit = null;
    target.imgDigit = null;
    target.txtFrom = null;
    target.imgFrom = null;
    target.txtTo = null;
    target.imgTo = null;
    target.btnStart = null;

    // Listeners are removed through the saved views because the fragment's fields are already null
    // at this point.
    imgDigitView.setOnClickListener(null);
    imgDigitView = null;
    imgFromView.setOnClickListener(null);
    imgFromView = null;
    imgToView.setOnClickListener(null);
    imgToView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
