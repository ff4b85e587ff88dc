/*
 * Runs the ML Kit barcode scanner on each input image and passes decoded values to a
 * VinCodeResult. The base class calls detectInImage, then calls onSuccess with the barcodes or
 * onFailure with the error. stop releases the scanner after the base class stops. In PDF mode
 * every barcode value is passed on unchanged; otherwise only values that pass the VIN length check
 * are passed on, after normalising with fixVin.
 */
package com.solriro.vinscanner.processors

import android.content.Context
import android.util.Log
import com.solriro.vinscanner.grafic.GraphicOverlay
import com.solriro.vinscanner.interfaces.VinCodeResult
import com.solriro.vinscanner.utils.fixVin
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/** Processor for the barcode detector. */
class BarcodeScannerProcessor(context: Context?, private val vinCodeResult: VinCodeResult, private val isPDF: Boolean) :
    VisionProcessorBase<List<Barcode>>(context!!) {


    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()

    override fun stop() {
        super.stop()
        barcodeScanner.close()
    }

    override fun detectInImage(image: InputImage?): Task<List<Barcode>> {
        return barcodeScanner.process(image!!)
    }

    override fun onSuccess(
            results: List<Barcode>?,
            graphicOverlay: GraphicOverlay?
    ) {

        for (barcode in results!!) {

            val vinCode = barcode.displayValue

            if (isPDF) {
                vinCodeResult.onVinResult(vinCode, true)
            } else if (vinCode.length == 17) {
                // A value goes on only when it is 17 characters both before and after dashes and
                // spaces are removed, so any value that contains them is dropped.
                val vin = vinCode.replace(Regex("-"), "").replace(Regex(" "), "")
                if (vin.length == 17) {
                    vinCodeResult.onVinResult(fixVin(vin), true)
                }
            }

        }

    }

    override fun onFailure(e: Exception) {
        Log.e(TAG, "Barcode detection failed $e")
    }

    companion object {
        private const val TAG = "BarcodeProcessor"
    }
}
