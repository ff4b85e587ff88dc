package com.solriro.vinscanner.processors

import android.content.Context
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.solriro.vinscanner.grafic.GraphicOverlay
import com.solriro.vinscanner.interfaces.VisionImageProcessor
import com.solriro.vinscanner.view.ScopedExecutor

/** Runs a detector on each camera frame and hands its result to the subclass. */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    // Results that arrive after stop() are dropped.
    private val executor = ScopedExecutor(TaskExecutors.MAIN_THREAD)
    private var isShutdown = false

    override fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay?) {
        if (isShutdown) {
            image.close()
            return
        }
        detectInImage(InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees))
            .addOnSuccessListener(executor) { results: T -> onSuccess(results, graphicOverlay) }
            .addOnFailureListener(executor) { e: Exception -> onFailure(e) }
            // Closing the frame lets the camera hand on the next one.
            .addOnCompleteListener { image.close() }
    }

    override fun stop() {
        executor.shutdown()
        isShutdown = true
    }

    protected abstract fun detectInImage(image: InputImage?): Task<T>

    protected abstract fun onSuccess(results: T?, graphicOverlay: GraphicOverlay?)

    protected abstract fun onFailure(e: Exception)
}
