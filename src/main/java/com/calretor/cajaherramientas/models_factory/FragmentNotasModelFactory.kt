/*
 * Lets a ViewModelProvider create FragmentNotasViewModel, which takes a context and a NotaDao that
 * the default factory cannot supply.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.NotaDao
import com.calretor.cajaherramientas.models.FragmentNotasViewModel

class FragmentNotasModelFactory (private val context: Context, private val dataBase: NotaDao) :
    ViewModelProvider.Factory {

    /**
     * Returns a new notes ViewModel when T can hold it. Otherwise IllegalArgumentException reports
     * the unsupported class to the provider's caller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentNotasViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentNotasViewModel(context, dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
