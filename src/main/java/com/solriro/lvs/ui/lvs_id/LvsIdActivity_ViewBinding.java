/*
 * Binds LvsIdActivity's eight @BindView fields to views found by id under the given root.
 * Utils.findRequiredView fails with a message naming the field when a view is missing. The scan
 * button's click is wired to onClickBtnScan through a debouncing listener. unbind reverses all of
 * this by nulling each bound field and the button listener, and it can run only once.
 */
package com.solriro.lvs.ui.lvs_id;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.lvs.R;
import com.solriro.lvs.util.custom_view.StreamEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LvsIdActivity_ViewBinding implements Unbinder {
  private LvsIdActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View view7f080070;

  public LvsIdActivity_ViewBinding(LvsIdActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LvsIdActivity_ViewBinding(LvsIdActivity target, View source) {
    this.target = target;

    View view;
    target.textViewDomain = Utils.findRequiredViewAsType(source, R.id.textView_domain, "field 'textViewDomain'", TextView.class);
    target.textViewLogin = Utils.findRequiredViewAsType(source, R.id.textView_login, "field 'textViewLogin'", TextView.class);
    target.tvEnterIdTitle = Utils.findRequiredViewAsType(source, R.id.tvEnterIdTitle, "field 'tvEnterIdTitle'", TextView.class);
    target.editTextQuickIdFirst = Utils.findRequiredViewAsType(source, R.id.editText_quick_id_first, "field 'editTextQuickIdFirst'", StreamEditText.class);
    target.tilStreamID = Utils.findRequiredViewAsType(source, R.id.tilStreamID, "field 'tilStreamID'", TextInputLayout.class);
    target.tvOrIdTitle = Utils.findRequiredViewAsType(source, R.id.tvOrIdTitle, "field 'tvOrIdTitle'", TextView.class);
    // The button is fetched once as a plain View and then cast, because the same reference serves
    // both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_start_qrscan, "field 'btnStartQrscan' and method 'onClickBtnScan'");
    target.btnStartQrscan = Utils.castView(view, R.id.btn_start_qrscan, "field 'btnStartQrscan'", Button.class);
    view7f080070 = view;
    // DebouncingOnClickListener ignores a second click posted before the first has been handled,
    // so rapid taps call onClickBtnScan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnScan();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LvsIdActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDomain = null;
    target.textViewLogin = null;
    target.tvEnterIdTitle = null;
    target.editTextQuickIdFirst = null;
    target.tilStreamID = null;
    target.tvOrIdTitle = null;
    target.btnStartQrscan = null;
    target.toolbar = null;

    view7f080070.setOnClickListener(null);
    view7f080070 = null;
  }
}
