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
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrSmsBinding
import com.calretor.cajaherramientas.models.FragmentQRSmsViewModel
import java.io.ByteArrayOutputStream

/**
  Esta clase se ejecuta cuando el usuario selecciona el botón SMS y crea la interfaz gráfica de los controles
  correspondiente a este fragmento:
   - editTextDatosQRTelefono (EditText): En este control el usuario ingresa el número de teléfono al que se enviará
       el SMS del código QR generado
   - editTextDatosQRTexto (EditText): En este control el usuario ingresa el texto que se envía por SMS al número de
      teléfono ingresado en el control editTextDatosQRTelefono
   - btnCrearQR (Button): Crea el código QR una vez que el usuario finalizó de ingresar los datos que irán en el SMS
 */
class FragmentQRSms : Fragment() {

    /**
      Se usa para facilitar el acceso a los controles creados en este fragmento desde diferentes partes del código
     */
    private lateinit var binding: LayoutFragmentQrSmsBinding

    /**
      Permite la navegación entre los distintos fragmentos que contiene la app
     */
    private lateinit var navController: NavController

    /**
       Para usar el patrón MVVM se usa esta clase que contiene las variables y métodos relacionados con la forma en la
       que interactuará la vista (este fragmento) y la información (lógica y datos) que muestra o que se muestra en la vista
     */
    private val model: FragmentQRSmsViewModel by viewModels()

    /**
      Se usa al convertir a mayúsculas la primera letra del texto ingresado al control editTextDatosQRTexto
     */
    private var mayusculasTexto: Boolean = false

    /**
      Esta función crea la interfaz gráfica al crear el fragmento, y devuelve el layout que muestra el contenido de los
      controles del fragmento.
      Se crean las variables para acceder a los controles del fragmento, y se implementa la lógica que se ejecutará
      cuando el usuario seleccione alguno de los controles de interfaz gráfica que lo requieran.

      También se llama a la función setObservers, para que el usuario reciba notificaciones cuando el Bitmap
      contenga un código QR válido.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = LayoutFragmentQrSmsBinding.inflate(inflater, container, false)
        // The observer is bound to viewLifecycleOwner and only receives values once the view is
        // started, which is after onViewCreated has set navController.
        setObservers()

        binding.editTextDatosQRTexto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            /**
              La primera letra del texto ingresado en la interfaz gráfica se convierte a mayúsculas.
             */
            override fun afterTextChanged(s: Editable?) {
                // setText fires afterTextChanged again with one character; the flag sends that
                // nested call to the else branch, which resets it, so the text is uppercased only
                // once and the loop stops.
                if (s.toString().length == 1 && !mayusculasTexto) {
                    mayusculasTexto = true
                    binding.editTextDatosQRTexto.setText(s.toString().uppercase())
                    // setText puts the cursor back at the start, so it is moved after the single
                    // letter: typing "h" leaves "H|" and the user keeps typing after it.
                    binding.editTextDatosQRTexto.setSelection(1)
                } else
                    mayusculasTexto = false
            }
        })

        /**
          Se verifica que se ingresarontodos los datos, o sea, se verifica que haya texto en los campos de texto que
          van en los controles de EditText creados en la interfaz gráfica, caso contrario se muestra un mensaje
          indicando que se deben ingresar los datos para crear el código QR.
         */
        binding.btnCrearQR.setOnClickListener {
            // Emptiness is checked before trimming, so a field holding only spaces passes and
            // produces an empty phone number or message.
            if (binding.editTextDatosQRTexto.text!!.isNotEmpty() && binding.editTextDatosQRTelefono.text!!.isNotEmpty()) {
                val textoSms = binding.editTextDatosQRTexto.text.toString().trim()
                // Builds "smsto:<phone>:<text>", for example "smsto:5551234:Hola"; a colon inside
                // the text stays part of the message.
                val datos = "smsto:" + binding.editTextDatosQRTelefono.text.toString().trim() + ":" + textoSms
                model.crearCodigoQR(datos)
            } else
                Toast.makeText(requireContext(), R.string.txtErrorDatos, Toast.LENGTH_LONG).show()
        }

        return binding.root
    }

    /**
      Es necesario crear en onViewCreated la variable navController para así poder realizar la navegación entre los
      distintos fragmentos creados en el proyecto
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /**
      Se crean los observadores de los LiveData que se crearon en FragmentQRSmsViewModel con el fin de navegar
     al fragmento que muestra la imagen del código QR cuando este se genera.
     */
    private fun setObservers() {
        val codigoQRLiveData = model.codigoQRLiveData
        codigoQRLiveData.observe(viewLifecycleOwner) { CodigoQRActualizadoObserver ->

            if (CodigoQRActualizadoObserver != null) { // El valor del qr ha cambiado satisfactoriamente
                val stream = ByteArrayOutputStream()

                // The Bitmap is turned into JPEG bytes so it can travel in the Bundle; JPEG is
                // lossy even at quality 100.
                CodigoQRActualizadoObserver.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val byteArray: ByteArray = stream.toByteArray()
                val datos = Bundle()
                datos.putByteArray("ByteArrayCodigoQR", byteArray)
                datos.putString("TipoCodigoQR", getString(R.string.chipCodigoSms))

                navController.navigate(R.id.irFragmentQRImagen, datos)
                // Clearing the value keeps a retained bitmap from navigating again when this view
                // is recreated; the null check skips that cleared value.
                model.limpiarVariableLiveData()
            }
        }
    }
}
