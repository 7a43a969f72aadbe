package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel

/**
 * Hands the context to PantallaInfoSistemaViewModel, a constructor argument the default
 * ViewModelProvider factory has no way to supply.
 */
class PantallaInfoSistemaModelFactory (private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PantallaInfoSistemaViewModel::class.java)) {
            @Suppress("unchecked_cast")
            return PantallaInfoSistemaViewModel(context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
