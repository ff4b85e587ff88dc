/*
 * Drives a login screen: it checks the domain, login and password text as the view pushes it in,
 * enables the sign button only while all three pass, and runs the sign-in request. init must run
 * before any processFill call, because it creates the three sources those calls feed and loads the
 * stored user that getDomain, getLogin and getPassw read. On sign-in it points the network client
 * and header at the domain first, then calls signin on the io scheduler and, on success, stores
 * the user, its token and the domain/login pair before passing the user to the view. Every
 * subscription is handed to the view through addDisposable.
 */
package com.solriro.lvs.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.solriro.lvs.Const;
import com.solriro.lvs.R;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.network.model.User;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter;
import com.solriro.lvs.util.PhoneUtils;
import com.solriro.lvs.util.network.AppHttpException;
import com.solriro.lvs.util.rx.CharsequenceSource;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter implements ILoginPresenter {
    @Inject ILoginView mvpView;
    @Inject AppPreferencesHelper preferencesHelper;
    @Inject NetworkClient networkClient;
    /**
     * Lazy defers creating the ApiHeader until the first get(), and later get() calls return that
     * same instance.
     */
    @Inject Lazy<ApiHeader> apiHeader;
    @Inject Context context;
    /**
     * Not null once init has run, since setCurrentUser substitutes an empty User for a missing
     * stored one.
     */
    private User currentUser;
    private CharsequenceSource<CharSequence> publishDomain;
    private CharsequenceSource<CharSequence> publishLogin;
    private CharsequenceSource<CharSequence> publishPassword;

    @Inject public LoginPresenter() {
    }

    public void init() {
        setCurrentUser(preferencesHelper.getCurrentUser());

        publishDomain = new CharsequenceSource<>();
        publishLogin = new CharsequenceSource<>();
        publishPassword = new CharsequenceSource<>();

        mvpView.addDisposable(getSubscribeUserInput());
    }

    private Disposable getSubscribeUserInput() {
        // combineLatest emits nothing until each of the three sources has emitted at least once,
        // so the button state stays untouched until every field has reported text; after that, any
        // single change re-checks all three using the latest values of the others.
        Observable<Boolean> observableInput = Observable.combineLatest(
                publishDomain,
                publishLogin,
                publishPassword,
                (sDomain, sLogin, sPassword) -> isValidDomain(sDomain)
                        && isValidLogin(sLogin)
                        && isValidPassword(sPassword));
        return observableInput
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .subscribe(valid -> {
                    mvpView.setStatusSignButton(valid);
                    // Runs on every emission, so any edit to any field hides the previous input
                    // error.
                    mvpView.clearErrorHints();
                }, Throwable::printStackTrace);
    }

    @Override
    public void onServerLoginClick(String domain, String username, String password) {
        // A device id is fetched only when no uuid is set yet, so an existing uuid is kept across
        // attempts.
        if (TextUtils.isEmpty(apiHeader.get().getUuid())) {
            apiHeader.get().setUuid(PhoneUtils.getDeviceId(context));
        }
        Timber.d("onServerLoginClick, domain: " + domain + " username: " + username);
        try {
            setBaseUrl(domain);
            Timber.d("Init OK");
        } catch (Exception exc) {
            Timber.e("Error: " + exc.getMessage());
            Timber.e(exc);
            // When the base URL cannot be set, a domain containing ".." gets the generic
            // wrong-domain message, and any other domain gets the exception text on the domain
            // field.
            if (domain.contains("..")) {
                mvpView.onError(R.string.error_wrong_domain_name);
            } else {
                mvpView.doUserInputError(LoginActivity.INPUT.DOMAIN, exc.getMessage());
            }
            // Stops here so no request is sent to a base URL that failed to initialise.
            return;
        }
        apiHeader.get().setLogin(username);
        mvpView.addDisposable(networkClient.getApi()
                .signin(domain, username, password, apiHeader.get().getUuid(), Const.APPLICATION, PhoneUtils.getAllPhoneParameters())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mvpView.showProgress(null);
                    }
                })
                .subscribe(user -> {
                    Timber.d("User: " + user);
                    mvpView.hideProgress();
                    // The user, token and autocomplete pair are all stored before toLvsId, so the
                    // next screen sees them already saved.
                    preferencesHelper.saveCurrentUser(user);
                    apiHeader.get().setToken(user.getToken());
                    preferencesHelper.setAutoCompleteData(domain, username);
                    mvpView.toLvsId(user);
                }, throwable -> {
                    Timber.e(throwable);
                    mvpView.hideProgress();
                    // HTTP and timeout errors show their own message, and every other failure is
                    // reported as a wrong domain on the domain field.
                    if (throwable instanceof AppHttpException) {
                        mvpView.onError(throwable.getMessage());
                    } else if (throwable instanceof SocketTimeoutException) {
                        mvpView.onError(throwable.getMessage());
                    } else {
                        mvpView.doUserInputError(LoginActivity.INPUT.DOMAIN, R.string.error_wrong_domain_name);
                    }
        }));
    }

    @Override
    public void setBaseUrl(String domain) throws Exception {
        Timber.d("InitBaseUrl: " + domain);
        // If initBaseUrl throws, the header URL is left unchanged and the exception reaches
        // onServerLoginClick.
        networkClient.initBaseUrl(domain);
        apiHeader.get().setUrl(domain);
    }

    @Override
    public void setCurrentUser(User currentUserStored) {
        if (currentUserStored == null) {
            currentUser = new User();
        } else {
            currentUser = currentUserStored;
        }
    }

    @Override
    public void processFillDomain(CharSequence data) {
        publishDomain.onNext(data);
    }

    @Override
    public void processFillLogin(CharSequence data) {
        publishLogin.onNext(data);
    }

    @Override
    public void processFillPassword(CharSequence data) {
        publishPassword.onNext(data);
    }

    @Override
    public boolean isValidDomain(CharSequence domain) {
        // Needs at least 7 characters: "abc.com" (7) passes, "ab.com" (6) fails; login and
        // password below need at least 3, so "abc" passes and "ab" fails.
        return domain != null && domain.length() > 6;
    }

    @Override
    public boolean isValidLogin(CharSequence login) {
        return login != null && login.length() > 2;
    }

    @Override
    public boolean isValidPassword(CharSequence password) {
        return password != null && password.length() > 2;
    }

    @Override
    public void saveRememberMeStatus(boolean isRemMe) {
        preferencesHelper.saveRememberMe(isRemMe);
    }

    @Override
    public boolean isRememberMe() {
        return preferencesHelper.isRememberMe();
    }

    @Override
    public String getDomain() {
        // Returns whatever the stored user holds, which may itself be null for a new empty User.
        return currentUser != null ? currentUser.getDomain() : "";
    }

    @Override
    public String getLogin() {
        return currentUser != null ? currentUser.getLogin() : "";
    }

    @Override
    public String getPassw() {
        return currentUser != null ? currentUser.getPassword() : "";
    }

    @Override
    public void saveUser(User user) {
        // Blanks the password on the caller's own object before saving, so that object loses its
        // password too.
        user.setPassword("");
        preferencesHelper.saveCurrentUser(user);
    }

    @Override
    public List<String> getAutoComplete(String key) {
        // Copies into a fresh list, so callers can change the result without touching the list the
        // preferences returned.
        List<String> lastUsed = new ArrayList<>();
        lastUsed.addAll(preferencesHelper.getAutoCompleteData(key));
        return lastUsed;
    }
}
