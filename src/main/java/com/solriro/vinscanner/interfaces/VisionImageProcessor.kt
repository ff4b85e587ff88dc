package com.solriro.vinscanner.interfaces

import androidx.camera.core.ImageProxy
import com.solriro.vinscanner.grafic.GraphicOverlay

/** Processes the camera frames. */
interface VisionImageProcessor {

    /** Processes one frame and closes it. */
    fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay?)

    /** Stops processing; later frames are closed unprocessed. */
    fun stop()
}
