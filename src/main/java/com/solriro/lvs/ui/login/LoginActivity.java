/*
 * Runs the login screen: it binds the domain, login and password inputs, feeds every text change
 * to LoginPresenter and carries out the ILoginView callbacks the presenter makes. On start it
 * restores saved credentials when remember-me is set, then subscribes to the three fields. A
 * sign-in tap checks connectivity before handing the three strings to onServerLoginClick. When the
 * presenter calls toLvsId, the typed credentials may be saved and LvsIdActivity opens. The
 * checkbox state is written back to the presenter on pause and on leaving for LvsIdActivity.
 */
package com.solriro.lvs.ui.login;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.lvs.R;
import com.solriro.lvs.data.network.model.User;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BaseActivity;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.util.NetworkUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;

import timber.log.Timber;

public class LoginActivity extends BaseActivity
        implements ILoginView {

    // UI references.
    @BindView(R.id.cbRememberMe)
    AppCompatCheckBox cbRememberMe;

    @BindView(R.id.ivHeader)
    protected ImageView ivHeader;

    @BindView(R.id.actvDomain)
    protected AutoCompleteTextView actvDomain;

    @BindView(R.id.actvLogin)
    protected AutoCompleteTextView actvLogin;

    @BindView(R.id.etPassword)
    protected EditText etPassword;

    @BindView(R.id.tilDomain)
    protected TextInputLayout tilDomain;
    @BindView(R.id.tilUsername)
    protected TextInputLayout tilUsername;
    @BindView(R.id.tilPassword)
    protected TextInputLayout tilPassword;

    @BindView(R.id.bSignIn)
    protected Button btnSignIn;

    /**
     * onCreate and onStart call this field directly, so it must already be injected by the time
     * they run.
     */
    @Inject
    protected LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Suggestions are looked up by the preference key that names each field: DOMAIN for the
        // domain box and USERNAME for the login box.
        ArrayAdapter<String> domainAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, presenter.getAutoComplete(AppPreferencesHelper.DOMAIN));
        actvDomain.setAdapter(domainAdapter);

        ArrayAdapter<String> usernameAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, presenter.getAutoComplete(AppPreferencesHelper.USERNAME));
        actvLogin.setAdapter(usernameAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.init();
        if(presenter.isRememberMe()) {
            actvDomain.setText(presenter.getDomain());
            actvLogin.setText(presenter.getLogin());
            etPassword.setText(presenter.getPassw());
        }
        // Subscribing after the fields are filled matters: RxBinding's textChangeEvents emits the
        // current text on subscribe, so the processFill methods first see the restored values and
        // can check them at once.
        createUserInputObservables();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the checkbox choice even when the user leaves without signing in.
        presenter.saveRememberMeStatus(cbRememberMe.isChecked());
    }

    /**
     * Each field gets its own subscription registered through addDisposable, and each change goes
     * as a CharSequence to the matching processFill method; onStart calls this on every start,
     * adding three subscriptions each time.
     */
    void createUserInputObservables() {
        addDisposable(RxTextView.textChangeEvents(actvDomain)
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent)
                            throws Exception {
                        Timber.d("accept: " + textViewTextChangeEvent);
                        presenter.processFillDomain(textViewTextChangeEvent.text());
                    }
                }));
        addDisposable(RxTextView.textChangeEvents(actvLogin)
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent)
                            throws Exception {
                        presenter.processFillLogin(textViewTextChangeEvent.text());
                    }
                }));
        addDisposable(RxTextView.textChangeEvents(etPassword)
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent)
                            throws Exception {
                        presenter.processFillPassword(textViewTextChangeEvent.text());
                    }
                }));
    }

    @Override
    public void fillAllFields(User user) {
        Timber.tag("fill").d("fillAllFields: " + user);
        actvDomain.setText(user.getDomain());
        actvLogin.setText(user.getLogin());
        etPassword.setText(user.getPassword());
    }

    @Override
    public void setStatusSignButton(boolean enabled) {
        btnSignIn.setEnabled(enabled);
    }

    @OnClick(R.id.bSignIn)
    protected void onSignInClick() {
        signInAction();
    }

    protected void signInAction() {
        // When offline, the user sees the check_connection message and the presenter is not
        // called.
        if (!NetworkUtils.isNetworkConnected(this)) {
            onError("Error: " + getString(R.string.check_connection));
            return;
        }
        // Text is read at tap time and passed untrimmed, exactly as the fields show it.
        presenter.onServerLoginClick(
                actvDomain.getText().toString(),
                actvLogin.getText().toString(),
                etPassword.getText().toString()
        );
    }

    // The phone-state permission answers that LoginActivityPermissionsDispatcher hands back.
    void showRationaleForPhoneState(PermissionRequest request) {
        // Proceeds with the request at once, without showing the user a rationale.
        request.proceed();
    }

    void showDeniedForPhoneState() {
        onError(R.string.phone_state_denied);
    }

    void showNeverAskForPhoneState() {
        onError(R.string.phone_state_never_ask);
    }

//region ILoginView

    @Override
    public void doUserInputError(LoginActivity.INPUT item, String errReason){
        // Only DOMAIN has a branch: it shows the message on tilDomain and moves focus to the
        // domain box; the other INPUT values leave the screen unchanged.
        switch(item) {
            case DOMAIN:
                tilDomain.setErrorEnabled(true);
                tilDomain.setError(errReason);
                actvDomain.requestFocus();
                break;
        }
    }

    @Override
    public void doUserInputError(LoginActivity.INPUT field, int strResId) {
        // Resolves the string resource and reuses the String overload, so both overloads end in
        // the same handling.
        doUserInputError(field, getString(strResId));
    }

    @Override
    public void clearErrorHints() {
        disableError(tilDomain);
        disableError(tilUsername);
        disableError(tilPassword);
    }

    @Override
    public void toLvsId(User user) {
        // Credentials are copied from the fields into the user and stored only when remember-me is
        // checked; the checkbox state itself is saved either way.
        if(cbRememberMe.isChecked()) {
            user.setDomain(actvDomain.getText().toString());
            user.setLogin(actvLogin.getText().toString());
            user.setPassword(etPassword.getText().toString());
            presenter.saveUser(user);
        }
        presenter.saveRememberMeStatus(cbRememberMe.isChecked());
        // The login handed on is the current field text, not the value held in the user object.
        LvsIdActivity.start(this, user.getDealershipCopyright(), actvLogin.getText().toString());
    }

    @Override
    public void setRememberMeStatus(boolean isChecked) {
        cbRememberMe.setChecked(isChecked);
    }

//endregion


    private void disableError(TextInputLayout textInputLayout) {
        // The guard skips layouts that show no error; for the others, turning error off and
        // clearing the text removes the message.
        if (textInputLayout.isErrorEnabled()) {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        }
    }

    public enum INPUT {
        DOMAIN, LOGIN, PASSWORD
    }
}
