/*
 * Runs the ready screen: it takes a Status from its launch intent, hands it to the injected
 * ReadyPresenter, and shows status, vehicle and customer values through the IReadyView fill
 * methods. A text-change stream on the stream-id field forwards only complete 12-character codes
 * to the presenter. Results from the ZXing scanner, the in-app VIN scanner and the vehicle picker
 * all arrive in onActivityResult and are routed to presenter callbacks. Call and QR-scan requests
 * pass through ReadyActivityPermissionsDispatcher, which runs call or toQrScan only once the
 * needed permission is held.
 */
package com.solriro.lvs.ui.ready;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriro.lvs.Const;
import com.solriro.lvs.R;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.ui.base.BaseActivity;
import com.solriro.lvs.ui.inventory.InventoryActivity;
import com.solriro.lvs.ui.stream.StreamActivity;
import com.solriro.lvs.util.EmailUtil;
import com.solriro.lvs.util.QrScanUtil;
import com.solriro.lvs.util.custom_view.StreamEditText;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ReadyActivity extends BaseActivity implements IReadyView, BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.my_toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.etStreamIdFieldPanel)
    protected StreamEditText etStreamIdFieldPanel;

    @BindView(R.id.tvYearMake)
    protected TextView tvYearMake;

    @BindView(R.id.tvVin)
    protected TextView tvVin;

    @BindView(R.id.tvStock)
    protected TextView tvStock;

    @BindView(R.id.tvModelTrim)
    protected TextView tvModelTrim;

    @BindView(R.id.ivStartStreamVehiclePhoto)
    protected ImageView ivStartStreamVehiclePhoto;

    @BindView(R.id.tvCustomerNameValue)
    protected TextView tvCustomerNameValue;

    @BindView(R.id.bnvCustomerActionsMenu)
    protected BottomNavigationView bottomNavigationView;

    @BindView(R.id.miOnDemand)
    protected BottomNavigationItemView miOnDemand;

    @Inject
    protected ReadyPresenter presenter;

    /**
     * Stores the Status as a Parcelable under Const.NAMES.STATUS; onCreate reads it back with the
     * same key, so both must agree. restart relaunches the screen through this method.
     */
    public static void start(Activity from, Status status) {
        Intent intent = new Intent(from, ReadyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Const.NAMES.STATUS, status);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lvs_ready;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views marked with BindView are used from here on, so they must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        Bundle bundle = getIntent().getExtras();
        // When the activity is started without extras, setStatus is not called at all.
        if (bundle != null) {
            presenter.setStatus(bundle.getParcelable(Const.NAMES.STATUS));
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // The on-demand item is hidden unless the presenter reports demand mode; when it is shown,
        // it opens StreamActivity exactly as the stream row does.
        if (presenter.isDemand()) {
            miOnDemand.setVisibility(View.VISIBLE);
        } else {
            miOnDemand.setVisibility(View.GONE);
        }

        createUserInputObservables();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void fillStatus(Status status) {
        Timber.d("Fill status: " + status);
        // The uid is written to the stream field only when it is non-empty, so an empty uid leaves
        // the previous text in place.
        if (!TextUtils.isEmpty(status.getUid())) fillLvsUid(status.getUid());

        Vehicle vehicle = status.getVehicle();

        // A status without a vehicle leaves all vehicle fields unchanged.
        if (vehicle != null) {
            fillVehicle(vehicle);
        }

        fillCustomerName(status.getCustomerName(), status.getCustomerSurname());
    }

    /**
     * Null or empty parts become empty strings before they are joined with a space. For example,
     * "Ann" and null give "Ann ", and two nulls give a single space.
     */
    private void fillCustomerName(String name, String surname) {
        name = TextUtils.isEmpty(name) ? "" : name;
        surname = TextUtils.isEmpty(surname) ? "" : surname;

        tvCustomerNameValue.setText(name.concat(" ").concat(surname));
    }

    @Override
    public void fillVehicle(Vehicle vehicle) {
        Timber.d("fillVehicle: " + vehicle);

        if (!TextUtils.isEmpty(vehicle.getVin())) fillVehicleVin(vehicle.getVin());
        // The year is always written, with no emptiness check, by converting it to text through
        // string concatenation.
        fillVehicleYear("" + vehicle.getYear());
        if (!TextUtils.isEmpty(vehicle.getStock())) fillVehicleStock(vehicle.getStock());
        if (!TextUtils.isEmpty(vehicle.getModel())) {
            // Shown as make, " - ", model, e.g. "A" and "B" give "A - B"; with no make, the model.
            fillVehicleModel(TextUtils.isEmpty(vehicle.getMake()) ? vehicle.getModel()
                    : vehicle.getMake().concat(" - ").concat(vehicle.getModel()));
        }
    }

    @Override
    public void fillVehicleModel(String model) {
        tvModelTrim.setText(model);
    }

    @Override
    public void fillImageVehicle(String imageUrl) {
        // Picasso loads the URL asynchronously into the photo view; this method returns before the
        // image is shown.
        Picasso.with(this).load(imageUrl).into(ivStartStreamVehiclePhoto);
    }

    @Override
    public void fillVehicleYear(String s) {
        tvYearMake.setText(s);
    }

    @Override
    public void fillVehicleVin(String s) {
        tvVin.setText(s);
    }

    @Override
    public void fillVehicleStock(String s) {
        tvStock.setText(s);
    }

    @Override
    public Point getImageVehicleSize() {
        // Reports the intrinsic size of the drawable currently set in the photo view, which can
        // differ from the view's laid-out size. A drawable must already be set.
        Timber.d("getImageVehicleSize: w= " + ivStartStreamVehiclePhoto.getDrawable().getIntrinsicWidth() + " h= " + ivStartStreamVehiclePhoto.getDrawable().getIntrinsicHeight());
        return new Point(ivStartStreamVehiclePhoto.getDrawable().getIntrinsicWidth(), ivStartStreamVehiclePhoto.getDrawable().getIntrinsicHeight());
    }

    @Override
    public void fillLvsUid(String id) {
        Timber.d("FillUid: " + id);
        // Empty ids are ignored, so the field keeps its current masked text.
        if (TextUtils.isEmpty(id)) return;
        etStreamIdFieldPanel.setMaskedText(id);
    }

    @Override
    public void resetLvsUid() {
        // Restores the field to the presenter's current uid; the field stays disabled while the
        // text is written and is enabled again afterwards.
        etStreamIdFieldPanel.setEnabled(false);
        etStreamIdFieldPanel.setMaskedText(presenter.getLvsUid());
        etStreamIdFieldPanel.setEnabled(true);
    }

    @Override
    public void onErrorStreamNotExist() {
        // The dialog offers two choices, returning to the previous stream or continuing to edit,
        // and is shown with its class name as the tag.
        StreamNotFoundDialog dialog = new StreamNotFoundDialog();
        dialog.setTitleRes(R.string.error_failed_to_get_info);
        dialog.setMessageRes(R.string.error_lvs_not_found);
        dialog.setAcceptRes(R.string.text_return_to_previous_stream);
        dialog.setCancelRes(R.string.text_continue_editing);

        dialog.show(getSupportFragmentManager(), StreamNotFoundDialog.class.getCanonicalName());
    }

    @Override
    public void setVisibilityPhoneCallButton(boolean b) {
    }

    private void createUserInputObservables() {
        Timber.d("createUserInputObservables");
        // Text changes on the stream field are ignored for the first Const.DELAY.MEDIUM
        // milliseconds after subscribing. This includes the initial value RxTextView emits on
        // subscribe. After that window, changes are mapped to a code and deduplicated.
        addDisposable(RxTextView.textChangeEvents(etStreamIdFieldPanel)
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .skip(Const.DELAY.MEDIUM, TimeUnit.MILLISECONDS)
                .map(event -> {
                    // The event payload is ignored; the value is read from the field's
                    // getClearString at the moment of the change.
                    return etStreamIdFieldPanel.getClearString();
                })
                .distinctUntilChanged()
                // only a complete 12-character code is sent to the presenter
                .subscribe(code -> {
                    if (code.length() == 12) {
                        presenter.onStreamCodeEntered(code);
                    }
                })
        );
    }

    @Override
    public void toScanQrCode() {
        // Goes through the dispatcher, so toQrScan runs only with camera permission, either at
        // once or after the user grants it.
        ReadyActivityPermissionsDispatcher.toQrScanWithPermissionCheck(this);
    }

    protected void toQrScan() {
        QrScanUtil.toQrScanLvsId(this);
    }

    @Override
    public void selectAnotherVehicle() {
        Timber.d("selectAnotherVehicle");

        // The presenter decides inventory access; without it, an access-denied error is shown
        // instead of opening InventoryActivity.
        if (presenter.isAccessInventory())
            InventoryActivity.start(this);
        else
            onError(R.string.access_denied);
    }

    @Override
    public void phoneCallAction(String phoneCallClient) {
        ReadyActivityPermissionsDispatcher.callWithPermissionCheck(this, phoneCallClient);
    }

    @Override
    public void sendEmail(String selectedStatusAgentsEmail, String selectedStatusIsFrom) {
        EmailUtil.sendEmail(this, selectedStatusAgentsEmail, null, getString(R.string.subject), selectedStatusIsFrom);
    }

    @Override
    public void restart(Status status) {
        // Launches a new instance carrying the new Status, which reaches onCreate through the
        // intent, then finishes this one.
        ReadyActivity.start(this, status);
        finish();
    }

    protected void call(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is trimmed and prefixed with tel:, so " 555 " becomes tel:555.
            // ACTION_DIAL opens the dialer with that number filled in.
            intent.setData(Uri.parse("tel:" + phone.trim()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            onError(e.getMessage());
        }
    }

    @OnClick(R.id.rlStream)
    public void onViewClicked() {
        // Opens the stream screen with the presenter's current uid and vehicle id.
        StreamActivity.start(this, presenter.getLvsUid(), presenter.getVehicleID());
    }

    @OnClick(R.id.btnSelectAnotherVehicle)
    public void onbSelectAnotherVehicleClicked() {
        new DialogAnotherCar().show(getSupportFragmentManager(), DialogAnotherCar.class.getCanonicalName());
    }

    @Override
    public void fillDomain(String domain) {
    }

    @Override
    public void fillLogin(String login) {
    }

    @Override
    public void fillCallText(String call) {
    }

    @Override
    public void fillMessageText(String message) {
    }

    @OnClick(R.id.bQrCodeScan)
    protected void onClickBtnScan() {
        presenter.onClickToScanQrCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not ZXing's, which sends
        // every other result to the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the ZXing scan was cancelled.
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                Timber.d("Scanned: " + result.getContents());

                Timber.d("onActivityResult: " + result.getFormatName());

                // The barcode format decides the handler: CODE_39 is treated as a VIN, QR_CODE
                // goes to onQrCodeScanned, and any other format is ignored.
                switch (result.getFormatName()) {
                    case "CODE_39":
                        presenter.onVinCodeScanned(result.getContents());
                        break;
                    case "QR_CODE":
                        presenter.onQrCodeScanned(result.getContents());
                        break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // A successful result for request code 999 carries a new vehicle id in the vehicle_id
            // extra.
            if (requestCode == 999 && resultCode == RESULT_OK) {
                int newVehicleID = data.getExtras().getInt("vehicle_id");
                presenter.newVehicleID(newVehicleID);
            } else if (resultCode == RESULT_OK && data.getExtras().containsKey(Const.KEY_SCAN_RESULT)) {
                presenter.onVinCodeScanned(data.getExtras().getString(Const.KEY_SCAN_RESULT));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to the dispatcher, so a pending call or QR scan can continue once
        // permission is granted.
        ReadyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true lets the bottom navigation show the item as selected; ids not listed
        // return false.
        switch (item.getItemId()) {
            case R.id.miCallClient:
                this.presenter.call();
                return true;
            case R.id.miEmailClient:
                this.presenter.sendEmail();
                return true;
            case R.id.miOnDemand:
                StreamActivity.start(this, presenter.getLvsUid(), presenter.getVehicleID());
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back press calls exit rather than the default back handling.
        exit();
    }
}
