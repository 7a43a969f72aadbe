/*
 * Runs a GPS speed-measuring screen whose state lives in a view model built by
 * PantallaMedidorVelocidadModelFactory and bound to the layout through data binding. The activity
 * only forwards user actions to the model: the unit chosen in the chip group, start and stop
 * requests, and a GPS re-check after returning from the location settings screen. The model
 * reports back through two LiveData streams. A progress flag and a connection state string
 * together decide the status text, the spinner and which of the start or stop buttons is shown.
 * Entry is animated either by a shared-element transition followed by a corner reveal, or by a
 * reveal from the centre, each run only once the root layout has been measured.
 */
package com.calretor.cajaherramientas.activities

import android.content.DialogInterface
import android.content.Intent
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
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaMedidorVelocidadBinding
import com.calretor.cajaherramientas.models.PantallaMedidorVelocidadModel
import com.calretor.cajaherramientas.models_factory.PantallaMedidorVelocidadModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PantallaMedidorVelocidad : AppCompatActivity() {

    /**
     * Created lazily through the factory, so the same model instance survives configuration
     * changes and is shared with the layout binding.
     */
    private val medidorVelocidadModel: PantallaMedidorVelocidadModel by viewModels {
        PantallaMedidorVelocidadModelFactory(this)
    }

    lateinit var binding: LayoutPantallaMedidorVelocidadBinding

    private lateinit var resultLauncherConfiguracion: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_medidor_velocidad)

        binding.medidorVelocidadModel = medidorVelocidadModel

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // model changes.
        binding.lifecycleOwner = this

        //Edge To Edge
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            // Only on API 35 and above is the content drawn behind the system bars, so only there
            // are the insets applied as margins.
            configurarPantallaCompleta()

        setSupportActionBar(binding.toolbarPantallaMedidorVelocidad)

        // Non-null here because setSupportActionBar was just called with the toolbar; the empty
        // title leaves the toolbar with just the up arrow.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""

        // Only the first checked id is read, and each of the two chips maps to the unit string
        // passed to the model.
        binding.chipGroupVelocidad.setOnCheckedStateChangeListener(ChipGroup.OnCheckedStateChangeListener { group, checkedIds ->
            when (checkedIds[0]) {
                R.id.chipKph -> {
                    medidorVelocidadModel.seleccUnidadMedicion("km/h")
                }
                R.id.chipMph -> {
                    medidorVelocidadModel.seleccUnidadMedicion("mph")
                }
            }

        })

        // Set after the listener is attached, so the listener fires and the model starts with km/h
        // selected.
        binding.chipKph.isChecked = true

        //Animaciones de entrada al cambiar de activity
        val comprobarVieneMenu = intent.getBooleanExtra("AnimacionEntrada", false)

        // The extra is only true when the caller asked for the shared-element entry; any other
        // start, or a missing extra, falls back to the centre reveal.
        if (comprobarVieneMenu) {
            setupEnterTransition()
        } else {
            // Sin animación de entrada aplico animación desde el centro
            val view = binding.layoutPantallaMedidorVelocidad
            // A circular reveal needs real view sizes, because width and height are 0 before
            // layout. If layout is still pending, the reveal waits for the first layout pass.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolbarPantallaMedidorVelocidad)
                efectoMostrarCircularCentral(binding.layoutComponentesMedidorVelocidad)
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                        // Removed at once so the reveal plays on the first layout only, not on
                        // every later relayout.
                        view.removeOnLayoutChangeListener(this)

                        efectoMostrarCircularCentral(binding.toolbarPantallaMedidorVelocidad)
                        efectoMostrarCircularCentral(binding.layoutComponentesMedidorVelocidad)
                    }
                })
            }
        }

        //Configuro publicidad
        val adRequest = AdRequest.Builder().build()

        binding.bannerPantallaMedidorVelocidad.loadAd(adRequest)

        //Observadores para reaccionar a cambios sobre el modelo
        setObservers()

        // Registered during onCreate, before the activity is started. Whatever the settings screen
        // returns, the model re-checks whether GPS is now enabled.
        resultLauncherConfiguracion= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            medidorVelocidadModel.comprobarGPSHabilitado()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar up arrow through the same back handling as the system back
            // button, then still defers to the superclass for the return value.
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Takes a View so it fits the click handler signature. When the model refuses to start, a
     * non-cancelable dialog offers to open the system location settings, and the launcher then
     * triggers the GPS re-check on return.
     */
    fun iniciarMedicionVelocidad(view: View){
        if(! medidorVelocidadModel.iniciarMedicion()){
            MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
                .setTitle(R.string.titDialogUbicacion)
                .setIcon(R.drawable.monster4_small)
                .setMessage(R.string.txtDialogUbicacion)
                .setCancelable(false)
                .setNegativeButton(R.string.btnCancelar,  null)
                .setPositiveButton(R.string.btnAceptar) { dI: DialogInterface, i: Int ->

                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

                    resultLauncherConfiguracion.launch(intent)
                }
                .create()
                .show()
        }
    }

    /**
     * Stopping is left to the model; the button swap follows from the state it then publishes.
     */
    fun pararMedicionVelocidad(view: View){
        medidorVelocidadModel.pararMedicion()
    }

    //Transición de entrada al cambiar de activity
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setupEnterTransition(){
        // The transition is attached before the listener, and the reveal in onTransitionEnd runs
        // only after the shared element has settled into place.
        val transition = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)

        window.sharedElementEnterTransition = transition
        transition.addListener(object : Transition.TransitionListener {

            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                val view = binding.layoutPantallaMedidorVelocidad

                // Same layout guard as in onCreate, because the transition can end before the root
                // layout has been measured.
                if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolbarPantallaMedidorVelocidad)
                    efectoMostrarCircular(binding.layoutComponentesMedidorVelocidad)
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                            view.removeOnLayoutChangeListener(this)

                            efectoMostrarCircular(binding.toolbarPantallaMedidorVelocidad)
                            efectoMostrarCircular(binding.layoutComponentesMedidorVelocidad)
                        }
                    })
                }

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }

        })

    }

    /**
     * Both observers write progressGps, and the state observer hides it first so that only the
     * connecting state leaves the spinner visible.
     */
    private fun setObservers(){
        medidorVelocidadModel.getMostrarProgressLive().observe(this, Observer { visible ->
            binding.progressGps.visibility = if(visible) View.VISIBLE else View.INVISIBLE
        })

        medidorVelocidadModel.getEstadoConexionLive().observe(this, Observer { estado ->
            binding.progressGps.visibility = View.INVISIBLE
            // Connected and connecting show the stop button. Enabled, disabled, no GPS and stopped
            // show the start button. The not-connected state only changes the text, so the buttons
            // keep their previous visibility, and unknown strings change nothing but the spinner.
            when(estado){
                "GPS_Conectado" ->{
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_1)
                    binding.btnIniciarMedicion.visibility = View.GONE
                    binding.btnPararMedicion.visibility = View.VISIBLE
                }
                "GPS_No_Conectado" ->{
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_3)
                }
                "GPS_Conectando" ->{
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_2)
                    binding.progressGps.visibility = View.VISIBLE
                    binding.btnIniciarMedicion.visibility = View.GONE
                    binding.btnPararMedicion.visibility = View.VISIBLE
                }
                "GPS_Habilitado" ->{
                    binding.txtEstadoConexion.setText(R.string.titEsTadoGPS_4)
                    binding.btnPararMedicion.visibility = View.GONE
                    binding.btnIniciarMedicion.visibility = View.VISIBLE
                }
                "GPS_Deshabilitado" ->{
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_5)
                    binding.btnPararMedicion.visibility = View.GONE
                    binding.btnIniciarMedicion.visibility = View.VISIBLE
                }
                "Sin_GPS" ->{
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_6)
                    binding.btnPararMedicion.visibility = View.GONE
                    binding.btnIniciarMedicion.visibility = View.VISIBLE
                    // Nothing else in this class sets isEnabled back to true, so on a device
                    // without GPS the start button stays disabled for this activity.
                    binding.btnIniciarMedicion.isEnabled = false
                    MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
                        .setIcon(R.drawable.monster4_small)
                        .setTitle(R.string.titDialogSinGPS)
                        .setMessage(R.string.txtDialogSinGPS)
                        .setPositiveButton(R.string.btnAceptar, null)
                        .create()
                        .show()
                }
                "Medicion_Parada" ->{
                    binding.txtEstadoConexion.setText(R.string.titMedicionVelocidad)
                    binding.btnPararMedicion.visibility = View.GONE
                    binding.btnIniciarMedicion.visibility = View.VISIBLE
                }
            }
        })
    }

    // Metodo para mostrar animación circular en un activity
    fun efectoMostrarCircular(view: View) {
        // Origen en la esquina superior derecha de la vista
        val cx = view.width
        // With cx at the full width and cy at 0, the reveal grows from the top-right corner. For a
        // 1080x200 view the centre is (1080, 0) and the final radius is 1080.
        val cy = 0
        // El radio final es la mayor dimensión de la vista
        val radius = Math.max(view.width, view.height).toFloat()
        // Creamos la animación circular
        val circularReveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius)
        // Establecemos la duración de la animacion
        circularReveal.duration = 700
        // Hacemos visible la vista
        view.visibility = View.VISIBLE
        // Empezamos la animacion
        circularReveal.start()

    }

    // Metodo para mostrar animación circular desde el centro
    private fun efectoMostrarCircularCentral(view: View) {
        // Obtenemos el centro de la vista
        val cx = (view.width / 2)
        // Integer division gives the centre. For a 1080x200 view that is (540, 100), with a final
        // radius of 1080, which covers the whole view from the middle.
        val cy = (view.height / 2)
        // El radio final es la mayor dimensión de la vista
        val radius = Math.max(view.width, view.height).toFloat()
        // Creamos la animación circular
        val circularReveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius)
        // Establecemos la duración de la animacion
        circularReveal.duration = 700
        // Hacemos visible la vista
        view.visibility = View.VISIBLE
        // Empezamos la animacion
        circularReveal.start()

    }

    /**
     * Called only behind the SDK 35 check in onCreate.
     */
    @RequiresApi(35)
    private fun configurarPantallaCompleta(){

        // This view fills the area under the status bar, now that the content extends behind it.
        binding.fondoStatusBar.visibility = View.VISIBLE

        // The top inset is not applied here, so only the left, right and bottom system bars push
        // the components inward.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesMedidorVelocidad) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Aplico los insets de las barras del sistema como márgenes izquierdo, derecho e inferior
            val layoutParams: ViewGroup.MarginLayoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams)
            layoutParams.leftMargin = systemBars.left
            layoutParams.rightMargin = systemBars.right
            layoutParams.bottomMargin = systemBars.bottom
            // Reassigning layoutParams makes the view request a new layout with the updated
            // margins.
            v.layoutParams = layoutParams

            // Los insets no se siguen pasando a las vistas descendientes
            WindowInsetsCompat.CONSUMED
        }


    }

}
