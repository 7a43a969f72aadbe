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
import com.calretor.cajaherramientas.databinding.LayoutFragmentConversorVelocidadBinding
import com.calretor.cajaherramientas.models.FragmentConversorVelocidadViewModel

/**
 * Fragment del conversor de unidades de velocidad
 */
class FragmentConversorVelocidad : Fragment() {

    // Binding y modelo de vista
    private lateinit var binding: LayoutFragmentConversorVelocidadBinding
    /**
     * Scoped by ViewModelProvider(this), so it survives view recreation on rotation.
     */
    private lateinit var model: FragmentConversorVelocidadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtenemos una referencia al modelo de vista
        model = ViewModelProvider(this).get(FragmentConversorVelocidadViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Obtenemos una referencia al binding
        binding = LayoutFragmentConversorVelocidadBinding.inflate(inflater, container, false)

        // Asociamos el modelo de vista y el fragment con el binding
        with(binding) {

            viewModel = model
            // Lets the binding observe LiveData from the layout. Without an owner, those
            // expressions never refresh.
            lifecycleOwner = this@FragmentConversorVelocidad
        }

        // Creamos el adaptador, lo asociamos a los desplegable
        val adaptador = ArrayAdapter(
            requireContext(), R.layout.layout_spinner_unidades,
            resources.getStringArray(R.array.unidades_velocidad)
        )
        adaptador.setDropDownViewResource(R.layout.layout_spinner_unidades_dropdown)
        binding.spinnerUnidadOrigen.adapter = adaptador
        // Both spinners share one adapter, so equal positions always mean the same unit.
        binding.spinnerUnidadDestino.adapter = adaptador

        // Al presionar al botón COnvertir ;
        binding.btnConvertir.setOnClickListener {

            // Si se ha introducido una cantidad
            if (binding.editTextCantidad.text.toString().toDoubleOrNull() != null) {

                // Obtenemos las unidades que hay que convertir.
                val indexOrigen = binding.spinnerUnidadOrigen.selectedItemPosition
                val indexDestino = binding.spinnerUnidadDestino.selectedItemPosition
                val cantidad = binding.editTextCantidad.text.toString().toDouble()

                // Si tienen unidades distintas.
                if (indexOrigen != indexDestino) {
                    // Llamamos al modelo de vista para que convierta y asigne el resultado.
                    model.conversionVelocidad(indexOrigen, indexDestino, cantidad)
                } else {
                    // Si son iguales mostramos un resultado devolviendo el mismo número.
                    when (indexOrigen) {
                        // These suffixes assume index 0 to 4 follow the order of
                        // unidades_velocidad. The raw typed text is echoed, not the parsed number.
                        // Any other index leaves the previous result shown.
                        0 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} km/h"
                        1 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} m/s"
                        2 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} mph"
                        3 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} ft/s"
                        4 -> binding.textViewResultadoConversion.text = "${binding.editTextCantidad.text} kts"
                    }
                }
            }
            // Si no se ha introducido una cantidad se muestra un mensaje con un Toast.
            else {
                // Empty input keeps the previous result and only shows the message.
                Toast.makeText(requireContext(), R.string.txtErrorCantidad, Toast.LENGTH_LONG).show()
            }
        }

        // Devolvemps la raíz.
        return binding.root
    }
}
