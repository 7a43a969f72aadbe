/*
 * Gathers device facts for a system information screen: build identifiers, RAM and app heap
 * figures, storage totals, Wi-Fi state and band support, battery readings, the sensor list and the
 * public IP. The constructor runs each gatherer once, so the plain string fields are set before
 * any caller reads them. Battery values, the sensor list and the IP go out through LiveData, which
 * can change later. Battery data refreshes whenever the registered battery receiver fires. On
 * Android 12 and later a Wi-Fi network callback rewrites frequency and speed. onCleared removes
 * the receiver and the callback.
 */
package com.calretor.cajaherramientas.models

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.storage.StorageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.conexion_ws.RepositorioIPActualWS
import com.calretor.cajaherramientas.pojos.DatosSensor
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds a Context for system services, string resources and the battery receiver; the same context
 * registers the receiver in init and unregisters it in onCleared.
 */
class PantallaInfoSistemaViewModel(private val context: Context): ViewModel() {

    /**
     * Plain display strings, each assigned during construction and not observable; only
     * frecuenciaWifi and velocidadWifi can change afterwards, so a reader sees the new value only
     * by reading again.
     */
    lateinit var fabricante: String
    lateinit var modelo: String
    lateinit var cpu: String
    lateinit var radioVersion: String
    lateinit var versionSO: String
    lateinit var nombreSO: String
    lateinit var memoriaDisponible: String
    lateinit var memoriaTotal: String
    lateinit var memoriaUsada: String
    lateinit var runtimeTotal: String
    lateinit var runtimeMax: String
    lateinit var runtimeFree: String
    lateinit var almacenamientoTotal: String
    lateinit var almacenamientoUsado: String
    lateinit var almacenamientoLibre: String
    /**
     * Assigned only when wifiState matches one of the five constants handled in getWifiInfo.
     */
    lateinit var estadoReceptorWifi:String
    lateinit var velocidadWifi: String
    lateinit var frecuenciaWifi: String
    lateinit var soportado24Ghz:String
    lateinit var soportado5Ghz:String
    lateinit var soportado6Ghz:String
    lateinit var soportado60Ghz:String
    lateinit var soportadoP2P:String
    /**
     * Kept as fields so onCleared can unregister the same callback instance; both stay null below
     * Android 12 or when Wi-Fi is not enabled.
     */
    private var connectivityManager: ConnectivityManager?= null
    private var networkCallback: ConnectivityManager.NetworkCallback?= null

    private val viewModelJob = Job()
    /**
     * IO scope parented by viewModelJob, used only by getIPInfo for the network lookup.
     */
    private val coroutineIO = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val _tipoBateria = MutableLiveData<String>()
    private val _estadoCargador = MutableLiveData<String>()
    private val _voltaje = MutableLiveData<String>()
    private val _tempBateria = MutableLiveData<String>()
    private val _nivelBateria = MutableLiveData<String>()
    private val _estadoBateria = MutableLiveData<String>()
    private val repositorioIPActual = RepositorioIPActualWS()
    /**
     * The repository's own LiveData, exposed as is; conectarWS fills it, and getWifiInfo writes
     * "--" into it when Wi-Fi is not enabled.
     */
    val ipPublicaLivedata: MutableLiveData<String?> = repositorioIPActual.ipPublicaLiveData

    /**
     * Stays "--" until getSensorInfo stores the number of listed sensors.
     */
    var numSensores = "--"
    private val _listaSensores = MutableLiveData<List<DatosSensor>>()

    /**
     * Used both to register the receiver and for the null-receiver sticky query in getBateriaInfo.
     */
    private val filter: IntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    private val receptorBateria: ReceptorBateria = ReceptorBateria()

    val tipoBateria: LiveData<String>
        get() = _tipoBateria
    val estadoCargador: LiveData<String>
        get() = _estadoCargador
    val voltaje: LiveData<String>
        get() = _voltaje
    val tempBateria: LiveData<String>
        get() = _tempBateria
    val nivelbateria: LiveData<String>
        get() = _nivelBateria
    val estadoBateria: LiveData<String>
        get() = _estadoBateria
    val listaSensores: LiveData<List<DatosSensor>>
        get() = _listaSensores



    /**
     * The Wi-Fi step may start the IP lookup, so the public IP can arrive after construction
     * finishes.
     */
    init {
        getInfoSistema()
        getMemInfo()
        getAlmacenamientoInfo()
        getWifiInfo()
        getSensorInfo()

        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery intent,
        // and the battery LiveData fill without a direct call to getBateriaInfo.
        context.registerReceiver(receptorBateria, filter)

    }

    override fun onCleared() {
        super.onCleared()

        context.unregisterReceiver(receptorBateria)
        // The network callback is only created on Android 12 and later, so unregistering uses the
        // same version check plus a null check for the Wi-Fi-off case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if (connectivityManager != null && networkCallback != null){
                connectivityManager!!.unregisterNetworkCallback(networkCallback!!)
            }
        }
    }

    /**
     * Inner so it can reach getBateriaInfo; it ignores the delivered intent and queries the sticky
     * battery intent again.
     */
    inner class ReceptorBateria: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            getBateriaInfo()
        }
    }

    /**
     * Each Build field falls back to "--" when null.
     */
    private fun getInfoSistema(){
        fabricante = if (Build.BRAND != null){
            Build.BRAND
        }else{
            "--"
        }

        modelo = if (Build.MODEL != null){
            Build.MODEL
        }else{
            "--"
        }

        cpu = if (Build.HARDWARE != null){
            Build.HARDWARE
        }else{
            "--"
        }

        radioVersion = if (Build.getRadioVersion() != null){
            Build.getRadioVersion()
        }else{
            "--"
        }

        // versionSO is the numeric API level; nombreSO maps levels 28 to 36 to release names, with
        // 31 and 32 both shown as Android 12, and any other level shows "--".
        versionSO = Build.VERSION.SDK_INT.toString()
        nombreSO = when(Build.VERSION.SDK_INT){
            28 -> "Android 9.0 (Pie)"
            29 -> "Android 10"
            30 -> "Android 11"
            31 -> "Android 12"
            32 -> "Android 12"
            33 -> "Android 13"
            34 -> "Android 14"
            35 -> "Android 15"
            36 -> "Android 16"
            else -> "--"
        }
    }

    /**
     * Fills the battery LiveData with setValue, so it must run on the main thread, where receiver
     * callbacks run by default. Every extra defaults to -1 when missing. The nullable locals are
     * null only when no sticky intent is returned.
     */
    private fun getBateriaInfo() {
        // A null receiver registers nothing and only returns the last sticky battery intent.
        val bateriaStatus: Intent? = context.registerReceiver(null, filter)
        val estado: Int? = bateriaStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val voltaje: Float? = bateriaStatus?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)?.toFloat()
        val temp: Int? = bateriaStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        val salud: Int? = bateriaStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH,-1)
        // The technology extra may be absent, in which case null is published.
        _tipoBateria.value = bateriaStatus?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

        if (temp != null){
            if (voltaje != null){
                // The voltage extra is in millivolts; for 3850 the text is "3850 mVolt -- 3.85
                // Volt", with at most two decimals.
                val decimalformat = DecimalFormat("##.##")

                val vInt: Int = voltaje.toInt()
                _voltaje.value = vInt.toString() + " mVolt -- " + decimalformat.format((voltaje/1000)) + " Volt"

                // The temperature extra is in tenths of a degree and integer division truncates,
                // so 287 becomes "28ºC".
                _tempBateria.value = (temp/10).toString() + "ºC"
            }
        }

        val nivel: Int? = bateriaStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val escala: Float? = bateriaStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)?.toFloat()

        if (nivel != null){
            if (escala != null) {
                // Level over scale as a float, truncated to a whole percent: 45/100.0 gives 0.45,
                // shown as "45%". With both extras missing, -1/-1.0 gives 1.0, shown as "100%".
                val porcentaje: Float = nivel/escala
                _nivelBateria.value = (porcentaje * 100).toInt().toString() + "%"
            }
        }

        // Only four status values are mapped, with NOT_CHARGING and DISCHARGING sharing one
        // string; any other status leaves the previous value in place.
        if (estado != null){
            if (estado == BatteryManager.BATTERY_STATUS_CHARGING) {
                _estadoCargador.value = context.getString(R.string.estadoCargador_1)
            } else  if (estado == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                _estadoCargador.value = context.getString(R.string.estadoCargador_2)
            } else  if (estado == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                _estadoCargador.value = context.getString(R.string.estadoCargador_2)
            } else  if (estado ==  BatteryManager.BATTERY_STATUS_FULL){
                _estadoCargador.value = context.getString(R.string.estadoCargador_3)
            }
        }

        // Health values other than the five listed leave the previous value in place.
        if (salud != null){
            if (salud == BatteryManager.BATTERY_HEALTH_COLD) {
                _estadoBateria.value = context.getString(R.string.estadobateria_1)
            } else  if (salud == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                _estadoBateria.value = context.getString(R.string.estadobateria_2)
            } else  if (salud == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                _estadoBateria.value = context.getString(R.string.estadobateria_3)
            } else  if (salud ==  BatteryManager.BATTERY_HEALTH_DEAD){
                _estadoBateria.value = context.getString(R.string.estadobateria_4)
            }  else  if (salud ==  BatteryManager.BATTERY_HEALTH_GOOD){
                _estadoBateria.value = context.getString(R.string.estadobateria_5)
            }
        }
    }

    // Obtiene informacion de la memoria
    @Suppress("DEPRECATION")
    private fun getMemInfo(){
        // MemoryInfo reports bytes for the whole device.
        val info: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        val actManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        actManager.getMemoryInfo(info)
        val decimalformat = DecimalFormat("##.##")

        // Integer division to whole megabytes happens before the float conversion, so fractions of
        // a megabyte are dropped.
        val memDisponible: Float = (info.availMem/(1024*1024)).toFloat()
        val memTotal: Float = (info.totalMem/(1024*1024)).toFloat()
        // Used memory is total minus available, taken in bytes before dividing.
        val memgastada: Float = ((info.totalMem - info.availMem)/(1024*1024)).toFloat()

        // Gigabytes are megabytes divided by 1024, with up to two decimals: 3900 MB gives "3900 MB
        // -- 3.81 GB".
        memoriaDisponible = memDisponible.toInt().toString() + " MB -- " + decimalformat.format((memDisponible/1024)) + " GB"
        memoriaTotal = memTotal.toInt().toString() + " MB -- " + decimalformat.format((memTotal/1024)) + " GB"
        memoriaUsada = memgastada.toInt().toString() + " MB -- " + decimalformat.format((memgastada/1024)) + " GB"

        // These Runtime figures describe this app's Java heap, not device memory; they are given
        // in kilobytes and megabytes using 1024.
        val runtime = Runtime.getRuntime()
        val rtTotal: Float = (runtime.totalMemory()/1024).toFloat()
        val rtMax: Float = (runtime.maxMemory()/1024).toFloat()
        val rtFree: Float = (runtime.freeMemory()/1024).toFloat()

        runtimeTotal = rtTotal.toInt().toString() + " KB -- " + decimalformat.format((rtTotal/1024)) + " MB"
        runtimeMax = rtMax.toInt().toString() + " KB -- " + decimalformat.format((rtMax/1024)) + " MB"
        runtimeFree = rtFree.toInt().toString() + " KB -- " + decimalformat.format((rtFree/1024)) + " MB"
    }

    /**
     * Reads the default internal volume in decimal units (1000), unlike the memory figures, which
     * use 1024; the gigabyte parts are whole numbers from integer division.
     */
    private fun getAlmacenamientoInfo(){
        val stm: StorageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

        // For 128,000,000,000 bytes this gives 128000 MB and 128 GB.
        val almTotal:Long = (stm.getTotalBytes(StorageManager.UUID_DEFAULT)/(1000*1000))
        val almTotalGB:Long = (stm.getTotalBytes(StorageManager.UUID_DEFAULT)/(1000*1000*1000))
        val almLibre:Long = (stm.getFreeBytes(StorageManager.UUID_DEFAULT)/(1000*1000))
        val almLibreGB:Long = (stm.getFreeBytes(StorageManager.UUID_DEFAULT)/(1000*1000*1000))

        // Used space comes from the megabyte values, and its gigabyte figure truncates: 61500 MB
        // gives 61 GB.
        val almUsado:Long = (almTotal - almLibre)
        val almUsadoGB:Long = (almUsado/1000)

        // The gigabyte part is appended only from one whole gigabyte upward, so 800 MB shows as
        // "800 MB" alone.
        if (almTotalGB > 0){
            almacenamientoTotal = almTotal.toString() + " MB" + " -- " + almTotalGB.toString() + " GB"
        }else{
            almacenamientoTotal = almTotal.toString() + " MB"
        }

        if (almLibreGB > 0){
            almacenamientoLibre = almLibre.toString() + " MB" + " -- " + almLibreGB.toString() + " GB"
        }else{
            almacenamientoLibre = almLibre.toString() + " MB"
        }

        if (almUsadoGB > 0){
            almacenamientoUsado = almUsado.toString() + " MB" + " -- " + almUsadoGB.toString() + " GB"
        }else{
            almacenamientoUsado = almUsado.toString() + " MB"
        }
    }

    @Suppress("DEPRECATION")
    private fun getWifiInfo(){
        val wm: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Turns the receiver state into one of five localized strings.
        when(wm.wifiState){
            WifiManager.WIFI_STATE_ENABLED -> estadoReceptorWifi = context.getString(R.string.estadoReceptorWifi_1)
            WifiManager.WIFI_STATE_DISABLED -> estadoReceptorWifi = context.getString(R.string.estadoReceptorWifi_2)
            WifiManager.WIFI_STATE_ENABLING -> estadoReceptorWifi = context.getString(R.string.estadoReceptorWifi_3)
            WifiManager.WIFI_STATE_DISABLING -> estadoReceptorWifi = context.getString(R.string.estadoReceptorWifi_4)
            WifiManager.WIFI_STATE_UNKNOWN -> estadoReceptorWifi = context.getString(R.string.estadoReceptorWifi_5)
        }

        // Details are read only when Wi-Fi is enabled; otherwise every Wi-Fi field and the public
        // IP show "--".
        if (wm.wifiState == WifiManager.WIFI_STATE_ENABLED){

            // Placeholders that the Android 12 callback later overwrites; the older-API branch
            // replaces them at once.
            frecuenciaWifi = "--"
            velocidadWifi = "--"

            // The band-support getters exist only from API 31, and on those versions frequency and
            // speed come from the network's transportInfo instead of the deprecated
            // connectionInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){

                soportado24Ghz = if (wm.is24GHzBandSupported) context.getString(R.string.btnSi) else context.getString(R.string.btnNo)
                soportado5Ghz = if (wm.is5GHzBandSupported) context.getString(R.string.btnSi) else context.getString(R.string.btnNo)
                soportado6Ghz = if (wm.is6GHzBandSupported) context.getString(R.string.btnSi) else context.getString(R.string.btnNo)
                soportado60Ghz = if (wm.is60GHzBandSupported) context.getString(R.string.btnSi) else context.getString(R.string.btnNo)

                connectivityManager =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Requests any network with Wi-Fi transport, so the callback reports on the Wi-Fi
                // connection.
                val request: NetworkRequest =  NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

                // Rewrites the plain strings on each capability change; nothing is notified, so
                // already displayed values update only when read again.
                networkCallback = object : ConnectivityManager.NetworkCallback(){
                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        super.onCapabilitiesChanged(network, networkCapabilities)
                        // The Wi-Fi transport on this request is what makes transportInfo a
                        // WifiInfo here.
                        val wifiInfo: WifiInfo = networkCapabilities.transportInfo as WifiInfo
                        frecuenciaWifi = wifiInfo.frequency.toString() + " MHz"
                        velocidadWifi = wifiInfo.linkSpeed.toString() + " Mbps"
                    }
                }
                // The callback stays registered until onCleared unregisters it.
                connectivityManager!!.requestNetwork(request, networkCallback!!)

            }else{

                soportado24Ghz = "--"
                soportado5Ghz = "--"
                soportado6Ghz = "--"
                soportado60Ghz = "--"

                // Before Android 12 frequency and speed are read once from the current connection.
                val wifiInfo: WifiInfo = wm.connectionInfo as WifiInfo
                frecuenciaWifi = wifiInfo.frequency.toString() + " MHz"
                velocidadWifi = wifiInfo.linkSpeed.toString() + " Mbps"

            }
            // Wi-Fi Direct support is checked on every API level while Wi-Fi is enabled.
            soportadoP2P = if (wm.isP2pSupported) context.getString(R.string.btnSi) else context.getString(R.string.btnNo)


            // The public IP lookup starts only in this Wi-Fi-enabled branch.
            getIPInfo()

        }else{
            soportado24Ghz = "--"
            soportado5Ghz = "--"
            soportado6Ghz = "--"
            soportado60Ghz = "--"
            soportadoP2P = "--"

            frecuenciaWifi = "--"

            velocidadWifi = "--"

            // Writes straight into the repository's LiveData, so observers see "--" instead of
            // waiting for a lookup.
            ipPublicaLivedata.value = "--"
        }
    }

    @Suppress("DEPRECATION")
    private fun getSensorInfo(){
        // getSensorList with TYPE_ALL returns every sensor the device reports, and each becomes
        // one DatosSensor entry.
        val sm: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val deviceSensors: List<Sensor> = sm.getSensorList(Sensor.TYPE_ALL)

        val lista = mutableListOf<DatosSensor>()

        for (sensor in deviceSensors){
            val estado: String

            // Known types get a localized name, with " (Wake Up)" appended for wake-up variants,
            // so two variants of one type stay distinguishable. The val estado is legal because
            // each branch assigns it exactly once.
            val nombreSensor: String = when (sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_1) else context.getString(R.string.nombreSesnor_1) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_LIGHT -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_2) else context.getString(R.string.nombreSesnor_2) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_PROXIMITY -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_3) else context.getString(R.string.nombreSesnor_3) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_AMBIENT_TEMPERATURE -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_4) else context.getString(R.string.nombreSesnor_4) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GAME_ROTATION_VECTOR -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_5) else context.getString(R.string.nombreSesnor_5) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR ->{
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_6) else context.getString(R.string.nombreSesnor_6) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GRAVITY -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_7) else context.getString(R.string.nombreSesnor_7) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GYROSCOPE -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_8) else context.getString(R.string.nombreSesnor_8) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_HEART_BEAT -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_9) else context.getString(R.string.nombreSesnor_9) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_HEART_RATE -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_10) else context.getString(R.string.nombreSesnor_10) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_LINEAR_ACCELERATION -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_11) else context.getString(R.string.nombreSesnor_11) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_12) else context.getString(R.string.nombreSesnor_12) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_MOTION_DETECT -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_13) else context.getString(R.string.nombreSesnor_13) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_PRESSURE -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_14) else context.getString(R.string.nombreSesnor_14) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_RELATIVE_HUMIDITY -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_15) else context.getString(R.string.nombreSesnor_15) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_ROTATION_VECTOR -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_16) else context.getString(R.string.nombreSesnor_16) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_SIGNIFICANT_MOTION -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_17) else context.getString(R.string.nombreSesnor_17) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_STEP_COUNTER -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_18) else context.getString(R.string.nombreSesnor_18) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_STEP_DETECTOR -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_19) else context.getString(R.string.nombreSesnor_19) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_ACCELEROMETER_UNCALIBRATED -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_20) else context.getString(R.string.nombreSesnor_20) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_21) else context.getString(R.string.nombreSesnor_21) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_22) else context.getString(R.string.nombreSesnor_22) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_ORIENTATION -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_23) else context.getString(R.string.nombreSesnor_23) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_TEMPERATURE -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSesnor_24) else context.getString(R.string.nombreSesnor_24) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_ACCELEROMETER_LIMITED_AXES -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSensor_25) else context.getString(R.string.nombreSensor_25) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_ACCELEROMETER_LIMITED_AXES_UNCALIBRATED -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSensor_26) else context.getString(R.string.nombreSensor_26) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GYROSCOPE_LIMITED_AXES -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSensor_27) else context.getString(R.string.nombreSensor_27) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_GYROSCOPE_LIMITED_AXES_UNCALIBRATED -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSensor_28) else context.getString(R.string.nombreSensor_28) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_HEADING -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSensor_29) else context.getString(R.string.nombreSensor_29) + " (Wake Up)"
                    estado
                }
                Sensor.TYPE_STATIONARY_DETECT -> {
                    estado = if (!sensor.isWakeUpSensor) context.getString(R.string.nombreSensor_30) else context.getString(R.string.nombreSensor_30) + " (Wake Up)"
                    estado
                }
                else -> {
                    // Unknown types use the sensor's own name, lowercased and then capitalized:
                    // "ABC SENSOR" becomes "Abc sensor", and an empty name stays empty.
                    var cadena: String = sensor.name.lowercase()
                    if (cadena.isNotEmpty()){ cadena = cadena[0].uppercase() + cadena.substring(1) }
                    cadena
                }
            }

            // Up to eight fraction digits; RoundingMode.UP rounds away from zero so a tiny nonzero
            // resolution is not shown as 0: 0.000000001 becomes "0.00000001".
            val dform: DecimalFormat = DecimalFormat("#.########")
            dform.roundingMode = RoundingMode.UP
            val resol: String = dform.format(sensor.resolution).toString()

            // Arguments are positional, so their order must match the DatosSensor constructor:
            // name, type string, vendor, power, version, resolution, minimum delay and maximum
            // delay.
            val mAux = DatosSensor(
                nombreSensor,
                sensor.stringType, sensor.vendor,
                sensor.power.toString(),
                sensor.version.toString(),
                resol, sensor.minDelay.toString(),
                sensor.maxDelay.toString())

            lista.add(mAux)
        }
        // The count is set before the list is published, so an observer reacting to the list can
        // read the matching count.
        numSensores = lista.size.toString()
        _listaSensores.value = lista
    }

    /**
     * Runs conectarWS on the IO dispatcher; its result reaches the UI only through
     * ipPublicaLivedata.
     */
    private fun getIPInfo(){
        coroutineIO.launch {
            repositorioIPActual.conectarWS()
        }
    }
}
