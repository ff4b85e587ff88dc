package com.solriro.lvs.ui.inventory;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter for the inventory screen. Loads the dealership's vehicles one page at a time; the
 * next page is asked for only after the previous one has arrived, and never past total_pages.
 */
public class InventoryPresenter extends BasePresenter {

    private static final int LIMIT = 10;

    @Inject
    Context context;

    @Inject
    NetworkClient networkClient;

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    IInventoryView inventoryView;

    @Inject
    ApiHeader apiHeader;

    private int page;
    private int totalPages = 1;
    private boolean loading;

    @Inject
    public InventoryPresenter() {
    }

    public void loadNextPage() {
        if (loading || page >= totalPages) return;
        loading = true;
        inventoryView.addDisposable(networkClient.getApi().readinventory(apiHeader.getUuid(), apiHeader.getToken(), page + 1, LIMIT)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    loading = false;
                    page++;
                    totalPages = response.getTotal_pages();
                    inventoryView.addVehicles(response.getList());
                }, e -> {
                    // A failed page can be asked for again by the next scroll.
                    loading = false;
                    inventoryView.onError(e.getMessage());
                }));
    }

    /**
     * The same photo address the ready screen uses.
     */
    public String getImageUrl(Vehicle vehicle) {
        return networkClient.getVehicleImageUrl(vehicle);
    }
}
