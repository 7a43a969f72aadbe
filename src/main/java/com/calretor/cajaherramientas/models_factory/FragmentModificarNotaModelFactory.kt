/*
 * Builds FragmentModificarNotaViewModel around the given NotaDao, a constructor argument the
 * default ViewModelProvider factory cannot supply.
 */
package com.calretor.cajaherramientas.models_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.NotaDao
import com.calretor.cajaherramientas.models.FragmentModificarNotaViewModel

class FragmentModificarNotaModelFactory (private val dataBase: NotaDao) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is FragmentModificarNotaViewModel or a
        // supertype of it; any other class reaches the throw.
        if (modelClass.isAssignableFrom(FragmentModificarNotaViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentModificarNotaViewModel(dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
