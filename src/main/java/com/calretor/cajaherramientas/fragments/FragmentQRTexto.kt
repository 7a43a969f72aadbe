/*
 * A screen that turns typed text into a QR code. The create button sends the trimmed text to the
 * view model. When the view model publishes a bitmap, the observer compresses it to JPEG bytes and
 * navigates to the QR image screen, passing those bytes and a type label in a bundle. A text
 * watcher capitalises the first character typed into the field.
 */
package com.calretor.cajaherramientas.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrTextoBinding
import com.calretor.cajaherramientas.models.FragmentQRTextoViewModel
import java.io.ByteArrayOutputStream
import java.util.Locale

class FragmentQRTexto : Fragment() {

    private val model: FragmentQRTextoViewModel by viewModels()
    /**
     * Set while afterTextChanged rewrites the field, because setText fires the watcher again. That
     * nested call sees the flag, takes the else branch and clears it instead of rewriting again.
     */
    private var mayusculasTexto: Boolean = false
    private lateinit var binding: LayoutFragmentQrTextoBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutFragmentQrTextoBinding.inflate(inflater, container, false)

        setObservers()


        binding.btnCrearQR.setOnClickListener {

            // The emptiness check uses the untrimmed text, so input made only of spaces reaches
            // crearCodigoQR as an empty string.
            if (binding.editTextDatosQRTexto.text!!.isNotEmpty()) {
                model.crearCodigoQR(binding.editTextDatosQRTexto.text.toString().trim());
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.txtErrorDatos,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // toda esta funcion para que la primera letra escrita en el texto en mayuscula
        binding.editTextDatosQRTexto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing "a" into an empty field: the length is 1 and the flag is false, so the
                // field becomes "A". The nested call then finds the flag true and resets it.
                if (s.toString().length == 1 && !mayusculasTexto) {
                    mayusculasTexto = true
                    binding.editTextDatosQRTexto.setText(s.toString().uppercase(Locale.ROOT))
                    // setText moves the cursor to the start, so this puts it back after the single
                    // character.
                    binding.editTextDatosQRTexto.setSelection(1)
                } else {
                    mayusculasTexto = false
                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun setObservers() {
        model.codigoQRLiveData.observe(viewLifecycleOwner) { map ->
            map?.let {
                // Null values are skipped, so the observer navigates only when a bitmap is
                // present.
                val stream = ByteArrayOutputStream()
                map.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val byteArray = stream.toByteArray()
                val bundle = Bundle().apply {
                    putByteArray("ByteArrayCodigoQR", byteArray)
                    putString("TipoCodigoQR", getString(R.string.chipCodigoTexto))
                }
                navController.navigate(R.id.irFragmentQRImagen, bundle)
                // Called after navigating, so the same bitmap is not handled twice.
                model.limpiarVariableLiveData()
            }
        }
    }
}
