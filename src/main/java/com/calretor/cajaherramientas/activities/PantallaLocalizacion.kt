package com.calretor.cajaherramientas.activities

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaLocalizacionBinding
import com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel
import com.calretor.cajaherramientas.models_factory.PantallaLocalizacionModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Applies to the whole class, so deprecation warnings from any call in this file are hidden.
 */
@Suppress("DEPRECATION")
class PantallaLocalizacion : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; every other member reads it, so nothing may touch it
     * before that line.
     */
    lateinit var binding: LayoutPantallaLocalizacionBinding

    private lateinit var localizacionModel: PantallaLocalizacionViewModel
    private lateinit var resultLauncherConfiguracion: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before configurarPantallaCompleta and every other step below, since they all go
        // through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_localizacion)

        // Android 15 (API 35) draws the app edge to edge, so only there is the status bar backing
        // shown and the system bar insets applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        // Toolbar--------------------------------------------------------------------------------------------------------------------------------------\
        setSupportActionBar(binding.toolBarPantallaLoc)

        // The action bar was set on the line above, so these calls do not find it null.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // Creación y binding del ViewModel-------------------------------------------------------------------------------------------------------\
        val context = applicationContext
        // The application context is passed so the ViewModel, which outlives configuration
        // changes, keeps no reference to this activity.
        val factory = PantallaLocalizacionModelFactory(context)

        // After a rotation the same ViewModel instance is returned and the factory is not used
        // again.
        localizacionModel = ViewModelProvider(this, factory).get(PantallaLocalizacionViewModel::class.java)

        // Asignación del modelo al binding
        binding.setViewModel(localizacionModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this)


        // Comprobamos si debemos aplicar la transición-------------------------------------------------------------------------------------------\
        if (intent.getBooleanExtra("AnimacionEntrada", false)) {
            // In this branch the corner reveal starts only once the shared element transition
            // ends.
            setupEnterTransition()
        } else {
            // Aplicamos el efecto circular de forma manual

            val layoutPrincipal = binding.layoutPantallaLocalizacion

            // Comprobamos si la vista ya está montada
            if (layoutPrincipal.isLaidOut && !layoutPrincipal.isLayoutRequested) {

                // El layout ya está listo, podemos animar
                efectoMostrarCircularCentral(binding.toolBarPantallaLoc)
                // The reveal radius comes from the view's width and height, which are zero until
                // layout has run, hence the check above.
                efectoMostrarCircularCentral(binding.layoutComponentesLocalizacion)

            } else {

                // El layout no está listo, esperamos al layout change listener para comenzar la animación
                layoutPrincipal.addOnLayoutChangeListener( object : View.OnLayoutChangeListener {
                    // The listener removes itself, so the reveal runs once and later relayouts do
                    // not replay it.
                    override fun onLayoutChange( view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ) {

                        // Nos desconectamos del Listener porque ya no nos sirve más
                        view.removeOnLayoutChangeListener( this )

                        // Iniciamos las animaciones de efecto circular
                        efectoMostrarCircularCentral(binding.toolBarPantallaLoc)
                        efectoMostrarCircularCentral(binding.layoutComponentesLocalizacion)

                    }
                })
            }
        }

        // Observers -----------------------------------------------------------------------------------------------------------------------------\
        setObservers()


        // Carga del banner de Admob -------------------------------------------------------------------------------------------------------------\
        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaLoc.loadAd(adRequest)


        // Listener de los radio buttons --------------------------------------------------------------------------------------------------------------\
        binding.grupoRadioButtons.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                // Other ids, including -1 when the group is cleared, leave the provider unchanged.
                R.id.radioButtonGps -> localizacionModel.setProveedor(LocationManager.GPS_PROVIDER)
                R.id.radioButtonRed -> localizacionModel.setProveedor(LocationManager.NETWORK_PROVIDER)
            }
        }


        // Definimos la respuesta del launcher que abre la actividad de configuración del movil --------------------------------------------------\
        resultLauncherConfiguracion = registerForActivityResult( ActivityResultContracts.StartActivityForResult() ) {
            //Comprobamos los proveedores habilitados cuando regresamos de la configuración
            localizacionModel.comprobarProveedoresHabilitados()
        }

    }


    // Método para capturar el click sobre el botón regresar del OnBackPressed -------------------------------------------------------------------\
    @SuppressLint("GestureBackNavigation")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed through the dispatcher so registered back callbacks and the exit
        // transition behave as with the system back.
        when (item.itemId) {
            android.R.id.home -> {
                // Llamada al onBackPressed del sistema
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // The super result is returned even when home was handled here.
        return super.onOptionsItemSelected(item)
    }


    // Este método capta el click sobre el botón "mapa" y abre la pantalla del mapa ---------------------------------------------\
    fun irPantallaMapa(view: View) {

        val intent = Intent(this, PantallaMapa::class.java)
        // These keys must match what PantallaMapa reads; note "direccion" is lowercase, unlike the
        // other two.
        intent.putExtra("Latitud", localizacionModel.latitud.value)
        intent.putExtra("Longitud", localizacionModel.longitud.value)
        intent.putExtra("direccion", localizacionModel.direccion.value)

        // Creación de la transición de escena
        val transitionOptions = ActivityOptions.makeSceneTransitionAnimation(this)
        // No shared elements are passed, so only the window content transitions are played.
        val transitionBundle = transitionOptions.toBundle()

        // Lanzamiento de la actividad con la transición
        startActivity(intent, transitionBundle)

    }


    // Definimos los observers necesarios -----------------------------------------------------------------------------------------------\
    private fun setObservers() {

        // Conexión del RadioButton GPS al ViewModel según esté habilitado el proveedor GPS o no
        localizacionModel.gpsHabilitado.observe(this){gpsHab ->
            if (gpsHab == true){
                // A null value falls into the else branch and leaves the button disabled.
                binding.radioButtonGps.setText(R.string.radioGpsHabilitado)
                binding.radioButtonGps.isEnabled = true
            }else{
                binding.radioButtonGps.setText(R.string.radioGpsDesHabilitado)
                binding.radioButtonGps.isEnabled = false
            }
        }

        // Conexión del RadioButton RED al ViewModel según esté habilitado el proveedor RED o no
        localizacionModel.redHabilitado.observe(this){redHab ->
            if (redHab == true){
                // A null value falls into the else branch and leaves the button disabled.
                binding.radioButtonRed.setText(R.string.radioRedHabilitado)
                binding.radioButtonRed.isEnabled = true
            }else{
                binding.radioButtonRed.setText(R.string.radioRedDesHabilitado)
                binding.radioButtonRed.isEnabled = false
            }
        }

        // Si el proveedor de localización no está disponible, se muestra un mensaje de error
        localizacionModel.localizacionDisponible.observe(this){disp ->
            if (!disp){
                // LiveData redelivers its last value to a new observer, so after a rotation this
                // dialog appears again.
                binding.btnConectar.isEnabled = false
                binding.btnDesconectar.isEnabled = false
                mostrarDialogoMovilKK()
            }
        }

        // Si la localización del movil está desactivada se muestra un aviso para que la active
        localizacionModel.localizacionHabilitada.observe(this){disp ->
            if (!disp){
                // Also shown again after a rotation while the value is still false.
                mostrarDialogoUbicacion()
            }
        }

        // Any title other than the default one is taken as work in progress and shows the spinner.
        localizacionModel.tituloToolbar.observe(this){titulo ->
            if (titulo != R.string.pantallaLocalizacion){
                binding.progressToolbarLoc.visibility = View.VISIBLE
            }else{
                binding.progressToolbarLoc.visibility = View.INVISIBLE
            }
        }

        // Conexión de los botones al ViewModel según se conecte o desconecte la localización
        localizacionModel.conectandoProveedor.observe(this) {conectado ->

            if (conectado == true){

                // While connecting, both radios are locked so the provider cannot change
                // mid-connection.
                binding.btnConectar.visibility = View.INVISIBLE
                binding.btnDesconectar.visibility = View.VISIBLE

                binding.radioButtonGps.isEnabled = false
                binding.radioButtonRed.isEnabled = false

            }else if(conectado == false){

                // A null value matches neither branch and leaves both buttons as they are.
                binding.btnConectar.visibility = View.VISIBLE
                binding.btnDesconectar.visibility = View.INVISIBLE

                binding.radioButtonGps.isEnabled = true
                binding.radioButtonRed.isEnabled = true

            }

        }

        localizacionModel.posicionOK.observe(this){localizado ->

            if (localizado == true){
                binding.btnMapa.visibility = View.VISIBLE
            }else if(localizado == false){
                // A null value leaves the map button in its current visibility.
                binding.btnMapa.visibility = View.INVISIBLE
            }

        }

        localizacionModel.direccion.observe(this){direccion ->

            if (direccion == ""){
                // Only an empty string hides the address; a null value makes it visible.
                binding.layoutDireccion.visibility = View.GONE
            }else{
                binding.layoutDireccion.visibility = View.VISIBLE
            }

        }

    }


    // Muestra el dialogo con el mensaje de error en caso de que la localización del movil no esté disponible----------------------------------------\
    private fun mostrarDialogoMovilKK(){
        // Not cancelable, so OK is the only way out, and it does nothing more.
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setTitle(R.string.titDialogoKK)
            .setIcon(R.drawable.monster4_small)
            .setMessage(R.string.txtDialogoKK)
            .setCancelable(false)
            .setPositiveButton(R.string.btnAceptar, null)
            .show()
    }


    // Muestra el dialogo con el mensaje de aviso en caso de que la localización del movil esté desactivada-------------------------------------------\
    private fun mostrarDialogoUbicacion(){
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setTitle(R.string.titDialogUbicacion)
            .setIcon(R.drawable.monster4_small)
            .setMessage(R.string.txtDialogUbicacion)
            .setCancelable(false)
            .setNegativeButton(R.string.btnCancelar){_,_ ->
                binding.radioButtonGps.isEnabled = false
                // Both radios stay disabled until gpsHabilitado or redHabilitado emits again.
                binding.radioButtonRed.isEnabled = false
            }
            .setPositiveButton(R.string.btnAceptar){_,_ ->
                // Lanzar el intent para abrir la configuración del sistema
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The callback registered in onCreate re-checks the providers on any return,
                // whatever the result code.
                resultLauncherConfiguracion.launch(intent)
            }
            .show()
    }


    // Método para preparar la animación de la vista --------------------------------------------------------------------------------------------\
    private fun setupEnterTransition() {

        // Obtiene la transición definida en transition utilizando la clase TransitionInflater
        val sharedElementEnterTransition = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)

        // Le asignamos esa transición a la actividad
        window.sharedElementEnterTransition = sharedElementEnterTransition

        // Escuchador para saber en que momento acaba la transición
        sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            // The listener interface requires every method; only the end of the transition is
            // used.
            override fun onTransitionStart(p0: Transition) {}
            override fun onTransitionPause(p0: Transition) {}
            override fun onTransitionResume(p0: Transition) {}
            override fun onTransitionCancel(p0: Transition) {}

            override fun onTransitionEnd(p0: Transition) {

                val layoutPrincipal = binding.layoutPantallaLocalizacion

                // Comprobamos si la vista ya está montada
                if (layoutPrincipal.isLaidOut && !layoutPrincipal.isLayoutRequested) {

                    // El layout ya está listo, podemos animar
                    efectoMostrarCircular(binding.toolBarPantallaLoc)
                    efectoMostrarCircular(binding.layoutComponentesLocalizacion)

                } else {

                    // El layout no está listo, esperamos al layout change listener para comenzar la animación
                    layoutPrincipal.addOnLayoutChangeListener( object : View.OnLayoutChangeListener {
                        override fun onLayoutChange( view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ) {

                            // Nos desconectamos del Listener porque ya no nos sirve más
                            view.removeOnLayoutChangeListener(this)

                            // Iniciamos las animaciones de efecto circular
                            efectoMostrarCircular(binding.toolBarPantallaLoc)
                            efectoMostrarCircular(binding.layoutComponentesLocalizacion)

                        }
                    })
                }
            }
        })
    }


    // Método para aplicar el efecto de revelado de la vista -------------------------------------------------------------------------------------\
    fun efectoMostrarCircular(view: View) {

        // Calcula el radio final del círculo de la animación
        val radioInicial = 0
        // For a 400×300 view the circle grows from 0 to 400 px over 700 ms, starting at the
        // top-left corner.
        val radioFinal = maxOf(view.width, view.height)

        // Crea la animación circular
        val anim = ViewAnimationUtils.createCircularReveal( view, 0, 0, radioInicial.toFloat(), radioFinal.toFloat() )

        // Establece la duración de la animación
        anim.duration = 700

        // Muestra la vista antes de iniciar la animación
        view.visibility = View.VISIBLE

        // Inicia la animación
        anim.start()

    }


    /**
     * Needs a laid-out view; with zero size the radius is 0 and nothing is revealed.
     */
    private fun efectoMostrarCircularCentral(view: View) {

        // Calcula el radio final del círculo de la animación
        val radioInicial = 0
        // From the centre this radius always covers the whole view. For a 400×300 view the far
        // corner is 250 px away and the radius is 400.
        val radioFinal = maxOf(view.width, view.height)

        // Crea la animación circular desde el centro de la vista
        val anim = ViewAnimationUtils.createCircularReveal(view, view.width / 2, view.height / 2, radioInicial.toFloat(), radioFinal.toFloat())

        // Establece la duración de la animación
        anim.duration = 700

        // Muestra la vista antes de iniciar la animación
        view.visibility = View.VISIBLE

        // Inicia la animación
        anim.start()
    }


    // Requerido para Android 15 o superior para ajustar nuestra actividad para que no pase por debajo de la Status Bar----------------------------\
    private fun configurarPantallaCompleta() {

        // Mostramos el fondo tras la Status Bar para que el Toolbar no se pine tras tra barra
        binding.fondoStatusBar.visibility = View.VISIBLE

        // Evitamos que el layout principal se sobreponga a la Navigation Bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesLocalizacion) { view, insets ->

            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Ajustamos los márgenes para evitar que la interfaz quede bajo las barras
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // The top inset is left out because fondoStatusBar fills the area behind the status
            // bar.
            params.leftMargin = systemBarsInsets.left
            params.rightMargin = systemBarsInsets.right
            params.bottomMargin = systemBarsInsets.bottom
            // Margins are replaced rather than added, so repeated inset passes do not stack. The
            // cast requires a parent whose layout params carry margins.
            view.layoutParams = params

            // Consuming the insets stops them from reaching this view's children.
            WindowInsetsCompat.CONSUMED
        }
    }

}
