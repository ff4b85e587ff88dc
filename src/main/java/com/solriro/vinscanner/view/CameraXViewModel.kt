/*
 * Keeps the camera provider as LiveData inside an AndroidViewModel, so it is requested once with
 * the Application and survives the screen's configuration changes.
 */
package com.solriro.vinscanner.view

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Holds the camera provider for the scanner screen. */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    val processCameraProvider: LiveData<ProcessCameraProvider> =
        MutableLiveData(ProcessCameraProvider.getInstance(application))
}
