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
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrWifiBinding
import com.calretor.cajaherramientas.models.FragmentQRWifiViewModel
import java.io.ByteArrayOutputStream

/*
* FragmentQRWifi
*
* Permite crear un código QR referente a una red WiFi, teniendo que incluir obligatoriamente el nombre del WiFi
* y opcionalmente su contraseña
* */
class FragmentQRWifi : Fragment() {
    
    private lateinit var binding: LayoutFragmentQrWifiBinding
    private lateinit var navController: NavController
    
    private val model: FragmentQRWifiViewModel by viewModels()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        
        binding = LayoutFragmentQrWifiBinding.inflate(inflater, container, false)
    
        //Observers
        setObservers()
        
        //Botón para generar código QR
        binding.btnCrearQR.setOnClickListener {
            if(binding.editTextNombreWifiTexto.text!!.isNotEmpty()){
                //Datos necesarios para el formato del código QR
                // \ ; , : and " are escaped with a backslash, so scanners split the fields where they end.
                val escapar = Regex("""[\\;,:"]""")
                val nombreWifi = binding.editTextNombreWifiTexto.text.toString().trim().replace(escapar) { "\\" + it.value }
                val passwordWifi = binding.editTextPasswordWifiTexto.text.toString().trim().replace(escapar) { "\\" + it.value }
            
                //Cadena de texto que funciona como input del código QR
                var codigoQR = if (passwordWifi.isNotEmpty()){
                    "WIFI:T:WPA;S:$nombreWifi;P:$passwordWifi"
                }else{
                    "WIFI:T:nopass;S:$nombreWifi"
                }
    
                // The ";;" closes the last field of the WIFI: payload. For example, name "Casa"
                // with password "abc" gives "WIFI:T:WPA;S:Casa;P:abc;;".
                codigoQR += ";;"
    
                model.crearCodigoQR(codigoQR)
            }else{
                Toast.makeText(requireContext(), R.string.txtErrorDatos_2, Toast.LENGTH_LONG).show()
            }
        }
    
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }
    
    /*
    * Funciones Observers
    * */
    private fun setObservers(){
        model.codigoQRLiveData.observe(viewLifecycleOwner){
            // Null values, such as the one left after clearing, are ignored.
            if(null != it){
                
                //ByteArray con el MapaBit del código QR generado
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect. The bitmap is passed
                // as bytes because a Bundle can carry a byte array.
                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                
                val bundle = Bundle()
                // These key names must match the ones the destination fragment reads.
                bundle.putByteArray("ByteArrayCodigoQR", byteArray)
                bundle.putString("TipoCodigoQR", getString(R.string.chipCodigoWifi))
                
                navController.navigate(R.id.irFragmentQRImagen, bundle)
    
                // Clears the delivered code so that when this view is recreated, such as on return
                // from the image screen, the observer does not get the same bitmap again and
                // navigate a second time.
                model.limpiarVariableLiveData()
            }
            
        }
    }
}
