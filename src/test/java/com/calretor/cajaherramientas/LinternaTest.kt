/*
 * Tests the flashlight screen PantallaLinterna against Robolectric's camera manager, with a
 * back-facing camera "0" registered before each test. abrirLinterna sets whether the device
 * reports a camera flash, opens the screen and lets 800 ms of looper time pass. Torch state is
 * read back from the shadow camera manager, and the lamp image is compared through mismaImagen. A
 * sticky ACTION_BATTERY_CHANGED broadcast drives the battery arc and the charging label.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaLinterna
import com.github.lzyzsd.circleprogress.ArcProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LinternaTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same CameraManager is both given the camera in setup and queried for torch mode in the
     * tests.
     */
    private val camaras = app.getSystemService(CameraManager::class.java)

    @Before
    fun dispositivoConCamara() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val caracteristicas = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(caracteristicas).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camaras).addCamera("0", caracteristicas)
    }

    private fun abrirLinterna(conFlash: Boolean): ActivityController<PantallaLinterna> {
        // The flash feature is set before the screen is built, so it holds from the activity's
        // first lifecycle call.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, conFlash)
        val controlador = Robolectric.buildActivity(PantallaLinterna::class.java, Intent().putExtra("AnimacionEntrada", false)).setup()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800))
        return controlador
    }

    /**
     * Drawables loaded twice are distinct objects sharing a ConstantState, so assertSame on that
     * state tells which resource the lamp image shows.
     */
    private fun mismaImagen(pantalla: PantallaLinterna, idImagen: Int) =
        assertSame(pantalla.getDrawable(idImagen)!!.constantState,
            pantalla.findViewById<ImageView>(R.id.imgLinterna).drawable.constantState)

    @Test
    fun laLinternaSeEnciendeSeApagaYSeApagaAlSalir() {
        val controlador = abrirLinterna(conFlash = true)
        val pantalla = controlador.get()

        // btnFlash turns the torch on and a tap on the lamp image turns it off, so both views
        // toggle the same torch.
        pantalla.findViewById<View>(R.id.btnFlash).performClick()
        assertTrue(shadowOf(camaras).getTorchMode("0"))
        mismaImagen(pantalla, R.drawable.linterna_on)

        pantalla.findViewById<View>(R.id.imgLinterna).performClick()
        assertFalse(shadowOf(camaras).getTorchMode("0"))
        mismaImagen(pantalla, R.drawable.linterna_off)

        // The torch is switched on again; pause() alone must then turn it off and put back the off
        // image.
        pantalla.findViewById<View>(R.id.btnFlash).performClick()
        controlador.pause()
        assertFalse(shadowOf(camaras).getTorchMode("0"))
        mismaImagen(pantalla, R.drawable.linterna_off)
    }

    @Test
    fun sinFlashLoAvisaYNoHaceNada() {
        val pantalla = abrirLinterna(conFlash = false).get()

        // The message is read from the Material snackbar's own text view.
        assertEquals("El dispositivo no tiene flash",
            pantalla.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Without a flash, pressing the button leaves the off image in place.
        pantalla.findViewById<View>(R.id.btnFlash).performClick()
        mismaImagen(pantalla, R.drawable.linterna_off)
    }

    private fun bateria(nivel: Int, estado: Int) {
        // A sticky broadcast also reaches receivers registered after it was sent; with EXTRA_SCALE
        // 100, a level of 20 is 20 percent.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, nivel)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, estado))
        // Idling the main looper delivers the broadcast before the assertions read the views.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun elIndicadorMuestraLaBateriaBajaEnRojoYSiCarga() {
        val pantalla = abrirLinterna(conFlash = true).get()
        val indicador = pantalla.findViewById<ArcProgress>(R.id.arc_progress)
        val estado = pantalla.findViewById<TextView>(R.id.textViewEstadoBateria)

        bateria(20, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals(20, indicador.progress)
        // Level 20 draws in #E53935 and level 21 in #283593, so 20 is the highest level checked in
        // red.
        assertEquals(Color.parseColor("#E53935"), indicador.finishedStrokeColor)
        // Charging leaves the status label VISIBLE, while discharging makes it INVISIBLE, not
        // GONE.
        assertEquals(View.VISIBLE, estado.visibility)

        bateria(21, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals(21, indicador.progress)
        assertEquals(Color.parseColor("#283593"), indicador.finishedStrokeColor)
        assertEquals(View.INVISIBLE, estado.visibility)
    }
}
