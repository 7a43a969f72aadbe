/*
 * Exercises the unit-converter screen. convertir taps a chip, which shows that converter in the
 * NavHostFragment, then selects origin and destination units by spinner position, types a
 * quantity, taps Convertir and returns the result text. The default locale is US during each test
 * and is restored afterwards. Besides one conversion per magnitude, the tests cover the error
 * toast for empty or bare input, the same-unit case, the Spanish decimal comma, and back
 * navigation after switching chips.
 */
package com.calretor.cajaherramientas

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.calretor.cajaherramientas.activities.PantallaConversionUnidades
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConversorTest {

    /**
     * Read when the instance is built, before fijarLocale changes the default, so restaurarLocale
     * can put it back.
     */
    private val localeOriginal = Locale.getDefault()
    private lateinit var activity: PantallaConversionUnidades

    // The view models format with DecimalFormat in the default locale.
    @Before
    fun fijarLocale() {
        // With US the decimal separator is a point, as in every expected result except the es-ES
        // test.
        Locale.setDefault(Locale.US)
        activity = Robolectric.buildActivity(PantallaConversionUnidades::class.java,
            Intent().putExtra("AnimacionEntrada", false)).setup().get()
    }

    @After
    fun restaurarLocale() = Locale.setDefault(localeOriginal)

    /**
     * 100 ms of looper time lets navigation and click work posted to the main thread run.
     */
    private fun esperar() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun host() =
        activity.supportFragmentManager.findFragmentById(R.id.NavHostFragmentConversor) as NavHostFragment

    /**
     * The primary navigation fragment is the converter being shown; the !! fails the test if none
     * is shown.
     */
    private fun vista(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Taps the chip, picks both units, types the quantity and taps Convertir; returns the result shown. */
    private fun convertir(chip: Int, titulo: Int, origen: Int, destino: Int, cantidad: String): String {
        activity.findViewById<View>(chip).performClick()
        esperar()
        // The toolbar title confirms that the chip reached the intended converter before any field
        // is set.
        assertEquals(activity.getString(titulo), activity.binding.titToolBarConversor.text.toString())
        val v = vista()
        // Positions index each converter's unit list: in longitud, 7 to 0 turns "1" into "1.609
        // km", so position 0 there is km.
        v.findViewById<Spinner>(R.id.spinnerUnidadOrigen).setSelection(origen)
        v.findViewById<Spinner>(R.id.spinnerUnidadDestino).setSelection(destino)
        v.findViewById<TextInputEditText>(R.id.editTextCantidad).setText(cantidad)
        v.findViewById<View>(R.id.btnConvertir).performClick()
        esperar()
        return v.findViewById<TextView>(R.id.textViewResultadoConversion).text.toString()
    }

    @Test
    fun longitud() = assertEquals("1.609 km",
        convertir(R.id.chipLongitud, R.string.titFragmentLongitud, 7, 0, "1"))

    /**
     * 212 in position 1 yields 100 in ºC, matching (212 − 32) × 5 / 9 = 100.
     */
    @Test
    fun temperatura() = assertEquals("100 ºC",
        convertir(R.id.chipTemp, R.string.titFragmentTemperatura, 1, 0, "212"))

    @Test
    fun velocidad() = assertEquals("22.374145 mph",
        convertir(R.id.chipVelocidad, R.string.titFragmentVelocidad, 1, 2, "10"))

    @Test
    fun tiempo() = assertEquals("1.5 hr",
        convertir(R.id.chipTiempo, R.string.titFragmentTiempo, 4, 5, "90"))

    @Test
    fun masa() = assertEquals("0.45 kg",
        convertir(R.id.chipMasa, R.string.titFragmentMasa, 6, 1, "1"))

    @Test
    fun presion() = assertEquals("14.692551 psi",
        convertir(R.id.chipPresion, R.string.titFragmentPresion, 0, 2, "1"))

    @Test
    fun area() = assertEquals("2.59 km²",
        convertir(R.id.chipArea, R.string.titFragmentArea, 2, 0, "1"))

    @Test
    fun frecuencia() = assertEquals("0.00123456 GHz",
        convertir(R.id.chipFrecuencia, R.string.titFragmentFrecuencia, 0, 3, "1234567"))

    @Test
    fun volumen() = assertEquals("22.444121 gal (us)",
        convertir(R.id.chipVolumen, R.string.titFragmenVolumen, 11, 0, "3"))

    @Test
    fun cantidadVaciaMuestraAviso() {
        convertir(R.id.chipTemp, R.string.titFragmentTemperatura, 1, 0, "")
        // Only the toast is checked; the result text that convertir returns is ignored.
        assertEquals(activity.getString(R.string.txtErrorCantidad), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mismaUnidadRepiteLoEscritoYLongitudRechazaTextoNoNumerico() {
        // With the same unit on both sides the typed text comes back as written, trailing zero
        // included: "2.50" stays "2.50 mi", not "2.5".
        assertEquals("2.50 mi", convertir(R.id.chipLongitud, R.string.titFragmentLongitud, 7, 7, "2.50"))
        // The same longitud form is reused; a lone "-" then produces the quantity error.
        vista().findViewById<TextInputEditText>(R.id.editTextCantidad).setText("-")
        vista().findViewById<View>(R.id.btnConvertir).performClick()
        assertEquals(activity.getString(R.string.txtErrorCantidad), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unPuntoOUnSignoSolosMuestranElAvisoEnCadaConversor() {
        for ((chip, titulo) in listOf(R.id.chipArea to R.string.titFragmentArea,
                R.id.chipFrecuencia to R.string.titFragmentFrecuencia, R.id.chipMasa to R.string.titFragmentMasa,
                R.id.chipPresion to R.string.titFragmentPresion, R.id.chipTemp to R.string.titFragmentTemperatura,
                R.id.chipTiempo to R.string.titFragmentTiempo, R.id.chipVelocidad to R.string.titFragmentVelocidad,
                R.id.chipVolumen to R.string.titFragmenVolumen)) {
            // Reset so that a toast from the previous converter can't satisfy this iteration's
            // check.
            ShadowToast.reset()
            convertir(chip, titulo, 0, 1, ".")
            assertEquals(activity.getString(R.string.txtErrorCantidad), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun elSeparadorDecimalSigueAlLocale() {
        Locale.setDefault(Locale("es", "ES"))
        // The quantity is still typed with a point; 99.5 from position 1 gives (99.5 − 32) × 5 / 9
        // = 37.5, printed as "37,5".
        assertEquals("37,5 ºC", convertir(R.id.chipTemp, R.string.titFragmentTemperatura, 1, 0, "99.5"))
    }

    @Test
    fun cambiarDeChipSustituyeElConversorYVolverLlegaAlInicioSinChipMarcado() {
        convertir(R.id.chipLongitud, R.string.titFragmentLongitud, 0, 0, "1")
        activity.binding.chipMasa.performClick()
        esperar()
        // The chip navigates to the masa converter's destination in place of the longitud one.
        assertEquals(R.id.fragmentConversorMasa, host().navController.currentDestination!!.id)
        // The converter replaced the other one: a single back step reaches the start screen,
        // which clears the chips.
        activity.onBackPressedDispatcher.onBackPressed()
        esperar()
        assertEquals(host().navController.graph.startDestinationId, host().navController.currentDestination!!.id)
        assertEquals(activity.getString(R.string.titConversorUnidades), activity.binding.titToolBarConversor.text.toString())
        assertEquals(View.VISIBLE, activity.binding.btnVolverToolbar.visibility)
        assertTrue(activity.binding.chipGroupConversor.checkedChipIds.isEmpty())
        assertTrue(!activity.isFinishing)
    }
}
