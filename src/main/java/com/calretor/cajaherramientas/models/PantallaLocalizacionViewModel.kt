/*
 * Finds out which location providers the device has and which are switched on, lets the screen
 * pick one by name, and streams fixes from it into LiveData for latitude, longitude, accuracy and
 * a reverse-geocoded address. The expected order is setProveedor, then conectarProveedor, which
 * subscribes this ViewModel as the LocationListener; desconectarProveedor resets the values and
 * unsubscribes, and onCleared calls it too. Each fix is also sent as a broadcast limited to this
 * app's package. Provider state is checked in init and again whenever a connection is tried while
 * location is off.
 */
package com.calretor.cajaherramientas.models

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import java.util.Locale

/**
 * Covers the deprecated synchronous Geocoder.getFromLocation call in onLocationChanged.
 */
@Suppress("DEPRECATION")
class PantallaLocalizacionViewModel(private val context: Context) : ViewModel(), LocationListener{

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * "ninguno" marks that no provider has been chosen; conectarProveedor refuses to connect while
     * it holds, and any other value is passed to the location service as a provider name.
     */
    private var proveedorSeleccionado = "ninguno"
    /**
     * Set after the no-internet toast is shown and never reset, so that message appears at most
     * once per ViewModel.
     */
    private var mensajeInternet = false

    private val _gpsHabilitado = MutableLiveData<Boolean>()
    private val _redHabilitado = MutableLiveData<Boolean>()
    private val _localizacionHabilitada = MutableLiveData<Boolean>()
    private val _localizacionDisponible = MutableLiveData<Boolean>()
    private val _tituloToolBar = MutableLiveData<Int>()
    private val _conectandoProveedor = MutableLiveData<Boolean>()
    private val _latitud = MutableLiveData<String>()
    private val _longitud = MutableLiveData<String>()
    private val _precision = MutableLiveData<String>()
    private val _direccion = MutableLiveData<String>()
    private val _posicionOK = MutableLiveData<Boolean>()

    val gpsHabilitado: LiveData<Boolean> get() = _gpsHabilitado
    val redHabilitado: LiveData<Boolean> get() = _redHabilitado
    val localizacionHabilitada: LiveData<Boolean> get() = _localizacionHabilitada
    val localizacionDisponible: LiveData<Boolean> get() = _localizacionDisponible
    val tituloToolbar: LiveData<Int> get() = _tituloToolBar
    val conectandoProveedor: LiveData<Boolean> get() = _conectandoProveedor
    val latitud: LiveData<String> get() = _latitud
    val longitud: LiveData<String> get() = _longitud
    val precision: LiveData<String> get() = _precision
    val direccion: LiveData<String> get() = _direccion
    val posicionOK: LiveData<Boolean> get() = _posicionOK

    init {
        _redHabilitado.value = false
        _gpsHabilitado.value = false
        _localizacionDisponible.value = true
        _localizacionHabilitada.value = true
        _conectandoProveedor.value = false
        _tituloToolBar.value = R.string.pantallaLocalizacion
        _latitud.value = ""
        _longitud.value = ""
        _precision.value = ""
        _direccion.value = ""
        _posicionOK.value = false

        comprobarProveedores()
    }

    override fun onCleared() {
        super.onCleared()
        desconectarProveedor()
    }

    fun getProveedor() : String{
        return proveedorSeleccionado
    }

    fun setProveedor(proveedor : String) {
        proveedorSeleccionado = proveedor
    }

     /**
      * Clears every published position value before removing this listener, so observers see an
      * empty screen and the standard title again.
      */
     fun desconectarProveedor() {
        _conectandoProveedor.value = false
        _posicionOK.value = false
        _tituloToolBar.value = R.string.pantallaLocalizacion
        _latitud.value = ""
        _longitud.value = ""
        _precision.value = ""
        _direccion.value = ""
        locationManager.removeUpdates(this)
    }

     /**
      * Three outcomes: location off triggers a fresh provider check (the caller must call again to
      * connect), no provider chosen shows a toast, otherwise updates are requested.
      */
     fun conectarProveedor() {
        if (_localizacionHabilitada.value == true) {
            if (proveedorSeleccionado != "ninguno") {
                _conectandoProveedor.value = true
                if (proveedorSeleccionado == LocationManager.NETWORK_PROVIDER) {
                    _tituloToolBar.value = R.string.txtProgressDialog1
                }else if (proveedorSeleccionado == LocationManager.GPS_PROVIDER) {
                    _tituloToolBar.value = R.string.txtProgressDialog2
                }
                // Without fine location permission no updates are requested, although
                // conectandoProveedor has already been set to true.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Requests a fix at most every 2000 ms with a 0 m distance threshold, so
                    // updates keep coming even when the device does not move; they arrive in
                    // onLocationChanged.
                    locationManager.requestLocationUpdates(proveedorSeleccionado, 2000L, 0f, this)
                }
            }else{
                Toast.makeText(context, R.string.mensProveedor, Toast.LENGTH_LONG).show()
            }
        }else{
            comprobarProveedoresHabilitados()
        }
    }

    /**
     * Unlike comprobarProveedores, this can set localizacionHabilitada to true but never back to
     * false, so once the user enables a provider the next conectarProveedor call connects;
     * localizacionDisponible is left untouched.
     */
    fun comprobarProveedoresHabilitados(){
        val proveedores: List<String> = locationManager.allProviders

        if (proveedores.contains(LocationManager.NETWORK_PROVIDER)) {
            if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                _redHabilitado.value       = true
                _localizacionHabilitada.value = true
            } else {
                _redHabilitado.value = false
            }
        }
        if (proveedores.contains(LocationManager.GPS_PROVIDER)) {
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                _gpsHabilitado.value    = true
                _localizacionHabilitada.value = true
            } else {
                _gpsHabilitado.value = false
            }
        }
        // Still false here means neither provider is enabled now, so the user is told location is
        // off.
        if (_localizacionHabilitada.value == false) {
            Toast.makeText(context, R.string.txtUbicacionDesativada, Toast.LENGTH_LONG).show()
        }
    }

    private fun comprobarProveedores() {
        val proveedores: List<String> = locationManager.allProviders
        var bRed = false
        var bGps = false

        if (proveedores.contains(LocationManager.NETWORK_PROVIDER)) {
            if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                _redHabilitado.value = true
                _localizacionHabilitada.value = true
            } else {
                _redHabilitado.value = false
            }
            bRed = true
        }else{
            _redHabilitado.value = false
        }
        if (proveedores.contains(LocationManager.GPS_PROVIDER)) {
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                _gpsHabilitado.value = true
                _localizacionHabilitada.value = true
            } else {
                _gpsHabilitado.value = false
            }
            bGps = true
        }else{
            _gpsHabilitado.value = false
        }

        // No provider at all marks location as unavailable; providers present but all disabled
        // mark it as disabled. Example: a device with only GPS, switched off, gives bGps true and
        // both enabled flags false, so localizacionHabilitada becomes false.
        if (!bRed && !bGps) {
            _localizacionDisponible.value = false
        } else if (!_gpsHabilitado.value!! && !_redHabilitado.value!!) {
            _localizacionHabilitada.value = false
        }

    }

    //Comprobar conexion a internet
    private fun comprobarConexionInternet() : Boolean {
        var internetDisponible = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null capabilities object leaves the result false; a true result only means the active
        // network advertises internet capability, not that a request has succeeded.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (networkCapabilities != null) {
            internetDisponible = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        return internetDisponible
    }

    //Metodos de la interfaz LocationListener
    override fun onLocationChanged(location: Location) {
        // A fix ends the connecting step, so the title returns to the standard one; accuracy is in
        // metres and all three values are published as plain number strings.
        _tituloToolBar.value = R.string.pantallaLocalizacion
        _posicionOK.value    = true
        _latitud.value       = location.latitude.toString()
        _longitud.value      = location.longitude.toString()
        _precision.value     = location.accuracy.toString()

        //Comprobar conexion disponible, para obtener la direccion
        if (comprobarConexionInternet()){
            try {
                //Obtener direccion
                val geocoder = Geocoder(context, Locale.getDefault())
                val direcciones = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (direcciones != null && direcciones.isNotEmpty()) {
                    val direccion = direcciones[0]
                    var textoDireccion = ""

                    if (direccion.maxAddressLineIndex > 0) {
                        for (i in 0..direccion.maxAddressLineIndex) {
                            textoDireccion += direccion.getAddressLine(i) + "\n"
                        }
                    }else {
                        textoDireccion = direccion.getAddressLine(0)
                    }
                    _direccion.value = textoDireccion
                }
            }catch (e: Exception) {
                Toast.makeText(context, R.string.txtErrDireccion, Toast.LENGTH_SHORT).show()
                // A failed lookup clears the address so the broadcast below does not repeat an
                // older one.
                _direccion.value = ""
            }
        }else if (!mensajeInternet) {
            //Mensaje de internet solo se mostrara una vez
            Toast.makeText(context, R.string.mensInternet, Toast.LENGTH_LONG).show()
            mensajeInternet = true
        }

        //Crear Intent BroadCast
        val intent = Intent()
        // Extras are read back from the LiveData just set; when no lookup ran or it found nothing,
        // direccion still holds an earlier fix's address or the empty string.
        intent.putExtra("Latitud", latitud.value)
        intent.putExtra("Longitud", longitud.value)
        intent.putExtra("direccion", direccion.value)
        intent.action = "com.calretor.cajaherramientas.broadcast_localizacion"
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
    override fun onProviderDisabled(provider: String) {
    }
    override fun onProviderEnabled(provider: String) {
    }
}
