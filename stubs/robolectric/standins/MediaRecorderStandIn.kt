// Stand-in for the microphone behind android.media.MediaRecorder, which has no audio backend under
// Robolectric (getMaxAmplitude is native): a Robolectric shadow built on Robolectric's own
// ShadowMediaRecorder (which keeps the recorder's states). start() fails, as on a device, when the
// app lacks RECORD_AUDIO or there is no microphone; once recording, the microphone is sampled at
// 8 kHz (AMR-NB's rate) on the emulated clock, and getMaxAmplitude gives the largest absolute
// sample heard since the previous call, clipped to 16 bits (0 on the first call, as documented).
// Registered for every run in robolectric.properties.
package standins

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowMediaRecorder
import kotlin.math.abs
import kotlin.math.min

@Implements(MediaRecorder::class)
class MediaRecorderStandIn : ShadowMediaRecorder() {

    /** The sound reaching the microphone: the PCM sample (16 bits) at sample index n since start. */
    fun interface Microfono {
        fun muestra(n: Long): Int
    }

    companion object {
        const val MUESTRAS_POR_SEGUNDO = 8000L

        /** The device's microphone; null means the device has none. */
        @JvmStatic
        var microfono: Microfono? = null

        @Resetter
        @JvmStatic
        fun quitarMicrofono() {
            microfono = null
        }
    }

    private var inicio = 0L
    private var ultimaLectura = -1L

    @Implementation
    override fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (app.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
            microfono == null) {
            throw IllegalStateException("start failed: no audio input")
        }
        super.start()
        inicio = SystemClock.uptimeMillis()
        ultimaLectura = -1L
    }

    @Implementation
    protected fun getMaxAmplitude(): Int {
        if (state != STATE_RECORDING) throw IllegalStateException("not recording")
        val ahora = SystemClock.uptimeMillis()
        if (ultimaLectura < 0) {
            ultimaLectura = ahora
            return 0
        }
        val desde = (ultimaLectura - inicio) * MUESTRAS_POR_SEGUNDO / 1000
        val hasta = (ahora - inicio) * MUESTRAS_POR_SEGUNDO / 1000
        ultimaLectura = ahora
        val fuente = microfono ?: return 0
        var pico = 0
        for (n in desde until hasta) {
            pico = maxOf(pico, abs(fuente.muestra(n)))
        }
        return min(pico, Short.MAX_VALUE.toInt())
    }
}
