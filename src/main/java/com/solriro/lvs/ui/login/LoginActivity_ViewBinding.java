/*
 * Attaches LoginActivity's views to its fields and wires the sign-in button. Constructing it looks
 * up each view under the given root, casts it to the field's type and stores it on the target,
 * then hooks a click listener that calls onSignInClick. unbind reverses all of that. The
 * one-argument constructor uses the activity's window decor view as the root.
 */
package com.solriro.lvs.ui.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.lvs.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnSignInView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and the fields must match.
    target.cbRememberMe = Utils.findRequiredViewAsType(source, R.id.cbRememberMe, "field 'cbRememberMe'", AppCompatCheckBox.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.actvDomain = Utils.findRequiredViewAsType(source, R.id.actvDomain, "field 'actvDomain'", AutoCompleteTextView.class);
    target.actvLogin = Utils.findRequiredViewAsType(source, R.id.actvLogin, "field 'actvLogin'", AutoCompleteTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tilDomain = Utils.findRequiredViewAsType(source, R.id.tilDomain, "field 'tilDomain'", TextInputLayout.class);
    target.tilUsername = Utils.findRequiredViewAsType(source, R.id.tilUsername, "field 'tilUsername'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bSignIn, "field 'btnSignIn' and method 'onSignInClick'");
    target.btnSignIn = Utils.castView(view, R.id.bSignIn, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    // A debouncing listener, so a burst of quick taps does not start several sign-ins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRememberMe = null;
    target.ivHeader = null;
    target.actvDomain = null;
    target.actvLogin = null;
    target.etPassword = null;
    target.tilDomain = null;
    target.tilUsername = null;
    target.tilPassword = null;
    target.btnSignIn = null;

    // Removing the listener and dropping the view reference means the button no longer holds the
    // binding or, through it, the activity.
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
