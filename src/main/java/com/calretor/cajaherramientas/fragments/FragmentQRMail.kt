/*
 * Turns a recipient, subject and body typed by the user into a mailto QR code and opens an image
 * screen to show it. The button handler builds the mailto text and passes it to the view model.
 * The observer set up in onCreateView receives the resulting bitmap, packs it as PNG bytes with a
 * type label, and navigates. Two text watchers upper-case the first letter of the subject and body
 * fields.
 */
package com.calretor.cajaherramientas.fragments

import android.graphics.Bitmap
import android.net.Uri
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrEmailBinding
import com.calretor.cajaherramientas.models.FragmentQRMailViewModel
import java.io.ByteArrayOutputStream
import java.util.Locale

class FragmentQRMail : Fragment() {

    private lateinit var binding: LayoutFragmentQrEmailBinding
    private val model: FragmentQRMailViewModel by viewModels()
    /**
     * Assigned in onViewCreated; the observer only uses it after a button click, by which time the
     * view exists.
     */
    private lateinit var navController: NavController

    // Set while the first typed letter is being rewritten in upper case, so the
    // nested afterTextChanged call triggered by setText does not repeat it
    private var mayusculasTextoAsunto: Boolean = false
    /**
     * Same guard as above, for the body field.
     */
    private var mayusculasTextoBody: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentQrEmailBinding.inflate(layoutInflater, container, false)
        // viewLifecycleOwner is already available while onCreateView runs, so the observer is
        // bound to the view's lifecycle rather than the fragment's.
        setObservers()

        binding.editTextDatosQRMailSubject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing "h" into an empty field sets the flag and calls setText("H"). That
                // re-enters with length 1 and the flag set, so the else branch clears the flag
                // instead of looping. Deleting "ab" down to "a" also yields "A".
                if (s.toString().count() == 1 && !mayusculasTextoAsunto) {
                    mayusculasTextoAsunto = true
                    binding.editTextDatosQRMailSubject.setText(s.toString().uppercase(Locale.ROOT))
                    // setText moves the cursor to the start, so it is put back after the single
                    // letter.
                    binding.editTextDatosQRMailSubject.setSelection(1)
                } else {
                    mayusculasTextoAsunto = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.editTextDatosQRMailBody.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().count() == 1 && !mayusculasTextoBody) {
                    mayusculasTextoBody = true
                    binding.editTextDatosQRMailBody.setText(s.toString().uppercase(Locale.ROOT))
                    binding.editTextDatosQRMailBody.setSelection(1)
                } else {
                    mayusculasTextoBody = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnCrearQR.setOnClickListener {
            // Only the recipient is required; an empty subject or body still produces a code.
            if (binding.editTextDatosQRMailTo.text?.isNotEmpty()!!) {
                val emailTo = binding.editTextDatosQRMailTo.text.toString().trim()
                val subject = binding.editTextDatosQRMailSubject.text.toString().trim()
                val bodyEmail = binding.editTextDatosQRMailBody.text.toString().trim()
                // Uri.encode escapes reserved characters, so a subject "A&B" becomes "A%26B" and
                // cannot split the query. The recipient is inserted unencoded.
                val textEmailQR = "mailto:$emailTo?subject=${Uri.encode(subject)}&body=${Uri.encode(bodyEmail)}"
                model.crearCodigoQR(textEmailQR)
            } else {
                Toast.makeText(requireContext(), R.string.txtErrorDatos, Toast.LENGTH_LONG)
                    .show()
            }

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun setObservers() {
        // A null value is ignored, so no navigation happens until a bitmap arrives.
        model.codigoQRLiveData.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, and the quality argument has no effect for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                val datosQR = Bundle()
                datosQR.putByteArray("ByteArrayCodigoQR", byteArray)
                // The destination receives the image bytes plus the mail label from string
                // resources.
                datosQR.putString("TipoCodigoQR", getString(R.string.chipCodigoMail))
                this.navController.navigate(R.id.irFragmentQRImagen, datosQR)
                // Runs only after navigate has been issued for this bitmap.
                this.model.limpiarVariableLiveData()
            }
        }
    }
}
