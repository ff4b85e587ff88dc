/*
 * Activity that shows a paged vehicle list. onCreate attaches the inner adapter to a RecyclerView
 * and asks the presenter for the first page, and reaching the bottom asks for more. Each page the
 * presenter delivers through addVehicles is appended to the vehicles list that the adapter reads.
 * Tapping a row calls pick, which ends the screen.
 */
package com.solriro.lvs.ui.inventory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriro.lvs.R;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The dealership's vehicles, a page at a time as the list is scrolled to its end. Picking one
 * returns its id under "vehicle_id" with RESULT_OK; Back returns nothing.
 */
public class InventoryActivity extends BaseActivity implements IInventoryView {

    @Inject
    protected InventoryPresenter presenter;

    /**
     * The single backing list for the adapter. It only grows, through addVehicles, so the
     * positions of rows already shown never shift.
     */
    private final List<Vehicle> vehicles = new ArrayList<>();
    /**
     * Created during field initialisation, so it exists before onCreate attaches it. It reads the
     * vehicles list of the enclosing activity.
     */
    private final VehicleAdapter adapter = new VehicleAdapter();

    /**
     * Started for request code 999, which the ready and stream screens read the result with.
     */
    public static void start(Activity from) {
        from.startActivityForResult(new Intent(from, InventoryActivity.class), 999);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.inventory_title);
        RecyclerView rvVehicles = findViewById(R.id.rvVehicles);
        rvVehicles.setLayoutManager(new LinearLayoutManager(this));
        rvVehicles.setAdapter(adapter);
        // onScrolled can fire many times at the bottom. The repeats are harmless because the
        // presenter ignores requests while a page is loading or once page has reached totalPages.
        rvVehicles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The last row is fully on screen: ask for the next page.
                if (!recyclerView.canScrollVertically(1)) presenter.loadNextPage();
            }
        });
        // The first page is requested without waiting for a scroll, since an empty list cannot be
        // scrolled to its end.
        presenter.loadNextPage();
    }

    @Override
    public void addVehicles(List<Vehicle> page) {
        // The inserted range starts at the old size. For example, with 10 rows held and a page of
        // 10, positions 10 to 19 are announced as new.
        int start = vehicles.size();
        vehicles.addAll(page);
        // Only the new range is notified, so the rows already bound are not rebound.
        adapter.notifyItemRangeInserted(start, page.size());
    }

    private void pick(Vehicle vehicle) {
        Intent result = new Intent();
        result.putExtra("vehicle_id", vehicle.getVehicleId());
        setResult(RESULT_OK, result);
        finish();
    }

    private class VehicleAdapter extends RecyclerView.Adapter<VehicleHolder> {

        @NonNull
        @Override
        public VehicleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_vehicle, parent, false);
            VehicleHolder holder = new VehicleHolder(view);
            // The position is read when the row is clicked, not when the holder is created,
            // because a holder is reused for different rows.
            view.setOnClickListener(v -> pick(vehicles.get(holder.getAdapterPosition())));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull VehicleHolder holder, int position) {
            Vehicle vehicle = vehicles.get(position);
            // The title string takes year, make and model as its format arguments, in that order.
            holder.tvTitle.setText(getString(R.string.inventory_vehicle_title, vehicle.getYear(), vehicle.getMake(), vehicle.getModel()));
            holder.tvStock.setText(getString(R.string.inventory_stock, vehicle.getStock()));
            holder.tvVin.setText(getString(R.string.inventory_vin, vehicle.getVin()));
            // Picasso fetches the photo asynchronously. When a holder is recycled, the new request
            // replaces any earlier one on the same ImageView.
            Picasso.with(InventoryActivity.this).load(presenter.getImageUrl(vehicle)).into(holder.ivPhoto);
        }

        @Override
        public int getItemCount() {
            return vehicles.size();
        }
    }

    /**
     * Finds the four child views once for each inflated row, so binding a row does no lookups.
     */
    private static class VehicleHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvTitle;
        final TextView tvStock;
        final TextView tvVin;

        VehicleHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.ivVehiclePhoto);
            tvTitle = view.findViewById(R.id.tvVehicleTitle);
            tvStock = view.findViewById(R.id.tvVehicleStock);
            tvVin = view.findViewById(R.id.tvVehicleVin);
        }
    }
}
