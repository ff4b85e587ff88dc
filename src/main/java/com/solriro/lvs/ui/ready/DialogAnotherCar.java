/*
 * Shows a dialog with no title and two buttons. One button passes control back to the hosting
 * screen to pick another vehicle; the other launches the VIN scanner. The layout is inflated in
 * onCreateView, the buttons get their click listener in onViewCreated, and onClick closes the
 * dialog before acting. The scanner is started from the host activity rather than the fragment, so
 * its result arrives in the activity's onActivityResult under the Const.KEY_SCAN_VIN request code.
 */
package com.solriro.lvs.ui.ready;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.solriro.lvs.Const;
import com.solriro.lvs.R;
import com.solriro.vinscanner.view.ScannerActivity;

public class DialogAnotherCar extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_another_car, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnScanVinCode).setOnClickListener(this);
        view.findViewById(R.id.btnChooseAnotherVehicle).setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window title before the dialog is returned, so the inflated layout is the
        // whole visible content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChooseAnotherVehicle:
                DialogAnotherCar.this.dismiss();
                // The host is asked to select a vehicle only when it implements IReadyView; any
                // other host just sees the dialog close.
                if(getActivity() instanceof IReadyView) ((IReadyView) getActivity()).selectAnotherVehicle();

                break;
            case R.id.btnScanVinCode:
                DialogAnotherCar.this.dismiss();
                Intent i = new Intent(getActivity(), ScannerActivity.class);
                i.putExtra(Const.KEY_SCAN_REQUEST, Const.KEY_SCAN_VIN);
                // Started through the activity, so the scanner's result is delivered to the host's
                // onActivityResult, not to this fragment.
                getActivity().startActivityForResult(i, Const.KEY_SCAN_VIN);
                break;
        }
    }
}
