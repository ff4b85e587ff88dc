package com.solriro.lvs.ui.stream;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs init only when all four stream permissions are held, and asks for them otherwise.
 */
final class StreamActivityPermissionsDispatcher {
  private static final int REQUEST_INIT = 0;

  private static final String[] PERMISSION_INIT = new String[] {"android.permission.INTERNET","android.permission.MODIFY_AUDIO_SETTINGS","android.permission.RECORD_AUDIO","android.permission.CAMERA"};

  private StreamActivityPermissionsDispatcher() {
  }

  static void initWithPermissionCheck(StreamActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INIT)) {
      target.init();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_INIT, REQUEST_INIT);
    }
  }

  static void onRequestPermissionsResult(StreamActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INIT:
      // A denial leaves the screen behind its progress overlay; the next onStart asks again.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.init();
      }
      break;
      default:
      break;
    }
  }
}
