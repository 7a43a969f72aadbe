/*
 * Runs an activity that hosts a navigation graph behind a toolbar, with a banner ad and circular
 * reveal animations for the toolbar and content. onCreate must assign binding first, because every
 * later step and helper reads views from it. If the launching intent sets the "AnimacionEntrada"
 * extra, the reveal starts from the top-right corner once the shared-element enter transition
 * ends. Otherwise it starts from the centre as soon as the main container has a valid layout. On
 * API 35 and above it also shows a status-bar background and pads the content for the system bars.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaTiempoBinding
import com.google.android.gms.ads.AdRequest
import kotlin.math.max

class PantallaTiempo : AppCompatActivity() {


    /**
     * Public so other code can reach the views, but it is only valid after onCreate assigns it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutPantallaTiempoBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_pantalla_tiempo
        )

        // VANILLA_ICE_CREAM is API 35; on older versions the inset handling and status-bar
        // background are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolbarPantallatiempo)
        // The !! cannot fail here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true);
        supportActionBar!!.setTitle("")

        // A missing extra gives false, so a plain launch takes the centred reveal path.
        val animacionEntrada = intent.getBooleanExtra("AnimacionEntrada", false)

        //////////Configurar navController

        navController = Navigation.findNavController(this, R.id.NavHostFragmentTiempo)
        NavigationUI.setupWithNavController(binding.toolbarPantallatiempo, navController)

        //Si es el fragmento inicial mostrar el botón de volver del toolbar, si no ocultarlo
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == navController.graph.startDestinationId) {
                // The custom back button appears only on the graph's start destination; deeper
                // destinations hide it and leave going back to the toolbar wired by NavigationUI.
                binding.btnVolverToolbar.visibility = View.VISIBLE
            } else {
                binding.btnVolverToolbar.visibility = View.GONE
            }
        }

        if (animacionEntrada) {
            setupEnterTransition()
        } else {
            val contenedorPrincipal = binding.layoutPantallaTiempo //Contenedor con el XML
            // The reveal reads width and height, which are 0 before layout, so it runs now only if
            // layout is finished and not pending; otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(contenedorPrincipal) && !contenedorPrincipal.isLayoutRequested) {    //Si ya se creo
                efectoMostrarCircularCentral(binding.toolbarPantallatiempo)
                efectoMostrarCircularCentral(binding.layoutComponentesTiempo)

            } else {   //Si no se creo esperar a que se cree
                contenedorPrincipal.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first keeps later layout changes from replaying
                        // the reveal.
                        contenedorPrincipal.removeOnLayoutChangeListener(this)    //remover el listener para que no se ejecute de nuevo

                        efectoMostrarCircularCentral(binding.toolbarPantallatiempo)
                        efectoMostrarCircularCentral(binding.layoutComponentesTiempo)
                    }
                });
            }
        }

        //Banner anuncio
        val request = AdRequest.Builder().build()
        binding.bannerPantallaTiempo.loadAd(request)


    }

    /**
     * Takes a View so it can serve as a click handler, and routes through the back dispatcher so
     * registered callbacks and navigation behave as with system back.
     */
    fun salirPantalla(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Computed on each access, so it always returns the view from the current binding.
     */
    val titToolbar: TextView get() = binding.titpantallaTiempo


    /////////Animación de entrada
    private fun setupEnterTransition() {
        val transicion = TransitionInflater.from(this)
            .inflateTransition(R.transition.changebounds_with_arcmotion)
        // This transition only takes effect when the activity is started with a shared-element
        // scene transition.
        window.sharedElementEnterTransition = transicion

        transicion.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}
            // Revealing after the transition ends keeps the animation off views that are still
            // moving to their final bounds.
            override fun onTransitionEnd(transition: Transition) { //Cuando termine la transicion mostrar el toolbar y los componentes con animacion
                val contenedorPrincipal = binding.layoutPantallaTiempo //Contenedor con el XML
                if (ViewCompat.isLaidOut(contenedorPrincipal) && !contenedorPrincipal.isLayoutRequested) {    //Si ya se creo
                    efectoMostrarCircular(binding.toolbarPantallatiempo)
                    efectoMostrarCircular(binding.layoutComponentesTiempo)

                } else {   //Si no se creo esperar a que se cree
                    contenedorPrincipal.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            contenedorPrincipal.removeOnLayoutChangeListener(this)    //remover el listener para que no se ejecute de nuevo

                            efectoMostrarCircular(binding.toolbarPantallatiempo)
                            efectoMostrarCircular(binding.layoutComponentesTiempo)
                        }
                    })
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }

    fun efectoMostrarCircular(viewmostrar: View) {
        // Centre is the top-right corner. For a 1080x600 view the circle grows from (1080, 0) with
        // a radius from 0 to 1080 over 700 ms.
        val circularreveal: Animator = ViewAnimationUtils.createCircularReveal(
            viewmostrar,
            viewmostrar.width,
            0,
            0F,
            max(viewmostrar.width, viewmostrar.height).toFloat()
        )
        circularreveal.duration = 700
        // Visibility is set just before start so the view draws inside the growing clip from the
        // first frame.
        viewmostrar.visibility = View.VISIBLE
        circularreveal.start()
    }

    private fun efectoMostrarCircularCentral(view: View) {
        // For a 1080x600 view the circle is centred at (540, 300) and its radius grows from 0 to
        // 1080.
        val circularreveal: Animator = ViewAnimationUtils.createCircularReveal(
            view,
            view.width / 2,
            view.height / 2,
            0f,
            max(view.width, view.height).toFloat()
        )
        circularreveal.duration = 700
        view.visibility = View.VISIBLE
        circularreveal.start()
    }

    private fun configurarPantallaCompleta() {
        binding.fondoStatusBar.visibility = View.VISIBLE

        // Ajustar los márgenes izquierdo, derecho e inferior a las barras del sistema
        val containerView = binding.layoutComponentesTiempo

        ViewCompat.setOnApplyWindowInsetsListener(containerView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the parent layout to give MarginLayoutParams, or it throws
            // ClassCastException.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = systemBars.left
            layoutParams.rightMargin = systemBars.right
            layoutParams.bottomMargin = systemBars.bottom
            // Assigning the params back requests a new layout so the new margins take effect.
            view.layoutParams = layoutParams
            // Returning CONSUMED stops the insets from reaching child views, so they are not
            // padded a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

}
