package com.solriro.vinscanner.grafic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View

/** A view over the camera preview; its graphics draw through the overlay's transformation. */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val transformationMatrix = Matrix()

    /** One item drawn on the overlay. */
    abstract class Graphic(private val overlay: GraphicOverlay) {

        /** Maps image coordinates to view coordinates. */
        val transformationMatrix: Matrix
            get() = overlay.transformationMatrix

        abstract fun draw(canvas: Canvas?)
    }
}
