/*
 * Creates FragmentQRImagenViewModel for a ViewModelProvider, giving it a context and the same
 * CodigoQRDao type as the saved-codes factory.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.database.CodigoQRDao
import com.calretor.cajaherramientas.models.FragmentQRImagenViewModel

class FragmentQRImagenViewModelFactory (private val context: Context, private val dataBase: CodigoQRDao) :
    ViewModelProvider.Factory {

    /**
     * A fresh instance is returned for FragmentQRImagenViewModel or any of its supertypes. Other
     * classes are rejected with an exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentQRImagenViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FragmentQRImagenViewModel(context, dataBase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
