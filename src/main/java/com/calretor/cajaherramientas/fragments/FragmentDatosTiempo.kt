package com.calretor.cajaherramientas.fragments

import android.app.ActivityOptions
import android.content.Intent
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavController
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaPrevisionTiempo
import com.calretor.cajaherramientas.activities.PantallaTiempo
import com.calretor.cajaherramientas.database.CiudadDB
import com.calretor.cajaherramientas.database.CiudadDao
import com.calretor.cajaherramientas.databinding.LayoutFragmentDatosTiempoBinding
import com.calretor.cajaherramientas.models.FragmentDatosTiempoViewModel
import com.calretor.cajaherramientas.models_factory.FragmentDatosTiempoModelFactory
import com.calretor.cajaherramientas.pojos.ListaDatosPrevision
import com.calretor.cajaherramientas.pojos.Localidad
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

class FragmentDatosTiempo : Fragment(), AdapterView.OnItemSelectedListener {
    private lateinit var datosModel: FragmentDatosTiempoViewModel
    private lateinit var binding: LayoutFragmentDatosTiempoBinding
    private lateinit var dataBase: CiudadDao
    private lateinit var navController: NavController
    private lateinit var pantallaTiempo: PantallaTiempo


    private var mostrarBuscarLocalidad = false
    private var mostrarActualizarLocalidad = false
    private var mostrarEliminarLocalidad = false
    private var recibidosParametros = false
    private var datosPrevision: ListaDatosPrevision? = null
    private var guardadoManual = false
    private var datosParametroLocalidad: Localidad? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must be PantallaTiempo, because the toolbar title is written through
        // it; any other host throws ClassCastException here.
        pantallaTiempo = activity as PantallaTiempo

        //RECIBIMOS LOS DATOS DE LA LOCALIDAD CUANDO VENGA DE LA LISTA DE FAVORITOS
        arguments?.let {
            // API 33 and above use the typed getParcelable, while older levels use the untyped
            // call and a cast. recibidosParametros becomes true whenever an arguments bundle
            // exists, even if it holds no "DatosLocalidad" entry and datosParametroLocalidad stays
            // null.
            datosParametroLocalidad = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("DatosLocalidad", Localidad::class.java)
            } else {
                it.getParcelable("DatosLocalidad") as Localidad?
            }
            // SI VIENE EL PARAMETRO DE LOS DATOS DE LA LOCALIDAD, INDICAMOS LA VARIABE A TRUE
            recibidosParametros=true
        }

        //OBTENEMOS LA BD PERSISTENTE
        dataBase = (requireActivity().applicationContext as Utilities).ciudadDataBase

        // CREACIÓN DEL MODEL USANDO LA FACTORIA DE VIEMODEL
        val datosModelFactory = FragmentDatosTiempoModelFactory(requireContext(), dataBase)
        // The ViewModel is scoped to this fragment, so it outlives configuration changes, and the
        // parameter location is written into it again on every onCreate.
        datosModel = ViewModelProvider(this, datosModelFactory).get(FragmentDatosTiempoViewModel::class.java)

        // INFORMAR DE LA LOCALIDAD SI SE RECIBE POR PARAMETRO
        datosModel.setDatosLocalidadParametro(datosParametroLocalidad)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_fragment_datos_tiempo,
            container,
            false
        )
        // Asociamos el layout con el viewModel
        binding.viewModel = datosModel
        binding.lifecycleOwner = this

        // CREAR MENU CON LOS ITEMS
        crearMenuOpciones()

        // LISTENER PARA EL BOTON DE GUARDAR LA LOCALIDAD ACTUAL
        binding.btnGuardarLocalidad.setOnClickListener {
            // SOLO GUARDAMOS SI HAY DATOS
            datosParametroLocalidad?.let {
                // Parameters are cleared before saving, so the next listaCiudades emission takes
                // the spinner branch. guardadoManual tells that branch to keep the current weather
                // card on screen instead of resetting it.
                datosParametroLocalidad = null
                recibidosParametros = false
                guardadoManual = true
                datosModel.guardarLocalidadBD(it.nombre, it.pais, it.codPais)
            }

        }

        // ABRIR LA PANTALLA PARA VER LA PREVISION EN NUEVA ACTIVITY.
        binding.btnVerPrevision.setOnClickListener {
            // This does nothing until a forecast has arrived. Both error observers set
            // datosPrevision back to null, which disables this button again.
            datosPrevision?.let {
                val intent = Intent(activity, PantallaPrevisionTiempo::class.java)
                intent.putExtra("DatosPrevision", it)
                // The scene transition bundle is built from the host activity. The forecast is
                // passed through the "DatosPrevision" extra.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
            }
        }

        // CAMBIAR ENTRE LA UNIDAD DE MEDIDA DE LA TEMPERATURA -> CELSIUS O FARENHEID
        binding.btnUnidades.setOnClickListener {
            // The progress bars and hidden layouts stay this way until the datosTiempo or
            // datosPrevision observers, or an error observer, restore them.
            binding.progressTiempo.visibility = View.VISIBLE
            binding.layoutDatosLocalidad.visibility = View.INVISIBLE
            binding.layoutDescripcionTiempo.visibility = View.INVISIBLE
            binding.layoutTemperaturaTiempo.visibility = View.VISIBLE

            // ACTIVAR LA PROGRESS PARA DOS DIAS
            binding.progressPrevision.visibility = View.VISIBLE
            binding.layoutPrevisionDosDias.visibility = View.INVISIBLE
            binding.btnVerPrevision.visibility=View.INVISIBLE
            datosModel.cambiarUnidades()
        }

        // DETERMINAMOS EL COMPORTAMIENTO AL PULSAR EL BOTON DE BUSQUEDA
        binding.btnBuscarLocalidad.setOnClickListener {
            // This resets the parameter state and clears the LiveData before leaving, so stale
            // data is not redrawn when this screen comes back.
            datosParametroLocalidad = null
            recibidosParametros = false
            datosModel.limpiarVariablesLiveData()
            navController.navigate(R.id.irFragmentCiudadTiempo)
        }

        return binding.root

    }



    /**
     * navController is only available once the view exists. The click listeners that use it can
     * only fire after this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtenemos el navcontroller
        navController = Navigation.findNavController(view)

        // Declaración de los observadores
        setObservers()
    }

    // CREAR Y CONFIGURAR EL MENU PARA LAS OPCIONES DE ELIMINAR O ACTUALIZAR
    private fun crearMenuOpciones() {
        // The provider is tied to viewLifecycleOwner at RESUMED, so the items show only while the
        // view is resumed and are removed when the view is destroyed.
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(object : MenuProvider {
            // This runs again after every invalidateOptionsMenu, so the mostrar* flags must be set
            // before invalidating for the change to show.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.menu_pantalla_tiempo, menu)

                // Ocultamos el item menu_buscar si tiene false su indicativo
                if (!mostrarBuscarLocalidad) {
                    menu.findItem(R.id.menu_buscar).isVisible = false
                }

                // Ocultamos el item menu_eliminar si tiene false su indicativo
                if (!mostrarEliminarLocalidad) {
                    menu.findItem(R.id.menu_eliminar).isVisible = false
                }

                // Ocultamos el item menu_actualizar si tiene false su indicativo
                if (!mostrarActualizarLocalidad) {
                    menu.findItem(R.id.menu_actualizar).isVisible = false
                }

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                when (menuItem.itemId) {
                    // This is the same loading state as the units button, and it also hides the
                    // units button until datosTiempo arrives again.
                    R.id.menu_actualizar -> {
                        binding.progressTiempo.visibility = View.VISIBLE
                        binding.btnUnidades.hide()
                        binding.layoutDatosLocalidad.visibility = View.INVISIBLE
                        binding.layoutDescripcionTiempo.visibility = View.INVISIBLE
                        binding.layoutTemperaturaTiempo.visibility = View.VISIBLE

                        // ACTIVAR LA PROGRESS PARA DOS DIAS
                        binding.progressPrevision.visibility = View.VISIBLE
                        binding.layoutPrevisionDosDias.visibility = View.INVISIBLE
                        binding.btnVerPrevision.visibility=View.INVISIBLE

                        datosModel.conectarWSTiempo()
                    }
                    // This matches btnBuscarLocalidad: it drops the parameter state, clears the
                    // LiveData and navigates to the city search.
                    R.id.menu_buscar -> {
                        datosParametroLocalidad = null
                        recibidosParametros = false
                        datosModel.limpiarVariablesLiveData()
                        navController.navigate(R.id.irFragmentCiudadTiempo)
                    }
                    R.id.menu_eliminar -> {
                        mostrarDialogEliminar()
                    }
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    // DESCLARACIÓN DE LOS OBSERVADORES
    private fun setObservers() {
        // OBSERVER PARA LA LISTA DE CUIDADES
        datosModel.listaCiudades.observe(
            viewLifecycleOwner
        ) {
            configurarInterfazUsuario(it)
        }// final observador listaCiudades

        // OBSERVER PARA LOS DATOS DEL TIEMPO
        datosModel.datosTiempo.observe(
            viewLifecycleOwner
        ) {
            // Null values are skipped, so clearing the LiveData leaves the current progress and
            // visibility state untouched.
            if(it!=null) {
                mostrarIconoTiempo(it.icono,binding.imgTiempo)
                pantallaTiempo.titToolbar.text=it.nombre
                // HACER VISIBLE EL BOTON DE UNIDADES
                binding.btnUnidades.show()
                // QUITAR LA PROGRESS DE DATOS DE TIEMPO
                binding.progressTiempo.visibility=View.INVISIBLE
                // Y MOSTRAR LOS DATOS DEL TIEMPO
                binding.cardViewDatosTiempo.visibility=View.VISIBLE
                binding.layoutDatosLocalidad.visibility=View.VISIBLE
                binding.layoutDescripcionTiempo.visibility=View.VISIBLE
                binding.layoutTemperaturaTiempo.visibility=View.VISIBLE
                binding.btnGuardarLocalidad.visibility=View.VISIBLE
                binding.Separador.visibility=View.VISIBLE
            }

        }// final observador datosTiempo

        // OBSERVER PARA LOS DATOS DE LA PREVISION
        datosModel.datosPrevision.observe(
            viewLifecycleOwner
        ) {
            if(it!=null) {
                datosPrevision = it
                // This requires at least two entries in prevision; a shorter list throws
                // IndexOutOfBoundsException.
                mostrarIconoTiempo(it.prevision[0].icono,binding.imgPrevisionDia1)
                mostrarIconoTiempo(it.prevision[1].icono,binding.imgPrevisionDia2)
                mostrarDiaSemana(it.prevision[0].dia_semana,binding.txtFechaDia1)
                mostrarDiaSemana(it.prevision[1].dia_semana,binding.txtFechaDia2)
                binding.txtTemDia1.text=it.prevision[0].temp
                binding.txtTemDia2.text=it.prevision[1].temp
                // QUITAR LA PROGRESS DE DATOS DE PREVISION
                binding.progressPrevision.visibility=View.INVISIBLE
                binding.Separador.visibility=View.VISIBLE
                binding.layoutPrevisionDosDias.visibility=View.VISIBLE
                binding.btnVerPrevision.visibility=View.VISIBLE
            }


        }// final observador datosPrevision

        // OBSERVADOR DE CONEXIÓN AL WS TIEMPO
        datosModel.errorConexionTiempoWS.observe(
            viewLifecycleOwner
        ) {
            // Only these two string ids get a specific message and Toast. Any other value goes
            // straight to the shared error layout below.
            when(it) {
                R.string.errDatosServidor->{
                    binding.txtFechaTiempo.setText(R.string.errDatosServidor)
                    Toast.makeText(context,R.string.mensInternet3, Toast.LENGTH_LONG).show()
                }
                R.string.errConexion->{
                    binding.txtFechaTiempo.setText(R.string.errConexion)
                    Toast.makeText(context,R.string.mensInternet2, Toast.LENGTH_LONG).show()
                }
            }

            // The screen is reset to placeholder values, and the forecast and save controls are
            // hidden, whatever the error was.
            datosPrevision=null
            binding.txtLocalidad.setText("ERROR")
            binding.txtDescripcionTiempo.setText("--")
            binding.txtTempMax.setText("--")
            binding.txtTempMin.setText("--")
            binding.txtHumedad.setText("--")
            binding.txtNubosidad.setText("--")
            binding.imgTiempo.setImageResource(R.drawable.error_small)
            binding.imgTiempo.setBackgroundColor(resources.getColor(R.color.transparente, null))

            // ELIMINAR LA PROGRESS
            binding.cardViewDatosTiempo.visibility=View.VISIBLE
            binding.progressTiempo.visibility=View.INVISIBLE
            binding.btnUnidades.hide()
            binding.layoutDatosLocalidad.visibility=View.VISIBLE
            binding.layoutDescripcionTiempo.visibility=View.VISIBLE
            binding.layoutTemperaturaTiempo.visibility=View.VISIBLE
            binding.btnVerPrevision.visibility=View.INVISIBLE

            // ELIMINAR LA PREVISION
            binding.layoutPrevisionDosDias.visibility=View.GONE
            binding.progressPrevision.visibility=View.INVISIBLE
            binding.btnVerPrevision.visibility=View.INVISIBLE
            binding.btnGuardarLocalidad.visibility=View.GONE
            binding.Separador.visibility=View.INVISIBLE
            binding.btnUnidades.hide()

        }// final observador errorConexionTiempoWS

        // OBSERVADOR DE CONEXIÓN AL WS PREVISION
        datosModel.errorConexionPrevisionWS.observe(
            viewLifecycleOwner
        ) {
            // OCULTAR LA SECCION DE VISTA DE LA PREVISION
            Toast.makeText(context,it, Toast.LENGTH_LONG).show()
            // A forecast error hides only the two-day section; the current weather data stays
            // visible.
            datosPrevision=null
            binding.layoutPrevisionDosDias.visibility=View.GONE
            binding.progressPrevision.visibility=View.INVISIBLE
            binding.btnVerPrevision.visibility=View.INVISIBLE
        }// final observador errorConexionPrevisionWS

        // OBSERVADOR DE CAMBIO DE UNIDADES DE MEDIDA
        datosModel.units.observe(
            viewLifecycleOwner
        ) {
            // "metric" shows the Celsius icon, and any other value shows the Fahrenheit one.
            if(it=="metric") {
                binding.btnUnidades.setImageResource(R.drawable.centigrados)
            } else {
                binding.btnUnidades.setImageResource(R.drawable.farenheid)
            }


        }// final observador units

    }          // final setObservers

    // CONFIGURAR LA INTERFAZ DEL USUARIO DEPENDIENDO DE LAS LOCALIDADES GUARDADAS EN LA BD
    private fun configurarInterfazUsuario(listaCiudadesDB: List<CiudadDB>) {

        // SI LLEGAN LOS PARAMETROS DEL FRAGMENT QUIERE DECIR QUE EN LA BD NO ESTA GUARDADA
        // LA LOCALIDAD. PODRIA ESTAR O NO EN LA BD, SEA LO QUE SEA, LO MOSTRAMOS SIN GUARDAR
        if(recibidosParametros) {
            // This is a location from the favourites list. It is shown whether or not it is stored
            // in the database, and the spinner stays hidden.
            binding.cardViewDatosTiempo.visibility=View.VISIBLE
            binding.cardViewInfoNoCiudad.visibility=View.INVISIBLE
            binding.cardViewSpinnerLocalidad.visibility=View.GONE

            // MOSTRAR EL NOMBRE DE LA LOCALIDAD EN LA TOOLBAR
            pantallaTiempo.titToolbar.text=datosParametroLocalidad?.nombre
                ?.replaceFirstChar { it.uppercase(Locale.ROOT) }
            pantallaTiempo.titToolbar.visibility=View.VISIBLE

            // CONECTAR CON EL WS PARA OBTENER SUS DATOS
            datosModel.conectarWSTiempo()

            // MODIFICAMOS LOS INDICADORES
            mostrarEliminarLocalidad = false
            // Delete stays hidden because it acts on the spinner selection, which is not used in
            // this branch.
            mostrarActualizarLocalidad = true
            mostrarBuscarLocalidad=true

            // The menu is rebuilt so onCreateMenu reads the updated flags.
            requireActivity().invalidateOptionsMenu()

        } else if (listaCiudadesDB.isNotEmpty()) { // SI HAY LOCALIDADES EN LA BD
            // Y NO HAY PARAMETROS MOSTRAMOS EL SPINNER CON LAS LOCALIDADES
            binding.cardViewSpinnerLocalidad.visibility=View.VISIBLE
            // With no parameters and saved cities, the user picks one from the spinner.
            binding.cardViewInfoNoCiudad.visibility=View.INVISIBLE

            // SI LA LOCALIDAD SE HA GUARDADO MANUALMENTE NO SE RESETEA LOS DATOS DE LAS CONTROLES
            if(!guardadoManual) {
                // MOSTRAR EL NOMBRE POR DEFECTO EN LA TOOLBAR
                pantallaTiempo.titToolbar.setText(R.string.pantallaTiempo)

                // OCULTAR LA CARDDATOSTIEMPO Y EL BOTON DE UNIDADES
                binding.cardViewDatosTiempo.visibility=View.INVISIBLE
                // After a manual save the shown data belongs to the location just saved, so it is
                // kept; otherwise the card waits for a spinner selection.
                binding.btnUnidades.hide()
            }

            // RESETEAR LA VARIABLE DE GUARDADO MANUAL
            guardadoManual = false

            // MODIFICAMOS LOS INDICADORES
            mostrarBuscarLocalidad=true

            // Delete and update are left unchanged here; onItemSelected sets them once a real
            // entry is chosen.
            requireActivity().invalidateOptionsMenu()

            // LLAMAR A LA FUNCION PARA CREAR EL SPINNER
            crearSpinnerLocalidades(listaCiudadesDB)
        } else { // SI NO HAY LOCALIDADES SE MUESTRA EL AVISO DE QUE NO HAY CIUDADES GUARDADAS
            // With no saved cities and no parameters, only the "no cities" notice is shown and all
            // menu items are hidden.
            binding.btnUnidades.hide()
            binding.cardViewDatosTiempo.visibility=View.INVISIBLE
            binding.cardViewInfoNoCiudad.visibility=View.VISIBLE
            binding.cardViewSpinnerLocalidad.visibility=View.GONE

            // MOSTRAR EL NOMBRE POR DEFECTO EN LA TOOLBAR
            pantallaTiempo.titToolbar.setText(R.string.pantallaTiempo)

            // MODIFICAMOS LOS INDICADORES
            mostrarEliminarLocalidad = false
            mostrarActualizarLocalidad = false
            mostrarBuscarLocalidad=false

            requireActivity().invalidateOptionsMenu()

            pantallaTiempo.titToolbar.setText(R.string.pantallaTiempo)
            pantallaTiempo.titToolbar.visibility=View.VISIBLE

        }

    }          // final configurarInterfazUsuario

    // FUNCION PARA SELECCIONAR Y MOSTRAR EL ICONO DEL TIEMPO
    private fun mostrarIconoTiempo(icono:String,imageView: ImageView) {
        // Weather icons sit on a blue background; the error path replaces it with a transparent
        // one.
        imageView.setBackgroundColor(resources.getColor(R.color.azul_medio, null))
        // The night codes for 04, 09, 11, 13 and 50 reuse the day drawable. Any unknown code shows
        // the error icon.
        when(icono) {
            "01d"->imageView.setImageResource(R.drawable.icono_01d)
            "01n"->imageView.setImageResource(R.drawable.icono_01n)
            "02d"->imageView.setImageResource(R.drawable.icono_02d)
            "02n"->imageView.setImageResource(R.drawable.icono_02n)
            "03d"->imageView.setImageResource(R.drawable.icono_03d)
            "03n"->imageView.setImageResource(R.drawable.icono_03n)
            "04d"->imageView.setImageResource(R.drawable.icono_04d)
            "04n"->imageView.setImageResource(R.drawable.icono_04d)
            "09d"->imageView.setImageResource(R.drawable.icono_09d)
            "09n"->imageView.setImageResource(R.drawable.icono_09d)
            "10d"->imageView.setImageResource(R.drawable.icono_10d)
            "10n"->imageView.setImageResource(R.drawable.icono_10n)
            "11d"->imageView.setImageResource(R.drawable.icono_11d)
            "11n"->imageView.setImageResource(R.drawable.icono_11d)
            "13d"->imageView.setImageResource(R.drawable.icono_13d)
            "13n"->imageView.setImageResource(R.drawable.icono_13d)
            "50d"->imageView.setImageResource(R.drawable.icono_50d)
            "50n"->imageView.setImageResource(R.drawable.icono_50d)
            else->imageView.setImageResource(R.drawable.error_small)
        }

    }          // final mostrarIconoTiempo

    // FUNCION PARA SELECCIONAR Y MOSTRAR EL DIA DE LA SEMANA
    private fun mostrarDiaSemana(diaSemana:Int,textViewFecha: TextView) {
        // Values outside 1..7 leave the TextView's text unchanged.
        when(diaSemana) {
            1->textViewFecha.setText(R.string.dia_semana_1_corto)
            2->textViewFecha.setText(R.string.dia_semana_2_corto)
            3->textViewFecha.setText(R.string.dia_semana_3_corto)
            4->textViewFecha.setText(R.string.dia_semana_4_corto)
            5->textViewFecha.setText(R.string.dia_semana_5_corto)
            6->textViewFecha.setText(R.string.dia_semana_6_corto)
            7->textViewFecha.setText(R.string.dia_semana_7_corto)
        }

    }          // final mostrarDiaSemana

    // FUNCION QUE CREA EL SPINNER Y SUS ITEMS
    private fun crearSpinnerLocalidades(
        listaCiudadesDB: List<CiudadDB>
    ) {
        val listaCiudades=ArrayList<String>()
        // Row 0 is a prompt, not a city, so spinner position p corresponds to listaCiudadesDB[p -
        // 1].
        listaCiudades.add(0,requireContext().getString(R.string.titSeleccionarCiudadSpinner))

        // PASAMOS LA LISTA DE DATOS DE CIUDADDB A UNA LISTA DE STRINGS
        for (datosCiudad in listaCiudadesDB) {
            // This capitalises the first letter of each part, for example "paris" and "france"
            // become "Paris, France".
            listaCiudades.add("${datosCiudad.nombre.replaceFirstChar{ it.uppercase(Locale.ROOT) }}, ${datosCiudad.pais.replaceFirstChar{ it.uppercase(Locale.ROOT) }}")
        }
        // CREAR EL ADAPTER PARA EL SPINNER
        val adaptadorSpinner=ArrayAdapter(requireContext(),R.layout.layout_spinner_localidad,listaCiudades)
        // CREAR EL LAYOUT ESPECIFICO PARA LOS ITEMS DESPLEGABLES DEL SPINNER
        adaptadorSpinner.setDropDownViewResource(R.layout.layout_spinner_localidad_dropdown)
        // ASOCIAR ADAPTER AL SPINNER
        binding.spinnerLocalidades.adapter = adaptadorSpinner
        // ASOCIAMOS EL LISTENER DEL SPINNER
        binding.spinnerLocalidades.onItemSelectedListener = this
        // FIN CONFIGURACION DEL SPINNER DE SELECCION DE LOCALIDADES

    }          // final crearSpinnerLocalidades()

    /**
     * Delete is only offered once onItemSelected has seen a position above 0. The model receives
     * the raw spinner position, which counts the prompt row as 0.
     */
    private fun mostrarDialogEliminar() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        )
            .setTitle(R.string.titDialogEliminar)
            .setIcon(R.drawable.monster4_small)
            .setMessage(R.string.txtDialogEliminar)
            .setNegativeButton(R.string.btnNo,null)
            .setPositiveButton(R.string.btnSi) { _, _ ->
                // ELIMINAMOS LA LOCALIDAD SELECCIONADA EN EL SPINNER
                datosModel.eliminarLocalidadBD(binding.spinnerLocalidades.selectedItemPosition)
            }
            .create()
            .show()
    }

    /**
     * Assigning the adapter in crearSpinnerLocalidades triggers this with position 0, which takes
     * the prompt branch.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the prompt row, and the model index is shifted down by one to match
        // listaCiudadesDB.
        if (position>0) {

            // ENVIAMOS AL MODEL LA POSICION DEL SPINNER
            datosModel.setDatosLocalidadSpinner(position - 1)

            // INDICAMOS QUE SE PUEDE ELIMINAR LA LOCALIDAD
            mostrarEliminarLocalidad=true
            // Once a real city is selected, both delete and update are offered; the weather
            // request starts right after.
            mostrarActualizarLocalidad=true

            // AVISAR AL MODEL QUE HAY DATOS

            datosModel.conectarWSTiempo()


            binding.cardViewDatosTiempo.visibility=View.VISIBLE

        } else {
            // When the prompt row is selected, delete and update are hidden and the toolbar shows
            // the default title.
            mostrarEliminarLocalidad=false
            mostrarActualizarLocalidad=false
            //LO PONE POR DEFECTO EN LA TOOLBAR
            pantallaTiempo.titToolbar.setText(R.string.pantallaTiempo)

        }

        // The menu is rebuilt after either branch so the changed flags take effect.
        requireActivity().invalidateOptionsMenu()

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

}
