/*
 * Converts a frequency quantity between two units chosen in spinners, with the same flow as the
 * area converter. The model is fetched in onCreate, then bound to the layout and paired with
 * spinners built from one array in onCreateView. A click validates the input as a double and then
 * either delegates to the model or, for equal units, echoes the input with a unit symbol.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorFrecuenciaBinding
import com.calretor.cajaherramientas.models.FragmentConversorFrecuenciaViewModel

class FragmentConversorFrecuencia: Fragment() {

    private lateinit var binding: LayoutFragmentConversorFrecuenciaBinding
    private lateinit var model: FragmentConversorFrecuenciaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance and kept across configuration changes; onCreateView
        // relies on it already being set.
        model = ViewModelProvider(this).get(FragmentConversorFrecuenciaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentConversorFrecuenciaBinding.inflate(inflater, container, false)
        binding.viewModel = model
        // Needed so the layout can observe lifecycle-aware data from the model and update while
        // this fragment is active.
        binding.lifecycleOwner = this

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.layout_spinner_unidades,
            resources.getStringArray(R.array.unidades_frecuencia)
        )
        adapter.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)

        binding.spinnerUnidadOrigen.adapter = adapter
        // Sharing the adapter keeps positions comparable between origin and destination.
        binding.spinnerUnidadDestino.adapter = adapter

        binding.btnConvertir.setOnClickListener {
            if(binding.editTextCantidad.text.toString().toDoubleOrNull() != null){
                val unidadOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val unidadDestino = binding.spinnerUnidadDestino.selectedItemPosition
                val cantidad = binding.editTextCantidad.text.toString().toDouble()

                if(unidadOrigen != unidadDestino){
                    model.conversionFrecuencia(unidadOrigen, unidadDestino, cantidad)
                }else {
                    // Same unit on both sides: show the quantity as entered with its unit symbol
                    when(unidadOrigen){
                        // Symbols follow the position order assumed for unidades_frecuencia; for
                        // example "3" at position 2 shows "3 MHz", and an unmatched position
                        // writes nothing.
                        0 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} Hz")
                        }
                        1 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} KHz")
                        }
                        2 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} MHz")
                        }
                        3 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} GHz")
                        }
                    }
                }
            }else {
                Toast.makeText(requireContext(), R.string.txtErrorCantidad,Toast.LENGTH_LONG).show()
            }
        }

        return binding.root
    }

}
