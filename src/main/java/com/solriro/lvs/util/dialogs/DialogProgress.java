/*
 * Shows a spinner as a title-less, translucent dialog that the user cannot dismiss with the back
 * key or an outside tap.
 */
package com.solriro.lvs.util.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.solriro.lvs.R;

public class DialogProgress extends DialogFragment {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public DialogProgress() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TranslucentDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }

}
