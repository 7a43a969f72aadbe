/*
 * Holds one QR bitmap in LiveData for observers: crearCodigoQR replaces it with what
 * CreadorCodigosQR builds from the given string, and limpiarVariableLiveData sets it to null.
 */
package com.calretor.cajaherramientas.models

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRLocalizacionViewModel : ViewModel() {

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigo: Datos para generar el código QR.
     */
    fun crearCodigoQR(datosCodigo: String) {
        // Uses setValue, so it must be called on the main thread.
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

    fun limpiarVariableLiveData() {
        _codigoQRLiveData.value = null
    }
}
