/*
 * Shows a temperature conversion screen whose layout is bound through data binding to a view model
 * scoped to this fragment. The view model is created in onCreate, before onCreateView hands it to
 * the binding. Both unit spinners share one adapter, so a selected position is the unit code. When
 * the button is pressed, valid input with two different units is passed to the view model. With
 * the same unit on both sides, the fragment writes the result itself.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorTemperaturaBinding
import com.calretor.cajaherramientas.models.FragmentConversorTemperaturaViewModel

class FragmentConversorTemperatura : Fragment() {

    private lateinit var modelTemperatura : FragmentConversorTemperaturaViewModel
    private lateinit var binding: LayoutFragmentConversorTemperaturaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes, so converted results are not lost.
        modelTemperatura = ViewModelProvider(this)[FragmentConversorTemperaturaViewModel::class.java]
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentConversorTemperaturaBinding.inflate(inflater,container,false)
        binding.viewModel = modelTemperatura
        // Setting a lifecycle owner lets the layout expressions observe LiveData from the view
        // model and refresh on their own.
        binding.lifecycleOwner = this

        // Both spinners index the same string array, so position 0 means the same unit in each.
        val spinner = ArrayAdapter(requireContext(),R.layout.layout_spinner_unidades,resources.getStringArray(R.array.unidades_temperatura))
        spinner.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)
        binding.spinnerUnidadOrigen.adapter = spinner
        binding.spinnerUnidadDestino.adapter = spinner

        binding.btnConvertir.setOnClickListener {
            // Empty or non-numeric text such as "" or "abc" gives null here, so only a toast is
            // shown.
            if (binding.editTextCantidad.text.toString().toDoubleOrNull() == null) {
                Toast.makeText(requireContext(),R.string.txtErrorCantidad,Toast.LENGTH_LONG).show()
            } else {
                val unidadOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val unidadDestino = binding.spinnerUnidadDestino.selectedItemPosition
                //Valor a Convertir
                val valor = binding.editTextCantidad.text.toString().toDouble()
                if (unidadOrigen != unidadDestino) {
                    modelTemperatura.conversionTemperatura(unidadOrigen,unidadDestino,valor)
                } else {
                    // The input is echoed as typed rather than as the parsed number, so "12.50"
                    // with position 1 in both spinners shows "12.50 ºF".
                    when (unidadOrigen) {
                        0 -> {
                            binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ºC"
                        }
                        1 -> {
                            binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ºF"
                        }
                        2 -> {
                            binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ºK"
                        }
                    }
                }
            }
        }
        return binding.root
    }

}
