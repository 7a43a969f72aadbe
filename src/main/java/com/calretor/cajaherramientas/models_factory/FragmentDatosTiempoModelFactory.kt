/*
 * Constructs FragmentDatosTiempoViewModel with a context and a CiudadDao whenever a
 * ViewModelProvider asks this factory for that type.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.CiudadDao
import com.calretor.cajaherramientas.models.FragmentDatosTiempoViewModel

class FragmentDatosTiempoModelFactory (private val _context: Context, private val _dataBase: CiudadDao) :
    ViewModelProvider.Factory {

    /**
     * The provider keeps the returned instance, so this runs once per owner. Any class that cannot
     * hold FragmentDatosTiempoViewModel ends in the exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentDatosTiempoViewModel::class.java)) {
            // The cast is safe only after the check confirms that T accepts this ViewModel.
            @Suppress("UNCHECKED_CAST")
            return FragmentDatosTiempoViewModel(_context, _dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
