/*
 * Tests the sensor and location screens under Robolectric by feeding them input through the
 * shadows of the system services. The compass gets orientation events, and the altimeter,
 * speedometer, location screen and map get location fixes. The sound meter reads from a microphone
 * function. The main looper is idled after every click and every event, so the screens' handlers
 * have run before texts, visibilities, dialogs or toasts are read. Sensors, permissions, provider
 * states and network capabilities are set before the screen or button that checks them.
 */
package com.calretor.cajaherramientas

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaAltimetro
import com.calretor.cajaherramientas.activities.PantallaBrujula
import com.calretor.cajaherramientas.activities.PantallaLocalizacion
import com.calretor.cajaherramientas.activities.PantallaMapa
import com.calretor.cajaherramientas.activities.PantallaMedidorSonido
import com.calretor.cajaherramientas.activities.PantallaMedidorVelocidad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import standins.MediaRecorderStandIn
import java.time.Duration
import java.util.Locale
import kotlin.math.atan2

@RunWith(RobolectricTestRunner::class)
class SensoresTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun fijarIdioma() {
        // The screens format with String.format("%.1f"), which follows the default locale.
        Locale.setDefault(Locale.US)
    }

    /**
     * setup takes the activity through create, start, resume and visible, with the entry animation
     * turned off.
     */
    private fun <T : Activity> abrir(clase: Class<T>): T =
        Robolectric.buildActivity(clase, Intent().putExtra("AnimacionEntrada", false)).setup().get()

    /**
     * With the default of 0 it runs only the tasks already due; a positive value also moves the
     * clock forward, firing delayed tasks and timers along the way.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun texto(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun pulsar(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    /** The angle a dial rotation ends at. */
    private fun giroFinal(anim: Animation): Float {
        // An animation needs a size before it can build its matrix. The 100 by 100 size only
        // places the pivot, which changes the translation but never the rotation part.
        anim.initialize(100, 100, 100, 100)
        val t = Transformation()
        // Sampling at startTime plus duration gives the matrix as it stands at the end of the
        // rotation.
        anim.getTransformation(anim.startTime + anim.duration, t)
        val m = FloatArray(9)
        t.matrix.getValues(m)
        // For a rotation by θ the matrix holds cos θ at m[0] and sin θ at m[3], so atan2 returns θ
        // in degrees within -180..180. A rotation to -200 therefore reads back as 160.
        return Math.toDegrees(atan2(m[3].toDouble(), m[0].toDouble())).toFloat()
    }

    // ---- 1, 2: compass ----

    private fun sensorOrientacion(): Sensor {
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The sensor is added to the shadow manager before the compass screen is built in every
        // test that uses it.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sm).addSensor(sensor)
        return sensor
    }

    /** Sends an orientation event and returns the dial's rotation it started. */
    private fun orientar(brujula: Activity, sensor: Sensor, azimut: Float): Animation {
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The values carry the azimuth first, with zero pitch and roll, and the event reaches
        // every listener registered with the manager.
        shadowOf(sm).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(azimut, 0f, 0f))
                .setTimestamp(1L).build())
        // The rotation that the listener just set on the dial is read before the looper runs
        // further.
        val giro = brujula.findViewById<View>(R.id.imgCompass).animation
        idle()
        return giro
    }

    @Test
    fun brujulaMuestraGradosPuntoCardinalYGiraElDial() {
        val sensor = sensorOrientacion()
        val brujula = abrir(PantallaBrujula::class.java)

        // Rounded to whole degrees; the dial turns the opposite way so north stays in place.
        val giro1 = orientar(brujula, sensor, 89.6f)
        // 89.6 rounds to 90, which is shown as E, and the dial turns to -90.
        assertEquals("90", texto(brujula, R.id.txtGrados))
        assertEquals("E", texto(brujula, R.id.txtCardinalPoint))
        assertEquals(-90f, giroFinal(giro1), 0.01f)

        // 200.2 is shown as 200, which is S; the dial's turn to -200 comes back as 160 through
        // atan2.
        val giro2 = orientar(brujula, sensor, 200.2f)
        assertEquals("200", texto(brujula, R.id.txtGrados))
        assertEquals("S", texto(brujula, R.id.txtCardinalPoint))
        assertEquals(-200f + 360f, giroFinal(giro2), 0.01f)
    }

    @Test
    fun brujulaAbreLaAyudaDeCalibracionYSinSensorLoAvisa() {
        // The help opens when the reveal of the components ends; without the sensor a snackbar
        // says so instead.
        val sinSensor = abrir(PantallaBrujula::class.java)
        // One second covers the reveal. With no orientation sensor, only the snackbar appears and
        // no dialog is shown.
        idle(1000)
        assertEquals(app.getString(R.string.noSensor),
            texto(sinSensor, com.google.android.material.R.id.snackbar_text))
        assertNull(ShadowDialog.getLatestDialog())

        sensorOrientacion()
        // A second screen, opened after the sensor is registered, shows the calibration dialog;
        // confirming it gives the info toast.
        abrir(PantallaBrujula::class.java)
        idle(1000)
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.sensores_calibracion),
            dialogo.findViewById<TextView>(R.id.txtCalibracion)!!.text.toString())
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(app.getString(R.string.brujulaInfo), ShadowToast.getTextOfLatestToast())
    }

    // ---- 3 to 7: altimeter and speed from GPS fixes ----

    private val lm get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Grants through the application's shadow, so the screens' permission checks pass.
     */
    private fun conPermiso(vararg permisos: String) = shadowOf(app as Application).grantPermissions(*permisos)

    /** A fix from the provider, at least 2 s after the previous one (the screens ask for 2 s or less). */
    private fun fijo(proveedor: String, ajuste: Location.() -> Unit) {
        // Two seconds pass before each fix, which also runs anything that falls due in that time.
        idle(2000)
        shadowOf(lm).simulateLocation(Location(proveedor).apply {
            // The time and elapsed-realtime stamps come from the running clocks, so each fix is
            // newer than the one before.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            ajuste()
        })
        // The idle lets the screen's location callback run before anything is asserted.
        idle()
    }

    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun ultimoDialogo() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The title is read from the alertTitle view of the appcompat dialog layout.
     */
    private fun tituloDe(d: AlertDialog) = d.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun altimetroMuestraLaAltitudDelGpsConSuExactitudHastaPararlo() {
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        val alti = abrir(PantallaAltimetro::class.java)
        pulsar(alti, R.id.btnIniciarMedicion)
        // Once started and before any fix, the state shows titEstadoGPS_2 with the progress bar.
        assertEquals(app.getString(R.string.titEstadoGPS_2), texto(alti, R.id.txtEstadoConexion))
        assertTrue(visible(alti, R.id.progressGps))

        // An altitude of 652.37 is shown as 652.4, and the accuracy of 4.5 is shown with its unit;
        // the state changes to titEstadoGPS_1.
        fijo(LocationManager.GPS_PROVIDER) { altitude = 652.37; accuracy = 4.5f }
        assertEquals("652.4", texto(alti, R.id.textViewMedicionAltitud))
        assertEquals("m", texto(alti, R.id.textViewUnidad))
        assertEquals("4.5 m", texto(alti, R.id.txtGpsExactitud))
        assertEquals(app.getString(R.string.titEstadoGPS_1), texto(alti, R.id.txtEstadoConexion))
        assertTrue(visible(alti, R.id.layoutGpsExactitud))

        pulsar(alti, R.id.btnPararMedicion)
        assertEquals(app.getString(R.string.titAltimetro), texto(alti, R.id.txtEstadoConexion))
        assertTrue(visible(alti, R.id.btnIniciarMedicion))
        // After stopping, a new fix of 700 m changes nothing, and the last reading stays on
        // screen.
        fijo(LocationManager.GPS_PROVIDER) { altitude = 700.0 }
        assertEquals("652.4", texto(alti, R.id.textViewMedicionAltitud))
    }

    @Test
    fun altimetroEnPiesOMetros() {
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        val alti = abrir(PantallaAltimetro::class.java)
        pulsar(alti, R.id.btnIniciarMedicion)
        fijo(LocationManager.GPS_PROVIDER) { altitude = 100.0 }
        // The value shown is converted in place: feet = metres * 3.281.
        pulsar(alti, R.id.chipPies)
        // 100 m × 3.281 = 328.1 ft. The next fix, 200 m, is shown as 656.2 ft, and switching back
        // shows it as 200.0 m.
        assertEquals("328.1", texto(alti, R.id.textViewMedicionAltitud))
        assertEquals("ft", texto(alti, R.id.textViewUnidad))
        fijo(LocationManager.GPS_PROVIDER) { altitude = 200.0 }
        assertEquals("656.2", texto(alti, R.id.textViewMedicionAltitud))
        pulsar(alti, R.id.chipMetros)
        assertEquals("200.0", texto(alti, R.id.textViewMedicionAltitud))
        assertEquals("m", texto(alti, R.id.textViewUnidad))
    }

    @Test
    fun velocimetroMuestraVelocidadMaximaYMinima() {
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        val velo = abrir(PantallaMedidorVelocidad::class.java)
        pulsar(velo, R.id.btnIniciarMedicion)
        // Location.speed is in m/s; km/h = 3.6 * m/s.
        fijo(LocationManager.GPS_PROVIDER) { speed = 10f }
        fijo(LocationManager.GPS_PROVIDER) { speed = 4f }
        // The fixes give 10 m/s = 36.0 km/h and then 4 m/s = 14.4 km/h. The later one is the
        // current speed, the larger is the maximum and the smaller is the minimum.
        assertEquals("14.4", texto(velo, R.id.textViewMedicionVelocidad))
        assertEquals("36.0", texto(velo, R.id.textViewMaxVelocidad))
        assertEquals("14.4", texto(velo, R.id.textViewMinVelocidad))
        for (id in listOf(R.id.textViewUnidad, R.id.textViewMaxVelocidadUnidad, R.id.textViewMinVelocidadUnidad)) {
            assertEquals("km/h", texto(velo, id))
        }
        assertEquals(app.getString(R.string.titEstadoGPS_1), texto(velo, R.id.txtEstadoConexion))
        pulsar(velo, R.id.btnPararMedicion)
        assertEquals(app.getString(R.string.titMedicionVelocidad), texto(velo, R.id.txtEstadoConexion))
        // Stopping resets the current reading to "00.0" and the state to the screen's title.
        assertEquals("00.0", texto(velo, R.id.textViewMedicionVelocidad))
    }

    @Test
    fun velocimetroEnMillasPorHora() {
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        val velo = abrir(PantallaMedidorVelocidad::class.java)
        pulsar(velo, R.id.btnIniciarMedicion)
        fijo(LocationManager.GPS_PROVIDER) { speed = 10f }
        fijo(LocationManager.GPS_PROVIDER) { speed = 4f }
        // mph = 2.237 * m/s; max and min are kept in m/s and shown again in the new unit.
        pulsar(velo, R.id.chipMph)
        // 10 m/s × 2.237 = 22.37, shown as 22.4, and 4 × 2.237 = 8.948, shown as 8.9 mph.
        assertEquals("22.4", texto(velo, R.id.textViewMaxVelocidad))
        assertEquals("8.9", texto(velo, R.id.textViewMinVelocidad))
        assertEquals("mph", texto(velo, R.id.textViewUnidad))
        fijo(LocationManager.GPS_PROVIDER) { speed = 20f }
        // 20 m/s × 2.237 = 44.74, shown as 44.7 mph, which becomes the new maximum; the minimum
        // stays at 8.9.
        assertEquals("44.7", texto(velo, R.id.textViewMedicionVelocidad))
        assertEquals("44.7", texto(velo, R.id.textViewMaxVelocidad))
        assertEquals("8.9", texto(velo, R.id.textViewMinVelocidad))
    }

    @Test
    fun conLaUbicacionApagadaElDialogoLlevaALosAjustes() {
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        // The GPS provider exists but is switched off before the screen opens.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val alti = abrir(PantallaAltimetro::class.java)
        pulsar(alti, R.id.btnIniciarMedicion)
        // Pressing start reports location off with titEstadoGPS_5 and opens the dialog; its
        // positive button starts the location settings for a result.
        assertEquals(app.getString(R.string.titEstadoGPS_5), texto(alti, R.id.txtEstadoConexion))
        val dialogo = ultimoDialogo()
        assertEquals(app.getString(R.string.titDialogUbicacion), tituloDe(dialogo))
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val ajustes = shadowOf(alti).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ajustes.intent.action)

        // Back from the settings with the GPS turned on, the state is checked again.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Even a cancelled result makes the screen read the provider state again, and it is now
        // enabled.
        shadowOf(alti).receiveResult(ajustes.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(app.getString(R.string.titEsTadoGPS_4), texto(alti, R.id.txtEstadoConexion))
    }

    @Test
    fun sinGpsElVelocimetroLoAvisaYNoDejaEmpezar() {
        // With the GPS provider removed entirely, the speedometer reports this on opening, shows
        // the no-GPS dialog and disables start.
        shadowOf(lm).removeProvider(LocationManager.GPS_PROVIDER)
        val velo = abrir(PantallaMedidorVelocidad::class.java)
        assertEquals(app.getString(R.string.titEstadoGPS_6), texto(velo, R.id.txtEstadoConexion))
        assertEquals(app.getString(R.string.titDialogSinGPS), tituloDe(ultimoDialogo()))
        assertFalse(velo.findViewById<View>(R.id.btnIniciarMedicion).isEnabled)
    }

    // ---- 8: sound meter ----

    @Test
    fun sonometroMideCadaSegundoMaximoMinimoYMedia() {
        // RECORD_AUDIO is granted, so recording can start.
        conPermiso(Manifest.permission.RECORD_AUDIO)
        // The microphone hears a square wave; dB = 20 * log10(peak amplitude).
        var pico = 100
        // Even n gives +pico and odd n gives -pico, so the peak amplitude is pico either way. The
        // lambda reads the variable pico itself, so each later change affects the next readings.
        MediaRecorderStandIn.microfono = MediaRecorderStandIn.Microfono { n -> if (n % 2 == 0L) pico else -pico }
        val sonido = abrir(PantallaMedidorSonido::class.java)
        pulsar(sonido, R.id.btnIniciarMedicion)
        // A measurement lasts two minutes, and the chronometer counts down from 02:00.
        assertEquals("02:00", texto(sonido, R.id.textViewCronometro))
        // One reading is taken per second: pico values of 100, 1000 and 10000 give 40, 60 and 80
        // dB, and the chronometer falls to 01:57.
        idle(1000)
        pico = 1000
        idle(1000)
        pico = 10000
        idle(1000)
        // The current value is the latest reading, with a maximum of 80 and a minimum of 40 over
        // the three.
        assertEquals("80.0", texto(sonido, R.id.textViewMedicion))
        assertEquals("80.0 db", texto(sonido, R.id.textViewMaxDB))
        assertEquals("40.0 db", texto(sonido, R.id.textViewMinDB))
        assertEquals("01:57", texto(sonido, R.id.textViewCronometro))
        pulsar(sonido, R.id.btnPararMedicion)
        // The mean of 40, 60 and 80 is 60.0 dB, shown once stopped, and the current value resets
        // to "00.0".
        assertEquals("60.0 db", texto(sonido, R.id.textViewMedDB))
        assertEquals("00.0", texto(sonido, R.id.textViewMedicion))
        assertTrue(visible(sonido, R.id.btnIniciarMedicion))

        // Left alone, a measurement ends after two minutes.
        pico = 31623
        // 20 × log10(31623) ≈ 90.0 dB on every reading, so the mean of this run is 90.0 as well.
        pulsar(sonido, R.id.btnIniciarMedicion)
        // After 119 s one second is left. The next second ends the run by itself, clearing the
        // chronometer and showing start again.
        idle(119_000)
        assertEquals("00:01", texto(sonido, R.id.textViewCronometro))
        idle(1000)
        assertEquals("90.0 db", texto(sonido, R.id.textViewMedDB))
        assertEquals("", texto(sonido, R.id.textViewCronometro))
        assertTrue(visible(sonido, R.id.btnIniciarMedicion))
    }

    @Test
    fun sonometroSinPermisoDelMicrofonoAvisaDelError() {
        // RECORD_AUDIO is not granted here, so starting fails with the error toast; start stays
        // visible and stop stays hidden.
        MediaRecorderStandIn.microfono = MediaRecorderStandIn.Microfono { 1000 }
        val sonido = abrir(PantallaMedidorSonido::class.java)
        pulsar(sonido, R.id.btnIniciarMedicion)
        assertEquals(app.getString(R.string.txtErrorMedicionSonido), ShadowToast.getTextOfLatestToast())
        assertTrue(visible(sonido, R.id.btnIniciarMedicion))
        assertFalse(visible(sonido, R.id.btnPararMedicion))
    }

    // ---- 9 to 11: location, its address and the map ----

    private fun conInternet(hay: Boolean) {
        // Replaces the capabilities of the active network; when hay is false they contain no
        // INTERNET capability at all.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capacidades = ShadowNetworkCapabilities.newInstance()
        if (hay) shadowOf(capacidades).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capacidades)
    }

    /**
     * Grants fine location, opens the screen, picks the provider's radio button and presses
     * connect, idling after each click.
     */
    private fun conectado(proveedor: Int): PantallaLocalizacion {
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        val loc = abrir(PantallaLocalizacion::class.java)
        pulsar(loc, proveedor)
        pulsar(loc, R.id.btnConectar)
        return loc
    }

    @Test
    fun localizacionPorGpsOPorRed() {
        conInternet(false)
        val loc = conectado(R.id.radioButtonGps)
        // While it waits for a GPS fix, the toolbar shows the GPS wait text with its progress bar.
        assertEquals(app.getString(R.string.txtProgressDialog2), texto(loc, R.id.titToolBarLoc))
        assertTrue(visible(loc, R.id.progressToolbarLoc))
        fijo(LocationManager.GPS_PROVIDER) { latitude = 40.4168; longitude = -3.7038; accuracy = 12.5f }
        // The coordinates and the accuracy are shown as given. The title then returns and the map
        // button appears.
        assertEquals("40.4168", texto(loc, R.id.txtLatitud))
        assertEquals("-3.7038", texto(loc, R.id.txtLongitud))
        assertEquals("12.5", texto(loc, R.id.txtPrecisiN))
        assertEquals(app.getString(R.string.pantallaLocalizacion), texto(loc, R.id.titToolBarLoc))
        assertFalse(visible(loc, R.id.progressToolbarLoc))
        assertTrue(visible(loc, R.id.btnMapa))

        // Disconnecting clears the coordinates and hides the map button; the network provider then
        // shows its own wait text.
        pulsar(loc, R.id.btnDesconectar)
        assertEquals("", texto(loc, R.id.txtLatitud))
        assertFalse(visible(loc, R.id.btnMapa))
        pulsar(loc, R.id.radioButtonRed)
        pulsar(loc, R.id.btnConectar)
        assertEquals(app.getString(R.string.txtProgressDialog1), texto(loc, R.id.titToolBarLoc))
        fijo(LocationManager.NETWORK_PROVIDER) { latitude = 48.8566; longitude = 2.3522; accuracy = 30f }
        assertEquals("48.8566", texto(loc, R.id.txtLatitud))
        // An accuracy of 30f is shown with one decimal, as "30.0".
        assertEquals("30.0", texto(loc, R.id.txtPrecisiN))
    }

    @Test
    fun localizacionMuestraLaDireccionDelPunto() {
        // With the INTERNET capability present, the fix's address is filled in and its row becomes
        // visible.
        conInternet(true)
        val loc = conectado(R.id.radioButtonGps)
        fijo(LocationManager.GPS_PROVIDER) { latitude = 41.39; longitude = 2.17 }
        assertEquals("Barcelona, Cataluña, España", texto(loc, R.id.txtDireccion))
        assertTrue(visible(loc, R.id.layout_direccion))
    }

    @Test
    fun elMapaSigueLasPosicionesHastaQueSeDesactiva() {
        conInternet(true)
        val loc = conectado(R.id.radioButtonGps)
        fijo(LocationManager.GPS_PROVIDER) { latitude = 40.4168; longitude = -3.7038 }
        pulsar(loc, R.id.btnMapa)
        // The map screen is started with the fix's latitude passed as a String extra.
        val pedido = shadowOf(loc).nextStartedActivity
        assertEquals(PantallaMapa::class.java.name, pedido.component!!.className)
        assertEquals("40.4168", pedido.getStringExtra("Latitud"))
        // The map is never asked for tiles here.
        val control = Robolectric.buildActivity(PantallaMapa::class.java, pedido).create()
        // The activity is only created at this point, so the MapView can be told not to use the
        // data connection before start and resume.
        val osm = control.get().findViewById<MapView>(R.id.osmMap)
        osm.setUseDataConnection(false)
        val mapa = control.start().resume().visible().get()
        // single() fails unless exactly one Marker overlay is on the map.
        fun marcador() = osm.overlays.filterIsInstance<Marker>().single()

        // Each new fix on the location screen reaches the map as a broadcast.
        fijo(LocationManager.GPS_PROVIDER) { latitude = 37.3891; longitude = -5.9845 }
        // The marker moves to the new fix and is titled with its address, and the map zooms to 18.
        assertEquals(37.3891, marcador().position.latitude, 1e-9)
        assertEquals(-5.9845, marcador().position.longitude, 1e-9)
        assertEquals("Sevilla, Andalucía, España", marcador().title)
        assertEquals(18.0, osm.zoomLevelDouble, 1e-9)

        // The auto-position button toggles following. While it is off, a new fix leaves the marker
        // where it was; once it is on again, the next fix moves the marker and retitles it.
        pulsar(mapa, R.id.imgAutoPosi)
        assertEquals(app.getString(R.string.mensUbicacionDesactivada), ShadowToast.getTextOfLatestToast())
        fijo(LocationManager.GPS_PROVIDER) { latitude = 41.3874; longitude = 2.1686 }
        assertEquals(37.3891, marcador().position.latitude, 1e-9)
        pulsar(mapa, R.id.imgAutoPosi)
        assertEquals(app.getString(R.string.mensUbicacionActivada), ShadowToast.getTextOfLatestToast())
        fijo(LocationManager.GPS_PROVIDER) { latitude = 41.3874; longitude = 2.1686 }
        assertEquals("Barcelona, Cataluña, España", marcador().title)
    }

    @Test
    fun localizacionSinProveedorSinUbicacionOSinInternet() {
        // No provider chosen.
        conInternet(false)
        conPermiso(Manifest.permission.ACCESS_FINE_LOCATION)
        val loc = abrir(PantallaLocalizacion::class.java)
        pulsar(loc, R.id.btnConectar)
        assertEquals(app.getString(R.string.mensProveedor), ShadowToast.getTextOfLatestToast())

        // Offline, the address is not looked up and the notice is shown once.
        pulsar(loc, R.id.radioButtonGps)
        pulsar(loc, R.id.btnConectar)
        fijo(LocationManager.GPS_PROVIDER) { latitude = 40.4168; longitude = -3.7038 }
        fijo(LocationManager.GPS_PROVIDER) { latitude = 40.4168; longitude = -3.7038 }
        assertEquals(2, ShadowToast.shownToastCount()) // the provider notice and one internet notice
        assertEquals(app.getString(R.string.mensInternet), ShadowToast.getTextOfLatestToast())
        assertFalse(visible(loc, R.id.layout_direccion))

        // Location turned off: the radios say so and the dialog leads to the settings.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Opened with both providers off, the screen relabels the GPS radio and shows the location
        // dialog straight away.
        val apagada = abrir(PantallaLocalizacion::class.java)
        assertEquals(app.getString(R.string.radioGpsDesHabilitado), texto(apagada, R.id.radioButtonGps))
        val dialogo = ultimoDialogo()
        assertEquals(app.getString(R.string.titDialogUbicacion), tituloDe(dialogo))
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val ajustes = shadowOf(apagada).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ajustes.intent.action)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(apagada).receiveResult(ajustes.intent, Activity.RESULT_CANCELED, null)
        idle()
        // Back from the settings with GPS on, the radio is relabelled and enabled again.
        assertEquals(app.getString(R.string.radioGpsHabilitado), texto(apagada, R.id.radioButtonGps))
        assertTrue(apagada.findViewById<View>(R.id.radioButtonGps).isEnabled)

        // A device with no location provider at all.
        for (p in lm.allProviders) shadowOf(lm).removeProvider(p)
        // With every provider removed, the screen shows its dialog and disables connect.
        abrir(PantallaLocalizacion::class.java).also { sin ->
            assertEquals(app.getString(R.string.titDialogoKK), tituloDe(ultimoDialogo()))
            assertFalse(sin.findViewById<View>(R.id.btnConectar).isEnabled)
        }
    }
}
