/*
 * Gates ReadyActivity's phone call and QR scan actions behind the CALL_PHONE and CAMERA
 * permissions. Each check method runs the action at once when the permission is already held.
 * Otherwise it asks the system, and ReadyActivity forwards the answer to
 * onRequestPermissionsResult. A pending call keeps its number in a static request that holds only
 * a weak reference to the activity, so a later grant can dial without keeping the activity alive.
 * The QR scan stores no state and is simply rerun on grant.
 */
package com.solriro.lvs.ui.ready;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ReadyActivityPermissionsDispatcher {
    private static final int REQUEST_CALL = 1;

    /**
     * Holds only one pending call; a second request made before the answer replaces the first.
     */
    private static GrantableRequest PENDING_CALL;

    private static final String[] PERMISSION_CALL = new String[]{"android.permission.CALL_PHONE"};
    private static final int REQUEST_TOQRSCAN = 2;

    private static final String[] PERMISSION_TOQRSCAN = new String[]{"android.permission.CAMERA"};

    private ReadyActivityPermissionsDispatcher() {
    }

    static void callWithPermissionCheck(ReadyActivity target, String phone) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALL)) {
            target.call(phone);
        } else {
            PENDING_CALL = new ReadyActivityCallPermissionRequest(target, phone);
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }
    }

    static void toQrScanWithPermissionCheck(ReadyActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOQRSCAN)) {
            target.toQrScan();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOQRSCAN, REQUEST_TOQRSCAN);
        }
    }

    static void onRequestPermissionsResult(ReadyActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALL != null) {
                        PENDING_CALL.grant();
                    }
                }
                // Cleared whether or not permission was granted, so a later grant never replays an
                // old number.
                PENDING_CALL = null;
                break;
            case REQUEST_TOQRSCAN:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Reruns the scan only on grant; a denial does nothing.
                    target.toQrScan();
                }
                break;
            default:
                break;
        }
    }

    private static final class ReadyActivityCallPermissionRequest implements GrantableRequest {
        private final WeakReference<ReadyActivity> weakTarget;

        private final String phone;

        private ReadyActivityCallPermissionRequest(ReadyActivity target, String phone) {
            this.weakTarget = new WeakReference<>(target);
            this.phone = phone;
        }

        @Override
        public void proceed() {
            ReadyActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_CALL, REQUEST_CALL);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // Returns silently if the activity has already been garbage-collected.
            ReadyActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.call(phone);
        }
    }
}
