/*
 * Reads a name, phone and e-mail, builds the QR text on a click and hands it to
 * FragmentQRContactoViewModel. The model's codigoQRLiveData brings the result back. The observer
 * compresses it to PNG bytes, puts them with a type label into a Bundle, navigates to the image
 * screen and then asks the model to clear the value. The observer is registered in onCreateView,
 * but navController is only set in onViewCreated. This still works because LiveData delivers
 * values only once the view's lifecycle is started.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrContactoBinding
import com.calretor.cajaherramientas.models.FragmentQRContactoViewModel
import java.io.ByteArrayOutputStream

/**
 * Screen that turns a contact (name, phone and e-mail) into a MECARD QR code and opens the image
 * screen with the result. Only the name is required.
 */
class FragmentQRContacto : Fragment() {

    /**
     * Scoped to this fragment, so it outlives each view and survives configuration changes.
     */
    private val model: FragmentQRContactoViewModel by viewModels()
    private lateinit var binding: LayoutFragmentQrContactoBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Replaced on every onCreateView, so a view rebuilt after coming back from the back stack
        // gets a fresh binding.
        binding = LayoutFragmentQrContactoBinding.inflate(inflater, container, false)

        setObservers()

        binding.btnCrearQR.setOnClickListener {

            if (binding.editTextNombre.text!!.isNotEmpty()) {
                val nombre = binding.editTextNombre.text.toString().trim()
                val telefono = binding.editTextTelefono.text.toString().trim()
                val mail = binding.editTextMail.text.toString().trim()
                // Empty phone or e-mail fields are left out, for example name "Ana" and phone
                // "5551234" give "MECARD:N:Ana;TEL:5551234;;".
                var datos = "MECARD:N:$nombre;"
                if (telefono.isNotEmpty()) datos += "TEL:$telefono;"
                if (mail.isNotEmpty()) datos += "EMAIL:$mail;"
                // The extra semicolon closes the MECARD record, which is why it ends in two.
                datos += ";"
                model.crearCodigoQR(datos)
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
        // Taken from the view hierarchy; it is ready before the observer can receive anything.
        navController = Navigation.findNavController(view)
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and a new
        // observer comes with each new view.
        model.codigoQRLiveData.observe(viewLifecycleOwner) { map ->
            map?.let {
                // Null values are skipped, so the clear after navigating does not trigger
                // navigation.
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 is ignored.
                map.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val bundle = Bundle().apply {
                    // These two keys must match what the destination of irFragmentQRImagen reads.
                    putByteArray("ByteArrayCodigoQR", byteArray)
                    putString("TipoCodigoQR", getString(R.string.chipCodigoContacto))
                }
                navController.navigate(R.id.irFragmentQRImagen, bundle)
                // Without clearing, LiveData would hand the same bitmap to the observer of the
                // next view and navigate again.
                model.limpiarVariableLiveData()
            }
        }
    }
}
