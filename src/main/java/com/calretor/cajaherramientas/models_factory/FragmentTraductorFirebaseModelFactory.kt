package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.FragmentTraductorFirebaseViewModel

/**
 * Hands the Context to FragmentTraductorFirebaseViewModel, a constructor argument the default
 * ViewModelProvider factory has no way to supply.
 */
class FragmentTraductorFirebaseModelFactory (private val context: Context) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentTraductorFirebaseViewModel::class.java)) {
            @Suppress("unchecked_cast")
            return FragmentTraductorFirebaseViewModel(context) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
