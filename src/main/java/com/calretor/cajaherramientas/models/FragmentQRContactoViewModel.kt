package com.calretor.cajaherramientas.models

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRContactoViewModel : ViewModel() {

    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * Funcion que pone el LiveData del codigo QR a null
     */
    fun limpiarVariableLiveData() {
        // LiveData replays its last value to new observers. Clearing it keeps an old code from
        // reappearing, so observers must handle null.
        _codigoQRLiveData.value = null
    }

    /**
     * Funcion que pide la creacion del codigo QR
     * @param datosCodigo son los datos que se introduciran en el codigo QR
     */
    fun crearCodigoQR(datosCodigo: String) {
        // The bitmap is built synchronously on the calling thread.
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

}
