/*
 * Converts a volume amount between two units picked from spinners and shows the result on screen.
 * The view model is created in onCreate and bound to the inflated layout in onCreateView. When the
 * button is pressed, the typed amount is checked first. If the two units differ, the work is
 * handed to the view model's conversionVolumen. If they match, the fragment writes the amount back
 * with the unit's suffix itself. If the amount is not a valid number, a long Toast is shown.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorVolumenBinding
import com.calretor.cajaherramientas.models.FragmentConversorVolumenViewModel

class FragmentConversorVolumen : Fragment() {
    private lateinit var model: FragmentConversorVolumenViewModel
    private lateinit var binding: LayoutFragmentConversorVolumenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here so it exists before onCreateView binds it; ViewModelProvider keeps it
        // across configuration changes of this fragment.
        model = ViewModelProvider(this).get(FragmentConversorVolumenViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentConversorVolumenBinding.inflate(inflater, container, false)

        binding.viewModel = model
        // Lets data binding expressions in the layout observe LiveData from the view model while
        // this fragment is active.
        binding.lifecycleOwner = this

        // One adapter serves both spinners, so origin and destination positions share the index
        // order of unidades_volumen. The conversion call and the same-unit branch below both
        // depend on that order.
        val adapter: ArrayAdapter<String> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.layout_spinner_unidades,
                resources.getStringArray(R.array.unidades_volumen)
            )
        adapter.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)

        binding.spinnerUnidadOrigen.adapter = adapter
        binding.spinnerUnidadDestino.adapter = adapter

        binding.btnConvertir.setOnClickListener {
            when {
                // Only text that parses as a Double continues, for example "2.5". Text such as ""
                // or "abc" gives null and falls through to the Toast.
                binding.editTextCantidad.text!!.toString().toDoubleOrNull() != null -> {

                    val position1 = binding.spinnerUnidadOrigen.selectedItemPosition
                    val position2 = binding.spinnerUnidadDestino.selectedItemPosition
                    val cantidad = binding.editTextCantidad.text.toString().toDouble()

                    when {
                        position1 != position2 -> {
                            // Positions are passed as raw indices, so conversionVolumen must use
                            // the same ordering as the string array.
                            model.conversionVolumen(position1, position2, cantidad)
                        }
                        else -> {
                            // Same unit on both sides: show the entered amount with its unit
                            when (position1) {
                                // The raw text is echoed rather than the parsed value, so "3.0"
                                // with position 5 shows "3.0 L". Any position past 12 leaves the
                                // previous result unchanged.
                                0 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} gal (us)"

                                1 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} qt (us)"

                                2 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} pt (us)"

                                3 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} fl oz (us)"

                                4 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} m\u1d9f"

                                5 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} L"

                                6 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ml"

                                7 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} gal (imp)"

                                8 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} qt (imp)"

                                9 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} pt (imp)"

                                10 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} fl oz (imp)"

                                11 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ft\u1d9f"

                                12 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} in\u1d9f"
                            }
                        }
                    }
                }
                else -> Toast.makeText(
                    requireContext(),
                    R.string.txtErrorCantidad,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The binding's root view becomes this fragment's view.
        return binding.root
    }
}
