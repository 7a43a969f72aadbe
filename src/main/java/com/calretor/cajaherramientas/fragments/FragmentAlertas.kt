package com.calretor.cajaherramientas.fragments

import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaAlertas
import com.calretor.cajaherramientas.adapters.AlertasAdapter
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.database.AlertaDao
import com.calretor.cajaherramientas.databinding.LayoutDialogoAlertasBinding
import com.calretor.cajaherramientas.databinding.LayoutFragmentAlertasBinding
import com.calretor.cajaherramientas.models.FragmentAlertasViewModel
import com.calretor.cajaherramientas.models_factory.FragmentAlertasModelFactory
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.max

class FragmentAlertas : Fragment() {

    internal lateinit var binding: LayoutFragmentAlertasBinding
    private lateinit var alertaModel: FragmentAlertasViewModel
    private lateinit var navController: NavController
    private lateinit var alertasAdapter: AlertasAdapter
    private lateinit var dataBase: AlertaDao
    private lateinit var pantallaAlertas: PantallaAlertas

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be PantallaAlertas; any other host makes this cast throw.
        pantallaAlertas = requireActivity() as PantallaAlertas
        // The application class must be Utilities for this cast to succeed.
        dataBase = (activity?.applicationContext as Utilities).getAlertasDataBase()
        val factory = FragmentAlertasModelFactory(requireContext(), dataBase)
        alertaModel = ViewModelProvider(this, factory).get(FragmentAlertasViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Vinculamos el layout al fragmento
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_alertas, container, false
        )

        //Inicializamos los componentes
        alertasAdapter =
            AlertasAdapter({ alertaDB ->
                // Si hay alertas seleccionadas se deseleccionan, si no, se muestra la alerta
                if (alertaModel.hayAlertasSelecc()) {
                    // While a selection is active, a tap clears it instead of opening the alert.
                    alertaModel.deseleccionarAlertas()
                } else {
                    mostrarDialogoAlerta(alertaDB)
                }
            }, { alertaDB ->
                alertaModel.seleccDeseleccAlerta(alertaDB)
                true
            })
        binding.recyclerAlertas.adapter = alertasAdapter
        setObservers()

        binding.btnCreaAlerta.setOnClickListener {
            //Comprobamos si podemos crear una alerta exacta (a partir de Android 12)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager =
                    requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                //Si se puede crear una alerta exacta, pasamos a la siguiente ventana
                if (alarmManager.canScheduleExactAlarms()) {
                    navController.navigate(R.id.irFragmentCrearAlerta)
                }
                // Si no, se muestra el dialogo para que el usuario habilite las alarmas exactas
                else {
                    (requireActivity() as PantallaAlertas).mostrarDialogoPermisoAlarma()
                }
            } else {
                navController.navigate(R.id.irFragmentCrearAlerta)
            }
        }
        binding.btnBorrarAlerta.setOnClickListener {
            mostrarDialogoEliminar()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, after onCreateView has attached the click listeners. Those listeners only read
        // navController when clicked, by which time it is set.
        navController = Navigation.findNavController(view)
    }

    /**
     * Mostramos el dialogo para eliminar alertas
     */
    private fun mostrarDialogoEliminar() {
        // Not cancelable, so it closes only through a button, and only the positive one deletes.
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        ).setTitle(R.string.titDialogoEliminarAlerta).setIcon(R.drawable.monster4_small)
            .setMessage(R.string.txtDialogoEliminarAlerta)
            .setCancelable(false)
            .setPositiveButton(R.string.btnSi) { dialogInterface: DialogInterface?, i: Int ->
                alertaModel.borrarAlertas()
            }.setNegativeButton(R.string.btnNo, null).show()
    }

    /**
     * Mostramos los datos de una alerta en un dialogo.
     */
    fun mostrarDialogoAlerta(alertaDB: AlertaDB) {
        val bindingDialog =
            LayoutDialogoAlertasBinding.inflate(LayoutInflater.from(requireContext()))
        bindingDialog.titDialogoAlerta.setText(alertaDB.titulo)
        bindingDialog.txtDialogAlerta.text = alertaDB.descripcion
        // Exact string match. Periodic alerts show their period text, and every other type shows
        // the date text.
        if (alertaDB.tipo_alerta == "Periodica") {
            bindingDialog.txtDialogoFecha.setText(alertaDB.perido_alerta_text)
        } else {
            bindingDialog.txtDialogoFecha.text = alertaDB.fecha_alerta_text
        }
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        ).setView(bindingDialog.root).setPositiveButton(R.string.btnAceptar, null)
            .setCancelable(false).show()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed, since
        // binding is re-inflated for each new view.
        alertaModel.listaAlertas.observe(viewLifecycleOwner) { listaAlertas ->
            alertasAdapter.submitList(listaAlertas)
            // Called after submitList so every row is redrawn, including changed selection state.
            alertasAdapter.notifyDataSetChanged()
            // Si hay alertas se oculta el cardview con la info de ninguna alerta creada
            if (listaAlertas.size > 0) {
                binding.cardViewInfoAlerta.visibility = View.INVISIBLE
                binding.cardViewInfoAlerta2.visibility = View.VISIBLE

                // Si hay alertas seleccionadas, aparecera el boton para borrarlas, si no, aparecerá
                // el botón para crear alertas.
                if (alertaModel.hayAlertasSelecc()) {
                    binding.btnBorrarAlerta.show()
                    binding.btnCreaAlerta.hide()
                    (activity as PantallaAlertas).setTituloToolbar(getString(R.string.titSeleccionadas) + " " + alertaModel.numAlertasSelecc())
                } else {
                    binding.btnBorrarAlerta.hide()
                    binding.btnCreaAlerta.show()
                    (activity as PantallaAlertas).setTituloToolbar(getString(R.string.titFragmentAlertas))
                }
                //Comprobamos siempre que haya alertas caducadas por si las hay
                alertaModel.comprobarAlertasCaducadas()
                //Si recibimos la id de una alerta significa que estamos respondiendo a una
                //notificación de una alerta caducada, por lo que mostramos los datos de la alerta
                if (pantallaAlertas.idAlerta != -1) {
                    // Shows the dialog only if the pending id matches an alert in the current list.
                    listaAlertas.find { s -> s.id_alerta == pantallaAlertas.idAlerta }?.let { mostrarDialogoAlerta(it) }
                    // Cleared to -1 right after showing so later list emissions do not reopen the
                    // same dialog.
                    pantallaAlertas.idAlerta = -1
                }
            }
            //Si no hay alertas se muestra el cardview de que no hay alertas y el botón de crear alertas
            else {
                binding.btnBorrarAlerta.hide()
                binding.btnCreaAlerta.show()
                binding.cardViewInfoAlerta2.visibility = View.INVISIBLE
                (activity as PantallaAlertas).setTituloToolbar(getString(R.string.titFragmentAlertas))
                // Efecto de animación circular para mostrar el cardview de no alerta, que solo
                // es posible si ya tiene dimensiones determinadas.
                // Para ello se observa el layoutFragment y se ejecuta el efecto mostrar cuando se
                // hayan determinado sus dimensiones
                val relativeLayout = binding.layoutFragmentAlertas
                // A circular reveal needs the card's real width and height, so it only starts now
                // if layout is complete. Otherwise it waits for the next layout pass.
                if (ViewCompat.isLaidOut(relativeLayout) && !relativeLayout.isLayoutRequested) {
                    efectoMostrarCircularCentral(binding.cardViewInfoAlerta)
                } else {
                    relativeLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            i: Int,
                            i2: Int,
                            i3: Int,
                            i4: Int,
                            i5: Int,
                            i6: Int,
                            i7: Int,
                            i8: Int
                        ) {
                            // Removed before starting the effect so the reveal runs once, not
                            // again on every later layout of this view.
                            view.removeOnLayoutChangeListener(this)
                            efectoMostrarCircularCentral(binding.cardViewInfoAlerta)
                        }
                    })
                }
            }
        }
    }

    /**
     * Reveal grows from the view's centre. For a 400x300 view the centre is (200,150) and the end
     * radius is 400, larger than the half-diagonal of 250, so the whole view is covered.
     */
    fun efectoMostrarCircularCentral(view: View) {
        val anim = ViewAnimationUtils.createCircularReveal(
            view, view.width / 2, view.height / 2, 0f, max(
                view.width.toDouble(), view.height.toDouble()
            ).toFloat()
        )
        anim.duration = 700
        // Made visible before start so the growing circle is what the user sees.
        view.visibility = View.VISIBLE
        anim.start()
    }
}
