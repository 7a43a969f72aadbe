/*
 * Stores one QR bitmap in LiveData; crearCodigoQR swaps in a new one built by CreadorCodigosQR
 * from the string, and limpiarVariableLiveData empties it.
 */
package com.calretor.cajaherramientas.models

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRTelefonoViewModel : ViewModel() {

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigo: Datos para generar el código QR.
     */
    fun crearCodigoQR(datosCodigo: String) {
        // Setting value off the main thread throws, so this must be called from UI code.
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

    fun limpiarVariableLiveData() {
        _codigoQRLiveData.value = null
    }
}
