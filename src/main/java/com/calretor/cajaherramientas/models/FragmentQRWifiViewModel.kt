/*
 * Holds one QR bitmap for observers; crearCodigoQR overwrites it with the bitmap CreadorCodigosQR
 * builds from the string, and limpiarVariableLiveData resets it to null.
 */
package com.calretor.cajaherramientas.models

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRWifiViewModel : ViewModel() {

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigo: Datos para generar el código QR.
     */
    fun crearCodigoQR(datosCodigo: String) {
        // Each call replaces the previous bitmap outright, and no earlier code is kept.
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

    fun limpiarVariableLiveData() {
        _codigoQRLiveData.value = null
    }
}
