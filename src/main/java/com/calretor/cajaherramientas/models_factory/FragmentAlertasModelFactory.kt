/*
 * Lets a ViewModelProvider build a FragmentAlertasViewModel, which needs a context and an
 * AlertaDao, so the provider's default no-argument construction cannot be used.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.models.FragmentAlertasViewModel

class FragmentAlertasModelFactory (private val _context: Context, private val _dataBase: AlertaDao) :
    ViewModelProvider.Factory {

    /**
     * Any requested class that FragmentAlertasViewModel can be assigned to receives a new instance
     * built from the stored context and DAO.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentAlertasViewModel::class.java)) {
            // The isAssignableFrom check above is what makes this erased cast to T hold at
            // runtime.
            @Suppress("UNCHECKED_CAST")
            return FragmentAlertasViewModel(_context, _dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
