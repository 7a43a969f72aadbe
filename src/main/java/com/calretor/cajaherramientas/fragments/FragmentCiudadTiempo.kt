package com.calretor.cajaherramientas.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaTiempo
import com.calretor.cajaherramientas.databinding.LayoutFragmentCiudadTiempoBinding
import com.calretor.cajaherramientas.pojos.Localidad
import java.io.IOException
import java.util.Locale

class FragmentCiudadTiempo : Fragment() {
    private lateinit var binding: LayoutFragmentCiudadTiempoBinding
    private lateinit var pantallaTiempo: PantallaTiempo
    private var mayusculaLocalidad = false
    private var mayusculaPais = false
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment must be hosted by PantallaTiempo, or the cast throws. It is done in
        // onCreate so the toolbar can be reached from onCreateView.
        pantallaTiempo = activity as PantallaTiempo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.layout_fragment_ciudad_tiempo,
            container,
            false
        )

        // This runs every time the view is created, so the title and visibility are set again when
        // returning to this fragment.
        pantallaTiempo.titToolbar.setText(R.string.pantallaTiempo)//Pone el titulo a la
        // barra de navegación
        pantallaTiempo.titToolbar.visibility = View.VISIBLE //Y la hace visible

        binding.btnComprobarLocalidad.setOnClickListener {
            // Only empty fields are rejected. Text made only of spaces reaches the search trimmed
            // to an empty string.
            if (binding.editLocalidadTiempo.text.isNullOrEmpty() || binding.editPaisTiempo.text.isNullOrEmpty()) {
                Toast.makeText(context, R.string.errFormLocalidad, Toast.LENGTH_LONG).show()
            } else {
                comprobarExistenciaLocalidad(
                    binding.editLocalidadTiempo.text.toString().trim(),
                    binding.editPaisTiempo.text.toString().trim()
                )
            }
        }

        /**Pone en mayusculas la primera letra de la localidad.*/
        binding.editLocalidadTiempo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // setText re-enters this callback at once. The flag is then true, so the else
                // branch runs and clears it, which stops the rewrite from repeating. Only the
                // first character typed into an empty field is capitalised.
                if (s.toString().trim().length == 1 && !mayusculaLocalidad) {
                    mayusculaLocalidad =
                        true //Sino se pondría un bucle por el setText dentro del addTextChangedListener
                    binding.editLocalidadTiempo.setText(
                        s.toString().replaceFirstChar { it.uppercase() })//Lo pasa a mayusculas
                    binding.editLocalidadTiempo.setSelection(1)//Pone el curso por delante de la letra escrtita
                } else {
                    mayusculaLocalidad = false
                }
            }

        })

        /**Pone en mayusculas la primera letra del país.*/
        binding.editPaisTiempo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().length == 1 && !mayusculaPais) {
                    mayusculaPais =
                        true //Sino se pondría un bucle por el setText dentro del addTextChangedListener
                    binding.editPaisTiempo.setText(s.toString().replaceFirstChar { it.uppercase() })
                    binding.editPaisTiempo.setSelection(1)
                } else {
                    mayusculaPais = false
                }
            }

        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController is looked up after the view is attached. The click listener that uses
        // it cannot fire before this point.
        navController = Navigation.findNavController(view)
    }

    /**Comprueba si la localidad introducida por el usuario existe.
     * Si existe pasará comprobará con que código de país debe pasarle a la api la petición
     * y lanzará el fragment para mostrar los datos.
     * Sino existe le informará en un toast* */
    @Suppress("DEPRECATION")
    private fun comprobarExistenciaLocalidad(nombreLocalidad: String, nombrePais: String) {

        if (comprobarConexion()) {
            val geoCoder = Geocoder(requireContext(), Locale.getDefault())

            Thread {
            try {
                // The newline separates locality from country, e.g. "Sevilla\nEspaña", and at most
                // one match is requested. This synchronous overload is deprecated on newer API
                // levels, which is why the warning is suppressed above.
                val address: List<Address>? =
                    geoCoder.getFromLocationName("$nombreLocalidad\n$nombrePais", 1)

                activity?.runOnUiThread {
                // A null result shows no message.
                if (isAdded && address != null) {
                    if (address.size > 0 && address[0].countryCode != null) {//Si existe la localidad

                        val datosLocalidad =
                            Bundle() //Crea el paquete para pasar el código al nuevo fragment

                        // The country code is lowercased, so "ES" becomes "es". FragmentCiudadHora
                        // passes it as returned. The key must match the one the destination of
                        // irFragmentDatosTiempo reads.
                        datosLocalidad.putParcelable(
                            "DatosLocalidad", Localidad(
                                nombreLocalidad,
                                nombrePais,
                                address[0].countryCode.lowercase()
                            )
                        )//Pone en el paquete el código para recogerlo en el nuevo fragment
                        //Mira la implementación del Parcelable en POJOs

                        //Dirige al nuevo fragment
                        navController.navigate(R.id.irFragmentDatosTiempo, datosLocalidad)

                    } else {//Sino existe le informa
                        Toast.makeText(context, R.string.errGeoLocalidad, Toast.LENGTH_LONG).show()
                    }
                }
                }
            } catch (e: IOException) {
                // Only IOException is handled here. Any other exception from the lookup is not
                // caught in this method.
                activity?.runOnUiThread {
                    if (isAdded) {
                        Toast.makeText(context, R.string.errGeoLocalidad2, Toast.LENGTH_LONG).show()
                    }
                }
            }
            }.start()
        } else {
            Toast.makeText(context, R.string.mensInternet2, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Returns false when there is no active network or it has no capabilities. The Internet
     * capability is what the network claims, not verified access.
     */
    private fun comprobarConexion(): Boolean {
        /**Comprueba si hay conexión a Internet.
         * @return true si hay conexión de Internet*/
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capacidadesRed = cm.getNetworkCapabilities(cm.activeNetwork)

        //Devuelve true si la red activa tiene acceso a Internet
        return capacidadesRed?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

    }

}
