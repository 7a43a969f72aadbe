/*
 * Drives the QR generator screen under Robolectric. Each code type is made from its chip and form,
 * and the image shown is decoded back with ZXing and compared with the expected payload. Other
 * tests cover required-field errors, sharing, saving, listing, details and deletion. Navigation
 * state is read through the NavHostFragment, and views are looked up in the current destination's
 * fragment. Room work runs on the single hiloBD thread, and esperar alternates main-looper idling
 * with short sleeps until a condition holds.
 */
package com.calretor.cajaherramientas

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaGeneradorQR
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.fragments.FragmentQRMapa
import com.calretor.cajaherramientas.utils.Utilities
import com.google.zxing.BinaryBitmap
import com.squareup.picasso.PicassoProvider
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.Executors

/** Every code type made, shown, shared, saved, listed, detailed and deleted. */
@RunWith(RobolectricTestRunner::class)
class GeneradorQRTest {

    /**
     * Typed as Utilities so the tests reach codigosQRDataBase directly.
     */
    private val app = ApplicationProvider.getApplicationContext<Utilities>()
    private lateinit var activity: PantallaGeneradorQR

    @Before
    fun olvidarRaicesDelFileProvider() {
        // FileProvider caches each authority's roots in a static map, and every Robolectric test has
        // its own files dir: the cache of an earlier test would reject this test's files.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun abrir() {
        // On a device Picasso's provider starts with the process; Robolectric creates providers only on demand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(PantallaGeneradorQR::class.java,
            Intent().putExtra("AnimacionEntrada", false)).setup().get()
    }

    /**
     * idle() runs each task already due on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    /**
     * host, destino and fragmento are getters, so each read follows the current destination, not
     * the one seen at the first call.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.NavHostFragmentQR) as NavHostFragment
    private val destino get() = host.navController.currentDestination!!.id
    private val fragmento: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> vista(id: Int): T = fragmento.requireView().findViewById(id)

    /**
     * The idle after the click lets navigation and other posted work finish before the next
     * lookup.
     */
    private fun pulsar(id: Int) { vista<View>(id).performClick(); idle() }

    /** Picks a type with its chip, fills the form and creates the code. */
    private fun crear(chip: Int, vararg campos: Pair<Int, String>) {
        // Fields not listed stay empty, which unCampoObligatorioVacioMuestraElMensajeDelTipo
        // relies on.
        activity.findViewById<View>(chip).performClick()
        idle()
        campos.forEach { (id, texto) -> vista<EditText>(id).setText(texto) }
        pulsar(R.id.btnCrearQR)
    }

    /** The code the image screen shows, read back with ZXing. */
    private fun codigoMostrado(): String {
        assertEquals(R.id.fragmentQRImagen, destino)
        val bitmap: Bitmap = (vista<ImageView>(R.id.imageViewCodigoQR).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride of width, the ARGB layout that
        // RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val fuente = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white; decode throws a ZXing exception if
        // no readable code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(fuente))).text
    }

    /**
     * The image screen receives the code type as its TipoCodigoQR argument.
     */
    private fun tipoMostrado() = fragmento.requireArguments().getString("TipoCodigoQR")

    private val hiloBD = Executors.newSingleThreadExecutor()
    /**
     * submit().get() blocks the test until the task ends on hiloBD and rethrows its failure
     * wrapped in an ExecutionException.
     */
    private fun <T> enBD(tarea: () -> T): T = hiloBD.submit(tarea).get()

    private fun esperar(condicion: () -> Boolean) {
        // Up to 1000 rounds of idle plus a 10 ms sleep, so at least about 10 s, before fail ends
        // the test.
        repeat(1000) {
            idle()
            if (condicion()) return
            Thread.sleep(10)
        }
        fail("the condition was not met in time")
    }

    @Test
    fun codigoDeTexto() {
        abrir()
        activity.binding.chipCodigoTexto.performClick()
        idle()
        // The first letter typed is put in upper case; the text is trimmed.
        vista<EditText>(R.id.editTextDatosQRTexto).apply { setText("h"); append("ola mundo  ") }
        pulsar(R.id.btnCrearQR)
        assertEquals("Hola mundo", codigoMostrado())
        assertEquals(app.getString(R.string.chipCodigoTexto), tipoMostrado())
        // The toolbar title switches to the image screen's title.
        assertEquals(app.getString(R.string.titFragmentQRImagen), activity.binding.titToolBarGeneradorQR.text.toString())
    }

    @Test
    fun codigoDeTelefono() {
        abrir()
        crear(R.id.chipCodigoTelefono, R.id.editTextDatosQRTelefono to "600123456")
        assertEquals("tel:600123456", codigoMostrado())
        assertEquals(app.getString(R.string.chipCodigoTelefono), tipoMostrado())
    }

    @Test
    fun codigoDeSms() {
        abrir()
        crear(R.id.chipCodigoSms, R.id.editTextDatosQRTelefono to "600123456", R.id.editTextDatosQRTexto to "Voy: tarde")
        // The colon inside the message is kept as is; only the one after the number separates the
        // fields.
        assertEquals("smsto:600123456:Voy: tarde", codigoMostrado())
    }

    @Test
    fun codigoDeUrl() {
        abrir()
        crear(R.id.chipCodigoUrl, R.id.editTextDatosQRUrl to "https://example.org/a?b=1")
        assertEquals("https://example.org/a?b=1", codigoMostrado())
        assertEquals(app.getString(R.string.chipCodigoUrl), tipoMostrado())
    }

    @Test
    fun codigoDeMail() {
        abrir()
        crear(R.id.chipCodigoEmail, R.id.editTextDatosQRMailTo to "ana@example.org",
            R.id.editTextDatosQRMailSubject to "Cena", R.id.editTextDatosQRMailBody to "A las 9")
        // The body's spaces become %20; the subject, which has none, is unchanged.
        assertEquals("mailto:ana@example.org?subject=Cena&body=A%20las%209", codigoMostrado())
    }

    @Test
    fun codigoDeWifiConYSinContrasena() {
        abrir()
        // \ ; , : and " are escaped, so a scanner doesn't split the name or password at them.
        crear(R.id.chipCodigoWifi, R.id.editTextNombreWifiTexto to "Casa", R.id.editTextPasswordWifiTexto to "a:b,c\\d\"e")
        // Worked case: a:b,c\d"e becomes a\:b\,c\\d\"e in the P field, and T is WPA because a
        // password was given.
        assertEquals("WIFI:T:WPA;S:Casa;P:a\\:b\\,c\\\\d\\\"e;;", codigoMostrado())
        // Another chip from the image screen goes up to the start first, then to the new form.
        crear(R.id.chipCodigoTexto)
        assertEquals(R.id.fragmentQRTexto, destino)
        assertEquals(R.id.fragmentQRHome, host.navController.previousBackStackEntry!!.destination.id)
        crear(R.id.chipCodigoWifi, R.id.editTextNombreWifiTexto to "Bar;1")
        // Without a password, T becomes nopass and there is no P field; the ; in the name is
        // escaped.
        assertEquals("WIFI:T:nopass;S:Bar\\;1;;", codigoMostrado())
    }

    @Test
    fun codigoDeLocalizacionEscrita() {
        abrir()
        crear(R.id.chipCodigoGeo, R.id.editTextLatitudTexto to "40.4168", R.id.editTextLongitudTexto to "-3.7038")
        assertEquals("geo:40.4168,-3.7038", codigoMostrado())
    }

    @Test
    fun codigoDeLocalizacionElegidaEnElMapa() {
        abrir()
        activity.binding.chipCodigoGeo.performClick()
        idle()
        // layoutUsarMapa leaves the location form for the map screen.
        pulsar(R.id.layoutUsarMapa)
        // On the map, longPressHelper is called directly with latitude 40.5 and longitude -3.25 in
        // place of a touch gesture. The dialog's positive button then accepts the point and
        // returns to the location form.
        assertEquals(R.id.fragmentQRMapa, destino)
        (fragmento as FragmentQRMapa).longPressHelper(GeoPoint(40.5, -3.25))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.fragmentQRLocalizacion, destino)
        // The fields hold the coordinates exactly as given to the long press, 40.5 and -3.25.
        assertEquals("40.5", vista<EditText>(R.id.editTextLatitudTexto).text.toString())
        assertEquals("-3.25", vista<EditText>(R.id.editTextLongitudTexto).text.toString())
        // The form the map was opened from is gone: one step up is the start screen.
        assertEquals(R.id.fragmentQRHome, host.navController.previousBackStackEntry!!.destination.id)
        pulsar(R.id.btnCrearQR)
        assertEquals("geo:40.5,-3.25", codigoMostrado())
    }

    @Test
    fun codigoDeContacto() {
        abrir()
        crear(R.id.chipCodigoContact, R.id.editTextNombre to "Ana", R.id.editTextTelefono to "600123456",
            R.id.editTextMail to "ana@example.org")
        // The contact becomes a MECARD with N, TEL and EMAIL fields, closed by ;;.
        assertEquals("MECARD:N:Ana;TEL:600123456;EMAIL:ana@example.org;;", codigoMostrado())
        assertEquals(app.getString(R.string.chipCodigoContacto), tipoMostrado())
    }

    @Test
    fun unCampoObligatorioVacioMuestraElMensajeDelTipo() {
        abrir()
        val obligatorios = listOf(R.id.chipCodigoTexto, R.id.chipCodigoTelefono, R.id.chipCodigoUrl, R.id.chipCodigoEmail,
            R.id.chipCodigoGeo, R.id.chipCodigoContact)
        for (chip in obligatorios) {
            // Reset per chip so that the toast of the previous attempt can't satisfy the check.
            ShadowToast.reset()
            crear(chip)
            assertEquals(app.getString(R.string.txtErrorDatos), ShadowToast.getTextOfLatestToast())
            // A rejected form stays off the image screen.
            assertTrue(destino != R.id.fragmentQRImagen)
        }
        // An SMS needs both the number and the text.
        crear(R.id.chipCodigoSms, R.id.editTextDatosQRTelefono to "600123456")
        assertEquals(app.getString(R.string.txtErrorDatos), ShadowToast.getTextOfLatestToast())
        crear(R.id.chipCodigoWifi, R.id.editTextPasswordWifiTexto to "abc")
        // A password with no network name gives the other message, txtErrorDatos_2, and the screen
        // stays on the Wi-Fi form.
        assertEquals(app.getString(R.string.txtErrorDatos_2), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentQRWifi, destino)
    }

    @Test
    fun compartirElCodigoMostrado() {
        abrir()
        crear(R.id.chipCodigoTexto, R.id.editTextDatosQRTexto to "compartir")
        pulsar(R.id.btnCompartirQR)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("image/png", intent.type)
        // The typed getParcelableExtra overload exists from API 33 on, so this line needs the
        // tests to run at that SDK level or above.
        val uri = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The utilities segment of the URI and the file checked below both point at qr_share.png
        // in filesDir/Utilities.
        assertEquals("content://com.calretor.cajaherramientas.fileprovider/utilities/qr_share.png", uri.toString())
        // The read grant lets the receiving app open the content URI.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(File(app.filesDir, "Utilities/qr_share.png").length() > 0)
    }

    private fun dialogoGuardar(nombre: String, descripcion: String) {
        pulsar(R.id.btnGuardarQR)
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.findViewById<EditText>(R.id.editTextNombreQR)!!.setText(nombre)
        dialogo.findViewById<EditText>(R.id.editTextDescripcionQR)!!.setText(descripcion)
        // The positive button saves; an empty name is rejected with a toast instead.
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun guardarElCodigoConNombreObligatorio() {
        abrir()
        crear(R.id.chipCodigoWifi, R.id.editTextNombreWifiTexto to "Casa")
        dialogoGuardar("", "sin nombre")
        assertEquals(app.getString(R.string.txtErrorDatosGuradarQR), ShadowToast.getTextOfLatestToast())
        dialogoGuardar("Red de casa", "la del salón")
        // Saving finishes after the click returns, so the test polls for the success toast.
        esperar { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txtInfoGuardarCodigo) }
        // The LiveData is obtained on hiloBD but observed here, on the main thread that
        // observeForever requires. Room delivers the first list through the main looper, which
        // esperar keeps running.
        val filas = enBD { app.codigosQRDataBase.getCodigosLive() }.let { vivo ->
            var lista: List<CodigoQRDB>? = null
            vivo.observeForever { lista = it }
            esperar { lista != null }
            lista!!
        }
        assertEquals(1, filas.size)
        val fila = filas[0]
        assertEquals("Red de casa", fila.nombre)
        assertEquals("la del salón", fila.descripcion)
        assertEquals(app.getString(R.string.chipCodigoWifi), fila.tipo)
        // The PNG is named after fecha_millis and kept in filesDir/Utilities; its path is stored
        // in the row.
        assertEquals(File(File(app.filesDir, "Utilities"), "${fila.fecha_millis}.png").path, fila.path)
        assertTrue(File(fila.path).length() > 0)
    }

    /** Two saved codes, each with its PNG, as the image screen leaves them. */
    private fun sembrar(): List<CodigoQRDB> {
        // mkdirs() creates the Utilities folder, which may not exist yet at the start of a test.
        val carpeta = File(app.filesDir, "Utilities").apply { mkdirs() }
        // Three bytes are enough, since the tests only check that these files exist or are
        // deleted.
        val codigos = listOf(1000L to "Web", 2000L to "Casa").map { (millis, nombre) ->
            val file = File(carpeta, "$millis.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            CodigoQRDB(millis, nombre, "desc $nombre", "URL", file.path, file.name, "01-02-2030", false)
        }
        // The rows go in on hiloBD before the screen opens, so the list loads both.
        enBD { codigos.forEach { app.codigosQRDataBase.insertarCodigo(it) } }
        return codigos
    }

    private fun abrirGuardados(): RecyclerView {
        abrir()
        pulsar(R.id.btnListaQR)
        assertEquals(R.id.fragmentQRGuardados, destino)
        val lista = vista<RecyclerView>(R.id.recyclerCodigos)
        // childCount counts the rows actually laid out, which are the ones fila searches, so the
        // wait needs both counts at 2.
        esperar { lista.adapter!!.itemCount == 2 && lista.childCount == 2 }
        return lista
    }

    /**
     * Finds the laid-out row whose name matches; first() throws NoSuchElementException if none
     * does.
     */
    private fun fila(lista: RecyclerView, nombre: String): View = (0 until lista.childCount).map { lista.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.txtNombreCodigo).text.toString() == nombre }

    @Test
    fun listarLosCodigosGuardados() {
        sembrar()
        val lista = abrirGuardados()
        val web = fila(lista, "Web")
        assertEquals("desc Web", web.findViewById<TextView>(R.id.txtDescripcionCodigo).text.toString())
        assertEquals("01-02-2030", web.findViewById<TextView>(R.id.txtFechaCodigo).text.toString())
        // The empty-list message is INVISIBLE while saved codes exist.
        assertEquals(View.INVISIBLE, vista<View>(R.id.txtInfoCodigosGuardados).visibility)
        assertEquals(app.getString(R.string.titFragmentQRGuardados), activity.binding.titToolBarGeneradorQR.text.toString())
    }

    @Test
    fun detallesDeUnCodigoYCompartirlo() {
        val codigos = sembrar()
        fila(abrirGuardados(), "Casa").performClick()
        idle()
        assertEquals(R.id.fragmentQRDetalles, destino)
        assertEquals("Casa", vista<TextView>(R.id.txtNombreCodigoQR).text.toString())
        assertEquals("desc Casa", vista<TextView>(R.id.txtDescripcionCodigoQR).text.toString())
        assertEquals("URL", vista<TextView>(R.id.txtTipoCodigoQR).text.toString())
        assertEquals("01-02-2030", vista<TextView>(R.id.txtFechaCodigoQR).text.toString())
        pulsar(R.id.imageViewShare)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("image/png", intent.type)
        // The share points at the stored nombre_archivo; for Casa that is 2000.png.
        assertEquals("content://com.calretor.cajaherramientas.fileprovider/utilities/${codigos[1].nombre_archivo}",
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun seleccionarConPulsacionLargaYBorrar() {
        val codigos = sembrar()
        val lista = abrirGuardados()
        // A long press starts selection: the delete button appears and the toolbar counts one
        // selected code.
        fila(lista, "Web").performLongClick()
        esperar { vista<View>(R.id.btnBorrarCodigo).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.titSeleccionadas) + " 1", activity.binding.titToolBarGeneradorQR.text.toString())
        pulsar(R.id.btnBorrarCodigo)
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.txtDialogBorrarQR_1), dialogo.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the delete the list holds one row and the delete button is hidden again.
        esperar { lista.adapter!!.itemCount == 1 && vista<View>(R.id.btnBorrarCodigo).visibility == View.INVISIBLE }
        // Only the deleted code's PNG is removed; Casa's stays.
        assertFalse(File(codigos[0].path).exists())
        assertTrue(File(codigos[1].path).exists())
        // getCodigoQR yields null for the deleted key, which the nullable cast lets mapNotNull
        // drop, leaving only Casa.
        assertEquals(listOf("Casa"), enBD { listOf(codigos[0], codigos[1]).mapNotNull { app.codigosQRDataBase.getCodigoQR(it.fecha_millis) as CodigoQRDB? }.map { it.nombre } })
    }
}
