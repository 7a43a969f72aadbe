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
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaAlertasBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.max

/**
 * Activity that hosts the alert fragments through NavHostFragmentAlertas. Depending on the
 * "AnimacionEntrada" extra, it enters either through a shared element transition followed by a
 * corner reveal, or through a reveal from the centre.
 */
class PantallaAlertas : AppCompatActivity() {

    lateinit var binding: LayoutPantallaAlertasBinding //Objeto DataBindinng que contiene las vistas del layout.
    private lateinit var navController: NavController//Objeto para gestionar según el fragment que se esté accediendo, la acción el icono de navegación y el título del toolbar.
    /**
     * -1 means no "idAlerta" extra was received, so there is no alert to show in detail.
     */
    var idAlerta = -1 //Si hay, Id de la alerta a dar detalle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Inicializamos el Objeto DataBindinng
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_alertas)

        //En caso de que la versión SDK sea superior o igual a android 15, que es cuando se fuerza el modo Edge To Edge refactorizo el layout para no sea interceptado por las barras del sistema y se vea fuera de ella.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {//35 equivale al SDK android 15
            // This runs only from API 35 on; earlier versions keep the default layout and leave
            // fondoStatusBar as declared in the layout.
            configurarPantallaCompleta()
        }

        //Inicializar toolbar que es un actionbar
        setSupportActionBar(binding.toolBarPantallaALertas)
        //Decimos al toolbar (actionbar) que muestro el icono de Navegación del usuario
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        //Decimos que el icono es activo, aparecerá el círculo de onda al pinchar.
        supportActionBar!!.setHomeButtonEnabled(true)
        //Quitamos el título por defecto en el toolbar
        supportActionBar!!.title = ""

        //Obtenemos del intent recibido, si lo hay, el id de la alerta a mostrar
        idAlerta = intent.getIntExtra("idAlerta", -1)

        //Obtenemos un controller para usar con diferente vistas componentes de la navegación dependiendo de que fragment se esté mostrando
        navController = androidx.navigation.Navigation.findNavController(this, R.id.NavHostFragmentAlertas)
        //Ahora vinculamos el toolbar con el controlador de la navegación para que la acción de barra se ajuste según el Fragment mostrado
        binding.toolBarPantallaALertas.setupWithNavController(navController)
        //Controlamos el evento cambio entre fragmnets para ajustar el title cuando se cambie de fragment
        navController.addOnDestinationChangedListener { controller: NavController, destinoActual: NavDestination, _ ->
                //Si el fragment actual es el destino inicial mostramos title de fragmentAlertas y botón navegación
                if (destinoActual.id == controller.graph.startDestinationId) {
                    //Mostramos el título correspondiente
                    binding.titToolBarAlertas.setText(R.string.titFragmentAlertas)
                    //Cargamos que se muestre el icono para salir de la actividad
                    binding.btnVolverToolbar.visibility=View.VISIBLE
                } else { //Mostramos el título correspondiente
                    // Every destination other than the graph's start destination gets the
                    // create-alert title and loses the back button.
                    binding.titToolBarAlertas.setText(R.string.titFragmentCrearAlerta)
                    //Quitamos icono de volver
                    binding.btnVolverToolbar.visibility=View.GONE
                }//Fin si el fragment es el inicial o no.
         }//Fin gestion eventos cambio fragments

        //En caso de que se pida la animación de entrada compartida
        if (intent.getBooleanExtra("AnimacionEntrada",false)) {
            //Añadimos animación de entrada circular en la apertura de la Activity solo durante la entrada
            setupEnterTransition()
        }else{//En caso contrario, al no haber animación compartida se ejecuta efecto de entrada
            // específico cuando la vista padre haya terminado de colocarse.
            //Comprobamos si se ha diseñado y se ha colocado la vista en la jerarquía del layout de la activity para asegurarnos de que ya tiene sus
            //medidas actualizadas (width = xxxx height = xxxx)
            val isLaidOut = ViewCompat.isLaidOut(binding.layoutPantallaAlertas)
            val isLayoutRequested = binding.layoutPantallaAlertas.isLayoutRequested
            // Both checks are needed: a view can be laid out yet have a new layout pending, and
            // its width and height may then be stale or zero, which would give a reveal radius of
            // zero.
            if (isLaidOut && !isLayoutRequested) {
                // La vista ya está lista para aplicar la animación
                //Animación de entrada efecto circular desde el punto central de la vista.
                efectoMostrarCircularCentral(binding.toolBarPantallaALertas)
                //Animación de entrada efecto circular desde el punto central de la vista.
                efectoMostrarCircularCentral(binding.layoutComponentesAlertas)
            }else { //Si no están listas las vistas y se ha colocado su jerarquía debemos esperar hasta que se notifique  que están listas
                //Añadimos un listener para el evento cambio en el tamaño del layoutPantallaAlertas y podamos aplicar la animación cuando sea colocado
                binding.layoutPantallaAlertas.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        // The listener removes itself before animating, so the entrance reveal
                        // plays only once even though later layout passes call it again.
                        override fun onLayoutChange(v: View,left: Int,top: Int, right: Int, bottom: Int, oldLeft: Int,  oldTop: Int,oldRight: Int,oldBottom: Int) {

                            //Se elimina el listener primero para que la animación no se vuelva a aplicar
                            //si las vistas se vuelven a dibujar
                            binding.layoutPantallaAlertas.removeOnLayoutChangeListener(this)
                            //Animación de entrada efecto circular desde el punto central de la vista.
                            efectoMostrarCircularCentral(binding.toolBarPantallaALertas)
                            //Animación de entrada efecto circular desde el punto central de la vista.
                            efectoMostrarCircularCentral(binding.layoutComponentesAlertas)
                        }
                    }
                )
            }//Fin si están listas las vistas para aplicar animación inmediatamente, o hay que esperar a que ocurra el cambio en el tamaño del layout y hayan sido colocadas.
        }//Fin animación entrada con efecto circular comprobando si hay transición compartida o efecto entrada circular desde el centro

        // The banner is requested on every onCreate, including when the activity is recreated.
        val adRequestbannerPantallAlertas= AdRequest.Builder().build()
        //Cargamos el banner inferior de pantalla alertas.
        binding.bannerPantallaAlertas.loadAd(adRequestbannerPantallAlertas)
    }//Fin onCreate

    //Esta función responde al evento de presionar el icono de navegación del Toolbar.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //Comprobamos si se ha pinchado el elemento del actionbar de navegación y ejecutamos la salida con
        //el mismo efecto que si se hubiese presionado el botón return
        if(item.itemId == android.R.id.home)
            // The home icon takes the same path as the system back button, and the result of super
            // is still returned for every item.
            onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }//Fin gestor acción opción pinchada

    /**
     * The View parameter is not used; this only dispatches a back press.
     */
    fun salirPantalla(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A title set here stays until the next destination change, when the listener in onCreate
     * overwrites it.
     */
    fun setTituloToolbar(titulo:String){
        binding.titToolBarAlertas.text=titulo
    }

    /*Este es el método que debe llamarse en caso de que la app requiera el
    permiso para establecer alertas y se quiera dar la opción de abrir
    la ventana donde se configura dicho permiso para la app*/
    fun mostrarDialogoPermisoAlarma() {
        //Creamos el dialogo
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.titDialogPermisoAlarma)
            .setMessage(R.string.txtDialogPermisoAlarma)
            .setCancelable(false)
            .setPositiveButton(R.string.btnAceptar) { _, _ ->
                //En caso de que se acepte , abrimos la pantalla de configuración propia de sistema para la configuración de los permisos de alarma para la app
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
            .setNegativeButton(R.string.btnCancelar) { dialog, _ ->
                dialog.dismiss()
            }
            .create().show()
    }//Fin mostrar diálogo permiso alarma

    //Configuración del Objeto Transition que usaremos para realizar efecto entrada en la Apertura de la Activity
    private fun setupEnterTransition() {
        // Inflar y configurar la transición de entrada usando .xml transition resources
        //TransitionInflater extrae los atributos declarados en un .xml para crear el objeto Transition
        val transicion = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
        //Asignar transición como sharedElementEnterTransition
        window.sharedElementEnterTransition=transicion
        // Añadir un listener para los eventos de la transición
        transicion.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // No hacer nada al iniciar la transición
            }
            // The circular reveal from the top-left corner starts only once the shared element
            // enter transition has finished. No other callback starts it.
            override fun onTransitionEnd(transition: Transition) {
                //Al finalizar la transición..
                // Aplicar animación de revelado circular  solo durante la entrada.

                //Comprobamos si se ha diseñado y se ha colocado la vista en la jerarquía del layout de la activity para asegurarnos de que ya tiene sus
                //medidas actualizadas (width = xxxx height = xxxx)
                val isLaidOut=ViewCompat.isLaidOut(binding.layoutPantallaAlertas)
                val isLayoutRequested=binding.layoutPantallaAlertas.isLayoutRequested

                // Same readiness test as in onCreate, made when the shared element transition ends
                // rather than at creation.
                if(isLaidOut && !isLayoutRequested) {//Si están diseñadas  colocadas solo creamos la animación y se aplican en la entrada a la vista
                    efectoMostrarCircular(binding.toolBarPantallaALertas)
                    efectoMostrarCircular(binding.layoutComponentesAlertas)
                }else{ //Si no están listas las vistas debemos esperar hasta que se notifique  que están listas
                    //Añadimos un listener para el evento cambio en el tamaño del layoutPantallaAlertas y podamos aplicar la animación cuando sea colocado
                    binding.layoutPantallaAlertas.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            // This runs only on the first layout change after the transition ends,
                            // because the listener removes itself before starting the reveals.
                            override fun onLayoutChange(v: View,left: Int,top: Int, right: Int, bottom: Int, oldLeft: Int,  oldTop: Int,oldRight: Int,oldBottom: Int) {

                                //Se elimina el listener primero para que la animación no se vuelva a aplicar
                                //si las vistas se vuelven a dibujar
                                binding.layoutPantallaAlertas.removeOnLayoutChangeListener(this)
                                //Animación de entrada efecto circular desde la esquina superior izquierda de la vista.
                                efectoMostrarCircular(binding.toolBarPantallaALertas)
                                efectoMostrarCircular(binding.layoutComponentesAlertas)
                            }
                        }
                    )
                }//Fin aplicar animación cuando estén las vistas colocadas, posicionadas y cambien el tamaño del layout

            }//Fin Evento Transición Finalizada

            override fun onTransitionCancel(transition: Transition) {
                // No hacer nada al cancelar la transición
            }
            override fun onTransitionPause(transition: Transition) {
                // No hacer nada al pausar la transición
            }

            override fun onTransitionResume(transition: Transition) {
                // No hacer nada al reanudar la transición
            }

        })//Fin configuración Listener Transicion objet
    }//Fin Configuración  animación de entrada compartida

    /**
     * The caller must pass a view that already has its final size, otherwise the radius comes from
     * a zero or old width and height.
     */
    internal fun efectoMostrarCircular(view: View) {
        // Obtener mediante clase estática ViewAnimationUtils el objeto animador de efecto circular desde el punto 0,0
        // es decir se muestra desde la esquina superior izquierda del View que se le pase como parámetro
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            view, 0, 0, 0f, max(view.width, view.height).toFloat()
        )
        //Tiempo de efecto
        circularReveal.duration = 700

        // Hacer visible el view
        view.visibility= View.VISIBLE
        // animar
        circularReveal.start()
    }

    //Efecto Circular desde el punto central de la vista
    private fun efectoMostrarCircularCentral(view: View){
        // Conseguir centro de la vista
        val cx = view.width / 2
        // Integer division truncates the centre, so a 1080 x 601 view gives cx = 540 and cy = 300,
        // and the end radius is max(1080, 601) = 1080.
        val cy = view.height / 2
        // Obtener mediante ViewAnimationUtils el objeto para generar el efecto de la transicion circular
        val animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, max(view.width, view.height).toFloat())
        // Both reveal effects last 700 ms.
        animator.duration = 700
        // Hacer visible el view
        view.visibility= View.VISIBLE
        animator.start()
    }

    //Método para hacer visible en Android 15+ el fondo de la barra de estado
    //y ajustar los márgenes de layoutComponentesAlertas a las barras del sistema
    @RequiresApi(35)
    private fun configurarPantallaCompleta() {

        //Ahora hacemos visible el fondo que se muestra debajo del statusbar
        binding.fondoStatusBar.visibility = View.VISIBLE

        // Returning CONSUMED stops these insets from being dispatched to this view's children, so
        // they do not apply the same padding again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesAlertas
        )
        { view, windowInsets ->

            // Get insets automáticos para los Bars del sistema
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Ajustar los márgenes de la vista
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Only the left, right and bottom system bar insets become margins, and the top margin
            // is left as it is.
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.bottomMargin=insets.bottom
            view.layoutParams = params

            // Indicamos que los insets han sido consumidos
            WindowInsetsCompat.CONSUMED
        }//Fin listener insets
    }//fin configurar pantalla completa
}
