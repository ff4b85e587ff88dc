/*
 * ButterKnife binding for StreamActivity. The constructor looks up each id under the root view and
 * writes the result into the matching activity field. unbind sets every one of those fields back
 * to null and drops the activity. The one-argument constructor searches from the decor view; the
 * two-argument one accepts any root.
 */
package com.solriro.lvs.ui.stream;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.lvs.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.webrtc.SurfaceViewRenderer;

/**
 * Binds StreamActivity's fields to views under one root; the screen sets its click listeners
 * itself. Call unbind() exactly once to release them.
 */
public class StreamActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity and the binding's only state. It is non-null from construction until
   * unbind, and null marks the binding as cleared.
   */
  private StreamActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public StreamActivity_ViewBinding(StreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamActivity_ViewBinding(StreamActivity target, View source) {
    // The lookups below write into the activity's fields directly from this class, so those fields
    // must not be private.
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.bSelectAnotherVehicle = Utils.findRequiredViewAsType(source, R.id.bSelectAnotherVehicle, "field 'bSelectAnotherVehicle'", AppCompatButton.class);
    // The view with id stream_view must be a WebRTC SurfaceViewRenderer, or this lookup throws.
    target.streamView = Utils.findRequiredViewAsType(source, R.id.stream_view, "field 'streamView'", SurfaceViewRenderer.class);
    target.ibPause = Utils.findRequiredViewAsType(source, R.id.ibPause, "field 'ibPause'", FloatingActionButton.class);
    target.ibStop = Utils.findRequiredViewAsType(source, R.id.ibStop, "field 'ibStop'", FloatingActionButton.class);
    target.ibPauseStop = Utils.findRequiredViewAsType(source, R.id.ibPauseStop, "field 'ibPauseStop'", FloatingActionButton.class);
    // The two panels are found without a type and arrive as plain View, so only View methods apply
    // to them without a cast.
    target.pause_buttons_panel = Utils.findRequiredView(source, R.id.pause_buttons_panel, "field 'pause_buttons_panel'");
    target.striming_buttons_panel = Utils.findRequiredView(source, R.id.striming_buttons_panel, "field 'striming_buttons_panel'");
    target.ibCameraTurn = Utils.findRequiredViewAsType(source, R.id.ibCameraTurn, "field 'ibCameraTurn'", FloatingActionButton.class);
    target.ibPauseStream = Utils.findRequiredViewAsType(source, R.id.ibPauseStream, "field 'ibPauseStream'", FloatingActionButton.class);
    target.ibMic = Utils.findRequiredViewAsType(source, R.id.ibMic, "field 'ibMic'", FloatingActionButton.class);
    target.ibFlash = Utils.findRequiredViewAsType(source, R.id.ibFlash, "field 'ibFlash'", FloatingActionButton.class);
    // The field named progressBar takes the FrameLayout with id flProgress, not a ProgressBar, so
    // showing or hiding progress acts on this container.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'progressBar'", FrameLayout.class);
    target.ibCustomerDetails = Utils.findRequiredViewAsType(source, R.id.ibCustomerDetails, "field 'ibCustomerDetails'", AppCompatImageButton.class);
    target.ibVehicleDetails = Utils.findRequiredViewAsType(source, R.id.ibVehicleDetails, "field 'ibVehicleDetails'", AppCompatImageButton.class);
    target.rvCustomerDetailsList = Utils.findRequiredViewAsType(source, R.id.rvCustomerDetailsList, "field 'rvCustomerDetailsList'", RecyclerView.class);
    target.rvVehicleDetailsList = Utils.findRequiredViewAsType(source, R.id.rvVehicleDetailsList, "field 'rvVehicleDetailsList'", RecyclerView.class);
    target.vehiclePhoto = Utils.findRequiredViewAsType(source, R.id.vehicle_photo, "field 'vehiclePhoto'", ImageView.class);
    target.tvYearMake = Utils.findRequiredViewAsType(source, R.id.tvYearMake, "field 'tvYearMake'", TextView.class);
    target.tvModelTrim = Utils.findRequiredViewAsType(source, R.id.tvModelTrim, "field 'tvModelTrim'", TextView.class);
    target.ivShadow4dpElevBottom = Utils.findRequiredViewAsType(source, R.id.ivShadow4dpElevBottom, "field 'ivShadow4dpElevBottom'", ImageView.class);
    target.pauseShadow = Utils.findRequiredViewAsType(source, R.id.pause_shadow, "field 'pauseShadow'", FrameLayout.class);
    target.tvToLandscape = Utils.findRequiredViewAsType(source, R.id.tvToLandscape, "field 'tvToLandscape'", TextView.class);
    // If any lookup throws, the constructor stops there: the fields assigned before it stay set
    // and the later ones stay unassigned.
    target.flLandscape = Utils.findRequiredViewAsType(source, R.id.flLandscape, "field 'flLandscape'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local first, so its fields can still be cleared after
    // this.target is set to null.
    StreamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity holds
    // no views afterwards. A lookup added above needs a matching line here.
    target.bSelectAnotherVehicle = null;
    target.streamView = null;
    target.ibPause = null;
    target.ibStop = null;
    target.ibPauseStop = null;
    target.pause_buttons_panel = null;
    target.striming_buttons_panel = null;
    target.ibCameraTurn = null;
    target.ibPauseStream = null;
    target.ibMic = null;
    target.ibFlash = null;
    target.progressBar = null;
    target.ibCustomerDetails = null;
    target.ibVehicleDetails = null;
    target.rvCustomerDetailsList = null;
    target.rvVehicleDetailsList = null;
    target.vehiclePhoto = null;
    target.tvYearMake = null;
    target.tvModelTrim = null;
    target.ivShadow4dpElevBottom = null;
    target.pauseShadow = null;
    target.tvToLandscape = null;
    target.flLandscape = null;
  }
}
