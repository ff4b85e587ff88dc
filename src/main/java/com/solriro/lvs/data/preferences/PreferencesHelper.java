/*
 * Contract for the preference store: the current user, the remember-me flag, and autocomplete sets
 * looked up by the key given to getAutoCompleteData.
 */
package com.solriro.lvs.data.preferences;

import com.solriro.lvs.data.network.model.User;

import java.util.Set;

public interface PreferencesHelper {

    User getCurrentUser();

    void saveCurrentUser(User user);

    boolean isRememberMe();

    void saveRememberMe(boolean isRememberMe);

    void setAutoCompleteData(String domain, String username);

    Set<String> getAutoCompleteData(String key);
}
