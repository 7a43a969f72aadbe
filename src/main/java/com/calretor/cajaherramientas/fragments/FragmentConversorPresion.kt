/*
 * Converts a typed pressure amount between two units chosen in two spinners that share one
 * adapter. The view model is obtained in onCreate and handed to the data binding, and the button
 * listener calls it. On each tap the amount must parse as a Double. Differing units are passed as
 * spinner positions to the view model, while equal units echo the typed text with a unit suffix.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorPresionBinding
import com.calretor.cajaherramientas.models.FragmentConversorPresionViewModel

class FragmentConversorPresion : Fragment() {
    private lateinit var binding: LayoutFragmentConversorPresionBinding
    private lateinit var model: FragmentConversorPresionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and created in onCreate, so the lateinit field is ready before
        // onCreateView reads it.
        model = ViewModelProvider(this)[FragmentConversorPresionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentConversorPresionBinding.inflate(inflater, container, false)
        binding.viewModel = model
        // Lets LiveData referenced by the layout's binding expressions update the views during
        // this fragment's lifecycle.
        binding.lifecycleOwner = this

        // createFromResource loads R.array.unidades_presion itself, and sharing the adapter makes
        // both spinners' positions index the same unit list.
        val adapter = ArrayAdapter.createFromResource(
            requireContext(), R.array.unidades_presion, R.layout.layout_spinner_unidades)
        adapter.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)
        binding.spinnerUnidadOrigen.adapter = adapter
        binding.spinnerUnidadDestino.adapter = adapter

        binding.btnConvertir.setOnClickListener {
            if (binding.editTextCantidad.text.toString().toDoubleOrNull() != null) {
                val posSpinOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val posSpinDestino = binding.spinnerUnidadDestino.selectedItemPosition
                val cantidad = binding.editTextCantidad.text.toString().toDouble()
                if (posSpinOrigen != posSpinDestino) {
                    // selectedItemPosition is already an Int, so the positions go to the view
                    // model unchanged.
                    model.conversionPresion(posSpinOrigen, posSpinDestino, cantidad)
                } else {
                    // Equal units skip the view model. The typed text is shown as entered, so
                    // "0.5" becomes "0.5 bar". Positions 0 to 4 follow the array's entry order,
                    // and any other position leaves the result text unchanged.
                    when (posSpinOrigen) {
                        0 -> {
                            binding.textViewResultadoConversion.text =
                                "${binding.editTextCantidad.text} atm"
                        }

                        1 -> {
                            binding.textViewResultadoConversion.text =
                                "${binding.editTextCantidad.text} bar"
                        }

                        2 -> {
                            binding.textViewResultadoConversion.text =
                                "${binding.editTextCantidad.text} psi"
                        }

                        3 -> {
                            binding.textViewResultadoConversion.text =
                                "${binding.editTextCantidad.text} Pa"
                        }

                        4 -> {
                            binding.textViewResultadoConversion.text =
                                "${binding.editTextCantidad.text} Torr"
                        }
                    }
                }
            } else {
                // Reached when the amount field is empty or does not hold a number.
                Toast.makeText(requireContext(), R.string.txtErrorCantidad, Toast.LENGTH_LONG).show()
            }
        }
        return binding.root
    }
}
