/*
 * Screen where the user supplies a stream code, either by typing into a masked field or by
 * scanning a QR code with the camera. Typed text flows through an Rx pipeline built in onCreate to
 * the presenter, which validates it and requests a status. A scan click goes to the presenter,
 * which calls back toScanQrCode; the permissions dispatcher then checks the camera permission
 * before toQrScan launches the scanner. The scan result returns in onActivityResult and goes to
 * the presenter, which hands the extracted id back through processFillQrCode; a successful status
 * response opens ReadyActivity.
 */
package com.solriro.lvs.ui.lvs_id;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.lvs.Const;
import com.solriro.lvs.R;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.ui.base.BaseActivity;
import com.solriro.lvs.ui.ready.ReadyActivity;
import com.solriro.lvs.util.NetworkUtils;
import com.solriro.lvs.util.QrScanUtil;
import com.solriro.lvs.util.custom_view.StreamEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class LvsIdActivity extends BaseActivity implements ILvsIdView {

    /**
     * Filled by LvsIdActivity_MembersInjector.injectPresenter; used from onStart onward and by the
     * input pipeline.
     */
    @Inject
    protected LvsIdPresenter presenter;

    @BindView(R.id.my_toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.textView_domain)
    TextView textViewDomain;

    @BindView(R.id.textView_login)
    TextView textViewLogin;

    @BindView(R.id.tvEnterIdTitle)
    TextView tvEnterIdTitle;

    /**
     * Masked input whose getClearString() value, not the displayed text, is what the pipeline
     * sends to the presenter.
     */
    @BindView(R.id.editText_quick_id_first)
    StreamEditText editTextQuickIdFirst;

    @BindView(R.id.tilStreamID)
    TextInputLayout tilStreamID;

    @BindView(R.id.tvOrIdTitle)
    TextView tvOrIdTitle;

    @BindView(R.id.btn_start_qrscan)
    Button btnStartQrscan;

    public LvsIdActivity() {
    }

    /**
     * Packs the dealership name and login as extras under Const.NAMES keys; onCreate reads them
     * back with empty-string defaults.
     */
    public static void start(Activity activity, String dealershipName, String login) {
        Intent starter = new Intent(activity, LvsIdActivity.class);
        Bundle dealershipInfo = new Bundle();
        dealershipInfo.putString(Const.NAMES.DEALERSHIP_COPYRIGHT, dealershipName);
        dealershipInfo.putString(Const.NAMES.LOGIN, login);
        starter.putExtras(dealershipInfo);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar and the edit field are used right after super.onCreate, so their bindings must
        // already exist by this point or these calls fail.
        setSupportActionBar(toolbar);
        createUserInputObservables();
        // Extras are absent when the activity is launched without start(); the two labels then
        // keep their layout text.
        if (getIntent().getExtras() != null) {
            Bundle dealershipInfo = getIntent().getExtras();
            textViewDomain.setText(dealershipInfo.getString(Const.NAMES.DEALERSHIP_COPYRIGHT, ""));
            textViewLogin.setText(dealershipInfo.getString(Const.NAMES.LOGIN, ""));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every onStart, so it runs again each time the screen comes back to the
        // foreground.
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lvs_prepare;
    }

    private void createUserInputObservables() {
        // Each text change is mapped to the field's clear string. skip with a time drops every
        // event emitted in the first Const.DELAY.MEDIUM milliseconds after subscription, including
        // the initial value textChangeEvents emits on subscribe. distinctUntilChanged then stops
        // the same code from being sent twice in a row. The subscription is handed to
        // addDisposable.
        addDisposable(RxTextView.textChangeEvents(editTextQuickIdFirst)
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .map(charSequence -> {
                    Timber.d("apply: " + charSequence + " getClearString: " + editTextQuickIdFirst.getClearString());
                    return editTextQuickIdFirst.getClearString();
                })
                .skip(Const.DELAY.MEDIUM, TimeUnit.MILLISECONDS)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Timber.d("qrCode: " + s);
                    }
                })
                .distinctUntilChanged()
                .subscribe(qrCode -> {
                    Timber.d("qrCode: " + qrCode);
                    // Connectivity is checked per emission and offline input is not queued.
                    // Because of distinctUntilChanged, retrying the same code needs a different
                    // value in between: for example, entering 123456789012 offline shows the
                    // error, and after reconnecting nothing is sent until the text changes and
                    // that code is entered again.
                    if (NetworkUtils.isNetworkConnected(this)) {
                        presenter.onStreamCodeEntered(qrCode);
                    } else {
                        onError("Error: " + getString(R.string.check_connection));
                    }
                }));
    }

    @Override
    public void processFillQrCode(String qrCode) {
        // Empty or null ids are ignored, so a bad scan never clears what the user already typed.
        if (TextUtils.isEmpty(qrCode)) {
            return;
        }
        editTextQuickIdFirst.setMaskedText(qrCode);
    }

    @OnClick(R.id.btn_start_qrscan)
    protected void onClickBtnScan() {
        presenter.onClickToScanQrCode();
    }

    @Override
    public void toScanQrCode() {
        // The dispatcher calls toQrScan at once if CAMERA is granted, otherwise it requests the
        // permission first.
        LvsIdActivityPermissionsDispatcher.toQrScanWithPermissionCheck(this);
    }

    @Override
    public void toNextScreen(Status status) {
        Timber.d("To Next Screen: " + status);
        ReadyActivity.start(this, status);
    }

    /**
     * Not private, so the dispatcher in this package can call it once the permission check passes.
     */
    protected void toQrScan() {
        QrScanUtil.toQrScanLvsId(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not the scanner's; those
        // results go to the superclass instead.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Null contents means the scanner closed without reading a code.
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                Timber.d("Scanned: " + result.getContents());
                presenter.onQrCodeScanned(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to the dispatcher, which launches the scanner only if the camera
        // request was granted.
        LvsIdActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
