/*
 * Exercises the QR reader screen with a camera whose view is set through CameraSource.setScene:
 * enfocar renders a string into a 240 by 240 QR bitmap with ZXing and hands it over as a Frame,
 * and the scene is cleared after each test. Before every test, the camera permission is granted
 * and a back-facing camera "0" is registered. abrirLector opens PantallaLectorQR, lets looper time
 * pass and fires the surface callbacks by hand. capturar presses the capture button, advances the
 * looper 1.5 s and returns the latest dialog. aceptar presses that dialog's positive button and
 * returns the intent that followed, so one reader can scan several codes in turn.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.wifi.WifiManager
import android.provider.ContactsContract
import android.os.Looper.getMainLooper
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaLectorQR
import com.calretor.cajaherramientas.activities.PantallaMapaBidi
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Frame
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LectorQRTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun dispositivoConCamaraTrasera() {
        // Camera id "0" is marked LENS_FACING_BACK; sinCamaraTraseraNoSeCaptura removes this same
        // id to simulate a device without one.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val caracteristicas = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(caracteristicas).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", caracteristicas)
    }

    /**
     * Clearing the scene means the next test starts with no code in view until it calls enfocar.
     */
    @After
    fun camaraSinEscena() = CameraSource.setScene(null)

    /** The camera looks at a QR code holding [texto]. */
    private fun enfocar(texto: String) {
        // The bitmap below uses the same 240 by 240 size, so each matrix position maps to exactly
        // one pixel.
        val matriz = QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, 240, 240)
        val imagen = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // A set module becomes black and an unset one white; matriz[x, y] is the BitMatrix lookup
        // for column x, row y.
        for (x in 0 until 240) for (y in 0 until 240) imagen.setPixel(x, y, if (matriz[x, y]) Color.BLACK else Color.WHITE)
        CameraSource.setScene(Frame.Builder().setBitmap(imagen).build())
    }

    /**
     * Advances the main looper by ms of virtual time, running whatever was posted with a delay up
     * to that point; the waits in this file are fixed steps, not conditions.
     */
    private fun esperar(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun abrirLector(): PantallaLectorQR {
        val lector = Robolectric.buildActivity(PantallaLectorQR::class.java, Intent().putExtra("AnimacionEntrada", false)).setup().get()
        // One second of posted work runs before the surface callbacks are fired.
        esperar(1000)
        // The system creates the capture surface once it is shown.
        val superficie = lector.findViewById<SurfaceView>(R.id.surfaceCaptura)
        // Iterating over a copy keeps the loop unaffected if a callback changes the holder's
        // callback list while it runs.
        shadowOf(superficie).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(superficie.holder) }
        return lector
    }

    private fun capturar(lector: PantallaLectorQR): AlertDialog {
        lector.findViewById<View>(R.id.btnCapturar).performClick()
        esperar(1500)
        // ShadowDialog returns the newest dialog, so after several captures this is the last one
        // shown; the cast fails if it is not an AppCompat AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun elPrimerCodigoEnciendeElLedMuestraLaCapturaYAbreLaWeb() {
        enfocar("https://www.example.com/caja")
        val lector = abrirLector()
        val dialogo = capturar(lector)

        val led = lector.findViewById<ImageView>(R.id.imgQRToolBar).drawable
        // Two loads of a drawable are different objects that share one ConstantState, so
        // assertSame checks that the toolbar shows ic_led_green.
        assertSame(lector.getDrawable(R.mipmap.ic_led_green)!!.constantState, led.constantState)
        assertEquals(View.VISIBLE, lector.findViewById<View>(R.id.imageCaptura).visibility)
        assertEquals("Tipo de código: URL", lector.findViewById<TextView>(R.id.textViewTipoCodigo).text.toString())
        assertEquals("¿Quieres abrir la dirección https://www.example.com/caja",
            dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        esperar(100)
        val abierto = shadowOf(lector).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, abierto.action)
        // Accepting a URL code starts ACTION_VIEW with the scanned address as its data.
        assertEquals("https://www.example.com/caja", abierto.dataString)
    }

    /**
     * Returns null when nothing was started; nextStartedActivity removes the intent it returns, so
     * each call sees only intents not yet read.
     */
    private fun aceptar(lector: PantallaLectorQR, dialogo: AlertDialog): Intent? {
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        esperar(100)
        return shadowOf(lector).nextStartedActivity
    }

    @Test
    fun cadaTipoDeCodigoLanzaSuAccion() {
        // One reader scans five codes in a row without being reopened, each capture followed by
        // its own acceptance.
        val lector = abrirLector()

        enfocar("MEBKM:TITLE:Caja;URL:https://www.example.com/caja;;")
        // For a MEBKM bookmark, the data is only the URL field, not the whole MEBKM text.
        assertEquals("https://www.example.com/caja", aceptar(lector, capturar(lector))!!.dataString)

        enfocar("tel:+34600111222")
        val llamada = aceptar(lector, capturar(lector))!!
        assertEquals(Intent.ACTION_DIAL, llamada.action)
        assertEquals("tel:+34600111222", llamada.dataString)

        enfocar("smsto:600111222:Hola")
        val sms = aceptar(lector, capturar(lector))!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // "smsto:600111222:Hola" is split at its second colon: "smsto:600111222" stays as the data
        // and "Hola" goes to sms_body.
        assertEquals("smsto:600111222", sms.dataString)
        assertEquals("Hola", sms.getStringExtra("sms_body"))

        enfocar("mailto:ana@example.com?subject=Cita&body=Mañana")
        val selector = aceptar(lector, capturar(lector))!!
        // The mail intent is wrapped in a chooser; the inner intent carries the address from the
        // mailto part and the subject "Cita" from the query.
        assertEquals(Intent.ACTION_CHOOSER, selector.action)
        val correo = selector.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf("ana@example.com"), correo.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Cita", correo.getStringExtra(Intent.EXTRA_SUBJECT))

        enfocar("MECARD:N:Perez,Ana;TEL:600111222;EMAIL:ana@example.com;;")
        val contacto = aceptar(lector, capturar(lector))!!
        assertEquals(ContactsContract.Intents.Insert.ACTION, contacto.action)
        // From the MECARD name "Perez,Ana" the contact name taken is just "Ana".
        assertEquals("Ana", contacto.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("600111222", contacto.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        assertEquals("ana@example.com", contacto.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
        // The label now reads Contacto, replacing the earlier one, so it follows the last code
        // scanned.
        assertEquals("Tipo de código: Contacto", lector.findViewById<TextView>(R.id.textViewTipoCodigo).text.toString())
    }

    @Test
    fun unTextoSoloSeMuestra() {
        enfocar("Hola, caja")
        val lector = abrirLector()
        val dialogo = capturar(lector)

        assertEquals("Hola, caja", dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A plain text code gets no usable positive button, since it is GONE, and closing with the
        // negative button starts nothing.
        assertEquals(View.GONE, dialogo.getButton(AlertDialog.BUTTON_POSITIVE).visibility)
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        esperar(100)
        assertNull(shadowOf(lector).nextStartedActivity)
    }

    @Test
    fun unaRedWifiSeSugiereSoloConElWifiEncendido() {
        val wifi = app.getSystemService(WifiManager::class.java)
        enfocar("WIFI:T:WPA;S:Casa;P:clave123;;")
        val lector = abrirLector()

        // With Wi-Fi off, accepting shows a toast and adds no suggestion; the same reader then
        // tries again with Wi-Fi on.
        wifi.setWifiEnabled(false)
        aceptar(lector, capturar(lector))
        assertEquals("Activa el Wi-Fi para configurar la red", ShadowToast.getTextOfLatestToast())
        assertTrue(wifi.networkSuggestions.isEmpty())

        wifi.setWifiEnabled(true)
        aceptar(lector, capturar(lector))
        // single() requires exactly one suggestion, whose SSID comes from the S: field, "Casa".
        assertEquals("Casa", wifi.networkSuggestions.single().ssid)
    }

    @Test
    fun unaLocalizacionAbreElMapaConElPuntoEscaneado() {
        enfocar("geo:40.4168,-3.7038")
        val lector = abrirLector()
        val mapa = aceptar(lector, capturar(lector))!!
        // A geo code stays inside the app: the intent names PantallaMapaBidi as its component.
        assertEquals(PantallaMapaBidi::class.java.name, mapa.component!!.className)

        val pantallaMapa = Robolectric.buildActivity(PantallaMapaBidi::class.java, mapa).setup().get()
        val vistaMapa = pantallaMapa.findViewById<MapView>(R.id.osmMap)
        val marca = vistaMapa.overlays.filterIsInstance<Marker>().single()
        // The marker carries the coordinates from "geo:40.4168,-3.7038", and the map opens at zoom
        // level 18.
        assertEquals(40.4168, marca.position.latitude, 1e-9)
        assertEquals(-3.7038, marca.position.longitude, 1e-9)
        assertEquals(18.0, vistaMapa.zoomLevelDouble, 0.0)

        shadowOf(pantallaMapa).clickMenuItem(R.id.mapa_topografico)
        // The topographic menu item switches this same MapView to the OpenTopo tile source.
        assertSame(TileSourceFactory.OpenTopo, vistaMapa.tileProvider.tileSource)
    }

    @Test
    fun sinCamaraTraseraNoSeCaptura() {
        // With camera "0" removed there is no back-facing camera, so capture ends in a toast and
        // no dialog.
        shadowOf(app.getSystemService(CameraManager::class.java)).removeCamera("0")
        enfocar("https://www.example.com")
        val lector = abrirLector()
        lector.findViewById<View>(R.id.btnCapturar).performClick()
        esperar(1500)

        assertEquals("No se ha podido iniciar la cámara", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun sinPermisoSePideYElSiguienteToqueCaptura() {
        // With the permission denied, the first press only requests CAMERA; once it is granted, a
        // further press reads the code without reopening the screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        enfocar("https://www.example.com/caja")
        val lector = abrirLector()
        lector.findViewById<View>(R.id.btnCapturar).performClick()
        esperar(1500)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(lector).lastRequestedPermission.requestedPermissions.toList())
        assertNull(ShadowDialog.getLatestDialog())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals("¿Quieres abrir la dirección https://www.example.com/caja",
            capturar(lector).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun sinSuperficieLaCamaraSeSueltaYAlVolverSigueCapturando() {
        val lector = abrirLector()
        lector.findViewById<View>(R.id.btnCapturar).performClick()
        esperar(1500)
        // The app goes to the background: the system destroys the surface, then creates it again.
        val superficie = lector.findViewById<SurfaceView>(R.id.surfaceCaptura)
        val callbacks = shadowOf(superficie).fakeSurfaceHolder.callbacks.toList()
        // While the surface is destroyed, a code brought into view produces no dialog; calling
        // surfaceCreated on the same callbacks lets the waiting code be read.
        callbacks.forEach { it.surfaceDestroyed(superficie.holder) }
        enfocar("https://www.example.com/caja")
        esperar(1500)
        assertNull(ShadowDialog.getLatestDialog())

        callbacks.forEach { it.surfaceCreated(superficie.holder) }
        esperar(1500)
        assertEquals("¿Quieres abrir la dirección https://www.example.com/caja",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun unTipoNoSoportadoSoloAvisa() {
        // A calendar event is not a supported type: the test expects only a toast, the type label
        // reset to "--", and no dialog.
        enfocar("BEGIN:VEVENT\nSUMMARY:Cita\nDTSTART:20300101T100000Z\nEND:VEVENT")
        val lector = abrirLector()
        lector.findViewById<View>(R.id.btnCapturar).performClick()
        esperar(1500)

        assertEquals("Tipo de código no soportado", ShadowToast.getTextOfLatestToast())
        assertEquals("Tipo de código: --", lector.findViewById<TextView>(R.id.textViewTipoCodigo).text.toString())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
