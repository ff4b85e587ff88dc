/*
 * Screen-side contract for progress, error dialogs, short messages and handing over RxJava
 * subscriptions; BaseActivity implements it.
 */
package com.solriro.lvs.ui.base;

import androidx.annotation.StringRes;

import io.reactivex.disposables.Disposable;

public interface IView {
    void showProgress(String msg);

    void hideProgress();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void addDisposable(Disposable d);
}
