package com.solriro.lvs.ui.stream;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.solriro.lvs.R;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter for the stream screen. It keeps the unit's uid, the vehicle id and the last Status
 * that started the stream, and tells the server each change of the unit's status.
 */
public class StreamPresenter extends BasePresenter implements IStreamPresenter {

    @Inject
    IStreamView streamView;

    @Inject
    NetworkClient networkClient;

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    ApiHeader apiHeader;

    @Inject
    Context context;

    private Status status;
    private String lvsUid;
    private int vehicleID;
    private int videoWidth = 1280;
    private int videoHeight = 720;
    private int refreshes;

    /**
     * Ends when every status call made so far has ended; see inOrder.
     */
    private Completable lastCall = Completable.complete();

    @Inject
    public StreamPresenter() {
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Tells the server the unit is live with the chosen video size; the returned Status starts
     * the stream.
     */
    @Override
    public void init() {
        refresh(networkClient.getApi().setStatus(apiHeader.getUuid(), apiHeader.getToken(), lvsUid, "live", videoWidth, videoHeight));
    }

    @Override
    public void setLvsUid(String uid) {
        lvsUid = uid;
    }

    @Override
    public String getLvsLink() {
        return status.getLvsShareVideoLink();
    }

    /**
     * Before the stream runs the id is only kept. Once it runs, another id moves the stream to a
     * new channel for that vehicle.
     */
    @Override
    public void setVehicleID(int vehicleID) {
        boolean changed = this.vehicleID != vehicleID;
        this.vehicleID = vehicleID;
        if (status != null && changed) {
            refresh(networkClient.getApi().setnewchannel(apiHeader.getUuid(), apiHeader.getToken(), lvsUid, vehicleID + "", "[]"));
        }
    }

    @Override
    public void streamIsRun(boolean isStream) {
        streamView.addDisposable(inOrder(networkClient.getApi().setStatus(apiHeader.getUuid(), apiHeader.getToken(), lvsUid, isStream ? "live" : "paused"))
                .observeOn(schedulerProvider.ui())
                .subscribe(result -> Timber.d("Status: " + result.getLvsStatus()), e -> streamView.onError(e.getMessage())));
    }

    /**
     * Runs after the screen is destroyed, so a failure is only logged.
     */
    @Override
    public void onStop() {
        inOrder(networkClient.getApi().setStatus(apiHeader.getUuid(), apiHeader.getToken(), lvsUid, "finished"))
                .subscribe(result -> Timber.d("Status: " + result.getLvsStatus()), Throwable::printStackTrace);
    }

    public boolean isAccessInventory() {
        return preferencesHelper.getCurrentUser().getAccess().isInventoryList();
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * Applies the Status of the latest such call only. Returning from the inventory sends "live"
     * and then the new channel; the first answer names the old stream, which the server refuses
     * once the channel has moved on.
     */
    private void refresh(Observable<Status> call) {
        int number = ++refreshes;
        streamView.addDisposable(inOrder(call)
                .observeOn(schedulerProvider.ui())
                .subscribe(result -> {
                    if (number == refreshes) setStatus(result);
                }, e -> streamView.onError(e.getMessage())));
    }

    /**
     * Starts the call once every earlier status call has ended, so the server gets them in the
     * order they were made (the pause sent as the screen stops, then the finish). cache() keeps
     * the call running when its subscriber is disposed with the screen.
     */
    private Observable<Status> inOrder(Observable<Status> call) {
        Observable<Status> next = lastCall
                .andThen(call)
                .subscribeOn(schedulerProvider.io())
                .cache();
        lastCall = next.ignoreElements().onErrorComplete();
        return next;
    }

    private void setStatus(Status status) {
        this.status = status;
        Vehicle vehicle = status.getVehicle();
        vehicleID = vehicle.getVehicleId();
        String trim = TextUtils.isEmpty(vehicle.getTrim()) ? "" : " " + vehicle.getTrim();
        streamView.setTitleToolbar("" + vehicle.getYear(), vehicle.getMake() + " " + vehicle.getModel() + trim);
        streamView.setImageURL(networkClient.getVehicleImageUrl(vehicle));
        streamView.setUserDescriptionAdapter(new UserDescriptionAdapter(status));
        streamView.setVehicleDescriptionAdapter(new VehicleDescriptionAdapter(vehicle));
        streamView.startStream(status.getLvsServerIp() + ":" + status.getLvsServerPort(), status.getLvsStream());
    }

    /**
     * Label and value rows; a row whose value is empty is left out.
     */
    abstract static class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.ViewHolder> {
        private final List<Integer> labels = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        void addRow(@StringRes int label, String value) {
            if (!TextUtils.isEmpty(value)) {
                labels.add(label);
                values.add(value);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stream_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvLabel.setText(labels.get(position));
            holder.tvValue.setText(values.get(position));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvLabel;
            final TextView tvValue;

            ViewHolder(View itemView) {
                super(itemView);
                tvLabel = itemView.findViewById(R.id.tvDetailLabel);
                tvValue = itemView.findViewById(R.id.tvDetailValue);
            }
        }
    }

    /**
     * The customer panel: name, phone and email.
     */
    public static class UserDescriptionAdapter extends DetailsAdapter {
        public UserDescriptionAdapter(Status status) {
            String surname = TextUtils.isEmpty(status.getCustomerSurname()) ? "" : " " + status.getCustomerSurname();
            addRow(R.string.stream_detail_name, TextUtils.isEmpty(status.getCustomerName()) ? "" : status.getCustomerName() + surname);
            addRow(R.string.stream_detail_phone, status.getCustomerPhone());
            addRow(R.string.stream_detail_email, status.getCustomerEmail());
        }
    }

    /**
     * The vehicle panel, from year to fuel type.
     */
    public static class VehicleDescriptionAdapter extends DetailsAdapter {
        public VehicleDescriptionAdapter(Vehicle vehicle) {
            addRow(R.string.stream_detail_year, "" + vehicle.getYear());
            addRow(R.string.stream_detail_make, vehicle.getMake());
            addRow(R.string.stream_detail_model, vehicle.getModel());
            addRow(R.string.stream_detail_trim, vehicle.getTrim());
            addRow(R.string.stream_detail_vin, vehicle.getVin());
            addRow(R.string.stream_detail_stock, vehicle.getStock());
            addRow(R.string.stream_detail_price, vehicle.getPrice());
            addRow(R.string.stream_detail_mileage, vehicle.getMileage());
            addRow(R.string.stream_detail_body, vehicle.getBody());
            addRow(R.string.stream_detail_transmission, vehicle.getTransmission());
            addRow(R.string.stream_detail_drive_type, vehicle.getDriveType());
            addRow(R.string.stream_detail_fuel_type, vehicle.getFuelType());
        }
    }
}
