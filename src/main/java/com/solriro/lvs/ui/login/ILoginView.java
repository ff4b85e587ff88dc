/*
 * Screen callbacks for the login presenter: per-field errors keyed by INPUT, clearing them,
 * filling the fields, the remember-me box, the sign-in button state and moving on with a User.
 */
package com.solriro.lvs.ui.login;

import com.solriro.lvs.data.network.model.User;
import com.solriro.lvs.ui.base.IView;

public interface ILoginView extends IView {

    void doUserInputError(LoginActivity.INPUT field, String errorReason);

    void doUserInputError(LoginActivity.INPUT field, int strResId);

    void clearErrorHints();

    void toLvsId(User user);

    void setRememberMeStatus(boolean rememberMe);

    void fillAllFields(User user);

    void setStatusSignButton(boolean enabled);
}
