/*
 * Builds the screen for creating an alert. The user picks a one-time or periodic type, enters a
 * title and description, and for periodic alerts also enters a period count and picks a unit from
 * a spinner. Click listeners pass each action to FragmentCrearAlertaViewModel, which opens the
 * date and time pickers, clears its stored data and creates the alert, with the NavController
 * passed along. Title, description and period are checked here before the model is called, and a
 * failed check shows a Toast. Changing the radio selection shows the cards for that type with a
 * circular reveal.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.databinding.LayoutFragmantCrearAlertaBinding
import com.calretor.cajaherramientas.models.FragmentCrearAlertaViewModel
import com.calretor.cajaherramientas.models_factory.FragmentCrearAlertaModelFactory
import com.calretor.cajaherramientas.utils.Utilities

import kotlin.math.max

class FragmentCrearAlerta : Fragment() {

    private lateinit var binding: LayoutFragmantCrearAlertaBinding
    private lateinit var crearAlertaModel: FragmentCrearAlertaViewModel
    private lateinit var navController: NavController
    private lateinit var dataBase: AlertaDao
    /**
     * Holds the type chosen in the radio group, either "NoPeriodica" or "Periodica", and is sent
     * to the model with the form data.
     */
    private var tipoAlerta = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The database must be fetched first because the factory on the next line needs it. The
        // cast throws if the application object is not a Utilities.
        dataBase = (activity?.applicationContext as Utilities).alertasDataBase
        // Scoping the provider to this fragment returns the same model instance across
        // configuration changes.
        crearAlertaModel = ViewModelProvider(this,FragmentCrearAlertaModelFactory(requireContext(),dataBase)).get(FragmentCrearAlertaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragmant_crear_alerta, container, false)
        // A lifecycle owner lets LiveData bound in the layout refresh the views.
        binding.lifecycleOwner = this
        binding.alertaModel = crearAlertaModel

        // The spinner entries come from periodo_alerta, and the selected position is later sent to
        // the model as tipoPeriodo.
        ArrayAdapter.createFromResource(requireContext(), R.array.periodo_alerta, R.layout.layout_spinner_alerta)
            .also {
                it.setDropDownViewResource(R.layout.layout_spinner_alerta_dropdown)
                binding.spinnerPeriodoAlerta.adapter = it
            }

        // Switching the alert type clears the form and reveals the matching cards
        binding.radioGroupTipoAlerta.setOnCheckedChangeListener {
                _, selectedId ->
            when(selectedId)
            {
                R.id.radioButtonNoPeriodica -> {
                    tipoAlerta = "NoPeriodica"
                    // Cards are set INVISIBLE rather than GONE, so they keep their laid-out size
                    // for the reveal. The shared data card is hidden and then revealed again so
                    // its animation replays.
                    binding.cardViewAlertaPeriodica.visibility = View.INVISIBLE
                    binding.cardViewDatosAlerta.visibility = View.INVISIBLE
                    crearAlertaModel.borrarDatosAlerta()
                    binding.editTextTituloAlarma.setText("")
                    binding.editTextDescripcionAlarma.setText("")
                    efectoMostrarCircularCentral(binding.cardViewAlertaNoPeriodica)
                    efectoMostrarCircularCentral(binding.cardViewDatosAlerta)
                }
                R.id.radioButtonPeriodica -> {
                    tipoAlerta = "Periodica"
                    binding.cardViewAlertaNoPeriodica.visibility = View.INVISIBLE
                    binding.cardViewDatosAlerta.visibility = View.INVISIBLE
                    crearAlertaModel.borrarDatosAlerta()
                    binding.editTextTituloAlarma.setText("")
                    binding.editTextDescripcionAlarma.setText("")
                    efectoMostrarCircularCentral(binding.cardViewAlertaPeriodica)
                    efectoMostrarCircularCentral(binding.cardViewDatosAlerta)
                }
            }
        }

        // The date label and calendar icon both open the model's date picker. The four time views
        // below all open the same time picker for either alert type.
        binding.textViewFechaAlertaNoPeriodica.setOnClickListener {
            crearAlertaModel.mostrarDialogSeleccFecha()
        }

        binding.imageViewCalendario.setOnClickListener {
            crearAlertaModel.mostrarDialogSeleccFecha()
        }

        binding.textViewHoraAlertaNoPeriodica.setOnClickListener {
            crearAlertaModel.mostrarDialogSeleccHora()
        }

        binding.imageViewHoraNoPeriodica.setOnClickListener {
            crearAlertaModel.mostrarDialogSeleccHora()
        }

        binding.textViewHoraAlertaPeriodica.setOnClickListener {
            crearAlertaModel.mostrarDialogSeleccHora()
        }

        binding.imageViewHoraPeriodica.setOnClickListener {
            crearAlertaModel.mostrarDialogSeleccHora()
        }

        binding.btnCrearAlerta.setOnClickListener {

            // Trimming makes whitespace-only input count as empty.
            val titulo = binding.editTextTituloAlarma.text.toString().trim()
            val descripcion = binding.editTextDescripcionAlarma.text.toString().trim()

            if (titulo.isNotEmpty() && descripcion.isNotEmpty())
            {
                // Any value other than "NoPeriodica" takes the periodic branch.
                if (tipoAlerta == "NoPeriodica")
                {
                    // navController is assigned in onViewCreated, which runs before any click can
                    // reach this listener.
                    crearAlertaModel.crearAlertaNoPeriodica(titulo,descripcion,tipoAlerta,navController)
                }
                else {
                    val periodoStr = binding.editTextPeriodoAlerta.text.toString().trim()
                    // This is the zero-based index into periodo_alerta, so the first entry gives
                    // 0.
                    val tipoPeriodo = binding.spinnerPeriodoAlerta.selectedItemPosition
                    if (periodoStr.isNotEmpty())
                    {
                        val periodo = periodoStr.toInt()
                        crearAlertaModel.crearAlertaPeriodica(titulo,descripcion,tipoAlerta,tipoPeriodo,periodo,navController)
                    }
                    else {
                        Toast.makeText(context,R.string.errorDatosCrearAlerta_1,Toast.LENGTH_LONG).show()
                    }
                }
            }else {
                Toast.makeText(context,R.string.errorDatosCrearAlerta_2,Toast.LENGTH_LONG).show()
            }

        }

        // Unlike a type switch, this also clears the period field.
        binding.btnBorrarCampos.setOnClickListener {
            crearAlertaModel.borrarDatosAlerta()
            binding.editTextPeriodoAlerta.setText("")
            binding.editTextTituloAlarma.setText("")
            binding.editTextDescripcionAlarma.setText("")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup walks up from the view to the NavHost that holds this fragment.
        navController = Navigation.findNavController(view)

    }

    // Circular reveal from the center of the view
    private fun efectoMostrarCircularCentral(view: View)
    {
        // The circle grows from the center to the larger side. For a 400×300 card the center is
        // (200,150) and the final radius is 400, which reaches past the farthest corner at 250.
        val animator = ViewAnimationUtils.createCircularReveal(view, view.width/2, view.height/2, 0f,max(view.width,view.height).toFloat())
        animator.duration = 700
        // The view must be VISIBLE before the animation starts, or the growing circle would not be
        // drawn.
        view.visibility = View.VISIBLE
        animator.start()
    }
}
