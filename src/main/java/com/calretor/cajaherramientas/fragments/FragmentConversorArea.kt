/*
 * Converts an area quantity between two units picked in spinners. The view model is fetched in
 * onCreate and attached to the layout in onCreateView, which also fills both spinners from one
 * string array. On a click the typed text must parse as a double. Differing units go to the model,
 * equal units are answered in the fragment itself, and bad input only raises a toast.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorAreaBinding
import com.calretor.cajaherramientas.models.FragmentConversorAreaViewModel

class FragmentConversorArea: Fragment() {

    private lateinit var binding: LayoutFragmentConversorAreaBinding
    private lateinit var model: FragmentConversorAreaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance comes back after a configuration change;
        // it must exist before onCreateView binds it to the layout.
        model = ViewModelProvider(this).get(FragmentConversorAreaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentConversorAreaBinding.inflate(inflater, container, false)
        binding.viewModel = model
        // Lets the layout observe lifecycle-aware data, such as LiveData exposed by the model, so
        // bound views refresh while this fragment is active.
        binding.lifecycleOwner = this

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.layout_spinner_unidades,
            resources.getStringArray(R.array.unidades_area)
        )
        adapter.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)

        // One shared adapter means a position names the same unit in both spinners, so equal
        // positions mean equal units.
        binding.spinnerUnidadOrigen.adapter = adapter
        binding.spinnerUnidadDestino.adapter = adapter

        binding.btnConvertir.setOnClickListener {
            if(binding.editTextCantidad.text.toString().toDoubleOrNull() != null) {
                val unidadOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val unidadDestino = binding.spinnerUnidadDestino.selectedItemPosition
                val cantidad = binding.editTextCantidad.text.toString().toDouble()

                if (unidadOrigen != unidadDestino) {
                    // This branch sets no result text in the fragment, so the shown result comes
                    // only through the bound model.
                    model.conversionArea(unidadOrigen, unidadDestino, cantidad)
                } else {
                    // Same unit on both sides: show the quantity as entered with its unit symbol
                    when (unidadOrigen) {
                        // The text is echoed as typed, so "2.50" at position 1 shows "2.50 m²"; a
                        // position without a branch leaves the previous result unchanged.
                        0 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} km²")
                        }
                        1 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} m²")
                        }
                        2 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} mi²")
                        }
                        3 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} yd²")
                        }
                        4 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} ft²")
                        }
                        5 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} in²")
                        }
                        6 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} ha")
                        }
                        7 -> {
                            binding.textViewResultadoConversion.setText("${binding.editTextCantidad.text} ac")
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
