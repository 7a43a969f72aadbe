/*
 * Hands a ViewModelProvider a FragmentGestionarIdiomasViewModel built from a context and a list of
 * installed-language strings.
 */
package com.calretor.cajaherramientas.models_factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.models.FragmentGestionarIdiomasViewModel

import java.util.ArrayList

/**
 * The list is passed to the ViewModel as is, with no copy, so the caller's later changes to it
 * remain visible there.
 */
class FragmentGestionarIdiomasModelFactory (
    private val context: Context,
    private val listaIdiomasInstalados : ArrayList<String>) :
    ViewModelProvider.Factory {

    /**
     * Only classes that FragmentGestionarIdiomasViewModel is assignable to get an instance. Every
     * other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FragmentGestionarIdiomasViewModel::class.java)) {
            @Suppress("unchecked_cast")
            return FragmentGestionarIdiomasViewModel(context, listaIdiomasInstalados) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
