/*
 * Runs the ML Kit text recognizer on each input image and reports text blocks that look like VINs
 * to a VinCodeResult. Results are ignored while isTextRecognized is false, and setTextRecognized
 * lets the caller turn reporting on or off between frames. Each text block is checked on its own,
 * so one frame can report several candidates.
 */
package com.solriro.vinscanner.processors

import android.content.Context
import android.util.Log
import com.solriro.vinscanner.grafic.GraphicOverlay
import com.solriro.vinscanner.interfaces.VinCodeResult
import com.solriro.vinscanner.utils.fixVin
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer

/** Processor for the text recognition. */
class TextRecognitionProcessor(context: Context?, private val vinCodeResult: VinCodeResult, private val isLessVin: Boolean, private var isTextRecognized: Boolean) :
    VisionProcessorBase<Text>(context!!) {

    private val textRecognizer: TextRecognizer = TextRecognition.getClient()

    fun setTextRecognized(isTextRecognized: Boolean) {
        this.isTextRecognized = isTextRecognized
    }

    override fun stop() {
        super.stop()
        textRecognizer.close()
    }

    override fun detectInImage(image: InputImage?): Task<Text> {
        return textRecognizer.process(image!!)
    }

    override fun onSuccess(
            results: Text?,
            graphicOverlay: GraphicOverlay?
    ) {

        if (!isTextRecognized) {
            return
        }

        for (block in results!!.textBlocks) {

            val vinCode = block.text

            // In short-VIN mode, blocks of 12 to 17 characters are reported with fromBarCode set
            // to true, after dashes and spaces are removed.
            if (isLessVin) {

                if (vinCode.length in 12..17) {

                    val vin = StringBuilder(vinCode.replace(Regex("-"), "").replace(Regex(" "), ""))

                    // Up to ten zeros are added at the front, so a 14-character result gets three
                    // zeros and becomes 17. A result shorter than 7 characters after stripping is
                    // still reported under 17.
                    if (vin.length != 17) {
                        // Pad with leading zeros up to the full VIN length
                        for (i in 0..9) {
                            if (vin.length == 17) {
                                break
                            }
                            vin.insert(0, "0")
                        }
                    } else {
                        vinCodeResult.onVinResult(fixVin(vin.toString()), true)
                        continue
                    }
                    vinCodeResult.onVinResult(fixVin(vin.toString()), true)
                }
            } else if (vinCode.length == 17) {

                // Standard mode reports with fromBarCode set to false, and only when there were no
                // dashes or spaces to remove.
                val vin = vinCode.replace(Regex("-"), "").replace(Regex(" "), "")
                if (vin.length == 17) {
                    vinCodeResult.onVinResult(fixVin(vin), false)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        Log.w(TAG, "Text detection failed.$e")
    }


    companion object {

        private const val TAG = "TextRecProcessor"
    }
}
