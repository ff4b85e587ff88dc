/*
 * Binds the ready screen's layout views to fields of a ReadyActivity and wires three clickable
 * views to its handler methods. The constructor looks up each view by id in the given root and
 * fails if one is missing. It keeps the clickable views so unbind can later detach their listeners
 * and clear every field it set. Unbind may run at most once per binding.
 */
package com.solriro.lvs.ui.ready;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.lvs.R;
import com.solriro.lvs.util.custom_view.StreamEditText;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ReadyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReadyActivity target;

  /**
   * Kept only so unbind can remove its click listener; it holds the view with id rlStream.
   */
  private View bStartStreamView;

  private View bSelectAnotherVehicleView;

  private View ibScanIdView;

  /**
   * Uses the activity's window decor view as the lookup root, so the views must already be in the
   * window when this runs; any missing one makes the lookup fail.
   */
  public ReadyActivity_ViewBinding(ReadyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadyActivity_ViewBinding(final ReadyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvYearMake = Utils.findRequiredViewAsType(source, R.id.tvYearMake, "field 'tvYearMake'", TextView.class);
    target.tvModelTrim = Utils.findRequiredViewAsType(source, R.id.tvModelTrim, "field 'tvModelTrim'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tvVin, "field 'tvVin'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.ivStartStreamVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.ivStartStreamVehiclePhoto, "field 'ivStartStreamVehiclePhoto'", ImageView.class);
    target.tvCustomerNameValue = Utils.findRequiredViewAsType(source, R.id.tvCustomerNameValue, "field 'tvCustomerNameValue'", TextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnvCustomerActionsMenu, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.miOnDemand = Utils.findRequiredViewAsType(source, R.id.miOnDemand, "field 'miOnDemand'", BottomNavigationItemView.class);
    target.etStreamIdFieldPanel = Utils.findRequiredViewAsType(source, R.id.etStreamIdFieldPanel, "field 'etStreamIdFieldPanel'", StreamEditText.class);
    view = Utils.findRequiredView(source, R.id.rlStream, "method 'onViewClicked'");
    bStartStreamView = view;
    // Each listener is a debouncing one, so a rapid second tap that comes before the first is
    // handled is dropped rather than calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectAnotherVehicle, "method 'onbSelectAnotherVehicleClicked'");
    bSelectAnotherVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbSelectAnotherVehicleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bQrCodeScan, "method 'onClickBtnScan'");
    ibScanIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnScan();
      }
    });
  }

  @Override
  public void unbind() {
    ReadyActivity target = this.target;
    // Nulling target before the clearing below means any later call stops at this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvYearMake = null;
    target.tvModelTrim = null;
    target.tvVin = null;
    target.tvStock = null;
    target.ivStartStreamVehiclePhoto = null;
    target.tvCustomerNameValue = null;
    target.bottomNavigationView = null;
    target.miOnDemand = null;
    target.etStreamIdFieldPanel = null;

    // Listeners are removed as well as the references because each anonymous listener captures
    // target and would otherwise keep the activity reachable from its views.
    bStartStreamView.setOnClickListener(null);
    bStartStreamView = null;
    bSelectAnotherVehicleView.setOnClickListener(null);
    bSelectAnotherVehicleView = null;
    ibScanIdView.setOnClickListener(null);
    ibScanIdView = null;
  }
}
