/*
 * Shows the converter's home layout and, once its view exists, calls deseleccionarChips on the
 * hosting activity.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calretor.cajaherramientas.activities.PantallaConversionUnidades
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorHomeBinding

class FragmentConversorHome: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = LayoutFragmentConversorHomeBinding.inflate(inflater, container, false)
        return view.root
    }

    /**
     * Requires PantallaConversionUnidades as host; any other activity makes the cast throw
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as PantallaConversionUnidades).deseleccionarChips()
    }

}
