/*
 * Checks the IP information screen: each test types an address or host name into PantallaInfoIP,
 * presses the query button and waits on the views. The first test then follows the intent started
 * by the map button into PantallaMapaIP. It checks that the single marker sits at the coordinates
 * the screen displayed. The activity is rebuilt before every test, after prepararServiciosWeb has
 * run.
 */
package com.calretor.cajaherramientas

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calretor.cajaherramientas.activities.PantallaInfoIP
import com.calretor.cajaherramientas.activities.PantallaMapaIP
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoIPTest {

    private lateinit var act: PantallaInfoIP

    @Before
    fun preparar() {
        prepararServiciosWeb()
        act = Robolectric.buildActivity(PantallaInfoIP::class.java, Intent().putExtra("AnimacionEntrada", false)).setup().get()
    }

    private fun texto(id: Int) = act.findViewById<TextView>(id).text.toString()

    private fun consultar(direccion: String) {
        act.findViewById<EditText>(R.id.editTextIP).setText(direccion)
        act.findViewById<View>(R.id.btnInfoIP).performClick()
    }

    @Test
    fun datosDeUnaDireccionYSuPosicionEnElMapa() {
        consultar("8.8.8.8")
        // The map button turning visible marks the end of the lookup; the text checks only follow
        // after it.
        esperar { act.findViewById<View>(R.id.btnMapaIP).visibility == View.VISIBLE }
        assertEquals("8.8.8.8", texto(R.id.txtDirecionIPWS))
        assertEquals("Ashburn", texto(R.id.txtLocalidadIPWS))
        assertEquals("Virginia", texto(R.id.txtRegionIPWS))
        assertEquals("United States", texto(R.id.txtPaisIPWS))
        assertEquals("39.0438", texto(R.id.txtLatitudIPWS))
        assertEquals("-77.4874", texto(R.id.txtLongitudIPWS))
        assertEquals("Google LLC", texto(R.id.txtConnectionTypeIPWS))
        assertEquals("GOOGLE", texto(R.id.txtNombreIspIPWS))

        act.findViewById<View>(R.id.btnMapaIP).performClick()
        // nextStartedActivity returns the intent the map button launched, so the map screen is
        // built with exactly the extras the info screen passed.
        val mapa = Robolectric.buildActivity(PantallaMapaIP::class.java, shadowOf(act).nextStartedActivity).setup().get()
        // single() fails if the map holds zero Marker overlays, or more than one.
        val marcador = mapa.findViewById<MapView>(R.id.osmMap).overlays.filterIsInstance<Marker>().single()
        // With a tolerance of 1e-9, the marker must carry the displayed values 39.0438 and
        // -77.4874 unchanged.
        assertEquals(39.0438, marcador.position.latitude, 1e-9)
        assertEquals(-77.4874, marcador.position.longitude, 1e-9)
    }

    @Test
    fun unNombreDeHostTambienSeConsulta() {
        // A host name is accepted as input, and the address field shows it back exactly as typed.
        consultar("one.one.one.one")
        esperar { texto(R.id.txtLocalidadIPWS) == "Sydney" }
        assertEquals("one.one.one.one", texto(R.id.txtDirecionIPWS))
    }

    @Test
    fun unaDireccionDesconocidaDaElErrorYNoOfreceMapa() {
        consultar("no-existe")
        esperar { ShadowToast.getTextOfLatestToast() == act.getString(R.string.txtErrorConexionIPWS) }
        // After a failed lookup the map button is expected INVISIBLE rather than GONE, and the
        // address field still holds the input.
        assertEquals(View.INVISIBLE, act.findViewById<View>(R.id.btnMapaIP).visibility)
        assertEquals("no-existe", texto(R.id.txtDirecionIPWS))
    }
}
