/*
 * Converts a typed mass amount between two units chosen in two spinners that share one adapter.
 * onCreate gets the view model before onCreateView hands it to the data binding and to the button
 * listener. Each tap checks that the amount parses as a Double. It then either passes both spinner
 * positions and the amount to the view model, or, when the positions match, writes the typed text
 * with a unit suffix into the result view.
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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorMasaBinding
import com.calretor.cajaherramientas.models.FragmentConversorMasaViewModel

class FragmentConversorMasa : Fragment() {
    private lateinit var binding: LayoutFragmentConversorMasaBinding
    private lateinit var model: FragmentConversorMasaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, and onCreate runs before
        // onCreateView, so the lateinit field is set when the binding and listener use it.
        model = ViewModelProvider(this)[FragmentConversorMasaViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = LayoutFragmentConversorMasaBinding.inflate(inflater, container, false)
        binding.viewModel = model
        // The lifecycle owner lets LiveData in the layout's binding expressions refresh the views
        // while the fragment is active.
        binding.lifecycleOwner = this

        // Both spinners get this one adapter, so equal positions mean the same unit of
        // R.array.unidades_masa.
        val adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_unidades, resources.getStringArray(R.array.unidades_masa))
        adapter.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)

        binding.spinnerUnidadOrigen.adapter = adapter
        binding.spinnerUnidadDestino.adapter = adapter

        binding.btnConvertir.setOnClickListener {
            // An empty field or non-numeric text gives null and goes to the Toast, while text such
            // as "1e3" or "-5" passes.
            if(binding.editTextCantidad.text.toString().toDoubleOrNull() != null) {
                val posSpinOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val posSpinDestino = binding.spinnerUnidadDestino.selectedItemPosition
                val cantidad = binding.editTextCantidad.text.toString().toDouble()
                if(posSpinOrigen != posSpinDestino) {
                    /*
                    *Se envian al viewModel las posiciones seleccionadas en los spinners y la
                    *cantidad para realizar la conversion a las unidades seleccionadas
                    * */
                    model.conversionMasa(posSpinOrigen.toInt(), posSpinDestino.toInt(), cantidad)
                } else{
                    /*
                    *Si las unidades seleccionadas en el spinner son iguales, unicamente se hara
                    * el cast a cadena para mostrar el resultado en pantalla sin requerir ir al viewModel
                    * */
                    when(posSpinOrigen){
                        // The raw text is echoed, not the parsed Double, so "2.50" shows as "2.50
                        // t". The suffixes follow the entry order of R.array.unidades_masa, and a
                        // position outside 0 to 7 leaves the result text unchanged.
                        0 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} t"}

                        1 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} kg"}

                        2 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} gr"}

                        3 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} mg"}

                        4 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} \u03bcg"}

                        5 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} st"}

                        6 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} lb"}

                        7 -> {binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} oz"}

                    }
                }
            } else{
                // No conversion runs, so the previous result stays on screen.
                Toast.makeText(requireContext(),R.string.txtErrorCantidad, Toast.LENGTH_LONG).show()
            }
        }
        return binding.root
    }
}
