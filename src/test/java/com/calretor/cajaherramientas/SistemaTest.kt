/*
 * Checks each page of the PantallaInfoSistema screen against device facts that the @Before method
 * fixes through Robolectric shadows: Build fields, a sticky battery broadcast, memory, storage and
 * wifi state. Each test calls abrirPagina, which builds the activity, lets an optional hook act
 * before the tab is tapped, then returns the page's fragment view; the texto extension reads its
 * labels. The fixed facts must be in place before abrirPagina, since the pages read them while
 * loading. Only the wifi page's public IP arrives off the main thread, so that test polls for it.
 */
package com.calretor.cajaherramientas

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calretor.cajaherramientas.activities.PantallaInfoSistema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import standins.ServidorWSStandIn
import java.time.Duration
import java.util.Locale

// A phone-sized screen, so the sensor list shows every row.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class SistemaTest {

    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs before every test. The US locale makes decimals use a dot, as in "4.01 Volt" and "3.26
     * GB".
     */
    @Before
    fun dispositivoConocido() {
        Locale.setDefault(Locale.US)
        ServidorWSStandIn.apuntar()
        ShadowBuild.setBrand("Calretor")
        ShadowBuild.setModel("CH-1")
        ShadowBuild.setHardware("chx")
        // The SDK fields are not set here: the first test expects "35" and "Android 15", so it
        // holds only when Robolectric emulates API level 35.
        ShadowBuild.setRadioVersion("R-1.0")
        // The battery page reads the last sticky ACTION_BATTERY_CHANGED intent, so these extras
        // are what it shows at first: voltage 4012 mV becomes "4.01 Volt", temperature 325 tenths
        // becomes "32ºC" (32.5 truncated), and level 57 of scale 100 becomes "57%".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4012)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD))
        // Byte counts chosen for the memory test: 3_500_000_000 / 1_048_576 = 3337.86, shown as
        // "3337 MB", and / 1_073_741_824 = 3.2596, shown as "3.26 GB".
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            availMem = 3_500_000_000
            totalMem = 8_000_000_000
        })
        // Free and total bytes of the default storage volume. The storage page uses decimal units,
        // so 128_000_000_000 shows as "128000 MB -- 128 GB".
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 75_600_000_000, 128_000_000_000)
        // Wifi starts off for every test, which gives the all "--" page. The wifi test turns it
        // back on before opening the screen.
        shadowOf(app.getSystemService(WifiManager::class.java)).setWifiState(WifiManager.WIFI_STATE_DISABLED)
    }

    /**
     * Builds a sensor and registers it with the shadow SensorManager, so it must run before
     * abrirPagina for the page to list it. The reflected vendor, version, power, resolution and
     * delays are the values the sensor dialog test expects.
     */
    private fun sensor(tipo: Int, nombre: String, despertador: Boolean = false): Sensor =
        ShadowSensor.newInstance(tipo).also {
            shadowOf(it).setName(nombre)
            shadowOf(it).setWakeUpFlag(despertador)
            ReflectionHelpers.setField(it, "mVendor", "Bosch")
            ReflectionHelpers.setField(it, "mVersion", 2)
            ReflectionHelpers.setField(it, "mPower", 0.25f)
            ReflectionHelpers.setField(it, "mResolution", 0.1f)
            ReflectionHelpers.setField(it, "mMinDelay", 10000)
            ReflectionHelpers.setField(it, "mMaxDelay", 200000)
            shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it)
        }

    /** Opens the screen as the drawer does and taps the page's tab; returns the page's view. */
    private fun abrirPagina(pagina: Int, antes: (PantallaInfoSistema) -> Unit = {}): View {
        // AnimacionEntrada false is the extra the drawer passes, so the screen opens without its
        // entry animation.
        val pantalla = Robolectric.buildActivity(PantallaInfoSistema::class.java,
            Intent().putExtra("AnimacionEntrada", false)).setup().get()
        // Runs the work the activity posted during setup before the hook or the tab click sees the
        // screen.
        shadowOf(getMainLooper()).idle()
        // Runs while the first page is still showing. Tests use it to check the tab titles or to
        // feed network callbacks before the page is chosen.
        antes(pantalla)
        pantalla.binding.tabLayoutInfoSistema.getTabAt(pagina)!!.view.performClick()
        // Advances the main looper clock two seconds, so delayed work triggered by the tab switch
        // finishes before the visibility check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, pantalla.binding.layoutComponentesInfoSistema.visibility)
        // The page fragment is looked up by the tag "f" followed by its index, so a tab index and
        // the fragment tag must stay in step.
        return pantalla.supportFragmentManager.findFragmentByTag("f$pagina")!!.requireView()
    }

    /**
     * Reads a label of a page, a row or a dialog as a plain String for list comparisons.
     */
    private fun View.texto(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun paginaSistemaMuestraMarcaModeloHardwareRadioYVersion() {
        val pagina = abrirPagina(0) { pantalla ->
            val pestanas = pantalla.binding.tabLayoutInfoSistema
            assertEquals(listOf("Sistema", "Batería", "RAM", "Almacenamiento", "Wifi", "Sensores"),
                (0 until pestanas.tabCount).map { pestanas.getTabAt(it)!!.text.toString() })
        }
        // The labels are read in the same order as the expected values, so both lists must change
        // together.
        assertEquals(listOf("Calretor", "CH-1", "chx", "R-1.0", "35", "Android 15"),
            listOf(R.id.txtMarcaDispositivo, R.id.txtModeloDispositivo, R.id.txtCpuDispositivo,
                R.id.txtRadioDispositivo, R.id.txtVersionSDK, R.id.txtVersionSO).map { pagina.texto(it) })
    }

    @Test
    fun paginaBateriaMuestraElEstadoDelUltimoAvisoDeBateria() {
        val pagina = abrirPagina(1)
        // Values come from the sticky broadcast set in @Before.
        assertEquals(listOf("Li-ion", "Cargando", "4012 mVolt -- 4.01 Volt", "32ºC", "57%", "Buena"),
            listOf(R.id.txtTipoBateria, R.id.txtEstadoCargador, R.id.txtVoltajeBateria, R.id.txtTempBateria,
                R.id.txtNivelBateria, R.id.txtEstadoBateria).map { pagina.texto(it) })
        // A new battery broadcast reaches the page through the view model's receiver.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
            .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT))
        // The receiver runs on the main looper, so it must be idled before the labels change. The
        // new intent leaves out voltage, temperature and technology, and the assertion checks only
        // the three fields it sets.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("Carga completa", "100%", "Sobrecalentada"),
            listOf(R.id.txtEstadoCargador, R.id.txtNivelBateria, R.id.txtEstadoBateria).map { pagina.texto(it) })
    }

    @Test
    fun paginaMemoriaMuestraLaMemoriaDelSistemaYLaDeLaAplicacion() {
        val pagina = abrirPagina(2)
        // The used line is total minus available: 8_000_000_000 - 3_500_000_000 = 4_500_000_000
        // bytes, which is 4291.5 MB shown as 4291 and 4.19 GB. MB values are cut, GB values
        // rounded to two places.
        assertEquals(listOf("3337 MB -- 3.26 GB", "7629 MB -- 7.45 GB", "4291 MB -- 4.19 GB"),
            listOf(R.id.txtMemoriaDisponible, R.id.txtMemoriaTotal, R.id.txtMemoriaUsada).map { pagina.texto(it) })
        // Runtime heap sizes depend on the test JVM, so only the "KB -- MB" form is checked.
        for (id in listOf(R.id.txtRuntimeTotal, R.id.txtRuntimeMax, R.id.txtRuntimeFree)) {
            assertTrue(pagina.texto(id), pagina.texto(id).matches(Regex("\\d+ KB -- [\\d.]+ MB")))
        }
    }

    @Test
    fun paginaAlmacenamientoMuestraTotalUsadoYLibre() {
        val pagina = abrirPagina(3)
        // Used is total minus free: 128 - 75.6 = 52.4 GB, shown as "52400 MB -- 52 GB". The free
        // "75 GB" shows that the GB figure is truncated, not rounded.
        assertEquals(listOf("128000 MB -- 128 GB", "52400 MB -- 52 GB", "75600 MB -- 75 GB"),
            listOf(R.id.txtAlmacenamientoTotal, R.id.txtAlmacenamientoUsado, R.id.txtAlmacenamientoLibre)
                .map { pagina.texto(it) })
    }

    @Test
    fun paginaWifiMuestraElEnlaceLasBandasYLaIpPublica() {
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        // Wifi and 5 GHz support are set before the activity is built, so the page sees them when
        // it loads.
        wifi.setWifiState(WifiManager.WIFI_STATE_ENABLED)
        wifi.setIs5GHzBandSupported(true)
        val pagina = abrirPagina(4) { pantalla ->
            // The system reports the wifi link to the view model's network callback.
            val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setFrequency(5180); shadowOf(it).setLinkSpeed(866) }
            val capacidades = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).setTransportInfo(info) }
            val cm = pantalla.getSystemService(ConnectivityManager::class.java)
            // Sends the shadow WifiInfo to every registered network callback. It must run inside
            // the hook, once the view model has registered its callback. 5180 and 866 become "5180
            // MHz" and "866 Mbps".
            shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, capacidades) }
        }
        // The public IP comes from the stand-in server on another thread.
        var espera = 0
        // Polls at most 50 times with 100 ms sleeps, about five seconds. The counter is checked
        // after the text, so the loop stops as soon as the IP appears, and it falls through to the
        // assertion once the time runs out.
        while (pagina.texto(R.id.txtIpPublica) != "127.0.0.1" && espera++ < 50) {
            Thread.sleep(100)
            shadowOf(getMainLooper()).idle()
        }
        assertEquals(listOf("Activado", "866 Mbps", "5180 MHz", "Sí", "No", "127.0.0.1"),
            listOf(R.id.txtEstadoReceptorWifi, R.id.txtVelocidadWifi, R.id.txtFrecuenciaWifi, R.id.txtSoportado5Ghz,
                R.id.txtSoportadoP2P, R.id.txtIpPublica).map { pagina.texto(it) })
    }

    @Test
    fun conElWifiApagadoNoHayEnlaceNiIpPublica() {
        // With wifi still disabled from @Before, the link fields, the band flags and the public IP
        // all show "--".
        val pagina = abrirPagina(4)
        assertEquals(listOf("Desactivado", "--", "--", "--", "--", "--"),
            listOf(R.id.txtEstadoReceptorWifi, R.id.txtVelocidadWifi, R.id.txtFrecuenciaWifi, R.id.txtSoportado5Ghz,
                R.id.txtSoportadoP2P, R.id.txtIpPublica).map { pagina.texto(it) })
    }

    @Test
    fun paginaSensoresListaLosSensoresYAbreElDialogoDelPulsado() {
        // The accelerometer and light sensor are types the app names itself. The hinge angle shows
        // the fallback of the sensor's own name capitalised.
        sensor(Sensor.TYPE_ACCELEROMETER, "BMI160 accel")
        sensor(Sensor.TYPE_LIGHT, "TSL2561", despertador = true)
        sensor(Sensor.TYPE_HINGE_ANGLE, "HINGE Angle")
        val pagina = abrirPagina(5)
        // The total counts only the three sensors added above.
        assertEquals("3", pagina.texto(R.id.txtSensoresTotal))
        val lista = pagina.findViewById<RecyclerView>(R.id.recyclerSensores)
        // Listed types take the app's name (plus " (Wake Up)"); others their own name, capitalised.
        val filas = (0 until lista.childCount).map { lista.getChildAt(it) }
        // Rows are sorted before comparing, so the order the list uses is not tested. Only the
        // light sensor has the wake-up flag, so only it gets the suffix.
        assertEquals(listOf("Acelerómetro", "Hinge angle", "Sensor de luz (Wake Up)"),
            filas.map { it.texto(R.id.txtNombreSensor) }.sorted())
        filas.first { it.texto(R.id.txtNombreSensor) == "Acelerómetro" }.performClick()
        // Lets the click's work run so the dialog exists before getLatestDialog reads it.
        shadowOf(getMainLooper()).idle()
        val dialogo = ShadowDialog.getLatestDialog()
        assertTrue(dialogo.isShowing)
        // The float 0.1f set as resolution is expected to show as "0.10000001". Power, version and
        // delays come from the reflected fields in sensor().
        assertEquals(listOf("Acelerómetro", "Bosch", "2", "0.25", "0.10000001", "10000", "200000"),
            listOf(R.id.titDialogNombreSensor, R.id.txtDialogFabricanteSensor, R.id.txtDialogVersionSensor,
                R.id.txtDialogPowerSensor, R.id.txtDialogResolucionSensor, R.id.txtDialogMinDelaySensor,
                R.id.txtDialogMaxDelaySensor)
                .map { dialogo.findViewById<TextView>(it).text.toString() })
    }
}
