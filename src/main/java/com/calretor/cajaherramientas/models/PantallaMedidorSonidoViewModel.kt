/*
 * Measures sound level for two minutes: MediaRecorder records the microphone into /dev/null so no
 * audio is kept, and a one-second CountDownTimer samples its peak amplitude, converts it to
 * decibels and updates the current, maximum and minimum readings plus an mm:ss countdown. When the
 * timer ends or pararMedicion is called, finCuentaAtras publishes the average and releases the
 * recorder. iniciarMedicion resets all state first, so each run starts from scratch.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import kotlin.math.log10

class PantallaMedidorSonidoViewModel(private val context: Context) : ViewModel() {

    private var cuentaAtras: CountDownTimer? = null
    private var mediaRecorder: MediaRecorder? = null
    private var minutos = 0L
    private var segundos = 0L
    private var maxSonido = 0.0
    private var minSonido = 0.0
    private val listaMediciones = ArrayList<Double>()

    private val _cronometroLive = MutableLiveData<String>()
    private val _medicionSonidoLive = MutableLiveData<String>()
    private val _maxSonidoLive = MutableLiveData<String>()
    private val _minSonidoLive = MutableLiveData<String>()
    private val _avgSonidoLive = MutableLiveData<String>()
    private val _finMedicionSonido = MutableLiveData<Boolean>()

    val cronometroLive: LiveData<String> get() = _cronometroLive
    val medicionSonidoLive: LiveData<String> get() = _medicionSonidoLive
    val maxSonidoLive: LiveData<String> get() = _maxSonidoLive
    val minSonidoLive: LiveData<String> get() = _minSonidoLive
    val avgSonidoLive: LiveData<String> get() = _avgSonidoLive
    val finMedicionSonido: LiveData<Boolean> get() = _finMedicionSonido

    init {
        _medicionSonidoLive.value = "00.0"
        _maxSonidoLive.value = "00.0 db"
        _minSonidoLive.value = "00.0 db"
        _avgSonidoLive.value = "00.0 db"
        _finMedicionSonido.value = false
    }

    override fun onCleared() {
        pararMedicion()
    }

    fun iniciarMedicion() {
        _finMedicionSonido.value = false
        _medicionSonidoLive.value = "00.0"
        _maxSonidoLive.value = "00.0 db"
        _minSonidoLive.value = "00.0 db"
        _avgSonidoLive.value = "00.0 db"

        maxSonido = 0.0
        // Minimum starts at 200.0 so the first valid reading replaces it; maximum starts at 0.0,
        // so a 0.0 dB reading (amplitude 1) never becomes the maximum.
        minSonido = 200.0
        segundos = 0
        minutos = 0
        listaMediciones.clear()

        var comenzarMedicion = true

        mediaRecorder = MediaRecorder()
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        mediaRecorder!!.setOutputFile("/dev/null")

        try {
            mediaRecorder!!.prepare()
            mediaRecorder!!.start()
        }catch (e: Exception) {
            //No se ha podido iniciar la grabacion
            Toast.makeText(context, R.string.txtErrorMedicionSonido, Toast.LENGTH_LONG).show()
            comenzarMedicion = false
            _finMedicionSonido.value = true
        }

        if (comenzarMedicion){
            // Runs for 120000 ms with a tick every 1000 ms; the first tick fires right after
            // start.
            cuentaAtras = object: CountDownTimer(120000,1000){
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 119000 ms left gives 59 s and 1 min, shown as 01:59; 120000 gives 0
                    // s and 2 min, shown as 02:00.
                    segundos = (millisUntilFinished / 1000 % 60)
                    minutos = (millisUntilFinished / 60000 % 60)

                    convertirTiempoString()
                    realizarMedicionSonido()
                }

                override fun onFinish() {
                    finCuentaAtras()
                }
            }.start()
        }
    }

    fun pararMedicion() {
        // Calling onFinish directly runs the end-of-run step at once (average, recorder release),
        // and cancel then stops further ticks; with no timer both calls are skipped.
        cuentaAtras?.onFinish()
        cuentaAtras?.cancel()
    }

    private fun realizarMedicionSonido() {
        // maxAmplitude is the peak since the previous call, so each tick measures the last second;
        // ticks only exist after the recorder started.
        val amplitud = mediaRecorder?.maxAmplitude!!
        // Decibels relative to amplitude 1, e.g. amplitude 1000 gives 20 * 3 = 60.0, while
        // amplitude 0 gives negative infinity.
        val dbSonido = 20 * log10(amplitud.toDouble())
        val dbDecimal = String.format("%.1f", dbSonido)

        // Zero amplitude formats as -Infinity and is left out of the list, the display and the
        // max/min; the text uses the default locale's decimal separator.
        if (dbDecimal != "-Infinity") {
            listaMediciones.add(dbSonido)
            _medicionSonidoLive.value = dbDecimal

            if (dbSonido > maxSonido) {
                maxSonido = dbSonido
                _maxSonidoLive.value = "$dbDecimal db"
            }
            if (dbSonido < minSonido) {
                minSonido = dbSonido
                _minSonidoLive.value = "$dbDecimal db"
            }
        }
    }

    private fun finCuentaAtras() {
        _finMedicionSonido.value = true
        _medicionSonidoLive.value = "00.0"
        _cronometroLive.value = ""

        if (listaMediciones.size > 0) {
            var media = 0.0
            for (i in listaMediciones) {
                media += i
            }
            // Arithmetic mean of the kept readings, e.g. 40.0 and 60.0 give 50.0 db; with no
            // readings the average keeps its reset text.
            media /= listaMediciones.size
            val resultadoMedia = String.format("%.1f", media)

            _avgSonidoLive.value = "$resultadoMedia db"
        }

        try {
            mediaRecorder?.release()
        } catch (e: Exception) {
        }
    }

    private fun convertirTiempoString() {
        // Minutes stay at most 2 in this run, so a fixed leading 0 gives two digits; seconds get
        // one only below 10, e.g. 1 min 5 s gives 01:05.
        if (segundos > 9) {
            _cronometroLive.value = "0${minutos}:${segundos}"
        } else {
            _cronometroLive.value = "0${minutos}:0${segundos}"
        }
    }
}
