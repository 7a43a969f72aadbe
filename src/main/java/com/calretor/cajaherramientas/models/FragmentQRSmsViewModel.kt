/*
 * Keeps the current QR bitmap for the screen: each crearCodigoQR call overwrites it with the
 * CreadorCodigosQR result for the string, and limpiarVariableLiveData resets it to null.
 */
package com.calretor.cajaherramientas.models

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.utils.CreadorCodigosQR

class FragmentQRSmsViewModel : ViewModel() {

    /* variables LiveData */
    private val _codigoQRLiveData = MutableLiveData<Bitmap>()
    /**
     * Read-only view of the backing MutableLiveData, so only this class can change the bitmap.
     */
    val codigoQRLiveData: LiveData<Bitmap>
        get() = _codigoQRLiveData

    /**
     * @param datosCodigo: Datos para generar el código QR.
     */
    fun crearCodigoQR(datosCodigo: String) {
        _codigoQRLiveData.value = CreadorCodigosQR.crearNuevoQR(datosCodigo)
    }

    fun limpiarVariableLiveData() {
        _codigoQRLiveData.value = null
    }
}
