/*
 * Takes a web address and, on a click, sends it trimmed to FragmentQRUrlViewModel as the QR
 * payload. When codigoQRLiveData holds a bitmap, the observer encodes it as PNG bytes, bundles
 * them with a type label, opens the image screen and clears the value. The click handler and the
 * observer are set up in onCreateView, while navController is assigned in onViewCreated, before
 * LiveData can deliver anything.
 */
package com.calretor.cajaherramientas.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrUrlBinding
import com.calretor.cajaherramientas.models.FragmentQRUrlViewModel
import java.io.ByteArrayOutputStream

/**
 * Screen that turns a web address into a QR code and opens the image screen with the
 * result.
 */
class FragmentQRUrl : Fragment() {

    /**
     * Scoped to the fragment, so a result kept in codigoQRLiveData survives configuration changes.
     */
    private val model: FragmentQRUrlViewModel by viewModels()
    private lateinit var binding: LayoutFragmentQrUrlBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = LayoutFragmentQrUrlBinding.inflate(inflater, container, false)

        setObservers()

        binding.btnCrearQR.setOnClickListener {

            // An empty field stops here with a long toast, and the model is not called.
            if (binding.editTextDatosQRUrl.text!!.isNotEmpty()) {
                // The trimmed address is the whole payload, for example "https://example.org".
                model.crearCodigoQr(binding.editTextDatosQRUrl.text.toString().trim())
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.txtErrorDatos,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before a value reaches the observer; LiveData only delivers once the view is
        // started, which comes after this call.
        navController = Navigation.findNavController(view)
    }

    private fun setObservers() {
        // Using viewLifecycleOwner removes this observer with the view, so no stale binding or
        // controller is used.
        model.codigoQRLiveData.observe(viewLifecycleOwner) { map ->
            map?.let {
                // Null values are skipped, so the clear after navigating does not trigger
                // navigation.
                val stream = ByteArrayOutputStream()
                // PNG ignores the quality argument, since the format is lossless.
                map.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val bundle = Bundle().apply {
                    putByteArray("ByteArrayCodigoQR", byteArray)
                    // The label comes from R.string.chipCodigoUrl and travels under the same keys
                    // the other QR screens use.
                    putString("TipoCodigoQR", getString(R.string.chipCodigoUrl))
                }
                navController.navigate(R.id.irFragmentQRImagen, bundle)
                // Clearing after navigating stops the next observer from getting the old bitmap
                // and opening the image screen again.
                model.limpiarVariableLiveData()
            }
        }
    }
}
