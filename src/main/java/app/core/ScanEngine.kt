package app.core

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.com.cynoro.ui.scan.core.analyser.ZXingBarcodeAnalyser
import cn.com.cynoro.ui.scan.core.model.MNScanConfig
import scanlib.ResultListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The camera QR scanner of the scan page: binds the back camera's preview to the preview view and feeds its
 * frames to the ZXing analyser, whose results go to the result callback on the main thread.
 */
class ScanEngine private constructor(
    private val activity: FragmentActivity,
    private val previewView: PreviewView,
) {
    private val analyser = ZXingBarcodeAnalyser()
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var config: MNScanConfig? = null
    private var resultListener: ResultListener? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    fun configure(config: MNScanConfig) {
        this.config = config
    }

    fun setResultCallback(listener: ResultListener) {
        resultListener = listener
    }

    /** Starts or stops decoding frames; a continuous scan goes on after a result, a single one stops. */
    fun setScanEnabled(enabled: Boolean) {
        analyser.setScanEnabled(enabled)
    }

    /** Binds preview and analysis to the page's lifecycle. */
    fun start() {
        analyser.setPreviewView(previewView)
        analyser.setResultListener(ResultListener { bitmap, results ->
            if (config?.isContinuousScan == true) analyser.setScanEnabled(true)
            resultListener?.onResult(bitmap, results)
        })
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(analysisExecutor, analyser)
            provider.unbindAll()
            camera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            if (config?.isAutoZoom == true) {
                camera?.cameraControl?.setLinearZoom(0f)
            }
            analyser.setScanEnabled(true)
        }, ContextCompat.getMainExecutor(activity))
    }

    /** Decodes frames again after a pause. */
    fun resume() {
        analyser.setScanEnabled(true)
    }

    /** Unbinds the camera and stops the analysis thread. */
    fun release() {
        analyser.setScanEnabled(false)
        cameraProvider?.unbindAll()
        camera = null
        analysisExecutor.shutdown()
    }

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity, previewView: PreviewView): ScanEngine = ScanEngine(activity, previewView)
    }
}
