/*
 * Drives the world-time screen under Robolectric: each test opens PantallaHoraMundial with the
 * entry animation off, fills the city and country fields, presses search and waits on the views
 * for the result. The ActivityController is held in a lateinit field, so the teardown can pause,
 * stop and destroy only a screen that a test actually opened. One test writes a city straight into
 * the app's database on a separate single-thread executor before opening the screen. After
 * deleting that city through the menu, it reads the database back the same way.
 * prepararServiciosWeb runs before every test.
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
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaHoraMundial
import com.calretor.cajaherramientas.database.CiudadHoraDB
import com.calretor.cajaherramientas.utils.Utilities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HoraMundialTest {

    private lateinit var pantalla: ActivityController<PantallaHoraMundial>
    /**
     * A getter, not a stored value: each access reads the activity from whichever controller abrir
     * last built, so it must not be used before abrir.
     */
    private val act get() = pantalla.get()
    /**
     * The application context is cast to Utilities; the tests use it for string resources and for
     * ciudadHoraDataBase.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Utilities>()

    @Before
    fun preparar() {
        prepararServiciosWeb()
    }

    // Destroying the screen clears its view model, which stops the clock's ticking thread.
    @After
    fun cerrar() {
        // The isInitialized check skips the teardown when abrir never ran, for example when a test
        // fails before reaching it.
        if (::pantalla.isInitialized) pantalla.pause().stop().destroy()
    }

    private fun abrir() {
        // setup() takes the activity through its creation and resume steps, so its views can be
        // looked up as soon as this returns.
        pantalla = Robolectric.buildActivity(PantallaHoraMundial::class.java, Intent().putExtra("AnimacionEntrada", false)).setup()
    }

    private fun texto(id: Int) = act.findViewById<TextView>(id).text.toString()

    private fun buscar(ciudad: String, pais: String) {
        act.findViewById<EditText>(R.id.editLocalidadHora).setText(ciudad)
        act.findViewById<EditText>(R.id.editPaisHora).setText(pais)
        act.findViewById<View>(R.id.btnBuscarLocalidad).performClick()
    }

    private fun abrirYBuscar(ciudad: String, pais: String) {
        abrir()
        // Waits for the no-city card first; the search button is then pressed once with the fields
        // still empty, and the looper is idled before buscar fills them and presses it again.
        esperar { act.findViewById<View>(R.id.cardViewInfoNoCiudad)?.visibility == View.VISIBLE }
        act.findViewById<View>(R.id.btnBuscarLocalidad).performClick()
        shadowOf(getMainLooper()).idle()
        buscar(ciudad, pais)
    }

    @Test
    fun horaLocalDeUnaCiudadEscritaQueAvanzaSola() {
        abrirYBuscar("Madrid", "España")
        // Matching HH:mm:ss first ensures the following equality checks run against a loaded
        // result rather than the initial text.
        esperar { texto(R.id.txtHoraWS).matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        assertEquals("Madrid, ES", texto(R.id.titLocalidadHora))
        assertEquals("Europe/Madrid", texto(R.id.txtZonaHoraria))
        assertEquals("+1 hr", texto(R.id.txtGmtOffset))
        val primera = texto(R.id.txtHoraWS)
        // Passes only if the displayed time changes after the first reading with no new search, so
        // the clock must advance by itself.
        esperar { texto(R.id.txtHoraWS) != primera }
    }

    @Test
    fun guardarLaCiudadYUnaSegundaVezDiceQueYaExiste() {
        abrirYBuscar("Tokyo", "Japón")
        esperar { act.findViewById<View>(R.id.btnGuardarLocalidad)?.visibility == View.VISIBLE }
        act.findViewById<View>(R.id.btnGuardarLocalidad).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txtGuardarCiudadOK) }
        val spinner = act.findViewById<Spinner>(R.id.spinnerLocalidades)
        // Two spinner entries after one save: position 0 is present before any city is stored, as
        // in the database test, and the saved city lands at index 1.
        esperar { spinner.adapter?.count == 2 }
        assertEquals("Tokyo, JP", spinner.adapter.getItem(1))

        // The search menu item brings back the fields; idling runs the menu action before the
        // fields are filled.
        shadowOf(act).clickMenuItem(R.id.menu_hora_buscar)
        shadowOf(getMainLooper()).idle()
        buscar("Tokyo", "Japón")
        esperar { act.findViewById<View>(R.id.btnGuardarLocalidad)?.visibility == View.VISIBLE }
        act.findViewById<View>(R.id.btnGuardarLocalidad).performClick()
        // The second save of the same city must produce the txtExisteCiudad toast instead of
        // txtGuardarCiudadOK.
        esperar { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txtExisteCiudad) }
    }

    @Test
    fun horaDeUnaCiudadGuardadaYLuegoEliminada() {
        // The insert runs off the test thread and get() blocks until it finishes, so the row
        // exists before the screen loads its list.
        Executors.newSingleThreadExecutor().submit {
            app.ciudadHoraDataBase.insertarCiudad(CiudadHoraDB(0, "Sydney", "Australia", "AU"))
        }.get()
        abrir()
        val spinner = act.findViewById<Spinner>(R.id.spinnerLocalidades)
        esperar { spinner.adapter?.count == 2 }
        spinner.setSelection(1)
        // Waiting on the zone name confirms that the selected city's data has loaded before the
        // offset is checked.
        esperar { texto(R.id.txtZonaHoraria) == "Australia/Sydney" }
        assertEquals("+10 hr", texto(R.id.txtGmtOffset))

        shadowOf(act).clickMenuItem(R.id.menu_hora_eliminar)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With its only saved city gone, the screen falls back to the no-city card.
        esperar { act.findViewById<View>(R.id.cardViewInfoNoCiudad).visibility == View.VISIBLE }
        // The lookup also runs on a separate thread and must return null, showing that the row
        // left the database and not just the spinner.
        assertTrue(Executors.newSingleThreadExecutor().submit<Boolean> {
            (app.ciudadHoraDataBase.getCiudad("Sydney", "Australia") as CiudadHoraDB?) == null
        }.get())
    }

    @Test
    fun unaCiudadQueElServicioNoConoceMuestraElError() {
        abrirYBuscar("Ushuaia", "Argentina")
        // For a city the service does not return, the test expects the connection-error toast, the
        // placeholder clock text and a save button that is not visible.
        esperar { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txtErrorConexionWSHora) }
        esperar { texto(R.id.txtHoraWS) == "--:--:--" }
        assertNotEquals(View.VISIBLE, act.findViewById<View>(R.id.btnGuardarLocalidad).visibility)
    }
}
