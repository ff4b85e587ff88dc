/*
 * Runs a CameraX screen that reads a VIN from the back camera by text recognition, barcode
 * scanning or both, and returns it to the caller in the "scanresult" extra. The camera provider
 * from CameraXViewModel starts the first binding. Each rebind stops the processors, unbinds
 * everything, then binds the preview plus whichever analysis use cases the flags allow. If binding
 * fails, isHaveException is set and binding is retried with a single analysis. Results arrive in
 * onVinResult, which either finishes at once or shows a confirm dialog; a text result is held for
 * 500 ms so that a barcode result can replace it.
 */
package com.solriro.vinscanner.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.solriro.vinscanner.R
import com.solriro.vinscanner.interfaces.VinCodeResult
import com.solriro.vinscanner.interfaces.VisionImageProcessor
import com.solriro.vinscanner.processors.BarcodeScannerProcessor
import com.solriro.vinscanner.processors.TextRecognitionProcessor
import com.solriro.vinscanner.utils.isVinValid
import com.google.mlkit.common.MlKitException
import java.util.Timer
import java.util.TimerTask

class ScannerActivity : AppCompatActivity(), VinCodeResult {

    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var analysisBarCode: ImageAnalysis? = null
    private var barCodeProcessor: VisionImageProcessor? = null
    private var textProcessor: TextRecognitionProcessor? = null
    private var cameraSelector: CameraSelector? = null
    private var previewView: PreviewView? = null
    private var focusTimer: Timer? = null
    private var waitingBarCode: Timer? = null
    /**
     * Passed to TextRecognitionProcessor and toggled by tapping tvRecognized while no binding has
     * failed.
     */
    private var isTextRecognized: Boolean = true
    /**
     * Starts true and changes only after a binding failure; it then chooses barcode analysis
     * (true) or text analysis (false).
     */
    private var onlyBarcodeRecognize = true
    /**
     * True while the 500 ms text-result timer is pending, so repeated text results do not restart
     * it.
     */
    private var isWait = false
    /**
     * Set once a dialog is shown or scheduled; it blocks further dialogs until "try again" clears
     * it.
     */
    private var isShowed = false
    /**
     * Set when the "scanrequest" extra equals 1005; this mode binds barcode analysis only and
     * accepts any barcode result without validation.
     */
    private var isPdf = false
    private var isLessVin = false
    private var isHaveException = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scancode)
        isPdf = intent.hasExtra("scanrequest") && intent.getIntExtra("scanrequest", 0) == 1005
        isLessVin = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(resources.getString(R.string.vin_lents), "0") == "1"
        previewView = findViewById(R.id.preview_view)

        val cameraProvider = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(CameraXViewModel::class.java).processCameraProvider

        // Every emission of the provider stores it and rebinds, so a provider that arrives after
        // onResume still gets bound.
        cameraProvider.observe(this) { this.cameraProvider = it
        bindAllCameraUseCases()}

        cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val tvRecognized = findViewById<TextView>(R.id.tvRecognized)
        if (!isPdf) {
            // Before any binding failure, a tap flips text recognition inside the running
            // processor without rebinding. After a failure, it swaps barcode analysis for text
            // analysis and rebinds.
            tvRecognized.setOnClickListener {
                if (!isHaveException) {
                    if (isTextRecognized) {
                        isTextRecognized = false
                        textProcessor?.setTextRecognized(isTextRecognized)
                        tvRecognized.setText(R.string.enable_vin_scanning_as_text)
                    } else {
                        isTextRecognized = true
                        textProcessor?.setTextRecognized(isTextRecognized)
                        tvRecognized.setText(R.string.disable_vin_scanning_as_text)
                    }
                } else {
                    if (onlyBarcodeRecognize) {
                        onlyBarcodeRecognize = false
                        tvRecognized.setText(R.string.enable_vin_scanning_as_bar_code)
                    } else {
                        onlyBarcodeRecognize = true
                        tvRecognized.setText(R.string.enable_vin_scanning_as_text)
                    }
                    bindAllCameraUseCases()
                }
            }
        } else {
            tvRecognized.visibility = View.GONE
        }
    }

    public override fun onResume() {
        super.onResume()
        bindAllCameraUseCases()
    }

    override fun onPause() {
        super.onPause()
        stopProcessors()
    }

    private fun stopProcessors() {
        if (textProcessor != null) {
            textProcessor!!.stop()
        }
        if (barCodeProcessor != null) {
            barCodeProcessor!!.stop()
        }

        // The focus timer is cancelled only when a provider exists; a timer exists only if a
        // binding succeeded, which needs a provider.
        if (cameraProvider != null) {
            focusTimer?.cancel()
            cameraProvider!!.unbindAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopProcessors()
    }

    private fun bindAllCameraUseCases() {
        // Stopping first ends the old processors and focus timer before new ones are created.
        stopProcessors()
        bindPreviewUseCase()
    }

    private fun bindPreviewUseCase() {
        if (cameraProvider == null) {
            return
        }
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }
        val builder = Preview.Builder()
        previewUseCase = builder.build()
        analysisUseCase = null
        analysisBarCode = null
        // Equivalent to !isPdf && (!isHaveException || !onlyBarcodeRecognize). Example: after a
        // failure with onlyBarcodeRecognize still true, no text analysis is built, so the retry
        // binds preview and barcode only.
        if ((!isPdf && !isHaveException) || (!isPdf && !onlyBarcodeRecognize)) {
            val builderImageAnalysis = ImageAnalysis.Builder()
            textProcessor =
                TextRecognitionProcessor(this, this, isLessVin, isTextRecognized)
            analysisUseCase = builderImageAnalysis.build()
            analysisUseCase!!.setAnalyzer(
                ContextCompat.getMainExecutor(this)
            ) { imageProxy: ImageProxy ->
                textProcessor!!.processImageProxy(imageProxy, null)
            }
        }
        // False only after a failure plus a user toggle; it is never changed in PDF mode, so that
        // mode always gets barcode analysis.
        if (onlyBarcodeRecognize) {
            val builderImageAnalysis = ImageAnalysis.Builder()
            barCodeProcessor = BarcodeScannerProcessor(this, this, isPdf)
            analysisBarCode = builderImageAnalysis.build()
            analysisBarCode!!.setAnalyzer(
                ContextCompat.getMainExecutor(this)
            ) { imageProxy: ImageProxy ->
                try {
                    barCodeProcessor!!.processImageProxy(imageProxy, null)
                } catch (e: MlKitException) {
                    Toast.makeText(applicationContext, e.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        try {
            cameraProvider!!.unbindAll()
            // With both analyses built, three use cases are bound. Otherwise onlyBarcodeRecognize
            // picks preview plus barcode, and the last branch binds preview plus text. Example:
            // PDF mode leaves analysisUseCase null, so preview plus barcode is bound.
            val camera = if (analysisUseCase != null && analysisBarCode != null) cameraProvider!!.bindToLifecycle(
                    this,
                    cameraSelector!!,
                    previewUseCase,
                    analysisBarCode,
                    analysisUseCase
                ) else if (onlyBarcodeRecognize) cameraProvider!!.bindToLifecycle(
                this,
                cameraSelector!!,
                previewUseCase,
                analysisBarCode
            ) else
                cameraProvider!!.bindToLifecycle(
                    this,
                    cameraSelector!!,
                    previewUseCase,
                    analysisUseCase
                )
            previewUseCase!!.setSurfaceProvider(previewView!!.surfaceProvider)
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels.toFloat()
            val height = displayMetrics.heightPixels.toFloat()
            // The metering point is the centre of a surface the size of the display, e.g.
            // 1080×2400 gives (540, 1200).
            val myFactory = SurfaceOrientedMeteringPointFactory(width, height)
            val myPoint = myFactory.createPoint(width / 2f, height / 2f)
            val myAction = FocusMeteringAction.Builder(myPoint, 1).build()
            // Refocus on the centre of the preview every 3 seconds
            focusTimer = Timer()
            focusTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, not the main thread.
                    camera.cameraControl.startFocusAndMetering(myAction)
                }
            }, 3000, 3000)
        } catch (exp: Exception) {
            // The first failure falls back to a single analysis; a failure after that is shown.
            if (isHaveException) Toast.makeText(applicationContext, exp.localizedMessage, Toast.LENGTH_SHORT).show()
            else gotoOnlyTwoUseCases()
        }
    }

    /**
     * Marks the failure and rebinds. Because onlyBarcodeRecognize is still true, the retry binds
     * only preview and barcode. The label is set to offer switching to text.
     */
    private fun gotoOnlyTwoUseCases() {
        val tvRecognized = findViewById<TextView>(R.id.tvRecognized)
        tvRecognized.setText(R.string.enable_vin_scanning_as_text)
        isHaveException = true
        analysisUseCase = null
        bindAllCameraUseCases()

    }

    /**
     * Checks in order: a barcode in PDF mode finishes unchecked; a valid VIN finishes; an invalid
     * barcode cancels any pending text wait and shows the dialog at once. An invalid text result
     * starts a single 500 ms wait, after which the dialog opens on the UI thread unless a barcode
     * result arrived first.
     */
    override fun onVinResult(vinCode: String?, fromBarCode: Boolean) {
        if (isPdf && fromBarCode) {
            toDone(vinCode)
        } else if (vinCode!!.isVinValid()) {
            toDone(vinCode)
        } else if (!isShowed) {
            if (fromBarCode) {
                if (waitingBarCode != null) {
                    waitingBarCode?.cancel()
                    waitingBarCode = null
                    isWait = false
                }
                isShowed = true
                toShowDialog(vinCode)
            } else {
                if (!isWait) {
                    isWait = true
                    if (waitingBarCode != null) {
                        waitingBarCode?.cancel()
                        waitingBarCode = null
                    }
                    waitingBarCode = Timer()
                    waitingBarCode?.schedule(object : TimerTask() {
                        override fun run() {
                            // This runs on the timer thread; only the dialog itself is posted to
                            // the UI thread.
                            isWait = false
                            isShowed = true
                            this@ScannerActivity.runOnUiThread {

                                toShowDialog(vinCode)
                            }
                        }
                    }, 500)
                }
            }
        }
    }

    private fun toShowDialog(vinCode: String?) {
        // Stopping the processors halts analysis, so no results arrive while the dialog is open.
        stopProcessors()
        val builder = AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
        builder.setTitle(R.string.scanned_text)
        builder.setMessage(getString(R.string.vin_decode_message, vinCode))
        // Confirm returns the code exactly as recognized, even though it failed validation.
        builder.setPositiveButton(R.string.confirm_btn) { dialogInterface: DialogInterface, _: Int ->
            toDone(vinCode)
            dialogInterface.dismiss()
        }
        // Try again clears isShowed and rebinds, so scanning resumes with fresh processors.
        builder.setNegativeButton(R.string.try_again_btn) { dialog: DialogInterface, _: Int ->
            isShowed = false
            bindAllCameraUseCases()
            dialog.dismiss()
        }
        // A non-cancelable dialog forces a choice; otherwise dismissing it would leave the
        // processors stopped and isShowed set.
        builder.setCancelable(false)
        builder.show()
    }

    private fun toDone(vinCode: String?) {
        // A pending wait for a text result would otherwise show its dialog after the finish.
        waitingBarCode?.cancel()
        val intent = Intent()
        // The caller reads the code from "scanresult" with RESULT_OK.
        intent.putExtra("scanresult", vinCode)
        setResult(RESULT_OK, intent)
        finish()
    }

}
