package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.PantallaCapturarTextoViewModel

/**
 * Hands the Context to PantallaCapturarTextoViewModel, a constructor argument the default
 * ViewModelProvider factory has no way to supply.
 */
class PantallaCapturarTextoModelFactory (private val context: Context) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PantallaCapturarTextoViewModel::class.java)) {
            @Suppress("unchecked_cast")
            return PantallaCapturarTextoViewModel(context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
