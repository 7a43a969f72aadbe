package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.PantallaMedidorSonidoViewModel

/**
 * Supplies the Context that PantallaMedidorSonidoViewModel needs, which the default ViewModelProvider
 * factory cannot pass to a constructor.
 */
class PantallaMedidorSonidoModelFactory (private val _context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PantallaMedidorSonidoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PantallaMedidorSonidoViewModel(_context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
