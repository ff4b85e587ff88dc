/*
 * Walks a Context's chain of wrapped base contexts to find the enclosing AppCompatActivity, and
 * from it its support FragmentManager; both methods return null when no such activity is found.
 */
package com.solriro.lvs.util;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityUtils {

    /**
     * Gets the [AppCompatActivity] from a [context]
     */
    public static AppCompatActivity getActivity(Context context) {
        // Unwraps one ContextWrapper per pass until an AppCompatActivity turns up; a context that
        // is neither ends the search with null.
        while (context != null) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Gets the containing [FragmentManager] from a [Context]
     */
    public static FragmentManager getFragmentManagerFromContext(Context context) {
        AppCompatActivity activity = null;
        while (context != null) {
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        // Same walk as getActivity, but the break leaves the loop with the activity set, so only a
        // found activity yields a FragmentManager.
        return activity != null ? activity.getSupportFragmentManager() : null;
    }
}
