/*
 * Supplies a ViewModelProvider with FragmentCrearAlertaViewModel instances that take a context and
 * an AlertaDao as constructor arguments.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.models.FragmentCrearAlertaViewModel

class FragmentCrearAlertaModelFactory (private val context: Context, private val dataBase: AlertaDao) :
    ViewModelProvider.Factory {

    /**
     * The provider calls this only when its store has no instance yet. A class that the
     * alert-creation ViewModel cannot be assigned to ends in the exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentCrearAlertaViewModel::class.java)) {
            // The unchecked cast is sound because the requested class is
            // FragmentCrearAlertaViewModel or one of its supertypes.
            @Suppress("unchecked_cast")
            return FragmentCrearAlertaViewModel(context, dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
