/*
 * Hosts the translator screens in a navigation graph and keeps the custom toolbar's title, back
 * button and progress indicator in step with the current destination. onCreate binds the layout,
 * stores the "TextoCapturado" extra for fragments to read through getTextoCapturado, wires
 * navigation and loads a banner ad. The toolbar and component area are shown with a circular
 * reveal, either after a shared-element enter transition or once layout is done. Fragments can
 * call mostrarOcultrarBarraProgreso to change the title and spinner, which the destination
 * listener resets on every navigation.
 */
package com.calretor.cajaherramientas.activities

import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaTraductorFirebaseBinding
import com.google.android.gms.ads.AdRequest

class PantallaTraductorFirebase : AppCompatActivity() {
    /**
     * Assigned in onCreate; the public methods below read it, so they must not run before
     * onCreate.
     */
    lateinit var binding: LayoutPantallaTraductorFirebaseBinding
    private lateinit var navController: NavController
    /**
     * Stays null when the launching intent has no "TextoCapturado" extra.
     */
    private var textoCapturado: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_pantalla_traductor_firebase
        )

        // Configurar pantalla completa si API >= 35
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The status bar background and inset margins are applied only on API 35 and above.
            configurarPantallaCompleta()
        }

        // Configurar toolbar
        setSupportActionBar(binding.toolbarPantallaTraductorFirebase)
        // Not null right after setSupportActionBar; the title is blanked because
        // titToolBarTraductor shows the screen name instead.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""

        // Obtener texto capturado del intent
        textoCapturado = intent.getStringExtra("TextoCapturado")

        // Configurar navegación
        navController = Navigation.findNavController(this, R.id.NavHostFragmentTraductorFB)

        // Links the toolbar's up navigation to the graph; the listener below then sets the visible
        // title itself.
        NavigationUI.setupWithNavController(
            binding.toolbarPantallaTraductorFirebase, navController
        )

        // Listener para cambiar el título según el destino
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                // A when takes the first match, so if the start destination has one of the ids
                // below, this branch wins.
                controller.graph.startDestinationId -> {
                    binding.apply {
                        btnVolverToolbar.visibility = View.VISIBLE
                        titToolBarTraductor.setText(R.string.pantallaTraductor)
                        progressToolbarTraductor.visibility = View.INVISIBLE
                    }
                }

                // Any destination not listed leaves the toolbar as the previous one set it.
                R.id.fragmentTraduccionFirebase -> {
                    binding.apply {
                        btnVolverToolbar.visibility = View.GONE
                        titToolBarTraductor.setText(R.string.pantallaTraduccion)
                        progressToolbarTraductor.visibility = View.INVISIBLE
                    }
                }

                R.id.fragmentGestionarIdiomas -> {
                    binding.apply {
                        btnVolverToolbar.visibility = View.GONE
                        progressToolbarTraductor.visibility = View.INVISIBLE
                        titToolBarTraductor.setText(R.string.pantallaGestionarIdiomas)
                    }
                }
            }
        }

        // Configurar transición
        val animar = intent.getBooleanExtra("AnimacionEntrada", false)
        // Defaults to false when the extra is missing, which gives the centred reveal instead.
        if (animar) {
            setupEnterTransition()
        } else {
            // Sin transición de entrada, mostrar los componentes con efecto circular desde el centro
            val rootView = binding.layoutPantallaTraductorFirebase
            // The reveal radius comes from the view's width and height, which are 0 before layout,
            // so the effect waits for the first layout pass when needed.
            if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolbarPantallaTraductorFirebase)
                efectoMostrarCircularCentral(binding.layoutComponentesTraductor)
            } else {
                rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed at once so the reveal runs only on the first layout change, not
                        // on later relayouts.
                        v.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolbarPantallaTraductorFirebase)
                        efectoMostrarCircularCentral(binding.layoutComponentesTraductor)
                    }
                })
            }
        }

        // Loaded every time onCreate runs, including after recreation.
        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaTraductorFirebase.loadAd(adRequest)
    }

    /**
     * Goes through the dispatcher so registered back callbacks and navigation handle it like the
     * system back button.
     */
    fun salirPantalla(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * titToolbar is a string resource id; both branches set it and differ only in the progress
     * bar's visibility.
     */
    fun mostrarOcultrarBarraProgreso(mostrar: Boolean, titToolbar: Int) {
        if (mostrar) {
            binding.titToolBarTraductor.setText(titToolbar)
            binding.progressToolbarTraductor.visibility = View.VISIBLE
        } else {
            binding.titToolBarTraductor.setText(titToolbar)
            binding.progressToolbarTraductor.visibility = View.INVISIBLE
        }
    }

    /**
     * Read by hosted fragments; returns null when no text was passed.
     */
    fun getTextoCapturado(): String? = textoCapturado

    private fun setupEnterTransition() {
        val transitionEntrada = TransitionInflater.from(this).inflateTransition(
            R.transition.changebounds_with_arcmotion
        )
        // The reveal is started from this transition's end callback, so it runs after the shared
        // element has settled.
        window.sharedElementEnterTransition = transitionEntrada

        transitionEntrada.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(p0: Transition) {
                val rootView = binding.layoutPantallaTraductorFirebase
                if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolbarPantallaTraductorFirebase)
                    efectoMostrarCircular(binding.layoutComponentesTraductor)
                } else {
                    rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            v.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolbarPantallaTraductorFirebase)
                            efectoMostrarCircular(binding.layoutComponentesTraductor)
                        }
                    })
                }
            }

            // If the transition is cancelled, no reveal is started.
            override fun onTransitionCancel(p0: Transition) {}
            override fun onTransitionPause(p0: Transition) {}
            override fun onTransitionResume(p0: Transition) {}
            override fun onTransitionStart(p0: Transition) {}
        })
    }

    private fun efectoMostrarCircular(view: View) {
        // Grows from the top-left corner; for a 1080x200 view the end radius is max(1080, 200) =
        // 1080.
        val anim = ViewAnimationUtils.createCircularReveal(
            view, 0, 0, 0f, Math.max(view.width, view.height).toFloat()
        )
        anim.duration = 700
        // Made visible before the animation starts so the expanding circle is actually drawn.
        view.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * Grows from the centre; a 1080x200 view starts at (540, 100) with end radius 1080.
     */
    private fun efectoMostrarCircularCentral(view: View) {
        val anim = ViewAnimationUtils.createCircularReveal(
            view,
            view.width / 2,
            view.height / 2,
            0f,
            Math.max(view.width, view.height).toFloat()
        )
        anim.duration = 700
        view.visibility = View.VISIBLE
        anim.start()
    }

    private fun configurarPantallaCompleta() {
        // Mostrar el fondo del status bar
        binding.fondoStatusBar.visibility = View.VISIBLE
        // Configurar las insets del sistema
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesTraductor) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Usar las insets para los márgenes
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Overwrites any margins set in the layout on these three sides; the top margin is
            // left unchanged.
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.bottomMargin = insets.bottom
            view.layoutParams = params

            // Consuming stops the insets from reaching child views, so they apply no further
            // padding for system bars.
            WindowInsetsCompat.CONSUMED // indicar que las insets quedan consumidas
        }
    }
}
