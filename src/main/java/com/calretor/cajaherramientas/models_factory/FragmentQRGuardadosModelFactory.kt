/*
 * Builds FragmentQRGuardadosViewModel for a ViewModelProvider from a context and the CodigoQRDao
 * used for saved QR codes.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.CodigoQRDao
import com.calretor.cajaherramientas.models.FragmentQRGuardadosViewModel

class FragmentQRGuardadosModelFactory (private val context: Context, private val dataBase: CodigoQRDao) :
    ViewModelProvider.Factory {

    /**
     * The assignability test guards the erased cast to T that follows. Any class it rejects raises
     * IllegalArgumentException instead of returning.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentQRGuardadosViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentQRGuardadosViewModel(context, dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
