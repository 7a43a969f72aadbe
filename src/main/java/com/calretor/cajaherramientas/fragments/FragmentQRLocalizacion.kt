/*
 * Turns a latitude and longitude into a QR code and opens it on the image screen. The text fields
 * are prefilled from the "lat" and "lng" arguments. Pressing the button builds a "geo:" string and
 * hands it to the view model. When the view model's LiveData emits a non-null bitmap, the bitmap
 * is PNG-encoded into a byte array and passed on with a type label, and then the LiveData is
 * cleared. navController is set only in onViewCreated, so the click handlers and the observer
 * callback depend on that having run first.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrLocalizacionBinding
import com.calretor.cajaherramientas.models.FragmentQRLocalizacionViewModel
import java.io.ByteArrayOutputStream

class FragmentQRLocalizacion : Fragment() {
    private lateinit var binding: LayoutFragmentQrLocalizacionBinding
    private val model: FragmentQRLocalizacionViewModel by viewModels()
    private lateinit var navController : NavController
    private var latitud: String = ""
    private var longitud: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // Missing arguments or keys fall back to empty strings, so both fields start blank.
            this@FragmentQRLocalizacion.latitud = it.getString("lat","")
            this@FragmentQRLocalizacion.longitud = it.getString("lng","")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentQrLocalizacionBinding.inflate(inflater,container,false)
        binding.editTextLatitudTexto.setText(this@FragmentQRLocalizacion.latitud)
        binding.editTextLongitudTexto.setText(this@FragmentQRLocalizacion.longitud)
        setObservers()

        binding.layoutUsarMapa.setOnClickListener {
            navController.navigate(R.id.irFragmentQRMapa)
        }

        binding.btnCrearQR.setOnClickListener {
            if(binding.editTextLatitudTexto.text!!.isNotEmpty() && binding.editTextLongitudTexto.text!!.isNotEmpty()){
                // For example, latitude " 40.4" and longitude "-3.7 " give "geo:40.4,-3.7".
                val stBuilder =
                    "geo:${binding.editTextLatitudTexto.text.toString().trim()}" + "," +
                    "${binding.editTextLongitudTexto.text.toString().trim()}"
                model.crearCodigoQR(stBuilder)
            }else{
                Toast.makeText(requireContext(), R.string.txtErrorDatos,Toast.LENGTH_LONG).show()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assignment is what the lateinit navController relies on for the map button, the
        // create button and the observer.
        navController = Navigation.findNavController(view)
    }
    /*---------------------------------------------------
                        MetodosLocales
     ---------------------------------------------------*/
    private fun setObservers(){
        model.codigoQRLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                val outStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                it.compress(Bitmap.CompressFormat.PNG,100,outStream)
                val array = outStream.toByteArray()
                val bundle = Bundle()
                bundle.apply {
                    putByteArray("ByteArrayCodigoQR", array)
                    putString("TipoCodigoQR", getString(R.string.chipCodigoGeo))
                }
                navController.navigate(R.id.irFragmentQRImagen,bundle)
                // Clearing the value stops a retained bitmap from triggering a second navigation
                // when the observer attaches again on a new view.
                model.limpiarVariableLiveData()
            }
        }
    }
}
