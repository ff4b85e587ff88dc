/*
 * Keeps the logged-in user, a remember-me flag and autocomplete history for domains and usernames
 * in one private SharedPreferences file. The user is held as a JSON string, which the injected
 * Gson writes and reads back. The flag and the two string sets are stored as they are. Each write
 * fills an editor and hands it to save. The Gson field is only set by field injection after the
 * constructor has run, so the user methods need injection to have finished first.
 */
package com.solriro.lvs.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.core.content.SharedPreferencesCompat;

import com.solriro.lvs.Const;
import com.solriro.lvs.data.network.model.User;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    public static final String DOMAIN = "domain";
    public static final String USERNAME = "username";
    private static final String REMEMBER_ME = "data.preferences.remember";

    /**
     * Opened once in the constructor and shared by every read and write below.
     */
    private final SharedPreferences mPrefs;

    /**
     * Stays null until injected; getCurrentUser and saveCurrentUser both dereference it.
     */
    @Inject
    Gson gson;

    @Inject
    public AppPreferencesHelper(Context context) {
        mPrefs = context.getSharedPreferences(Const.PREFERENCES.PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public User getCurrentUser() {
        String json = mPrefs.getString(Const.PREFERENCES.USER, null);
        // A missing key gives null and a stored empty string also counts as absent; both cases
        // return a new User rather than null.
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, User.class);
        }
        return new User();
    }

    @Override
    public void saveCurrentUser(User user) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(Const.PREFERENCES.USER, gson.toJson(user));
        save(editor);
    }

    @Override
    public boolean isRememberMe() {
        return mPrefs.getBoolean(REMEMBER_ME, false);
    }

    @Override
    public void saveRememberMe(boolean isRememberMe) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(REMEMBER_ME, isRememberMe);
        save(editor);
    }

    @Override
    public void setAutoCompleteData(String domain, String username) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Sets returned by SharedPreferences must not be modified in place, so work on copies
        Set<String> domainSet = new HashSet<>(getAutoCompleteData(AppPreferencesHelper.DOMAIN));
        Set<String> usernameSet = new HashSet<>(getAutoCompleteData(AppPreferencesHelper.USERNAME));
        // Adding a value that is already present leaves the set unchanged, so repeats are stored
        // once. The two sets grow separately, so which domain went with which username is not
        // kept.
        domainSet.add(domain);
        usernameSet.add(username);
        editor.putStringSet(AppPreferencesHelper.DOMAIN, domainSet);
        editor.putStringSet(AppPreferencesHelper.USERNAME, usernameSet);
        save(editor);
    }

    @Override
    public Set<String> getAutoCompleteData(String key) {
        // A key that was never written returns this empty ArraySet instead of null.
        return mPrefs.getStringSet(key, new ArraySet<>());
    }

    private void save(SharedPreferences.Editor editor) {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // callers do not block on storage.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }
}
