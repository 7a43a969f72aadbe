/*
 * Drives the text-capture screen under Robolectric with a back-facing camera "0" registered in the
 * shadow CameraManager and the camera permission granted. CamaraXStandIn is installed before each
 * test and removed after it. A test opens the screen with abrir, sets what the camera sees with
 * CamaraXStandIn.setEscena, clicks the buttons and uses esperar to poll until the resulting views
 * or dialog appear. The cases are capture with the torch on, a device with no back camera, sending
 * the text to the translator, language detection and the choice of script recognizer.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaCapturarTexto
import com.calretor.cajaherramientas.activities.PantallaTraductorFirebase
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standins.CamaraXStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CapturaTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance per test, so this is the CameraManager of the current test's
     * application, the one camaraTrasera registers the camera in.
     */
    private val camaras = app.getSystemService(CameraManager::class.java)

    @Before
    fun camaraTrasera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val caracteristicas = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Only LENS_FACING is set; sinCamaraTraseraNoSeInicia removes this camera "0" to get a
        // device without a back lens.
        shadowOf(caracteristicas).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camaras).addCamera("0", caracteristicas)
        CamaraXStandIn.instalar()
    }

    @After
    fun apagar() = CamaraXStandIn.retirar()

    private fun abrir(): PantallaCapturarTexto {
        // setup() takes the activity through create, start, resume and visible, with
        // AnimacionEntrada set to false.
        val activity = Robolectric.buildActivity(PantallaCapturarTexto::class.java,
            Intent().putExtra("AnimacionEntrada", false)).setup().get()
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // this waits until the start button is really on screen.
        esperar { activity.binding.btnIniciarCamara.isShown }
        return activity
    }

    /** CameraX starts and delivers frames on its own threads: the main looper is run until it's done. */
    private fun esperar(condicion: () -> Boolean) {
        val limite = System.currentTimeMillis() + 10_000
        // Each turn runs what falls due on the main looper over the next 100 ms of its clock, then
        // sleeps 5 real ms so other threads can post. After about 10 s of wall time, check throws
        // IllegalStateException with "Timed out".
        while (!condicion()) {
            check(System.currentTimeMillis() < limite) { "Timed out" }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Starts the camera pointed at [escena], captures and returns the dialog with the text. */
    private fun capturar(activity: PantallaCapturarTexto, escena: String): AlertDialog {
        CamaraXStandIn.setEscena(escena)
        activity.binding.btnIniciarCamara.performClick()
        esperar { activity.binding.btnCapturarTexto.isShown }
        activity.binding.btnCapturarTexto.performClick()
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun textoDialogo(dialogo: AlertDialog) = dialogo.findViewById<EditText>(R.id.editTextoCapturado)!!.text.toString()

    @Test
    fun capturaElTextoConLaCamara() {
        val activity = abrir()
        CamaraXStandIn.setEscena("Horario: 9:00 a 14:00")
        activity.binding.btnIniciarCamara.performClick()
        // btnFlash marks a running camera; the test checks that it is hidden again after the
        // capture.
        esperar { activity.binding.btnFlash.isShown }
        // While the camera runs, the script menu is hidden.
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.menu_caracteres_latinos).isVisible)

        activity.binding.btnFlash.performClick()
        assertTrue(shadowOf(camaras).getTorchMode("0"))

        activity.binding.btnCapturarTexto.performClick()
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Horario: 9:00 a 14:00", textoDialogo(dialogo))
        // The capture turns the camera (and its torch) off and shows the menu again.
        assertFalse(shadowOf(camaras).getTorchMode("0"))
        assertFalse(activity.binding.btnFlash.isShown)
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.menu_caracteres_latinos).isVisible)
    }

    @Test
    fun sinCamaraTraseraNoSeInicia() {
        shadowOf(camaras).removeCamera("0")
        val activity = abrir()
        activity.binding.btnIniciarCamara.performClick()
        // The toast may come after the click returns, hence the poll rather than a single check.
        esperar { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Error al Iniciar la Camara", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.binding.btnCapturarTexto.isShown)
    }

    @Test
    fun enviaElTextoAlTraductor() {
        val activity = abrir()
        // The spaces around the scene let the translator check below show that the text arrives
        // trimmed.
        val dialogo = capturar(activity, "  Salida de emergencia  ")
        dialogo.findViewById<View>(R.id.btnTraducir)!!.performClick()

        // nextStartedActivity hands back the recorded intent without launching anything, so the
        // translator screen is built from it by hand.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PantallaTraductorFirebase::class.java.name, intent.component!!.className)
        assertFalse(dialogo.isShowing)
        val traductor = Robolectric.buildActivity(PantallaTraductorFirebase::class.java, intent).setup().get()
        // 1600 ms of looper time lets work the translator posts with a delay run before its field
        // is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals("Salida de emergencia", traductor.findViewById<TextInputEditText>(R.id.editTextoTraducir).text.toString())
    }

    @Test
    fun detectaElIdiomaDelTexto() {
        val activity = abrir()
        val dialogo = capturar(activity, "La casa de mi amigo es grande")
        val idioma = dialogo.findViewById<TextView>(R.id.txtIdiomaTexto)!!
        assertEquals("Idioma: --", idioma.text.toString())

        dialogo.findViewById<View>(R.id.btnDetectarIdioma)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("Idioma: Español", idioma.text.toString())

        // A text in no known language gets the "not recognised" label.
        dialogo.findViewById<EditText>(R.id.editTextoCapturado)!!.setText("12345")
        dialogo.findViewById<View>(R.id.btnDetectarIdioma)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // The expected label has two spaces after the colon and must match exactly.
        assertEquals("Idioma:  no reconocido", idioma.text.toString())
    }

    @Test
    fun eligeLaEscrituraDelTexto() {
        val activity = abrir()
        // The Latin recognizer, the default one, misses the Japanese characters.
        val latino = capturar(activity, "東京 Tokyo")
        assertEquals("Tokyo", textoDialogo(latino))
        // The dialog is dismissed because capturar waits on the latest dialog showing. Left open,
        // this one would satisfy that wait before the next capture's dialog exists.
        latino.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        shadowOf(activity).clickMenuItem(R.id.menu_caracteres_japonenes)
        shadowOf(getMainLooper()).idle()
        // The Snackbar text is found in the window's decor view by Material's snackbar_text id.
        val aviso = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.txtCaracteresJaponenes), aviso.text.toString())
        assertEquals("東京 Tokyo", textoDialogo(capturar(activity, "東京 Tokyo")))
    }
}
