package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.FragmentQRDetallesViewModel

/**
 * Builds FragmentQRDetallesViewModel with the context it shares through; asking it for any other
 * ViewModel throws.
 */
class FragmentQRDetallesModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentQRDetallesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentQRDetallesViewModel(context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
