/*
 * Builds PantallaInfoIPViewModel with the factory's Context, which the default ViewModelProvider
 * factory cannot pass to a constructor.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.PantallaInfoIPViewModel

class PantallaInfoIPModelFactory (private val _context: Context) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class falls through to the exception.
        if (modelClass.isAssignableFrom(PantallaInfoIPViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PantallaInfoIPViewModel(_context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
