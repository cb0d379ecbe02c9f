package com.alvevia.onglu.luckynumber.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevia.onglu.luckynumber.R;

public class FragNumber_ViewBinding implements Unbinder {
  private FragNumber target;

  /**
   * Kept so unbind can detach the listener even after the fragment's imgDigit field has been
   * nulled.
   */
  private View imgDigitView;

  private View btnStartView;

  public FragNumber_ViewBinding(final FragNumber target, View source) {
    this.target = target;

    View view;
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    // The ad FrameLayout is required like any other bound view, so a layout without
    // native_ads_number fails binding.
    target.nativeAdsNumber = Utils.findRequiredViewAsType(source, R.id.native_ads_number, "field 'nativeAdsNumber'", FrameLayout.class);
    target.txtDigit = Utils.findRequiredViewAsType(source, R.id.txtDigit, "field 'txtDigit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDigit, "field 'imgDigit' and method 'onViewClicked'");
    target.imgDigit = Utils.castView(view, R.id.imgDigit, "field 'imgDigit'", ImageView.class);
    imgDigitView = view;
    // Both click listeners call the same method, so onViewClicked has to tell the digit image from
    // the start button by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A local copy allows this.target to be cleared first, so any later unbind call hits the null
    // check.
    FragNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.nativeAdsNumber = null;
    target.txtDigit = null;
    target.imgDigit = null;
    target.btnStart = null;

    // Clearing the listeners drops the anonymous listeners' hold on the fragment.
    imgDigitView.setOnClickListener(null);
    imgDigitView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
