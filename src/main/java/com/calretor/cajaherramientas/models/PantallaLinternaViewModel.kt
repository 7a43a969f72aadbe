/*
 * Drives a torch screen: it switches the camera flash through CameraManager and publishes torch
 * state, battery level, charging state and error ids as LiveData. The init block decides once
 * whether a flash is usable, and every later torch call depends on that result. The battery
 * receiver is registered in init and unregistered in onCleared, so both calls share the same
 * receiver instance and the constructor's Context.
 */
package com.calretor.cajaherramientas.models

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R

class PantallaLinternaViewModel(private val context: Context) : ViewModel(){

    private lateinit var cameraManager: CameraManager
    private var cameraId = ""
    /**
     * Gates every use of cameraManager and cameraId; it stays true only when comprobarFlash got
     * past both assignments.
     */
    private var existeFlash = false

    private val receptorBateriaCambioEstado = ReceptorBateriaCambioEstado()

    private val _flashEncendido = MutableLiveData<Boolean>()
    private val _nivelBateria = MutableLiveData<Int>()
    private val _cargandoBateria = MutableLiveData<Boolean>()
    private val _mensajeError = MutableLiveData<Int>()

    val flashEncendido : LiveData<Boolean> get() = _flashEncendido
    val nivelBateria : LiveData<Int> get() = _nivelBateria
    val cargandoBateria: LiveData<Boolean> get() = _cargandoBateria
    val mensajeError: LiveData<Int> get() = _mensajeError

    init {
        // The torch starts as off because encenderLinterna picks the direction of the toggle from
        // this value.
        _flashEncendido.value = false
        comprobarFlash()

        val ifBateria = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once and the LiveData are filled without waiting for a change.
        context.registerReceiver(receptorBateriaCambioEstado, ifBateria)
    }

    override fun onCleared() {
        super.onCleared()
        //Desregistrar receptor broadcast
        context.unregisterReceiver(receptorBateriaCambioEstado)
    }

    fun encenderLinterna(){
        if (existeFlash) {
            // Toggles the torch. The LiveData value changes only after setTorchMode succeeds.
            try {
                if (_flashEncendido.value == true){
                    cameraManager.setTorchMode(cameraId,false)
                    _flashEncendido.value = false
                }else{
                    cameraManager.setTorchMode(cameraId,true)
                    _flashEncendido.value = true
                }
            } catch (e: CameraAccessException) {
                _mensajeError.value = R.string.errorIniciarFlash
            }
        }
    }

    /**
     * Reuses the toggle only while the torch is on, so this method can switch it off but never on.
     */
    fun apagarLinterna() {
        if (existeFlash){
            if (_flashEncendido.value == true) {
                encenderLinterna()
            }
        }
    }

    private fun comprobarFlash() {
        // Without the flash feature the camera service is never touched and cameraId stays empty.
        existeFlash = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (existeFlash){
            try {
                cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                cameraId = cameraManager.cameraIdList[0]
            } catch (e: CameraAccessException) {
                _mensajeError.value = R.string.errorIniciarFlash
                // Clearing the flag makes later torch calls do nothing.
                existeFlash = false
            }
        }else{
            _mensajeError.value = R.string.linternaNoSoportado
        }
    }

    /**
     * Level 45 of scale 100 gives 45; the float division keeps the fraction until the final
     * truncation, so level 2 of scale 3 gives 66.
     */
    private fun obtenerNivelBateria(batteryStatus: Intent) : Int {
        val nivel: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val escala: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val porcentaje = (nivel.toFloat() / escala * 100).toInt()
        return (porcentaje)
    }

    inner class ReceptorBateriaCambioEstado : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                val ifBateria = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // A null receiver registers nothing; the call only returns the latest sticky
                // battery intent, which is then read for status and level.
                val estadoBateria: Intent? = it.registerReceiver(null, ifBateria)
                val estadoCarga = estadoBateria?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

                // Only charging and discharging change the flag; other statuses such as full, a
                // missing status (-1) or a null intent leave the previous value.
                when(estadoCarga){
                    BatteryManager.BATTERY_STATUS_CHARGING    -> _cargandoBateria.value = true
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> _cargandoBateria.value = false
                }

                if (estadoBateria != null) _nivelBateria.value = obtenerNivelBateria(estadoBateria)
            }
        }
    }
}
