/*
 * Displays a QR code built from bytes passed in the fragment arguments and lets the user save or
 * share it. onCreate reads the bytes and a code type from the arguments. onCreateView asks the
 * view model to turn the bytes into a bitmap, and the observer registered in setObservers shows
 * that bitmap and makes the save and share buttons visible. Saving opens a dialog whose name and
 * description fields capitalise their first letter, then passes both texts and the stored code
 * type to the view model.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutDialogGuardarQrBinding
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrImagenBinding
import com.calretor.cajaherramientas.models.FragmentQRImagenViewModel
import com.calretor.cajaherramientas.models_factory.FragmentQRImagenViewModelFactory
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FragmentQRImagen : Fragment(){
    private var byteArrayCodigoQR: ByteArray? = null
    private lateinit var binding: LayoutFragmentQrImagenBinding
    /**
     * The view model is built lazily by the factory, which receives the database from the
     * application object cast to Utilities, so model must first be used while the fragment is
     * attached.
     */
    private val model : FragmentQRImagenViewModel by viewModels{
        FragmentQRImagenViewModelFactory(requireContext(),
            (activity?.applicationContext as Utilities).getCodigosQRDataBase())
    }

    lateinit  var bindingDialog :  LayoutDialogGuardarQrBinding

    /**
     * These two flags are shared by every save dialog and stop each text listener from reacting
     * again to its own setText call.
     */
    var mayusculasDescripcion = false
    var mayusculasNombre = false
    private var tipoCodigoQR: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        byteArrayCodigoQR = arguments?.getByteArray("ByteArrayCodigoQR")
        // If the key is missing, the type defaults to an empty string.
        tipoCodigoQR = arguments?.getString("TipoCodigoQR","")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentQrImagenBinding.inflate(inflater,container,false)
        setObservers()
        // If no bytes were passed, no bitmap is requested, so the observer never fires and never
        // reveals the buttons.
        byteArrayCodigoQR?.let {
            model.crearBitmapCodigoQR(datosCodigoQR = it)
        }

        binding.btnGuardarQR.setOnClickListener {
            // Each click inflates a new dialog binding and replaces the field, so the listeners
            // below are attached to the fresh fields.
            bindingDialog = LayoutDialogGuardarQrBinding.inflate(LayoutInflater.from(requireContext()))
            MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
                .setView(bindingDialog.root)
                .setPositiveButton(R.string.btnGuardarCodigoQR) { _, _ ->
                    if(bindingDialog.editTextNombreQR.text!!.isNotEmpty()) {
                        // The emptiness check runs before trimming, so a name of just "  " passes
                        // and is saved as an empty string.
                        val nombre: String = bindingDialog.editTextNombreQR.text.toString().trim()
                        val descripcion: String = bindingDialog.editTextDescripcionQR.text.toString().trim()

                        model.guardarCodigoQR(
                            nombre = nombre,
                            descripcion = descripcion,
                            tipoCodigo = tipoCodigoQR!!
                        )
                    }
                    else{
                        Toast.makeText(context ,R.string.txtErrorDatosGuradarQR,Toast.LENGTH_LONG).show()
                    }
                    // Both buttons reset the flags so that the next dialog's first keystroke is
                    // capitalised again.
                    mayusculasDescripcion = false
                    mayusculasNombre = false
                }.setNegativeButton(R.string.btnCancelar) { _, _ ->
                    mayusculasDescripcion = false
                    mayusculasNombre = false
                }.create().show()

            //EditText Nombre
            bindingDialog.editTextNombreQR.addTextChangedListener(afterTextChanged = {
                if(it.toString().length == 1 && !mayusculasNombre ){
                    // Typing "a" gives length 1 with the flag false, so the flag is set and the
                    // text becomes "A". That setText fires the listener again with "A", and since
                    // the flag is now true, the else branch clears it instead of looping.
                    mayusculasNombre = true
                    bindingDialog.editTextNombreQR.setText(it.toString().replaceFirstChar { it.uppercase() })
                    bindingDialog.editTextNombreQR.setSelection(1)
                }
                else{
                    mayusculasNombre = false
                }
            })

            //EditText de detalle de texto QR
            bindingDialog.editTextDescripcionQR.addTextChangedListener(afterTextChanged = {
                if(it.toString().length == 1 && !mayusculasDescripcion ){
                    // Same first-letter capitalisation and re-entry guard as the name field.
                    mayusculasDescripcion = true
                    bindingDialog.editTextDescripcionQR.setText(it.toString().replaceFirstChar { it.uppercase() })
                    bindingDialog.editTextDescripcionQR.setSelection(1)
                }
                else{
                    mayusculasDescripcion = false
                }
            })
        }

        binding.btnCompartirQR.setOnClickListener {
            // Sharing is handled entirely by the view model.
            model.compartirCodigoQR()
        }

        return binding.root
    }

    private fun setObservers(){
        model.apply {
            // The observer is tied to the view lifecycle, so it stops with the view, and the
            // buttons appear only once a bitmap arrives.
            codigoQRLiveData.observe(viewLifecycleOwner){
                binding.imageViewCodigoQR.setImageBitmap(it)
                binding.btnCompartirQR.visibility = View.VISIBLE
                binding.btnGuardarQR.visibility = View.VISIBLE
            }
        }
    }
}
