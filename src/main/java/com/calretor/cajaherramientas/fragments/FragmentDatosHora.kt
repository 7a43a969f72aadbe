package com.calretor.cajaherramientas.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.CiudadHoraDB
import com.calretor.cajaherramientas.databinding.LayoutFragmentDatosHoraBinding
import com.calretor.cajaherramientas.models.FragmentDatosHoraViewModel
import com.calretor.cajaherramientas.models_factory.FragmentDatosHoraModelFactory
import com.calretor.cajaherramientas.pojos.Localidad
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FragmentDatosHora : Fragment(), AdapterView.OnItemSelectedListener {
    // Navigation Component
    private lateinit var navController: NavController

    // Opciones visibles del menu
    private var mostrarEliminarLocalidad = false
    private var mostrarBuscarLocalidad = false

    // Data Binding
    private lateinit var binding: LayoutFragmentDatosHoraBinding
    /**
     * The factory receives the database held by the application, which must be a Utilities
     * instance or the cast fails.
     */
    private val model: FragmentDatosHoraViewModel by viewModels {
        FragmentDatosHoraModelFactory(
            requireContext(),
            (requireActivity().application as Utilities).ciudadHoraDataBase
        )
    }

    // Localidad recibida como parametro
    private var datosParametroLocalidad: Localidad? = null
    /**
     * Set true whenever an arguments bundle exists, even if it holds no "DatosLocalidad".
     */
    private var recibidosParametros = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Verificar si enviaron parametros
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions need the deprecated
            // untyped call.
            datosParametroLocalidad =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("DatosLocalidad", Localidad::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("DatosLocalidad")
                }

            // Marcar que fueron mandados los parametros
            recibidosParametros = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inicializar Data Binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_datos_hora,
            container,
            false
        )
        binding.viewModel = model
        binding.lifecycleOwner = this

        // Crear barra de menu
        crearMenuOpciones()

        // Ir a Buscar Localidades
        binding.btnBuscarLocalidad.setOnClickListener {
            // Reiniciamos las variables
            recibidosParametros = false
            datosParametroLocalidad = null
            // The clock thread is stopped and the LiveData cleared so no stale time is left when
            // the search screen returns here.
            navController.navigate(R.id.irFragmentCiudadHora)
            model.finalizarHiloActualizarHora()
            model.limpiarVariablesLiveData()
        }

        // Guardar Ciudad a BD
        binding.btnGuardarLocalidad.setOnClickListener {
            // Saving only works while a locality from the parameters is still held; clearing it
            // and recibidosParametros makes the refreshed list show the spinner instead of
            // parameter mode.
            datosParametroLocalidad?.let {
                // Reiniciamos las variables, activamos flag de guardado manual
                recibidosParametros = false
                datosParametroLocalidad = null
                guardadoManual = true
                model.guardarLocalidadBD(it.nombre, it.pais, it.codPais)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observadores
        setObservers()

        // Inicializar nuestro Navigation Controller para navegar
        navController = Navigation.findNavController(view)

        // Busqueda desde "Fragment Ciudad Hora" / Conexion WebService
        datosParametroLocalidad?.let { datosInfo ->
            model.conexionWS(datosInfo.nombre, datosInfo.codPais)
        }
    }

    /* Funciones */
    // Infla el menu, funcionando bien con Navigation Component
    private fun crearMenuOpciones() {
        val menuHost = requireActivity() as MenuHost
        // Aqui anadimos el provider para el Menu, el OWNER sera nuestra interfaz y el state solo
        // en "onResume"
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Crear menu
                menuInflater.inflate(R.menu.menu_pantalla_hora, menu)

                // The menu is inflated with every item visible, so each one whose flag is false
                // must be hidden again on every rebuild.
                mostrarBuscarLocalidad.apply {
                    if (!this) {
                        menu.findItem(R.id.menu_hora_buscar).isVisible = false
                    }
                }

                mostrarEliminarLocalidad.apply {
                    if (!this) {
                        menu.findItem(R.id.menu_hora_eliminar).isVisible = false
                    }
                }

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Validar que opcion selecciono
                when (menuItem.itemId) {
                    R.id.menu_hora_buscar -> {
                        // Reiniciamos las variables
                        recibidosParametros = false
                        datosParametroLocalidad = null
                        navController.navigate(R.id.irFragmentCiudadHora)
                        model.finalizarHiloActualizarHora()
                        model.limpiarVariablesLiveData()
                    }
                    R.id.menu_hora_eliminar -> {
                        // Evitar que se elimine el selector "Seleccione"
                        if (binding.spinnerLocalidades.selectedItemPosition != 0)
                            mostrarDialogoEliminar()
                    }
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    // Construir Dialogo para Eliminar
    private fun mostrarDialogoEliminar() {
        // Creacion del Dialogo
        val crearDialogo = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        )
        crearDialogo
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.titDialogEliminarHora)
            .setMessage(R.string.txtDialogEliminarHora)
            .setNegativeButton(R.string.btnNo, null)
            .setPositiveButton(R.string.btnSi) { _, _ ->
                // Obtener variables del item de la lista
                val dataDeLaLocalidad = binding.spinnerLocalidades.selectedItem.toString()
                // Entries look like "nombre, codigo_pais" (built in crearSpinnerLocalidades), so
                // index 0 is the name and index 1 the country code; trim drops the space after the
                // comma.
                val datosListaLocalidad = dataDeLaLocalidad.split(",")
                // A delete must hide the results card when the list refreshes, so manual-save mode
                // is turned off.
                guardadoManual = false
                model.eliminarLocalidadBD(
                    datosListaLocalidad[0].trim(),
                    datosListaLocalidad[1].trim()
                )
            }
        crearDialogo.create().show()
    }

    // Crear spinner
    private fun crearSpinnerLocalidades(listaCiudades: List<CiudadHoraDB>) {
        // Arreglo de ciudades
        val listPosiblesLocalidades = arrayListOf<String>()

        // Texto primero de la lista
        val textoTitulo = requireContext().getString(R.string.titSeleccionarCiudad)
        listPosiblesLocalidades.add(textoTitulo)

        // Crear el arreglo de lista posible de localidades
        for (index in listaCiudades.indices) {
            listPosiblesLocalidades.add(
                "${listaCiudades[index].nombre}, ${listaCiudades[index].codigo_pais}"
            )
        }

        // ArrayAdapter
        val arrayAdapterLocalidades = ArrayAdapter<String>(
            requireContext(),
            R.layout.layout_spinner_localidad,
            listPosiblesLocalidades
        )

        // Tipo de vista cuando seleccionan el dropdown
        arrayAdapterLocalidades.setDropDownViewResource(R.layout.layout_spinner_localidad_dropdown)

        // Conectar adaptador con el spinner
        binding.spinnerLocalidades.adapter = arrayAdapterLocalidades

        // El listener se asigna despues de haber creado/recreado el spinner
        binding.spinnerLocalidades.onItemSelectedListener = this
    }

    private fun setObservers() {
        // Datos de la localidad obtenida
        model.listaCiudadesDB.observe(viewLifecycleOwner) { listaCiudades ->
            configurarInterfazUsuario(listaCiudades)
        }

        // Observar el estado de busqueda de localidad
        model.estadoConexion.observe(viewLifecycleOwner) { estado ->
            estado?.let {
                // Any other state value leaves the views as they are.
                when (it) {
                    "Conectando" -> {
                        binding.progressHora.visibility = View.VISIBLE
                        binding.cardViewDatosHora.visibility = View.INVISIBLE
                    }
                    "Sin Datos" -> {
                        binding.progressHora.visibility = View.INVISIBLE
                        binding.cardViewDatosHora.visibility = View.VISIBLE
                        binding.btnGuardarLocalidad.visibility = View.GONE
                    }
                    "Fin Conexion" -> {
                        binding.progressHora.visibility = View.INVISIBLE
                        binding.cardViewDatosHora.visibility = View.VISIBLE
                        binding.btnGuardarLocalidad.visibility = View.VISIBLE
                    }
                }
            }
        }

        model.horaLiveWS.observe(viewLifecycleOwner) {
            // Hubo error esta activo el "guion"
            if (it != "--") {
                model.calcularHora(it)
            } else {
                // Limpiar y mostrar mensaje de error
                model.errorFechaHoraWS()
            }
        }
    }

    /**
     * Set true just before saving so the next emission of listaCiudadesDB keeps the results card
     * visible; configurarInterfazUsuario resets it after one use.
     */
    private var guardadoManual = false

    private fun configurarInterfazUsuario(listaCiudades: List<CiudadHoraDB>) {
        // In parameter mode the spinner stays hidden even if the database holds cities; only
        // Buscar is offered.
        if (recibidosParametros) {
            // Ocultar spinner, mensaje no hay registros y card datos hora
            binding.cardViewSpinnerLocalidad.visibility = View.GONE
            binding.cardViewInfoNoCiudad.visibility = View.INVISIBLE
            binding.cardViewDatosHora.visibility = View.INVISIBLE

            // Activar variable Menu para mostrar "Buscar"
            mostrarBuscarLocalidad = true
            // Desactivar la opcion para eliminar
            mostrarEliminarLocalidad = false
            // Forces onCreateMenu to run again so the new flag values hide or show the items.
            requireActivity().invalidateOptionsMenu()
        } else {
            // Validar que exista almenos una localidad en la Base de Datos
            if (listaCiudades.isNotEmpty()) {
                binding.cardViewSpinnerLocalidad.visibility = View.VISIBLE
                binding.cardViewInfoNoCiudad.visibility = View.INVISIBLE

                // Si no fue un guardado manual, ocultar la card de datos
                if (!guardadoManual)
                    // Without a manual save, the card stays hidden until a spinner item is chosen.
                    binding.cardViewDatosHora.visibility = View.INVISIBLE

                // Desactivar flag
                guardadoManual = false

                // Activar variable Menu para mostrar "Buscar"
                mostrarBuscarLocalidad = true
                requireActivity().invalidateOptionsMenu()

                // Crear Spinner
                crearSpinnerLocalidades(listaCiudades)
            } else {
                // Al obtener ninguna localidad, ocultar spinner,
                // mostrar mensaje de no hay registros y ocultar card de resultados
                binding.cardViewSpinnerLocalidad.visibility = View.GONE
                binding.cardViewInfoNoCiudad.visibility = View.VISIBLE
                binding.cardViewDatosHora.visibility = View.INVISIBLE

                // Desactivar variable Menu para mostrar "Buscar"
                mostrarBuscarLocalidad = false
                // Desactivar la opcion para eliminar
                mostrarEliminarLocalidad = false
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Solo validar si no es el primer item del spinner
        if (position > 0) {
            // Obtener variables del item de la lista
            val dataDeLaLocalidad = binding.spinnerLocalidades.selectedItem.toString()
            // Same "nombre, codigo_pais" format as the spinner entries, split into name and
            // country code.
            val datosListaLocalidad = dataDeLaLocalidad.split(",")

            // Iniciar Conexion WebService
            model.conexionWS(datosListaLocalidad[0].trim(), datosListaLocalidad[1].trim())

            // Mostrar opcion a eliminar
            mostrarEliminarLocalidad = true
        } else {
            mostrarEliminarLocalidad = false
        }
        requireActivity().invalidateOptionsMenu()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
