package com.solriro.lvs.util.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.solriro.lvs.ui.base.BaseActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class DialogsHelper {

    private static final String TAG_MY_PROGRESS_DIALOG = "progress_my";

    @Inject
    public DialogsHelper() {
    }

    public void showProgressDialog(BaseActivity activity) {
        Timber.d("showProgressDialog: " + activity);
        // Each activity has at most one progress dialog it looks up, found by its tag.
        DialogProgress prev = (DialogProgress) activity.getSupportFragmentManager().findFragmentByTag(TAG_MY_PROGRESS_DIALOG);
        // A dialog that is found but being dismissed counts as absent, so another one is shown
        // under the same tag. One not yet visible still counts.
        if (prev != null && prev.isRemoving()) {
            prev = null;
        }
        if (prev == null) {
            DialogProgress progressDialog = new DialogProgress();
            progressDialog.show(activity.getSupportFragmentManager(), TAG_MY_PROGRESS_DIALOG);
        }
    }


    public void hideProgressDialog(BaseActivity activity) {
        Timber.d("hideProgressDialog: " + activity);
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(TAG_MY_PROGRESS_DIALOG);
        // Calling this when nothing is shown does nothing. Only the fragment returned for the tag
        // is dismissed.
        if (prev != null) {
            ((DialogFragment) prev).dismiss();
        }
    }

}
