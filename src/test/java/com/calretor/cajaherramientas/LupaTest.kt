/*
 * Tests the magnifier screen PantallaLupa, whose camera work goes through CameraX on background
 * threads. Before each test, the camera permission is granted and an accelerometer is registered;
 * a back-facing camera is added only by tests that call camaraTrasera. Binding finishes off the
 * main thread, so esperar keeps idling the main looper until a condition holds or ten seconds of
 * wall time pass. camaraAbierta serves as the usual condition. Zoom is read from the toolbar text
 * and torch state from the shadow camera manager.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaLupa
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import standins.CamaraXStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LupaTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val camaras = app.getSystemService(CameraManager::class.java)
    private val sensores = app.getSystemService(SensorManager::class.java)
    /**
     * This same sensor object is registered in setup and later named as the event's source, so the
     * screen's listener receives the event.
     */
    private val acelerometro = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    @Before
    fun dispositivo() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(sensores).addSensor(acelerometro)
        // Paired with retirar in the @After method.
        CamaraXStandIn.instalar()
    }

    @After
    fun quitarCamaraX() = CamaraXStandIn.retirar()

    private fun camaraTrasera() {
        val caracteristicas = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(caracteristicas).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camaras).addCamera("0", caracteristicas)
    }

    /** CameraX works on its own threads: the main looper runs until [condicion] holds. */
    private fun esperar(condicion: () -> Boolean) {
        // The deadline uses wall-clock time because the background threads run in real time, while
        // the looper's clock moves only through idleFor.
        val limite = System.currentTimeMillis() + 10_000
        while (!condicion()) {
            // Once ten seconds have passed, check throws IllegalStateException with the message
            // "Timed out".
            check(System.currentTimeMillis() < limite) { "Timed out" }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep gives the background threads time to post their results to the
            // main looper.
            Thread.sleep(5)
        }
    }

    private fun camaraAbierta(): Boolean {
        val proveedor = ProcessCameraProvider.getInstance(app)
        // isDone keeps get() from blocking before the provider future completes; a null camera
        // state counts as not open.
        return proveedor.isDone && proveedor.get().availableCameraInfos.any { it.cameraState.value?.type == CameraState.Type.OPEN }
    }

    private fun abrirLupa(): PantallaLupa =
        Robolectric.buildActivity(PantallaLupa::class.java, Intent().putExtra("AnimacionEntrada", false)).setup().get()

    /**
     * Clicks the same view veces times in a row, with no looper idling between clicks.
     */
    private fun pulsar(lupa: PantallaLupa, id: Int, veces: Int = 1) = repeat(veces) { lupa.findViewById<View>(id).performClick() }

    private fun zoom(lupa: PantallaLupa) = lupa.findViewById<TextView>(R.id.txtZoomToolBar).text.toString()

    @Test
    fun laLupaAmpliaPorPasosEnciendeLaLuzYGiraLosBotones() {
        camaraTrasera()
        val lupa = abrirLupa()
        // Tapped while the buttons still slide in, before the camera is bound: nothing happens.
        pulsar(lupa, R.id.btnFlash)
        pulsar(lupa, R.id.btnZoomPlus)
        // The wait for the open camera comes only after those early taps.
        esperar { camaraAbierta() }

        // Zoom moves in whole steps: three presses read x3, one back reads x2, three more reach
        // the lowest step, whose label is empty, and twelve presses stop at x9.
        pulsar(lupa, R.id.btnZoomPlus, 3)
        assertEquals("x3", zoom(lupa))
        pulsar(lupa, R.id.btnZoomMinus)
        assertEquals("x2", zoom(lupa))
        pulsar(lupa, R.id.btnZoomMinus, 3)
        assertEquals("", zoom(lupa))
        pulsar(lupa, R.id.btnZoomPlus, 12)
        assertEquals("x9", zoom(lupa))
        shadowOf(getMainLooper()).idle()
        val estadoZoom = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.single().zoomState.value!!
        // After idling, the x9 step is found applied to CameraX as a linear zoom of 0.9.
        assertEquals(0.9f, estadoZoom.linearZoom, 0.001f)

        pulsar(lupa, R.id.btnFlash)
        assertTrue(shadowOf(camaras).getTorchMode("0"))
        pulsar(lupa, R.id.btnFlash)
        assertFalse(shadowOf(camaras).getTorchMode("0"))

        // The device is turned a quarter to the left: the buttons turn the other way.
        shadowOf(sensores).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(acelerometro).setValues(floatArrayOf(-9.8f, 0f, 0f)).build())
        // An x acceleration of -9.8 with y and z at zero turns both buttons to 270 degrees.
        assertEquals(270f, lupa.findViewById<View>(R.id.btnZoomPlus).rotation, 0f)
        assertEquals(270f, lupa.findViewById<View>(R.id.btnFlash).rotation, 0f)
    }

    @Test
    fun laCamaraSeAbreUnaSolaVezYConservaLuzYZoom() {
        camaraTrasera()
        val lupa = abrirLupa()
        esperar { camaraAbierta() }
        pulsar(lupa, R.id.btnFlash)
        pulsar(lupa, R.id.btnZoomPlus, 2)

        // Fifty idles of 200 ms give ten seconds of looper time; torch, zoom x2 and a single
        // sensor listener must all remain afterwards.
        repeat(50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(5)
        }
        assertTrue(shadowOf(camaras).getTorchMode("0"))
        assertEquals("x2", zoom(lupa))
        assertEquals(1, shadowOf(sensores).listeners.size)
    }

    @Test
    fun sinCamaraTraseraLoAvisaYQuitaLosBotones() {
        // No camera is added, so opening the screen must fail to start one.
        val lupa = abrirLupa()
        // The wait is for any toast; its text is checked next.
        esperar { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("No se ha podido iniciar la cámara", ShadowToast.getTextOfLatestToast())
        // isShown is false for both buttons, so the failure hides the zoom and flash controls.
        assertFalse(lupa.findViewById<View>(R.id.btnZoomPlus).isShown)
        assertFalse(lupa.findViewById<View>(R.id.btnFlash).isShown)
    }
}
