/*
 * Holds a single QR bitmap in LiveData; crearCodigoQr, spelled here with a lowercase r unlike the
 * other view models, replaces it with the CreadorCodigosQR result, and limpiarVariableLiveData
 * nulls it.
 */
package com.calretor.cajaherramientas.models

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRUrlViewModel : ViewModel() {

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigo: Datos para generar el código QR.
     */
    fun crearCodigoQr(datosCodigo: String) {
        // Call on the main thread, as setValue requires.
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

    fun limpiarVariableLiveData() {
        _codigoQRLiveData.value = null
    }
}
