/*
 * Converts a length typed by the user between two units picked in spinners. The view model is
 * obtained in onCreate, then onCreateView inflates a data-binding layout, gives it the model and
 * this fragment as lifecycle owner, and fills both spinners from one string array. On a click, a
 * parseable amount with two different units goes to the model's conversionLongitud. Equal units
 * echo the typed text with a unit suffix, and empty or unparseable input shows a toast.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorLongitudBinding
import com.calretor.cajaherramientas.models.FragmentConversorLongitudViewModel

class FragmentConversorLongitud : Fragment() {

    private lateinit var binding: LayoutFragmentConversorLongitudBinding
    private lateinit var model: FragmentConversorLongitudViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the model survives configuration changes; it is created here
        // so it already exists when onCreateView binds it.
        model = ViewModelProvider(this).get(FragmentConversorLongitudViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutFragmentConversorLongitudBinding.inflate(inflater, container, false)

        binding.viewModel = model
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views automatically.
        binding.lifecycleOwner = this

        val adaptador = ArrayAdapter(
            requireContext(),
            R.layout.layout_spinner_unidades,
            resources.getStringArray(R.array.unidades_longitud)
        )
        adaptador.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)
        binding.spinnerUnidadOrigen.adapter = adaptador
        // Both spinners share one adapter, so a given position names the same unit in each; the
        // comparison and the when branch below treat positions as unit indexes.
        binding.spinnerUnidadDestino.adapter = adaptador

        binding.btnConvertir.setOnClickListener {
            if(binding.editTextCantidad.text!!.isNotEmpty()){
                val unidadPosicionOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val unidadPosicionDestino = binding.spinnerUnidadDestino.selectedItemPosition
                val cantidad = binding.editTextCantidad.text.toString().toDoubleOrNull()

                if(cantidad == null)
                    Toast.makeText(requireContext(), R.string.txtErrorCantidad, Toast.LENGTH_LONG).show()
                else if(unidadPosicionOrigen != unidadPosicionDestino)
                    // Only the model is called here; this branch writes nothing to the result view
                    // itself.
                    model.conversionLongitud(unidadPosicionOrigen, unidadPosicionDestino, cantidad)
                else
                    // Misma unidad en origen y destino: se muestra la cantidad sin convertir
                    when(unidadPosicionOrigen){
                        // The suffix order must match the order of the unidades_longitud array;
                        // for example, position 3 with input "2.5" shows "2.5 m". The raw text is
                        // shown, so "007" stays "007", and positions outside 0–9 leave the result
                        // unchanged.
                        0 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} km" }
                        1 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} hm" }
                        2 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} dam" }
                        3 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} m" }
                        4 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} dm" }
                        5 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} cm" }
                        6 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} mm" }
                        7 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} mi" }
                        8 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} yd" }
                        9 -> { binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ft" }
                    }}
            else
                Toast.makeText(requireContext(), R.string.txtErrorCantidad, Toast.LENGTH_LONG).show()
        }

        return binding.root
    }
}
