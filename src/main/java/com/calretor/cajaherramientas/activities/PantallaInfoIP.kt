package com.calretor.cajaherramientas.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaInfoIpBinding
import com.calretor.cajaherramientas.models.PantallaInfoIPViewModel
import com.calretor.cajaherramientas.models_factory.PantallaInfoIPModelFactory
import com.calretor.cajaherramientas.pojos.DatosIP
import com.google.android.gms.ads.AdRequest

class PantallaInfoIP : AppCompatActivity() {

    //SE CONFIGURA LA PANTALLA IP
    lateinit var binding:LayoutPantallaInfoIpBinding
    private val infoIPModel:PantallaInfoIPViewModel by viewModels {
        PantallaInfoIPModelFactory(this)
    }

    /**
     * These three start as "--" and change only on a "success" result. A later "fail" leaves the
     * previous values in place.
     */
    private var direccionIP:String="--"
    private var latitud:String="--"
    private var longitud:String="--"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.layout_pantalla_info_ip)
        binding.infoIPModel=infoIPModel
        // This is needed so LiveData expressions in the layout refresh with this activity's
        // lifecycle.
        binding.lifecycleOwner=this

        //SE CONFIGURA UN COLOR PREDETERMINADO PARA LOS CASOS EN QUE EL SDK EXCEDA API 34
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM)
            configurarPantallaCompleta()

        //SE CONFIGURA LA TOOLBAR DE LA PANTALLA
        setSupportActionBar(binding.toolbarPantallaInfoIp)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title=""

        //SE COMPRUEBA SI APLICAR LAS ANIMACIONES CUSTOM
        if(intent.getBooleanExtra("AnimacionEntrada", false))
            // "AnimacionEntrada" is read with a default of false, so any launch without it uses
            // the centred reveal.
            setupEnterTransition()
        else{

            //INICIA ANIMACIÓN DE ENTRADA PREDETERMINADO SI NO SE LLAMA DESDE LA PANTALLA PRINCIPAL
            if(binding.layoutPantallaInfoIp.isLaidOut && !binding.layoutPantallaInfoIp.isLayoutRequested){
                // Width and height are 0 before layout, which would give a reveal radius of 0.
                // That is why the code waits for layout.
                efectoMostrarCircularCentral(binding.toolbarPantallaInfoIp)
                efectoMostrarCircularCentral(binding.layoutComponentesInfoIp)
            }else{
                binding.layoutPantallaInfoIp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first so the reveal runs on the first layout
                        // only and is not replayed on later layout changes.
                        binding.layoutPantallaInfoIp.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolbarPantallaInfoIp)
                        efectoMostrarCircularCentral(binding.layoutComponentesInfoIp)
                    }
                })
            }
        }

        //SE CARGA LA PUBLICIDAD DEL BANNER EN LA PANTALLA
        val adRequest=AdRequest.Builder().build()
        binding.bannerPantallaInfoIP.loadAd(adRequest)

        //SE CONFIGURA LOS OBSERVABLES DE LA PANTALLA
        setObservers()
    }

    //ACCION DEL BOTÓN DE "INICIO" DE LA TOOLBAR (BOTÓN ATRÁS)
    override fun onOptionsItemSelected(item: MenuItem):Boolean{
        when(item!!.itemId){
            android.R.id.home->{
                // Up behaves exactly like the system back action.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //ACCIÓN DEL BOTÓN 'CONECTAR'
    fun conectarWS_IP(view:View){
        //SE COMPRUEBA QUE HAY CONEXIÓN A INTERNET ANTES DE CONECTARSE A IPWS
        if(comprobarConexionInternet() == true){
            //SE COMPRUEBA LA DIRECCIÓN IP ANTES DE CONECTARSE
            if(binding.editTextIP.text!!.length>0 && !binding.editTextIP.text!!.isBlank()){
                // The text is trimmed before it is sent, so surrounding spaces never reach the
                // lookup.
                val direccionIP=binding.editTextIP.text.toString().trim()
                infoIPModel.conectarWSIP(direccionIP)
            }else{
                Toast.makeText(this, R.string.txtErrorDIreccionIP, Toast.LENGTH_LONG).show()
            }
        }else{
            Toast.makeText(this, R.string.txtSinInternet, Toast.LENGTH_LONG).show()
        }
    }

    //ABRE LA PANTALLA MAPA IP PARA CARGAR LA UBICACIÓN DE LAS COORDENADAS
    fun irPantallaMapaIP(view:View){
        // "--" is the placeholder for "no successful lookup yet". The map screen opens only after
        // a "success" result has replaced all three values.
        if(direccionIP!="--" && latitud!="--" && longitud!="--"){
            val nuevoIntent=Intent(this, PantallaMapaIP::class.java)
            nuevoIntent.putExtra("DireccionIP", direccionIP)
            nuevoIntent.putExtra("Latitud",latitud)
            nuevoIntent.putExtra("Longitud",longitud)
            startActivity(nuevoIntent)
        }else{
            Toast.makeText(this, R.string.txtErrorIrMapa, Toast.LENGTH_LONG).show()
        }
    }

    //CREACIÓN Y CONFIGURACIÓN DE LOS OBSERVABLES DE LA PANTALLA
    private fun setObservers(){
        //SE CONFIGURA EL OBSERVABLE QUE MUESTRA EL PROGRESS CUANDO RECIBE LOS DATOS DE INFORMACIÓN IP
        infoIPModel!!.mostrarProgressLiveData!!.observe(this,{ valor:Boolean->
            binding.progressBarIPWS.visibility=if(valor) View.VISIBLE else View.INVISIBLE
        })

        //SE CONFIGURA EL OBSERVABLE QUE CARGA LOS DATOS CORRESPONDIENTES EN LA TABLA Y EL MAPA
        infoIPModel!!.datosIPLivedata!!.observe(this,{ datosIP:DatosIP->
            if(datosIP.status=="success"){
                // The button stays hidden when either coordinate is "--", even on success, because
                // the map needs both values.
                binding.btnMapaIP.visibility=if(datosIP.latitud!="--" && datosIP.longitud!="--") View.VISIBLE else View.INVISIBLE

                //SE REGISTRAN LAS COORDENADAS DE LA IP
                direccionIP=datosIP.ipConsultada
                latitud=datosIP.latitud
                longitud=datosIP.longitud

            }else if(datosIP.status=="fail"){
                binding.btnMapaIP.visibility=View.INVISIBLE
                Toast.makeText(this, R.string.txtErrorConexionIPWS, Toast.LENGTH_LONG).show()
            }

        })
    }

    //FUNCIÓN QUE COMPRUEBA SI HAY CONEXIÓN A INTERNET
    private fun comprobarConexionInternet():Boolean{
        var estadoConexionInternet:Boolean=false

        //SE COMPRUEBA SI HAY CONEXIÓN U OTRA CONEXIÓN DE RED DISPONIBLE PARA PERMITIR LA CONEXIÓN A IPWS
        val administradorConexion=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilidades: NetworkCapabilities?
        capabilidades=administradorConexion.getNetworkCapabilities(administradorConexion.activeNetwork)
        if(capabilidades!=null)
            // This stays false when there is no active network or no capabilities.
            // NET_CAPABILITY_INTERNET means the network claims internet access, not that it has
            // been verified.
            estadoConexionInternet=capabilidades.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return estadoConexionInternet
    }

    //FUNCIONES PARA EFECTOS DE TRANSICIÓN DE LA PANTALLA

    private fun setupEnterTransition(){
        val transition=TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)

        window.sharedElementEnterTransition=transition

        transition.addListener(object: Transition.TransitionListener{
            override fun onTransitionStart(transition: Transition?) {
            }

            // The corner reveal runs only after the shared-element transition ends, so the two
            // animations do not overlap.
            override fun onTransitionEnd(transition: Transition?) {
                if(binding.layoutPantallaInfoIp.isLaidOut && !binding.layoutPantallaInfoIp.isLayoutRequested){
                    efectoMostrarCircular(binding.toolbarPantallaInfoIp)
                    efectoMostrarCircular(binding.layoutComponentesInfoIp)
                }else{
                    binding.layoutPantallaInfoIp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself before revealing so a later relayout
                            // does not start the animation again.
                            binding.layoutPantallaInfoIp.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolbarPantallaInfoIp)
                            efectoMostrarCircular(binding.layoutComponentesInfoIp)
                        }
                    })
                }
            }
            override fun onTransitionCancel(transition: Transition?) {
            }

            override fun onTransitionPause(transition: Transition?) {
            }

            override fun onTransitionResume(transition: Transition?) {
            }
        })
    }

    internal fun efectoMostrarCircular(view: View){
        // The reveal grows from the top-left corner. With a 1080x400 view the radius is
        // max(1080,400) = 1080.
        val circularReveal= ViewAnimationUtils.createCircularReveal(view, 0,0 , 0f,  Math.max(view.width, view.height).toFloat())
        circularReveal.duration=700
        // The view is made visible just before start so the revealed area can actually be drawn.
        view.visibility=View.VISIBLE
        circularReveal.start()


    }

    private fun efectoMostrarCircularCentral(view: View){
        // The reveal grows from the centre. With a 1080x400 view it starts at (540,200) with
        // radius 1080.
        val circularReveal= ViewAnimationUtils.createCircularReveal(view, view.width / 2, view.height / 2 , 0f,  Math.max(view.width, view.height).toFloat())
        circularReveal.duration=700
        view.visibility=View.VISIBLE
        circularReveal.start()
    }


    //FUNCIÓN PARA DIBUJAR EN PANTALLA COMPLETA A PARTIR DEL SDK 35
    @RequiresApi(android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM)
    private fun configurarPantallaCompleta(){
        // From API 35 the content is drawn behind the status bar, so this view fills that area.
        binding.fondoStatusBar.visibility=View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesInfoIp){ view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            // Only the left, right and bottom margins take the bar insets. The top is left to
            // fondoStatusBar.
            params.bottomMargin = insets.bottom
            view.layoutParams = params

            // Returning CONSUMED stops the insets from being dispatched to child views, so they
            // are not applied twice.
            WindowInsetsCompat.CONSUMED
        }
    }


}
