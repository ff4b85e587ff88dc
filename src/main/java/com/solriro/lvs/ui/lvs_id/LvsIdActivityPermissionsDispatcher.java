/*
 * Guards the QR scanner behind the CAMERA runtime permission. toQrScanWithPermissionCheck launches
 * it directly when the permission is already held and otherwise requests it with code 0.
 * onRequestPermissionsResult launches it once that request comes back granted.
 */
package com.solriro.lvs.ui.lvs_id;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LvsIdActivityPermissionsDispatcher {
  private static final int REQUEST_TOQRSCAN = 0;

  private static final String[] PERMISSION_TOQRSCAN = new String[] {"android.permission.CAMERA"};

  private LvsIdActivityPermissionsDispatcher() {
  }

  static void toQrScanWithPermissionCheck(LvsIdActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOQRSCAN)) {
      target.toQrScan();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOQRSCAN, REQUEST_TOQRSCAN);
    }
  }

  static void onRequestPermissionsResult(LvsIdActivity target, int requestCode,
      int[] grantResults) {
    // Other request codes are ignored, and a denied camera request does nothing.
    switch (requestCode) {
      case REQUEST_TOQRSCAN:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toQrScan();
      }
      break;
      default:
      break;
    }
  }
}
