/*
 * Base class for the app's screens: it runs dependency injection and layout binding when created,
 * and disposes RxJava subscriptions when destroyed. It also swaps fragments, shows progress, error
 * dialogs and toasts for the IView contract, and adds an options menu with about, exit and logout
 * dialogs. Subscriptions passed to addDisposable share one CompositeDisposable, so they end with
 * the activity. Between onStart and onStop the LVS application object holds a reference to this
 * activity. Subclasses supply only a layout id.
 */
package com.solriro.lvs.ui.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solriro.lvs.R;
import com.solriro.lvs.app.LVS;
import com.solriro.lvs.data.network.model.User;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.login.LoginActivity;
import com.solriro.lvs.util.dialogs.DialogsHelper;
import com.solriro.lvs.util.dialogs.ErrorDialog;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.android.AndroidInjection;
import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends DaggerAppCompatActivity
        implements IView {

    @Inject
    public AppPreferencesHelper preferencesHelper;
    @Inject
    protected SchedulerProvider schedulerProvider;
    @Inject
    DialogsHelper dialogsHelper;
    /**
     * Disposed once in onDestroy; RxJava disposes anything added to a disposed CompositeDisposable
     * at once, so a late addDisposable does not leak.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stays null when getLayoutId returns zero or less, which is why onDestroy checks it before
     * unbinding.
     */
    private Unbinder unbinder;

    /**
     * A value of zero or below skips both setContentView and ButterKnife binding, so no content
     * view is set here.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // superclass restores saved fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            // Binding must follow setContentView, because ButterKnife looks up views in the
            // content that was just set.
            unbinder = ButterKnife.bind(this);
        }

        Timber.d("Density: " + getString(R.string.density));
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        // Disposing before super.onDestroy ends pending subscriptions before the activity finishes
        // tearing down.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void addDisposable(Disposable d) {
        compositeDisposable.add(d);
    }

    /**
     * The tag is the fragment's canonical class name, so findFragmentByTag with that name finds
     * it. Adding the same class twice gives two fragments with one tag. commitAllowingStateLoss
     * avoids an exception after state is saved, but the change can be lost on restore.
     */
    public void addFragment(Fragment fragment, int containerView) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(containerView, fragment, fragment.getClass().getCanonicalName())
                .commitAllowingStateLoss();
    }

    /**
     * replace removes every fragment in the container. Only enter and exit animations are set, and
     * nothing goes on the back stack, so Back does not undo the swap.
     */
    public void replaceFragment(Fragment fragment, int containerView) {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(containerView, fragment, fragment.getClass().getCanonicalName())
                .commitAllowingStateLoss();
    }

    @Override
    public void showProgress(String message) {
        dialogsHelper.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dialogsHelper.hideProgressDialog(this);
    }

    @Override
    public void onError(@StringRes int resId) {
        // Resolves the resource and delegates, so both overloads share one dialog path and the
        // same text remap.
        String msg = getString(resId);
        Timber.d("onErrorRes: " + msg);
        onError(msg);
    }

    @Override
    public void onError(String message) {
        // Only an exact, case-insensitive match is swapped for the localized text. For example,
        // "vehicle does not exist" is replaced, but "Vehicle does not exist." with a period is
        // shown unchanged.
        if (message != null && message.equalsIgnoreCase("Vehicle does not exist"))
            message = getString(R.string.not_exist_vin);

        ErrorDialog dialog = new ErrorDialog();
        dialog.setTitleRes(R.string.error_title);
        dialog.setMessageString(message);
        dialog.setAcceptRes(R.string.text_ok);
        // No tag is given, so each call shows a new dialog and repeated errors stack.
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showMessage(String strMessage) {
        Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every id, listed or not, returns true and super is never called, so every selection is
        // treated as handled here.
        switch (item.getItemId()) {
            case R.id.menu_about: {
                info();
                break;
            }
            case R.id.menu_exit: {
                exit();
                break;
            }
            case R.id.menu_logout: {
                logout();
                break;
            }
            default:
                Timber.d("No case in menu selected.");
                break;
        }
        return true;
    }

    public void info() {
        String title, msg;
        title = getString(R.string.about);
        msg = getInfoMessage();

        TextView view = new TextView(this);
        view.setText(getInfoCopyright());
        view.setTextSize(11);
        FrameLayout container = new FrameLayout(this);
        // Converts 25dp to pixels for the left padding using the display density. For example, a
        // density of 2.0 gives 50 px, and the cast truncates fractions.
        container.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, getResources().getDisplayMetrics()),
                0, 0, 0);
        container.addView(view);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(msg)
                .setView(container)
                .setPositiveButton(R.string.text_ok, (dlg, which) -> dlg.dismiss())
                .setCancelable(true)
                .create();
        dialog.show();
        // AlertDialog creates its buttons during show(), so the color can only be applied after
        // this call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.btn_color));
    }

    private String getInfoMessage() {
        return getVersion() + "\n" + getString(R.string.text_about_text);
    }

    private String getInfoCopyright() {
        return getString(R.string.text_about_text2);
    }

    /**
     * Falls back to the app_name string when the package lookup throws. Otherwise it returns the
     * package label followed by the fixed version suffix.
     */
    private String getVersion() {
        String version;
        PackageManager pm = getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        version = getString(R.string.app_name);
        if (ai != null)
            version = pm.getApplicationLabel(ai) + " v.3.2.4.0";

        return version;
    }

    /**
     * Only the positive button runs actionLogout. Cancel, Back and touching outside just close the
     * dialog.
     */
    public void logout() {
        String title, msg;
        title = getString(R.string.logout);
        msg = getString(R.string.text_logout);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(msg)
                .setPositiveButton(R.string.text_ok, (dlg, which) -> {
                    dlg.dismiss();
                    actionLogout();
                })
                .setNegativeButton(R.string.cancel, (dlg, which) -> {
                    dlg.dismiss();
                })
                .setCancelable(true)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.btn_color));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.btn_color));
    }

    private void actionLogout() {
        // Stores a freshly constructed User as the current user, replacing the saved one before
        // the login screen opens.
        preferencesHelper.saveCurrentUser(new User());
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the whole task, so the login screen becomes its
        // only activity and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same confirmation flow as logout, but OK leads to actionExit.
     */
    public void exit() {
        String title, msg;
        title = getString(R.string.exit);
        msg = getString(R.string.text_exit);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(msg)
                .setPositiveButton(R.string.text_ok, (dlg, which) -> {
                    dlg.dismiss();
                    actionExit();
                })
                .setNegativeButton(R.string.cancel, (dlg, which) -> {
                    dlg.dismiss();
                })
                .setCancelable(true)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.btn_color));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.btn_color));
    }

    private void actionExit() {
        // Launches the home screen, then finishAffinity finishes this activity and those below it
        // in the task that share its affinity.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(home);
        finishAffinity();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The application holds this activity only between onStart and onStop; onStop sets it back
        // to null unless the next activity has already started.
        setMyInstance(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With activity A starting B, B's onStart runs before A's onStop, so this check keeps A
        // from clearing B's reference.
        if (((LVS) getApplication()).getActivity() == this) setMyInstance(null);
    }

    /**
     * The cast requires the Application to be LVS; any other application class throws
     * ClassCastException.
     */
    private void setMyInstance(BaseActivity instance) {
        ((LVS) this.getApplication()).setActivity(instance);
    }
}
