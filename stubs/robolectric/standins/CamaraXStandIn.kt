// Stand-in for the camera device under CameraX (androidx.camera is served and runs for real; what is
// missing under Robolectric is a camera that CameraX can drive and that delivers frames).
// instalar() configures ProcessCameraProvider with this device instead of camera-camera2:
// - the cameras are those Robolectric's CameraManager lists (ShadowCameraManager.addCamera, with
//   LENS_FACING in the characteristics); bindToLifecycle(owner, selector, use cases...) picks one
//   as CameraX does; with no camera of that facing it throws, as on a device;
// - an open camera with an ImageAnalysis bound sends it a frame every 100 ms on the main looper: a
//   YUV_420_888 image of 640x480 whose first plane carries the scene's text as UTF-8 bytes, ended by
//   a 0 byte (setEscena; the text recognizer stand-in reads it); Preview gets no frames;
// - cameraControl.enableTorch sets the torch through CameraManager.setTorchMode (read it back with
//   ShadowCameraManager.getTorchMode) and the torch state; setZoomRatio/setLinearZoom set the zoom
//   state between 1x and 8x; focus and exposure requests complete at once;
// - unbindAll/unbind close the camera, which stops the frames.
// retirar() shuts CameraX down, so that the next test can configure it again.
package standins

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.camera.core.CameraIdentifier
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.google.common.util.concurrent.ListenableFuture
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object CamaraXStandIn {

    private const val ANCHO = 640
    private const val ALTO = 480
    private const val INTERVALO_MS = 100L

    @Volatile
    private var escena: String = ""
    private val lectores = mutableListOf<LectorFotogramas>()
    private val principal = Handler(Looper.getMainLooper())

    /** What the camera sees from now on. */
    fun setEscena(texto: String) {
        escena = texto
    }

    /** Configures CameraX with this device; call before the screen asks for ProcessCameraProvider. */
    fun instalar() {
        escena = ""
        ProcessCameraProvider.configureInstance(configuracion())
    }

    /** Shuts CameraX down, so that instalar() can run again in the next test. */
    fun retirar(context: Context = ApplicationProvider.getApplicationContext()) {
        ProcessCameraProvider.getInstance(context).get().shutdownAsync().get()
        synchronized(lectores) { lectores.clear() }
    }

    private fun configuracion(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { context, _, _, _, _, _ -> Fabrica(context) }
        .setDeviceSurfaceManagerProvider { _, _, _ -> GestorSuperficies() }
        .setUseCaseConfigFactoryProvider { FabricaConfiguracion() }
        .build()

    // ---- Cameras: those Robolectric's CameraManager lists ----

    private class Fabrica(private val context: Context) : CameraFactory {
        private val gestor = context.getSystemService(CameraManager::class.java)
        private val camaras = LinkedHashMap<String, Camara>()
        private val presencia = LiveDataObservable<List<CameraIdentifier>>()

        init {
            for (id in gestor.cameraIdList) camaras[id] = Camara(id, gestor)
            presencia.postValue(camaras.keys.map { CameraIdentifier.create(it) })
        }

        override fun getCamera(cameraId: String): CameraInternal = camaras[cameraId]
            ?: throw IllegalArgumentException("No camera $cameraId")
        override fun getAvailableCameraIds(): Set<String> = LinkedHashSet(camaras.keys)
        override fun getCameraCoordinator(): CameraCoordinator = Coordinador
        override fun getCameraManager(): Any = gestor
        override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> = presencia
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
    }

    private object Coordinador : CameraCoordinator {
        private var modo = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
        private var activas: List<CameraInfo> = emptyList()
        override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
        override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = activas
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) { activas = cameraInfos }
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode(): Int = modo
        override fun setCameraOperatingMode(cameraOperatingMode: Int) { modo = cameraOperatingMode }
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    private class Camara(val id: String, val gestor: CameraManager) : CameraInternal {
        private val caracteristicas: CameraCharacteristics = gestor.getCameraCharacteristics(id)
        private val estado = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
        private val casosDeUso = LinkedHashSet<UseCase>()
        private var abierta = false
        private val info = InfoCamara(this)
        private val control = ControlCamara(this)
        private val fotograma = object : Runnable {
            override fun run() {
                if (!abierta) return
                enviarFotograma()
                principal.postDelayed(this, INTERVALO_MS)
            }
        }

        val facing: Int = when (caracteristicas.get(CameraCharacteristics.LENS_FACING)) {
            CameraCharacteristics.LENS_FACING_FRONT -> CameraSelector.LENS_FACING_FRONT
            CameraCharacteristics.LENS_FACING_EXTERNAL -> CameraSelector.LENS_FACING_EXTERNAL
            else -> CameraSelector.LENS_FACING_BACK
        }
        /**
         * A camera whose characteristics lack FLASH_INFO_AVAILABLE counts as having a flash here.
         * CameraX with camera-camera2 reports no flash unit in that case.
         */
        val tieneFlash: Boolean = caracteristicas.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: true
        val caracteristicasCamara: CameraCharacteristics get() = caracteristicas

        override fun open() {
            if (abierta) return
            abierta = true
            // The state goes straight from CLOSED to OPEN, and close() goes straight back. On a
            // device, CameraX also passes through OPENING and CLOSING, so an observer waiting for
            // those states never sees them here.
            estado.postValue(CameraInternal.State.OPEN)
            info.estadoCamara.postValue(CameraState.create(CameraState.Type.OPEN))
            principal.postDelayed(fotograma, INTERVALO_MS)
        }

        override fun close() {
            if (!abierta) return
            abierta = false
            principal.removeCallbacks(fotograma)
            if (control.linterna) control.enableTorch(false)
            estado.postValue(CameraInternal.State.CLOSED)
            info.estadoCamara.postValue(CameraState.create(CameraState.Type.CLOSED))
        }

        override fun release(): ListenableFuture<Void> {
            close()
            estado.postValue(CameraInternal.State.RELEASED)
            return Futures.immediateFuture(null)
        }

        override fun getCameraState(): Observable<CameraInternal.State> = estado

        override fun attachUseCases(useCases: Collection<UseCase>) {
            for (caso in useCases) {
                casosDeUso.add(caso)
            }
            if (casosDeUso.isNotEmpty()) open()
        }

        override fun detachUseCases(useCases: Collection<UseCase>) {
            for (caso in useCases) {
                casosDeUso.remove(caso)
            }
            if (casosDeUso.isEmpty()) close()
        }

        override fun getCameraControlInternal(): CameraControlInternal = control
        override fun getCameraInfoInternal(): CameraInfoInternal = info
        override fun onUseCaseActive(useCase: UseCase) {}
        override fun onUseCaseInactive(useCase: UseCase) {}
        override fun onUseCaseUpdated(useCase: UseCase) {}
        override fun onUseCaseReset(useCase: UseCase) {}

        private fun enviarFotograma() {
            val datos = escena.toByteArray(Charsets.UTF_8)
            // Each frame goes to every reader that is not yet closed, whatever use case or camera
            // the reader was made for. With two cameras open, each reader gets the frames of both.
            val activos = synchronized(lectores) { lectores.filter { !it.cerrado } }
            for (lector in activos) lector.recibir(datos, System.nanoTime())
        }
    }

    private class InfoCamara(private val camara: Camara) : CameraInfoInternal {
        val estadoCamara = MutableLiveData(CameraState.create(CameraState.Type.CLOSED))
        val estadoLinterna = MutableLiveData(TorchState.OFF)
        val estadoZoom = MutableLiveData(ImmutableZoomState.create(1f, 8f, 1f, 0f))

        override fun getCameraId(): String = camara.id
        override fun getCameraCharacteristics(): Any = camara.caracteristicasCamara
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks(): Quirks = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase(): Timebase = Timebase.UPTIME
        override fun getSupportedOutputFormats(): Set<Int> = setOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG)
        /**
         * Every format gets the single 640x480 size. A device lists the sizes its sensor supports.
         */
        override fun getSupportedResolutions(format: Int): List<Size> = listOf(Size(ANCHO, ALTO))
        override fun getSupportedHighResolutions(format: Int): List<Size> = emptyList()
        override fun getSupportedDynamicRanges(): Set<DynamicRange> = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported(): Boolean = false
        override fun getSupportedHighSpeedFrameRateRanges(): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size): Set<Range<Int>> = emptySet()
        override fun getSupportedHighSpeedResolutions(): List<Size> = emptyList()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>): List<Size> = emptyList()
        override fun getSensorRect(): Rect = Rect(0, 0, ANCHO, ALTO)
        override fun isPreviewStabilizationSupported(): Boolean = false
        override fun isVideoStabilizationSupported(): Boolean = false
        /**
         * The sensor orientation is fixed at 90, and the relative rotation passed in is ignored.
         * CameraX on a device reads SENSOR_ORIENTATION and adjusts it for that rotation.
         */
        override fun getSensorRotationDegrees(): Int = 90
        override fun getSensorRotationDegrees(relativeRotation: Int): Int = 90
        override fun hasFlashUnit(): Boolean = camara.tieneFlash
        override fun getTorchState(): LiveData<Int> = estadoLinterna
        override fun getZoomState(): LiveData<ZoomState> = estadoZoom
        override fun getExposureState(): ExposureState = Exposicion
        override fun getCameraState(): LiveData<CameraState> = estadoCamara
        override fun getImplementationType(): String = "CameraXStandIn"
        override fun getLensFacing(): Int = camara.facing
        override fun getCameraSelector(): CameraSelector = CameraSelector.Builder().requireLensFacing(camara.facing).build()
    }

    private object Exposicion : ExposureState {
        override fun getExposureCompensationIndex(): Int = 0
        override fun getExposureCompensationRange(): Range<Int> = Range(0, 0)
        override fun getExposureCompensationStep(): Rational = Rational.ZERO
        override fun isExposureCompensationSupported(): Boolean = false
    }

    private class ControlCamara(private val camara: Camara) : CameraControlInternal {
        var linterna = false
        private var modoFlash = 2 // ImageCapture.FLASH_MODE_OFF
        private var zslDesactivado = false
        private var interop: Config = OptionsBundle.emptyBundle()
        private val info get() = camara.cameraInfoInternal as InfoCamara

        override fun enableTorch(torch: Boolean): ListenableFuture<Void> {
            // The torch switches even while the camera is closed. On a device, CameraX fails that
            // request with OperationCanceledException when the camera is not active.
            if (!camara.tieneFlash) return Futures.immediateFailedFuture(IllegalStateException("No flash unit"))
            camara.gestor.setTorchMode(camara.id, torch)
            linterna = torch
            info.estadoLinterna.postValue(if (torch) TorchState.ON else TorchState.OFF)
            return Futures.immediateFuture(null)
        }

        override fun setZoomRatio(ratio: Float): ListenableFuture<Void> {
            if (ratio < 1f || ratio > 8f) return Futures.immediateFailedFuture(IllegalArgumentException("Zoom $ratio out of range"))
            // The linear zoom reported here is (ratio - 1) / 7, so 2x reads about 0.14. CameraX on
            // a device makes linear zoom follow the cropped field of view, which gives about 0.57
            // for 2x in a 1x to 8x range.
            info.estadoZoom.postValue(ImmutableZoomState.create(ratio, 8f, 1f, (ratio - 1f) / 7f))
            return Futures.immediateFuture(null)
        }

        override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> {
            if (linearZoom < 0f || linearZoom > 1f) return Futures.immediateFailedFuture(IllegalArgumentException("Zoom $linearZoom out of range"))
            // Linear zoom maps onto a straight line from 1x to 8x, so 0.5 gives 4.5x. CameraX on a
            // device maps it through the field of view, so 0.5 gives about 1.78x in the same
            // range.
            info.estadoZoom.postValue(ImmutableZoomState.create(1f + 7f * linearZoom, 8f, 1f, linearZoom))
            return Futures.immediateFuture(null)
        }

        /**
         * Every request reports a successful focus, whatever its metering points. No autofocus or
         * metering takes place.
         */
        override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
            Futures.immediateFuture(FocusMeteringResult.create(true))
        override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)
        /**
         * Exposure compensation is reported as unsupported, yet a request still completes with 0.
         * CameraX on a device fails it with IllegalArgumentException when compensation is
         * unsupported.
         */
        override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = Futures.immediateFuture(0)
        override fun getFlashMode(): Int = modoFlash
        override fun setFlashMode(flashMode: Int) { modoFlash = flashMode }
        override fun addZslConfig(sessionConfigBuilder: SessionConfig.Builder) {}
        override fun clearZslConfig() {}
        override fun setZslDisabledByUserCaseConfig(disabled: Boolean) { zslDesactivado = disabled }
        override fun isZslDisabledByByUserCaseConfig(): Boolean = zslDesactivado
        override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int): ListenableFuture<List<Void>> =
            Futures.immediateFailedFuture(UnsupportedOperationException("No still capture"))
        override fun getSessionConfig(): SessionConfig = SessionConfig.defaultEmptySessionConfig()
        override fun addInteropConfig(config: Config) { interop = config }
        override fun clearInteropConfig() { interop = OptionsBundle.emptyBundle() }
        override fun getInteropConfig(): Config = interop
    }

    // ---- Streams: one size, and the analysis frames from the camera ----

    private class GestorSuperficies : CameraDeviceSurfaceManager {
        override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: androidx.camera.core.impl.StreamUseCase): SurfaceConfig =
            SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.VGA)

        override fun getSuggestedStreamSpecs(
            cameraMode: Int, cameraId: String, existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
            isPreviewStabilizationOn: Boolean, hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean,
            findMaxSupportedFrameRate: Boolean,
        ): SurfaceStreamSpecQueryResult {
            // Each use case gets the first size it accepts, with no check of stream combinations.
            // A set of use cases that a device would refuse is accepted here, always at 30 fps.
            val specs = newUseCaseConfigsSupportedSizeMap.mapValues { (_, tamanos) ->
                val tamano = tamanos.firstOrNull() ?: Size(ANCHO, ALTO)
                StreamSpec.builder(tamano).setDynamicRange(DynamicRange.SDR).build()
            }
            return SurfaceStreamSpecQueryResult(specs, emptyMap(), 30)
        }

        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    private class FabricaConfiguracion : UseCaseConfigFactory {
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config {
            val opciones = MutableOptionsBundle.create()
            opciones.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig())
            opciones.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
            opciones.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig())
            opciones.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
            if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                opciones.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    ImageReaderProxyProvider { ancho, alto, formato, maxImagenes, _ ->
                        LectorFotogramas(ancho, alto, formato, maxImagenes).also { synchronized(lectores) { lectores.add(it) } }
                    })
            }
            return OptionsBundle.from(opciones)
        }
    }

    /** The analysis stream's image reader: it queues the frames the camera sends. */
    private class LectorFotogramas(
        private val ancho: Int, private val alto: Int, private val formato: Int, private val maxImagenes: Int,
    ) : ImageReaderProxy {
        @Volatile
        var cerrado = false
        private val cola = ArrayDeque<Fotograma>()
        private var abiertas = 0
        private var oyente: ImageReaderProxy.OnImageAvailableListener? = null
        private var ejecutor: Executor? = null
        private val superficie = Surface(SurfaceTexture(false))

        fun recibir(datos: ByteArray, marcaTiempo: Long) {
            val aviso: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>?
            synchronized(this) {
                // Frames wait while every image the reader may hand out is still open.
                if (cerrado || abiertas + cola.size >= maxImagenes) return
                cola.addLast(Fotograma(this, ancho, alto, formato, datos, marcaTiempo))
                aviso = oyente?.let { o -> ejecutor?.let { e -> o to e } }
            }
            aviso?.let { (o, e) -> e.execute { o.onImageAvailable(this) } }
        }

        @Synchronized
        fun liberar() {
            abiertas--
        }

        @Synchronized
        override fun acquireLatestImage(): ImageProxy? {
            if (cola.isEmpty()) return null
            val ultimo = cola.removeLast()
            cola.clear()
            abiertas++
            return ultimo
        }

        @Synchronized
        override fun acquireNextImage(): ImageProxy? {
            val siguiente = cola.removeFirstOrNull() ?: return null
            abiertas++
            return siguiente
        }

        override fun close() {
            synchronized(this) {
                cerrado = true
                cola.clear()
            }
            synchronized(lectores) { lectores.remove(this) }
        }

        override fun getHeight(): Int = alto
        override fun getWidth(): Int = ancho
        override fun getImageFormat(): Int = formato
        override fun getMaxImages(): Int = maxImagenes
        override fun getSurface(): Surface = superficie

        @Synchronized
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            oyente = listener
            ejecutor = executor
        }

        @Synchronized
        override fun clearOnImageAvailableListener() {
            oyente = null
            ejecutor = null
        }
    }

    /** One camera frame: its first plane carries the scene's bytes, ended by a 0 byte. */
    private class Fotograma(
        private val lector: LectorFotogramas, private val ancho: Int, private val alto: Int, private val formato: Int,
        datos: ByteArray, private val marcaTiempo: Long,
    ) : ImageProxy {
        private var recorte = Rect(0, 0, ancho, alto)
        private var cerrado = false
        private val luminancia = ByteBuffer.allocate(ancho * alto).apply { put(datos, 0, minOf(datos.size, ancho * alto - 1)); rewind() }
        private val croma = ByteBuffer.allocate(ancho * alto / 4)
        private val imagen = ImagenCamara(this)

        val planosImagen: Array<Image.Plane> = arrayOf(
            PlanoImagen(luminancia, ancho, 1), PlanoImagen(croma, ancho / 2, 1), PlanoImagen(croma.duplicate(), ancho / 2, 1))

        override fun close() {
            if (cerrado) return
            cerrado = true
            lector.liberar()
        }

        override fun getCropRect(): Rect = recorte
        override fun setCropRect(rect: Rect?) { recorte = rect ?: Rect(0, 0, ancho, alto) }
        override fun getFormat(): Int = formato
        override fun getHeight(): Int = alto
        override fun getWidth(): Int = ancho
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = planosImagen.map { plano ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride(): Int = plano.rowStride
                override fun getPixelStride(): Int = plano.pixelStride
                override fun getBuffer(): ByteBuffer = plano.buffer
            }
        }.toTypedArray()

        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp(): Long = marcaTiempo
            override fun getRotationDegrees(): Int = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        override fun getImage(): Image = imagen
        val marca: Long get() = marcaTiempo
        val abierto: Boolean get() = !cerrado
    }

    private class ImagenCamara(private val fotograma: Fotograma) : Image() {
        override fun getFormat(): Int = fotograma.format
        override fun getWidth(): Int = fotograma.width
        override fun getHeight(): Int = fotograma.height
        override fun getTimestamp(): Long = fotograma.marca
        override fun getPlanes(): Array<Plane> = if (fotograma.abierto) fotograma.planosImagen else throw IllegalStateException("Image is already closed")
        override fun close() = fotograma.close()
        override fun getTransform(): Int = 0
        override fun getScalingMode(): Int = 0
    }

    private class PlanoImagen(private val datos: ByteBuffer, private val filas: Int, private val pixel: Int) : Image.Plane() {
        override fun getRowStride(): Int = filas
        override fun getPixelStride(): Int = pixel
        override fun getBuffer(): ByteBuffer = datos.duplicate()
    }
}
