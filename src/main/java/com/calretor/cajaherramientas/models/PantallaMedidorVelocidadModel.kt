package com.calretor.cajaherramientas.models

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Location.speed is in metres per second. Every displayed value is that times 3.6 for km/h or
 * 2.237 for miles per hour, formatted to one decimal.
 */
class PantallaMedidorVelocidadModel(
    private val context: Context
) : ViewModel(), LocationListener {

    private val _mostrarProgressLive = MutableLiveData<Boolean>()
    fun getMostrarProgressLive(): LiveData<Boolean>{
        return _mostrarProgressLive
    }
    private val _estadoConexionLive = MutableLiveData<String>()
    fun getEstadoConexionLive(): LiveData<String>{
        return _estadoConexionLive
    }
    private val _medicionVelocidadLive = MutableLiveData<String>()
    fun getMedicionVelocidadLive(): LiveData<String>{
        return _medicionVelocidadLive
    }
    private val _unidadVelocidadLive = MutableLiveData<String>()
    fun getUnidadVelocidadLive(): LiveData<String>{
        return _unidadVelocidadLive
    }
    private val _maxVelocidadLive = MutableLiveData<String>()
    fun getMaxVelocidadLive(): LiveData<String>{
        return _maxVelocidadLive
    }
    private val _minVelocidadLive = MutableLiveData<String>()
    fun getMinVelocidadLive(): LiveData<String>{
        return _minVelocidadLive
    }

    /**
     * Both hold raw m/s, not converted values, so a unit change can re-render them without waiting
     * for a new fix.
     */
    private var maxVelocidad = 0f
    private var minVelocidad = 0f

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init{
        _medicionVelocidadLive.value = "00.0"
        _maxVelocidadLive.value = "00.0 km/h"
        _minVelocidadLive.value = "00.0 km/h"
        _mostrarProgressLive.value = false

        //Primero se comprueba si existe módulo de localización para prevenir error
        comprobarExisteGPS()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener so location updates stop once the ViewModel is discarded.
        locationManager.removeUpdates(this)
    }

    fun iniciarMedicion(): Boolean{
        if(comprobarGPSHabilitado()){
            //Inicializando medición
            _estadoConexionLive.value = "GPS_Conectando"
            //Poner mínimo en valor alto para que la primera medición lo sustituya
            maxVelocidad = 0f
            // 10000 m/s is above any real reading, so the first fix always becomes the minimum.
            minVelocidad = 10000f
            //Resetear máximo y mínimo visibles
            _maxVelocidadLive.value = "00.0"
            _minVelocidadLive.value = "00.0"
            //Iniciar medición de velocidad si se tiene permiso de localización
            if(context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                // Fixes arrive at most every 500 ms with no minimum distance, so readings keep
                // coming while standing still. Without the permission no updates are requested,
                // yet the method still returns true.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 0f, this)
            }
            return true
        }else{
            return false
        }
    }

    fun pararMedicion(){
        //Indicando que se ha parado la medición de la velocidad
        _estadoConexionLive.value = "Medicion_Parada"
        //Reseteando variable final de velocidad
        _medicionVelocidadLive.value = "00.0"
        //Parando órdenes de medición del GPS
        locationManager.removeUpdates(this as LocationListener)
    }

    //Actualiza la unidad de velocidad y los valores de la velocidad máxima y mínima
    fun seleccUnidadMedicion(unidadSeleccionada: String){
        // Any value other than "km/h" is treated as miles per hour. Example: 10 m/s shows as
        // "36.0" or "22.4".
        _unidadVelocidadLive.value = unidadSeleccionada
        if(unidadSeleccionada == "km/h"){
            //Cargando valores en km/h
            _maxVelocidadLive.value = String.format("%.1f", 3.6 * maxVelocidad)
            _minVelocidadLive.value = String.format("%.1f", 3.6 * minVelocidad)
        }else{
            //Cargando valores en m/h
            _maxVelocidadLive.value = String.format("%.1f", 2.237 * maxVelocidad)
            _minVelocidadLive.value = String.format("%.1f", 2.237 * minVelocidad)
        }
    }

    //Método de comprobación de GPS (si está o no habilitado)
    fun comprobarGPSHabilitado(): Boolean{
        // Besides returning the result, this overwrites the connection state shown on screen.
        return if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            //GPS habilitado
            _estadoConexionLive.value = "GPS_Habilitado"
            true
        }else{
            //GPS deshabilitado
            _estadoConexionLive.value = "GPS_Deshabilitado"
            false
        }
    }

    //Método para comprobar si existe GPS en el dispositivo
    private fun comprobarExisteGPS(){
        val providerGPSPermitido = locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)
        // When GPS exists, the state is left unset here.
        if(!providerGPSPermitido){
            //No existe GPS en el dispositivo
            _estadoConexionLive.value = "Sin_GPS"
        }
    }

    override fun onLocationChanged(location: Location) {
        _estadoConexionLive.value = "GPS_Conectado"

        //Calculando máxima y mínima velocidad
        if(location.speed <= minVelocidad){
            minVelocidad = location.speed
        }
        if(location.speed >= maxVelocidad){
            maxVelocidad = location.speed
        }

        //Calculando velocidad en la unidad pedida por el usuario y con sus máximos y mínimos
        if(_unidadVelocidadLive.value == "km/h"){
            //Cambiando velocidad a km/h
            _medicionVelocidadLive.value = String.format("%.1f", 3.6 * (location.speed))
            //Cambiando velocidad máxima y mínima a km/h
            _maxVelocidadLive.value = String.format("%.1f", 3.6 * maxVelocidad)
            _minVelocidadLive.value = String.format("%.1f", 3.6 * minVelocidad)
        }else{
            //Cambiando velocidad a m/h
            _medicionVelocidadLive.value = String.format("%.1f", 2.237 * (location.speed))
            //Cambiando velocidad máxima y mínima a m/h
            _maxVelocidadLive.value = String.format("%.1f", 2.237 * maxVelocidad)
            _minVelocidadLive.value = String.format("%.1f", 2.237 * minVelocidad)
        }

    }

    override fun onProviderEnabled(provider: String) {
        //Método obligado de crear pero innecesario para la app

    }

    override fun onProviderDisabled(provider: String) {
        // Only the state changes. Updates stay registered until pararMedicion or onCleared.
        if(provider == LocationManager.GPS_PROVIDER){
            _estadoConexionLive.value = "GPS_No_Conectado"
        }
    }


}
