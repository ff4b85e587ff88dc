/*
 * Gates LoginActivity's sign-in behind the phone-state permission. signInActionWithCheck calls
 * signInAction at once when the permission is held, otherwise shows a rationale or asks the
 * system. The activity must forward its permission result to onRequestPermissionsResult, which
 * finishes the flow. The request object handed to the rationale lets the activity's dialog resume
 * or abandon the request later.
 */
package com.solriro.lvs.ui.login;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {
    private static final String[] PERMISSION_SIGNINACTION = new String[]{"android.permission.READ_PHONE_STATE"};
    /**
     * The system returns this code with the result, and only this code is handled; any other code
     * is ignored.
     */
    private static final int REQUEST_SIGNINACTION = 5;

    private LoginActivityPermissionsDispatcher() {
    }

    static void signInActionWithCheck(LoginActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SIGNINACTION)) {
            target.signInAction();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SIGNINACTION)) {
            // A rationale is due when the user denied the permission before without choosing
            // never-ask, so the request waits for the user's choice.
            target.showRationaleForPhoneState(new SignInActionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SIGNINACTION, REQUEST_SIGNINACTION);
        }
    }

    static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SIGNINACTION /*5*/:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.signInAction();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SIGNINACTION)) {
                    target.showNeverAskForPhoneState();
                    return;
                } else {
                    target.showDeniedForPhoneState();
                    return;
                }
            default:
                return;
        }
    }

    private static final class SignInActionPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale from holding a finished activity in memory;
         * once it is collected, proceed and cancel do nothing.
         */
        private final WeakReference<LoginActivity> weakTarget;

        private SignInActionPermissionRequest(LoginActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            LoginActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, LoginActivityPermissionsDispatcher.PERMISSION_SIGNINACTION, LoginActivityPermissionsDispatcher.REQUEST_SIGNINACTION);
            }
        }

        @Override
        public void cancel() {
            LoginActivity target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForPhoneState();
            }
        }
    }
}
