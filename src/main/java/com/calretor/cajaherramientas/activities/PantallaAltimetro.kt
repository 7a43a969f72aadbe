package com.calretor.cajaherramientas.activities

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaAltimetroBinding
import com.calretor.cajaherramientas.models.PantallaAltimetroViewModel
import com.calretor.cajaherramientas.models_factory.PantallaAltimetroModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.max

class PantallaAltimetro : AppCompatActivity(){
    //ViewDataBinding
    private lateinit var binding:LayoutPantallaAltimetroBinding
    //Modelo Vista
    private val altimetroModel:PantallaAltimetroViewModel by viewModels{
        // The factory receives this activity as its argument.
        PantallaAltimetroModelFactory(this)
    }
    //Variables
    private lateinit var resultLauncherConfiguracion: ActivityResultLauncher<Intent>
    //Funciones
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Crea el layout
        binding = DataBindingUtil.setContentView(this,R.layout.layout_pantalla_altimetro)
        //Asigna la variable en el binding
        binding.altimetroModel=altimetroModel
        binding.lifecycleOwner=this
        //Configura la pantalla para que sea a pantalla completa
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }
        //Asigna el toolbar
        setSupportActionBar(binding.toolbarPantallaAltimetro)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title=""
        //Listener para elegir las unidades de medicion de altitud
        binding.chipGroupAltitud.setOnCheckedStateChangeListener{ _, checkedId ->
            when (checkedId[0]){
                R.id.chipMetros->{altimetroModel.seleccUnidadMedicion("metros")}
                R.id.chipPies->{altimetroModel.seleccUnidadMedicion("pies")}
            }
        }
        // Checking the chip after the listener is attached also tells the model to start in
        // "metros".
        binding.chipMetros.isChecked=true
        //Comprueba si debe realizar la animacion de entrada a la activity utilizando el Transition framework
        if (intent.getBooleanExtra("AnimacionEntrada",false)){
            setupEnterTransition()
        }
        else {
            //Efecto de aparicion de los componentes de la pantalla
            //Al detectar el layout del elemento root de la pantalla, realiza esos efectos de aparicion
            val layoutPrincipal=binding.layoutPantallaAltimetro
            // Circular reveals need real sizes, which are 0 before layout, so the reveal runs now
            // only if the root is already laid out and no new layout is pending; otherwise it
            // waits for the first layout pass.
            if (layoutPrincipal.isLaidOut and !layoutPrincipal.isLayoutRequested){
                efectoMostrarCircularCentral(binding.toolbarPantallaAltimetro)
                efectoMostrarCircularCentral(binding.layoutComponentesAltimetro)
            }
            else{
                layoutPrincipal.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself so the reveal runs once, not on every later
                        // layout change such as rotation or inset updates.
                        layoutPrincipal.removeOnLayoutChangeListener(this)
                        //Efectos de aparicion de los componentes
                        efectoMostrarCircularCentral(binding.toolbarPantallaAltimetro)
                        efectoMostrarCircularCentral(binding.layoutComponentesAltimetro)
                    }
                })
            }
        }
        //Carga del anuncio
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.bannerPantallaAltimetro.loadAd(adRequest)
        //Establecer observadores
        setObservers()
        //Inicializa el launcher para la configuracion
        resultLauncherConfiguracion=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            altimetroModel.comprobarGPSHabilitado()
        }
    }
    //Listener del evento pulsado en el toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home->{onBackPressedDispatcher.onBackPressed()}
        }
        // Home is handled above, but the call still falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    //Listener evento click para el boton iniciar medicion
    fun iniciarMedicionAltitud(v:View){
        //Funcion que inicia el tracking del GPS
        if (!altimetroModel.iniciarMedicion()){
            //Mensaje para habilitar la ubicacion
            MaterialAlertDialogBuilder(this,R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
                .setIcon(R.drawable.monster4_small)
                .setTitle(R.string.titDialogUbicacion)
                .setMessage(R.string.txtDialogUbicacion)
                .setNegativeButton(R.string.btnCancelar,null)
                .setPositiveButton(R.string.btnAceptar){dialog,which->
                    //Llama al intent de configuracion de ubicacion en el dispositivo con el launcher
                    val intent=Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    resultLauncherConfiguracion.launch(intent)
                }.create().show()
        }
    }

    //Listener evento click para el boton parar medicion
    fun pararMedicionAltitud(v:View){
        //Funcion que para el tracking del GPS
        altimetroModel.pararMedicion()
    }

    //Funcion Transition Framework para la animacion de entrada en la activity del altimetro
    private fun setupEnterTransition(){
        val transition= TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
        // Set during onCreate so the window uses it for the incoming shared-element transition;
        // the component reveal waits for it to end.
        window.sharedElementEnterTransition=transition
        transition!!.addListener(object :Transition.TransitionListener{
            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionEnd(transition: Transition) {
                //Detecta el layout para ejecutar el efecto de aparicion de los componentes
                val layoutPrincipal=binding.layoutPantallaAltimetro
                // doOnLayout runs at once if the root is already laid out, otherwise after its
                // next layout, so sizes are valid for the reveal.
                layoutPrincipal.doOnLayout {
                    //Efecto de aparicion de los componentes
                    efectoMostrarCircular(binding.toolbarPantallaAltimetro)
                    efectoMostrarCircular(binding.layoutComponentesAltimetro)
                }
            }
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }
    //Funcion para establecer los observadores de la activity
    private fun setObservers(){
        //Observador para mostrar el progressBar del GPS
        altimetroModel.mostrarProgressLive.observe(this){estado->
            if (estado!!) {
                binding.progressGps.visibility=View.VISIBLE
            }
            else {
                binding.progressGps.visibility=View.INVISIBLE
            }
        }
        //Observador del estado de la conexion
        altimetroModel.estadoConexionLive.observe(this){estado->
            //Deshabilita el progressBar
            binding.progressGps.visibility=View.INVISIBLE
            when (estado){
                "Sin_GPS"->{//Cuando el equipo no dispone de GPS
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_5)
                    binding.layoutGpsExactitud.visibility=View.INVISIBLE
                    binding.btnPararMedicion.visibility=View.GONE
                    binding.btnIniciarMedicion.visibility=View.VISIBLE
                    // No other state re-enables the start button, so it stays disabled for the
                    // rest of this activity.
                    binding.btnIniciarMedicion.isEnabled=false
                    MaterialAlertDialogBuilder(this,R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
                        .setIcon(R.drawable.monster4_small)
                        .setTitle(R.string.txtDialogSinGPS)
                        .setMessage(R.string.txtDialogSinGPS)
                        .setPositiveButton(R.string.btnAceptar,null)
                        .create().show()
                }
                "GPS_Deshabilitado"->{//Cuando el GPS del dispositivo esta deshabilitado
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_5)
                    binding.layoutGpsExactitud.visibility=View.INVISIBLE
                    binding.btnPararMedicion.visibility=View.GONE
                    binding.btnIniciarMedicion.visibility=View.VISIBLE
                }
                "GPS_Habilitado"->{//Cuando el GPS del dispositivo esta habilitado
                    binding.txtEstadoConexion.setText(R.string.titEsTadoGPS_4)
                    binding.layoutGpsExactitud.visibility=View.INVISIBLE
                    binding.btnPararMedicion.visibility=View.GONE
                    binding.btnIniciarMedicion.visibility=View.VISIBLE
                }
                "GPS_No_Conectado"->{//Cuando el GPS del dispositivo esta conectando pero no esta conectado
                    // Only the text changes; buttons and accuracy layout keep whatever the
                    // previous state set.
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_3)
                }
                "GPS_Conectando"->{//Cuando el GPS del dispositivo esta conectando
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_2)
                    binding.layoutGpsExactitud.visibility=View.INVISIBLE
                    binding.progressGps.visibility=View.VISIBLE
                    binding.btnPararMedicion.visibility=View.VISIBLE
                    binding.btnIniciarMedicion.visibility=View.GONE
                }
                "GPS_Conectado"->{//Cuando el GPS del dispositivo esta conectado
                    binding.txtEstadoConexion.setText(R.string.titEstadoGPS_1)
                    binding.layoutGpsExactitud.visibility=View.VISIBLE
                    binding.btnPararMedicion.visibility=View.VISIBLE
                    binding.btnIniciarMedicion.visibility=View.GONE
                }
                "Medicion_Parada"->{//Cuando se para la medicion
                    binding.txtEstadoConexion.setText(R.string.titAltimetro)
                    binding.layoutGpsExactitud.visibility=View.INVISIBLE
                    binding.btnPararMedicion.visibility=View.GONE
                    binding.btnIniciarMedicion.visibility=View.VISIBLE
                }
            }
        }
    }
    //Efecto de circulo para mostrar los componentes de la pantalla al iniciar la activity
    private fun efectoMostrarCircular(componente:View){
        val reveal=ViewAnimationUtils.createCircularReveal(
            componente,
            0,
            0,
            0f,
            max(componente.width,componente.height).toFloat()).setDuration(700)
        // The view is made visible just before start so the clip animation itself is what shows
        // it.
        componente.visibility=View.VISIBLE
        reveal.start()
    }
    /**
     * Centred reveal, e.g. 400x300 view: centre (200,150), end radius 400, which is larger than
     * the half-diagonal of 250, so the whole view is uncovered.
     */
    private fun efectoMostrarCircularCentral(componente:View){
        val reveal=ViewAnimationUtils.createCircularReveal(
            componente,
            componente.width/2,
            componente.height/2,
            0f,
            max(componente.width,componente.height).toFloat()).setDuration(700)
        componente.visibility=View.VISIBLE
        reveal.start()
    }

    private fun configurarPantallaCompleta(){
        binding.fondoStatusBar.visibility=View.VISIBLE
        // Side and bottom insets become margins; the top is left to the status bar background
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesAltimetro) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = systemBars.left
            layoutParams.rightMargin = systemBars.right
            layoutParams.bottomMargin = systemBars.bottom
            v.layoutParams = layoutParams
            // Consumed so child views do not apply the same insets again.
            WindowInsetsCompat.CONSUMED
        }
    }
}
