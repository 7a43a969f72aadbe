/*
 * Drives the weather screen PantallaTiempo against ServidorWSStandIn, set up by
 * prepararServiciosWeb, under a Spanish locale. Weather requests and Room queries answer on other
 * threads, so the tests wait with esperar, never a single looper idle. A typical flow is abrir,
 * then buscar, then mostrado, which waits until the second day's temperature is filled. Saved
 * cities live in the application's ciudadDataBase; the tests use it on a single-thread executor
 * and block on the result. The tests cover a search, saving twice, picking and deleting a stored
 * city, refresh and Fahrenheit, the five-day forecast and an unknown city.
 */
package com.calretor.cajaherramientas

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaPrevisionTiempo
import com.calretor.cajaherramientas.activities.PantallaTiempo
import com.calretor.cajaherramientas.database.CiudadDB
import com.calretor.cajaherramientas.utils.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TiempoTest {

    @Before
    fun preparar() {
        // Sets the locale before the screen opens; the expected texts and date formats assume
        // Spanish.
        Locale.setDefault(Locale("es", "ES"))
        prepararServiciosWeb()
    }

    private fun abrir(): PantallaTiempo =
        Robolectric.buildActivity(PantallaTiempo::class.java, Intent().putExtra("AnimacionEntrada", false)).setup().get()

    private fun PantallaTiempo.texto(id: Int) = findViewById<TextView>(id).text.toString()

    /** From the "no city" card to the search, then the typed city's weather. */
    private fun buscar(act: PantallaTiempo, ciudad: String, pais: String) {
        // Waits for the "no city" card, so buscar works only while no city is shown. Later
        // searches on a screen that already shows a city open the search through menu_buscar.
        esperar { act.findViewById<View>(R.id.cardViewInfoNoCiudad)?.visibility == View.VISIBLE }
        act.findViewById<View>(R.id.btnBuscarLocalidad).performClick()
        shadowOf(getMainLooper()).idle()
        act.findViewById<EditText>(R.id.editLocalidadTiempo).setText(ciudad)
        act.findViewById<EditText>(R.id.editPaisTiempo).setText(pais)
        // Only starts the request; callers wait for its result.
        act.findViewById<View>(R.id.btnComprobarLocalidad).performClick()
    }

    @Test
    fun tiempoDeUnaCiudadEscritaConSusDosDiasSiguientes() {
        val act = abrir()
        buscar(act, "Madrid", "España")
        esperar { act.findViewById<TextView>(R.id.txtTemDia2)?.text?.isNotEmpty() == true }

        assertEquals("Madrid", act.texto(R.id.txtLocalidad))
        assertEquals("Madrid", act.texto(R.id.titpantallaTiempo))
        // The leading space and the capital on each word are part of the text the screen builds.
        assertEquals(" Algo De Nubes", act.texto(R.id.txtDescripcionTiempo))
        assertEquals("28 ºC", act.texto(R.id.txtTempMax))
        assertEquals("20 ºC", act.texto(R.id.txtTempMin))
        assertEquals("40%", act.texto(R.id.txtHumedad))
        assertEquals("20%", act.texto(R.id.txtNubosidad))
        assertEquals("26 ºC", act.texto(R.id.txtTemDia1))
        assertEquals("23 ºC", act.texto(R.id.txtTemDia2))
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.btnVerPrevision).visibility)
    }

    /**
     * A getter, so each use fetches the database again from the application, which must be a
     * Utilities.
     */
    private val ciudades get() = ApplicationProvider.getApplicationContext<Utilities>().ciudadDataBase

    private fun toast(id: Int) = ApplicationProvider.getApplicationContext<Utilities>().getString(id)

    /**
     * The second day's temperature is among the last fields filled, so a non-empty value means the
     * whole weather has been shown.
     */
    private fun mostrado(act: PantallaTiempo) =
        esperar { act.findViewById<TextView>(R.id.txtTemDia2)?.text?.isNotEmpty() == true }

    @Test
    fun guardarLaCiudadYUnaSegundaVezDiceQueYaExiste() {
        val act = abrir()
        buscar(act, "Sevilla", "España")
        mostrado(act)
        act.findViewById<View>(R.id.btnGuardarLocalidad).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == toast(R.string.txtGuardarCiudadTiempoOK) }
        val spinner = act.findViewById<Spinner>(R.id.spinnerLocalidades)
        // After saving, the spinner holds two entries and the saved city is at position 1, written
        // as "city, country".
        esperar { spinner.adapter?.count == 2 }
        assertEquals("Sevilla, España", spinner.adapter.getItem(1))

        shadowOf(act).clickMenuItem(R.id.menu_buscar)
        shadowOf(getMainLooper()).idle()
        act.findViewById<EditText>(R.id.editLocalidadTiempo).setText("Sevilla")
        act.findViewById<EditText>(R.id.editPaisTiempo).setText("España")
        act.findViewById<View>(R.id.btnComprobarLocalidad).performClick()
        // Waits for the second answer for the same city, so the save below acts on the new result
        // and gets the "already exists" toast.
        esperar { act.findViewById<TextView>(R.id.txtLocalidad)?.text.toString() == "Sevilla" }
        act.findViewById<View>(R.id.btnGuardarLocalidad).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == toast(R.string.txtExisteCiudadTiempo) }
    }

    @Test
    fun ciudadGuardadaElegidaEnElSpinnerYLuegoEliminada() {
        // Inserts London before the screen opens, so the spinner loads it at startup. get() blocks
        // until the insert has finished.
        Executors.newSingleThreadExecutor().submit { ciudades.insertarCiudad(CiudadDB(0, "London", "Reino Unido", "gb")) }.get()
        val act = abrir()
        val spinner = act.findViewById<Spinner>(R.id.spinnerLocalidades)
        esperar { spinner.adapter?.count == 2 }
        // Choosing position 1 requests London's weather. The server returns 18 ºC as its highest
        // temperature.
        spinner.setSelection(1)
        mostrado(act)
        assertEquals("London", act.texto(R.id.txtLocalidad))
        assertEquals("18 ºC", act.texto(R.id.txtTempMax))

        shadowOf(act).clickMenuItem(R.id.menu_eliminar)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { act.findViewById<View>(R.id.cardViewInfoNoCiudad).visibility == View.VISIBLE }
        // The lookup runs on a worker thread and get() blocks for its result. Null means the row
        // was deleted.
        assertTrue(Executors.newSingleThreadExecutor().submit<Boolean> {
            (ciudades.getCiudad("London", "gb") as CiudadDB?) == null
        }.get())
    }

    @Test
    fun actualizarVuelveAPedirElTiempoYLasUnidadesPasanAFahrenheit() {
        val act = abrir()
        buscar(act, "Madrid", "España")
        mostrado(act)

        shadowOf(act).clickMenuItem(R.id.menu_actualizar)
        // Checked right after the click, before the looper runs, so the spinner must be shown as
        // soon as the refresh starts.
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.progressTiempo).visibility)
        esperar { act.findViewById<View>(R.id.progressTiempo).visibility == View.INVISIBLE }
        assertEquals("28 ºC", act.texto(R.id.txtTempMax))

        act.findViewById<View>(R.id.btnUnidades).performClick()
        esperar { act.texto(R.id.txtTemDia1).endsWith("ºF") }
        // Converted values are truncated: 28 ºC is 82.4 ºF shown as "82", 20 ºC is exactly 68, and
        // the first day's 26 ºC is 78.8 ºF shown as "78".
        assertEquals("82 ºF", act.texto(R.id.txtTempMax))
        assertEquals("68 ºF", act.texto(R.id.txtTempMin))
        assertEquals("78 ºF", act.texto(R.id.txtTemDia1))
    }

    @Test
    fun laPrevisionDeCincoDiasSeAbreEnSuPantalla() {
        val act = abrir()
        buscar(act, "Madrid", "España")
        mostrado(act)
        act.findViewById<View>(R.id.btnVerPrevision).performClick()
        // Takes the intent the button started and builds the forecast screen from it, so the
        // forecast must travel in that intent.
        val intent = shadowOf(act).nextStartedActivity

        val prevision = Robolectric.buildActivity(PantallaPrevisionTiempo::class.java, intent).setup().get()
        val lista = prevision.findViewById<RecyclerView>(R.id.reciclerPrevision)
        assertEquals(5, lista.adapter!!.itemCount)
        assertEquals("Madrid", prevision.supportActionBar!!.title)
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        val fila = lista.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Nubes Dispersas", fila.findViewById<TextView>(R.id.txtDato).text.toString())
        assertEquals("26 ºC", fila.findViewById<TextView>(R.id.txtTempPrevision).text.toString())
    }

    @Test
    fun unaCiudadQueElServicioNoConoceMuestraElError() {
        val act = abrir()
        buscar(act, "Ushuaia", "Argentina")
        // The server does not know this city. The screen puts "ERROR" in the place name and the
        // server error in the date field, shows the mensInternet3 toast and hides the save button.
        esperar { act.texto(R.id.txtLocalidad) == "ERROR" }
        assertEquals(act.getString(R.string.errDatosServidor), act.texto(R.id.txtFechaTiempo))
        assertEquals(toast(R.string.mensInternet3), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, act.findViewById<View>(R.id.btnGuardarLocalidad).visibility)
    }
}
