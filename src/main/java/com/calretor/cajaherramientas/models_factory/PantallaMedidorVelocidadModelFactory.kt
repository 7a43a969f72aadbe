package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.PantallaMedidorVelocidadModel

/**
 * Supplies the Context that PantallaMedidorVelocidadModel needs, which the default ViewModelProvider
 * factory cannot pass to a constructor.
 */
class PantallaMedidorVelocidadModelFactory (private val _context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PantallaMedidorVelocidadModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PantallaMedidorVelocidadModel(_context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
