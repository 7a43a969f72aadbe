/*
 * Exposes a single QR bitmap as read-only LiveData; crearCodigoQR fills it from CreadorCodigosQR
 * for the given string, and limpiarVariableLiveData clears it back to null.
 */
package com.calretor.cajaherramientas.models

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRMailViewModel : ViewModel() {

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigo: Datos para generar el código QR.
     */
    fun crearCodigoQR(datosCodigo: String) {
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

    fun limpiarVariableLiveData() {
        // Observers are notified with null, so they must handle an empty value as well as a
        // bitmap.
        _codigoQRLiveData.value = null
    }
}
