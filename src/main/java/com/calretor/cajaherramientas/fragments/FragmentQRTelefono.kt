/*
 * Takes a phone number, prefixes it with "tel:" on a click and asks FragmentQRTelefonoViewModel to
 * build the QR code. When codigoQRLiveData emits a non-null result, the observer turns it into PNG
 * bytes, passes them with a type label to the image screen through navigation, and clears the
 * value. The observer is set up in onCreateView and relies on navController, which onViewCreated
 * assigns before the view lifecycle starts and LiveData begins delivering.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrTelefonoBinding
import com.calretor.cajaherramientas.models.FragmentQRTelefonoViewModel
import java.io.ByteArrayOutputStream

/**
 * Screen that turns a phone number into a "tel:" QR code and opens the image screen with the
 * result.
 */
class FragmentQRTelefono : Fragment() {

    /**
     * Belongs to this fragment, not to its view, so a pending result survives the view being
     * recreated.
     */
    private val model: FragmentQRTelefonoViewModel by viewModels()
    private lateinit var binding: LayoutFragmentQrTelefonoBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to container here; the fragment manager adds the returned root.
        binding = LayoutFragmentQrTelefonoBinding.inflate(inflater, container, false)

        setObservers()

        binding.btnCrearQR.setOnClickListener {

            // An empty field shows the error toast instead of calling the model.
            if (binding.editTextDatosQRTelefono.text!!.isNotEmpty()) {
                // For example "5551234" gives "tel:5551234".
                model.crearCodigoQR("tel:" + binding.editTextDatosQRTelefono.text.toString().trim())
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
        // Assigned after onCreateView returns; the observer cannot run earlier because LiveData
        // waits for the started state.
        navController = Navigation.findNavController(view)
    }

    private fun setObservers() {
        // Registered against the view's lifecycle, so each new view gets its own observer and the
        // old one is removed.
        model.codigoQRLiveData.observe(viewLifecycleOwner) { map ->
            map?.let {
                // Null values are skipped, so the clear after navigating does not trigger
                // navigation.
                val stream = ByteArrayOutputStream()
                // The quality value 100 has no effect for lossless PNG.
                map.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val bundle = Bundle().apply {
                    putByteArray("ByteArrayCodigoQR", byteArray)
                    // The label read by the image screen comes from R.string.chipCodigoTelefono,
                    // so it follows the app's language.
                    putString("TipoCodigoQR", getString(R.string.chipCodigoTelefono))
                }
                navController.navigate(R.id.irFragmentQRImagen, bundle)
                // Clearing keeps a returning view's new observer from receiving the same bitmap
                // and navigating a second time.
                model.limpiarVariableLiveData()
            }
        }
    }
}
