/*
 * Tests the currency converter screen under Robolectric. Each test selects rows in the origin and
 * destination spinners, types an amount and presses convert, then reads the result text, the rate
 * line, the flag images or the latest toast. preparar runs before every test and finishes all its
 * setup before the activity is built with its entry animation off.
 */
package com.calretor.cajaherramientas

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.calretor.cajaherramientas.activities.PantallaMonedas
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MonedasTest {

    private lateinit var act: PantallaMonedas

    @Before
    fun preparar() {
        // The result is formatted for the default locale.
        Locale.setDefault(Locale.US)
        prepararServiciosWeb()
        // Robolectric installs no content provider of the manifest: Picasso takes its context from this one.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        act = Robolectric.buildActivity(PantallaMonedas::class.java, Intent().putExtra("AnimacionEntrada", false)).setup().get()
    }

    private fun texto(id: Int) = act.findViewById<TextView>(id).text.toString()

    /** Picks both currencies by their "CODE,name" row, types the amount and presses convert. */
    private fun convertir(origen: String, destino: String, importe: String) {
        elegir(R.id.spinnerDivisaOrigen, origen)
        elegir(R.id.spinnerDivisaDestino, destino)
        act.findViewById<EditText>(R.id.editImporteDivisa).setText(importe)
        act.findViewById<View>(R.id.btnConversorDivisa).performClick()
    }

    private fun elegir(spinner: Int, codigo: String) {
        val s = act.findViewById<Spinner>(spinner)
        // Selects the first row whose text starts with the code followed by a comma, so a code
        // never matches a longer code that merely begins with it. When nothing matches, as with an
        // empty code, it falls back to row 0, which the second test shows counts as no currency
        // chosen.
        s.setSelection((0 until s.adapter.count).firstOrNull { s.adapter.getItem(it).toString().startsWith("$codigo,") } ?: 0)
    }

    @Test
    fun convertirUnImporteEntreDosDivisasConSusBanderas() {
        convertir("EUR", "USD", "100")
        // The result must have left both its empty state and the "--" placeholder before it is
        // read.
        esperar { texto(R.id.txtResultadoConversion) != "--" && texto(R.id.txtResultadoConversion).isNotEmpty() }
        // 100 EUR at a rate near 1.087 gives 108.70, written in US form with the dollar sign; the
        // rate line rounds the same rate to 1.09.
        assertEquals("$108.70", texto(R.id.txtResultadoConversion))
        assertEquals("1 EUR = $1.09", texto(R.id.txtRelacionCambio))
        // The origin flag's drawable is awaited first; the destination flag is then only checked
        // for presence.
        esperar { act.findViewById<ImageView>(R.id.banderaDivisaOrigen).drawable != null }
        assertNotNull(act.findViewById<ImageView>(R.id.banderaDivisaDestino).drawable)
    }

    @Test
    fun sinElegirDivisaOConLaMismaDosVecesNoSeConvierte() {
        // Each conversion's toast replaces the previous one, so each assertion sees only the error
        // of the call just made: no currency, the same currency twice, then a zero amount.
        convertir("", "USD", "100")
        assertEquals(act.getString(R.string.errorNoSeleccionDivisas), ShadowToast.getTextOfLatestToast())
        convertir("USD", "USD", "100")
        assertEquals(act.getString(R.string.errorSeleccionDivisas), ShadowToast.getTextOfLatestToast())
        convertir("EUR", "USD", "0")
        assertEquals(act.getString(R.string.errorCantidadMoneda_2), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unaDivisaQueElServicioNoCotizaDaElErrorDeConversion() {
        convertir("HRK", "EUR", "50")
        // After the conversion error toast the result keeps its "--" placeholder.
        esperar { ShadowToast.getTextOfLatestToast() == act.getString(R.string.errorConversionMoneda) }
        assertEquals("--", texto(R.id.txtResultadoConversion))
    }

    @Test
    fun intercambiarLasDosDivisas() {
        elegir(R.id.spinnerDivisaOrigen, "EUR")
        elegir(R.id.spinnerDivisaDestino, "JPY")
        act.findViewById<View>(R.id.imgIntercambioMoneda).performClick()
        // selectedItem is the row's "CODE,name" string, so its first three characters are the
        // code.
        assertEquals("JPY", (act.findViewById<Spinner>(R.id.spinnerDivisaOrigen).selectedItem as String).take(3))
        assertEquals("EUR", (act.findViewById<Spinner>(R.id.spinnerDivisaDestino).selectedItem as String).take(3))
    }
}
