/*
 * Declares what the login screen asks of its presenter: autocomplete lists per stored key, the
 * remember-me state and saved credentials, per-field validation, fill handlers fed by text
 * changes, the server login call and saving the user.
 */
package com.solriro.lvs.ui.login;

import com.solriro.lvs.data.network.model.User;

import java.util.List;

public interface ILoginPresenter {

    List<String> getAutoComplete(String key);

    void setCurrentUser(User user);

    void setBaseUrl(String domain) throws Exception;

    void onServerLoginClick(String dealership, String username, String password);

    void saveRememberMeStatus(boolean isChecked);

    boolean isRememberMe();

    String getDomain();

    String getLogin();

    String getPassw();

    boolean isValidDomain(CharSequence tenant);

    boolean isValidLogin(CharSequence login);

    boolean isValidPassword(CharSequence password);

    void processFillDomain(CharSequence domain);

    void processFillLogin(CharSequence login);

    void processFillPassword(CharSequence password);

    void saveUser(User user);
}
