/*
 * Entry screen of the QR section. Each time its view is created it tells the host activity to
 * clear its chips. It offers a button that opens the saved-codes list. The button's NavController
 * is obtained in onViewCreated, after the listener is set in onCreateView.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaGeneradorQR
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrHomeBinding

class FragmentQRHome : Fragment() {

    private lateinit var binding: LayoutFragmentQrHomeBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentQrHomeBinding.inflate(inflater, container, false)

        binding.btnListaQR.setOnClickListener {
            navController.navigate(R.id.irFragmentQRGuardados)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as PantallaGeneradorQR).deseleccionarChips()

        navController = Navigation.findNavController(view)
    }


}
