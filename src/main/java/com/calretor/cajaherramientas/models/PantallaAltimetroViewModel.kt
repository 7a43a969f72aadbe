/*
 * Measures altitude from GPS fixes and publishes it as text, together with its unit, the fix
 * accuracy and a connection-status string. The status is "Sin_GPS" at creation when there is no
 * GPS provider, "GPS_Habilitado" or "GPS_Deshabilitado" when checked, "GPS_Conectando" on start,
 * "GPS_Conectado" on each fix, "Medicion_Parada" on stop, and "GPS_No_Conectado" when the provider
 * is disabled. Location updates begin only in iniciarMedicion and end in pararMedicion or
 * onCleared.
 */
package com.calretor.cajaherramientas.models

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PantallaAltimetroViewModel(private val context: Context) : ViewModel(), LocationListener {

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Holds the value in the unit currently shown, not always in metres.
     */
    private var altitud: Double = 0.0

    private val _mostrarProgressLive = MutableLiveData<Boolean>()
    val mostrarProgressLive: LiveData<Boolean> = _mostrarProgressLive

    private val _estadoConexionLive = MutableLiveData<String>()
    val estadoConexionLive: LiveData<String> = _estadoConexionLive

    private val _medicionAltitudLive = MutableLiveData<String>()
    val medicionAltitudLive: LiveData<String> = _medicionAltitudLive

    private val _unidadAltitudLive = MutableLiveData<String>()
    val unidadAltitudLive: LiveData<String> = _unidadAltitudLive

    private val _precisionGPSLive = MutableLiveData<String>()
    val precisionGPSLive: LiveData<String> = _precisionGPSLive

    init {
        _medicionAltitudLive.value = "0.0"
        _mostrarProgressLive.value = false
        altitud = 0.0
        comprobarExisteGPS()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops updates so the LocationManager no longer calls this ViewModel after it is cleared.
        locationManager.removeUpdates(this)
    }

    /**
     * Returns true whenever GPS is enabled, even when the permission is missing and no updates are
     * requested.
     */
    fun iniciarMedicion(): Boolean {
        if (comprobarGPSHabilitado()) {
            _estadoConexionLive.value = "GPS_Conectando"
            _medicionAltitudLive.value = "0.0"
            altitud = 0.0
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Requests a fix every 2000 ms with a 0 minimum distance, so updates arrive
                // whether or not the device moves.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0F, this)
            }
            return true
        }
        return false
    }

    fun pararMedicion() {
        _estadoConexionLive.value = "Medicion_Parada"
        locationManager.removeUpdates(this)
    }

    fun seleccUnidadMedicion(unidadSeleccionada: String) {
        // Any value other than "metros" selects feet; for example, 100.0 becomes 328.1 (100 ×
        // 3.281).
        if (unidadSeleccionada == "metros") {
            _unidadAltitudLive.value = "m"
            altitud = altitud / 3.281
        } else {
            _unidadAltitudLive.value = "ft"
            altitud = altitud * 3.281
        }
        // Uses the default locale, so the decimal separator may be a comma.
        _medicionAltitudLive.value = String.format("%.1f", altitud)
    }

    fun comprobarGPSHabilitado(): Boolean {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            _estadoConexionLive.value = "GPS_Habilitado"
            return true
        }
        _estadoConexionLive.value = "GPS_Deshabilitado"
        return false
    }

    private fun comprobarExisteGPS() {
        // allProviders includes disabled providers, so this checks whether GPS exists on the
        // device, not whether it is switched on.
        val proveedoresGPS = locationManager.allProviders
        if (!proveedoresGPS.contains(LocationManager.GPS_PROVIDER)) {
            _estadoConexionLive.value = "Sin_GPS"
        }
    }

    override fun onLocationChanged(location: Location) {

        _estadoConexionLive.value = "GPS_Conectado"
        altitud = location.altitude
        // location.altitude is in metres; it is converted only when feet is selected, and while
        // the unit has no value yet it stays in metres.
        if (_unidadAltitudLive.value == "ft") {
            altitud = altitud * 3.281
        }
        _medicionAltitudLive.value = String.format("%.1f", altitud)
        // The accuracy reported by Location is a radius in metres.
        _precisionGPSLive.value = location.accuracy.toString() + " m"

    }

    /**
     * Nothing is done on enable; the status changes back only on the next fix.
     */
    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {
        if (provider == LocationManager.GPS_PROVIDER) {
            _estadoConexionLive.value = "GPS_No_Conectado"
        }
    }

}
