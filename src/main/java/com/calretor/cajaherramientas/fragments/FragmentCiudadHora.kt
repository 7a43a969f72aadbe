package com.calretor.cajaherramientas.fragments

import android.content.Context
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutFragmentCiudadHoraBinding
import com.calretor.cajaherramientas.pojos.Localidad
import java.util.Locale

class FragmentCiudadHora : Fragment() {
    private lateinit var binding: LayoutFragmentCiudadHoraBinding
    private var mayusculaLocalidad = false
    private var mayusculaPais = false
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentCiudadHoraBinding.inflate(inflater, container, false)

        binding.btnBuscarLocalidad.setOnClickListener {
            // Only empty fields are rejected. Text made only of spaces passes and reaches the
            // search trimmed to an empty string.
            if (binding.editLocalidadHora.text.isNullOrEmpty() || binding.editPaisHora.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.txtErrorInsertarDatos, Toast.LENGTH_LONG)
                    .show()
            } else {
                comprobarExistenciaLocalidad(
                    binding.editLocalidadHora.text.toString().trim(),
                    binding.editPaisHora.text.toString().trim()
                )
            }
        }

        //Listeners para poner en mayúscula la primera letra de los edittext
        binding.editLocalidadHora.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // setText re-enters this callback at once with the same one-character text. The
                // flag is then true, so the else branch runs and clears it. Without the flag the
                // field would keep rewriting itself. Only the first character typed into an empty
                // field is capitalised: "m" becomes "M".
                if (s.toString().length == 1 && !mayusculaLocalidad) {
                    mayusculaLocalidad =
                        true //Sino se pondría un bucle por el setText dentro del addTextChangedListener
                    binding.editLocalidadHora.setText(
                        s.toString().replaceFirstChar { it.uppercase() })
                    // setText leaves the cursor at the start. This moves it after the single
                    // character so typing continues at the end.
                    binding.editLocalidadHora.setSelection(1)
                } else {
                    mayusculaLocalidad = false
                }
            }

        })

        binding.editPaisHora.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 1 && !mayusculaPais) {
                    mayusculaPais =
                        true //Sino se pondría un bucle por el setText dentro del addTextChangedListener
                    binding.editPaisHora.setText(s.toString().replaceFirstChar { it.uppercase() })
                    binding.editPaisHora.setSelection(1)
                } else {
                    mayusculaPais = false
                }
            }

        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController is looked up here rather than in onCreateView because the view has to
        // be attached first. The click listener that uses it can only fire after this point.
        navController = Navigation.findNavController(view)
    }

    /**Comprueba si la localidad introducida por el usuario existe.
     * Si existe pasará comprobará con que código de país debe pasarle a la api la petición
     * y lanzará el fragment para mostrar los datos.
     * Sino existe le informará en un toast* */
    private fun comprobarExistenciaLocalidad(nombreLocalidad: String, nombrePais: String) {

        if (comprobarConexionInternet()) {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            Thread {
            // At most one match is requested, so only the first result is used. The comma and
            // newline separate locality from country, e.g. "Sevilla,\nEspaña".
            // The lookup blocks, so it runs on a worker thread; any exception is rethrown below.
            val resultado = runCatching {
                geocoder.getFromLocationName("$nombreLocalidad,\n$nombrePais", 1)
            }
            activity?.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            try {

                val addresses = resultado.getOrThrow()

                // A null result shows no message.
                if (addresses != null) {
                    if (addresses.size > 0) {//Si existe la localidad
                        // countryCode can be null. The !! below then throws inside the try, and
                        // the user gets the txtErrorBuscarCiudad toast.
                        val codigoComunidad =
                            addresses[0].countryCode //Saca el código del país
                        val datosLocalidad =
                            Bundle() //Crea el paquete para pasar el código al nuevo fragment

                        // The key must match the one the destination of irFragmentDatosHora reads
                        // the Localidad from.
                        datosLocalidad.putParcelable(
                            "DatosLocalidad", Localidad(
                                nombreLocalidad,
                                nombrePais,
                                codigoComunidad!!
                            )
                        )//Pone en el paquete el código para recogerlo en el nuevo fragment
                        //Mira la implementación del Parcelable en POJOs

                        //Dirige al nuevo fragment
                        navController.navigate(R.id.irFragmentDatosHora, datosLocalidad)

                    } else {//Sino existe le informa
                        Toast.makeText(
                            requireContext(),
                            R.string.txtErrorCiudadNoEncontrada,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            } catch (e: Exception) {//Cualquier otra cosa que pueda fallar al realizar la acción
                Toast.makeText(
                    context,
                    R.string.txtErrorBuscarCiudad,
                    Toast.LENGTH_LONG
                ).show()
            }
            }
            }.start()
        } else {
            Toast.makeText(requireContext(), R.string.errConexion, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Returns false when there is no active network or it has no capabilities.
     * NET_CAPABILITY_INTERNET means the network claims Internet access, not that access was
     * verified.
     */
    private fun comprobarConexionInternet(): Boolean {
        /**Comprueba si hay conexión a Internet.
         * @return devuelve un true si la red activa tiene acceso a Internet*/

        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)

        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

    }

}
