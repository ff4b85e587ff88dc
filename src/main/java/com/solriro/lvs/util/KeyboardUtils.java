/*
 * Static helpers that hide, show or toggle the on-screen keyboard through the InputMethodManager
 * system service.
 */
package com.solriro.lvs.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    private KeyboardUtils() {
        /**
         * make constructor private, so that the class cannot be instantiated
         */
    }

    public static void hideSoftInput(Activity context) {
        View view = context.getCurrentFocus();
        // With nothing focused, a fresh View stands in so there is still a view whose window token
        // is passed to hideSoftInputFromWindow.
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(EditText editText, Context applicationContext) {
        // The EditText is made focusable first, since requestFocus has no effect on a view that
        // cannot take focus, and the keyboard is then shown for that view.
        editText.setFocusable(true);

        editText.setFocusableInTouchMode(true);

        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public static void toggleSoftInput(Context applicationContext) {
        InputMethodManager softInput = (InputMethodManager)applicationContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        softInput.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
