/*
 * Draws the stored camera bitmap onto the overlay canvas, using the graphic's transformation
 * matrix and no paint.
 */
package com.solriro.vinscanner.grafic

import android.graphics.Bitmap
import android.graphics.Canvas

/** Draws the camera image onto the overlay. */
class CameraImageGraphic(
    overlay: GraphicOverlay?,
    private val bitmap: Bitmap
) :
    GraphicOverlay.Graphic(overlay!!) {

    override fun draw(canvas: Canvas?) {

        canvas!!.drawBitmap(bitmap, transformationMatrix, null)
    }
}
