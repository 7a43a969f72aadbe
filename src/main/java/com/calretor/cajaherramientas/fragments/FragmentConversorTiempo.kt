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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorTiempoBinding
import com.calretor.cajaherramientas.models.FragmentConversorTiempoViewModel

class FragmentConversorTiempo : Fragment() {

    //Cosas para poder poner la información utilizando DataBinding directamente
    private lateinit var model : FragmentConversorTiempoViewModel
    private lateinit var binding: LayoutFragmentConversorTiempoBinding

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before any view exists, and kept across configuration changes. The
        // result shown is restored from it.
        model = ViewModelProvider(this)[FragmentConversorTiempoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //Utilizamos el binding directo
        binding = LayoutFragmentConversorTiempoBinding.inflate(inflater,container,false)
        binding.viewModel = model
        // Needed so LiveData bound in the layout updates the result TextView as the ViewModel
        // changes it.
        binding.lifecycleOwner = this

        //Utilizamos arrays en bruto tomados de los recursos
        val adaptadorSpinnerEligeUnidad = ArrayAdapter(
            requireContext(),
            R.layout.layout_spinner_unidades,
            resources.getStringArray(R.array.unidades_tiempo)
        )
        adaptadorSpinnerEligeUnidad.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)

        binding.spinnerUnidadOrigen.adapter = adaptadorSpinnerEligeUnidad
        // One adapter backs both spinners, so equal positions mean equal units. Reordering
        // R.array.unidades_tiempo requires updating the suffix branches below and the indices
        // conversionTiempo expects.
        binding.spinnerUnidadDestino.adapter = adaptadorSpinnerEligeUnidad

        //////////////////////////////////////////// BOTON CONVERTIR

        binding.btnConvertir.setOnClickListener {
            if (binding.editTextCantidad.text.toString().toDoubleOrNull() == null) {
                Toast.makeText(requireContext(), R.string.txtErrorCantidad, Toast.LENGTH_LONG).show()
            } else {
                var unidadOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                var unidadDestino = binding.spinnerUnidadDestino.selectedItemPosition

                //Valor a Convertir
                val valor: Double = binding.editTextCantidad.text.toString().toDouble()
                    // The ViewModel is only asked to convert between different units. Its result
                    // reaches the screen through data binding, not through this listener.
                    if (unidadOrigen != unidadDestino) {
                        model.conversionTiempo(unidadOrigen,unidadDestino,valor)
                    } else {
                        // For the same unit, the raw input text is shown with the unit's suffix,
                        // bypassing the parsed value. For example, position 3 on both sides with
                        // "90" shows "90 sec". Positions map 0..6 to ns, μs, ms, sec, min, hr and
                        // d. Any position outside 0..6 leaves the previous text in place.
                        when (unidadOrigen) {
                            0 -> {
                                //Recuerda editTextCantidad es el ID del componente. Por eso binding.editTextCantidad nos devuelve el
                                //EditText asociado.
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ns"
                            }

                            1 -> {
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} μs"
                            }

                            2 -> {
                                //Recuerda editTextCantidad es el ID del componente. Por eso binding.editTextCantidad nos devuelve el
                                //EditText asociado.
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ms"
                            }

                            3 -> {
                                //Recuerda editTextCantidad es el ID del componente. Por eso binding.editTextCantidad nos devuelve el
                                //EditText asociado.
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} sec"
                            }

                            4 -> {
                                //Recuerda editTextCantidad es el ID del componente. Por eso binding.editTextCantidad nos devuelve el
                                //EditText asociado.
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} min"
                            }

                            5 -> {
                                //Recuerda editTextCantidad es el ID del componente. Por eso binding.editTextCantidad nos devuelve el
                                //EditText asociado.
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} hr"
                            }

                            6 -> {
                                //Recuerda editTextCantidad es el ID del componente. Por eso binding.editTextCantidad nos devuelve el
                                //EditText asociado.
                                binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} d"
                            }
                        }
                    }
            }
        }
        return binding.root
    }
}
