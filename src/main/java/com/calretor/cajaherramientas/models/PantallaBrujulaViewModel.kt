/*
 * Turns orientation-sensor readings into a heading in whole degrees and a cardinal letter, both
 * published through LiveData. The sensor is looked up and the listener registered as soon as the
 * ViewModel is built, and the listener is unregistered in onCleared. On a device without this
 * sensor, getSensor returns null, no listener is registered and neither value is ever set.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PantallaBrujulaViewModel(private val context: Context) : ViewModel() {

    /**
     * Assigned in init through getSensorOrientacion, so it is set before onCleared can use it.
     */
    private lateinit var sensorManager: SensorManager
    private val sensorListener = SensorListener()
    private var sensorOrientacion: Sensor? = null

    private val _grados = MutableLiveData<Int>()
    val grados: LiveData<Int> = _grados

    private val _puntoCardinal = MutableLiveData<String>()
    val puntoCardinal: LiveData<String> = _puntoCardinal

    override fun onCleared() {
        super.onCleared()
        desregistrarListener()
    }

    /**
     * Runs after the property initializers above, so sensorListener already exists when it is
     * registered.
     */
    init {
        getSensorOrientacion()
    }

    inner class SensorListener : SensorEventListener {

        override fun onSensorChanged(evento: SensorEvent?) {
            if (evento !== null) {
                val sensor = evento.sensor
                if (sensor !== null) {
                    if (sensor.type == Sensor.TYPE_ORIENTATION) {
                        // values[0] is the azimuth in degrees; Math.round turns the Float into an
                        // Int, for example 95.4 gives 95.
                        val angulo = Math.round(evento.values[0])
                        _grados.value = angulo
                        // Each letter covers a 90-degree sector that starts at its point, for
                        // example 45 gives "N" and 300 gives "W".
                        if (angulo in 0..89) {
                            _puntoCardinal.value = "N"
                        } else if (angulo in 90..179) {
                            _puntoCardinal.value = "E"
                        } else if (angulo in 180..269) {
                            _puntoCardinal.value = "S"
                        } else {
                            _puntoCardinal.value = "W"
                        }
                    }
                }
            }
        }

        /**
         * Accuracy changes are ignored.
         */
        override fun onAccuracyChanged(sensor: Sensor?, exactitud: Int) {
        }
    }

    fun getSensor(): Sensor? {
        return sensorOrientacion
    }

    private fun getSensorOrientacion() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorOrientacion = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        registrarSensorOrientacion()
    }

    private fun registrarSensorOrientacion() {
        // When the sensor is null, nothing is registered.
        sensorOrientacion?.let {
            sensorManager.registerListener(
                sensorListener,
                it,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    private fun desregistrarListener() {
        // Unregisters this listener from every sensor it was registered with.
        sensorManager.unregisterListener(sensorListener)
    }
}
