/*
 * Hosts the notes screen: a toolbar above a navigation host, where each destination change sets
 * the toolbar title and shows or hides a custom back button, plus a banner ad. The screen is
 * revealed in one of two ways. When the launching intent sets "AnimacionEntrada", a circular
 * reveal runs after the shared-element enter transition ends. Otherwise it runs once the root
 * layout has been measured, because the reveal radius depends on real view sizes. On Android 15
 * and later, system-bar insets become margins on the content layout.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaNotasBinding
import com.google.android.gms.ads.AdRequest

class PantallaNotas : AppCompatActivity() {

    private lateinit var binding: LayoutPantallaNotasBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPantallaNotasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Below API 35 no insets listener is installed, and fondoStatusBar keeps its layout
        // visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }
        setSupportActionBar(binding.toolBarPantallaNotas)
        // The non-null assertions rely on setSupportActionBar having run just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle("")

        // Throws if the content view has no NavHostFragmentNotas navigation host, so it must
        // follow setContentView.
        navController = Navigation.findNavController(this, R.id.NavHostFragmentNotas)
        NavigationUI.setupWithNavController(binding.toolBarPantallaNotas, navController)

        // The navigation library also calls this right away for the current destination, so the
        // start screen gets its title and back button on creation. Destinations other than the
        // three handled here keep whatever title text was shown before.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            if (destination.id == controller.graph.startDestinationId) {
                // En el frament principal doy formato especial
                binding.titToolBarNotas.setText(R.string.titFragmenNotas)
                binding.btnVolverToolbar.setVisibility(View.VISIBLE)
            } else{
                binding.btnVolverToolbar.setVisibility(View.GONE)
                when (destination.id) {
                    R.id.fragmentCrearNota -> binding.titToolBarNotas.setText(R.string.titFragmenCrearNota)
                    R.id.fragmentModificarNota -> binding.titToolBarNotas.setText(R.string.titFragmentModificarNota)
                }
            }
        }

        // A missing extra reads as false and takes the layout-driven branch.
        if (intent.getBooleanExtra("AnimacionEntrada", false)) {
            // Hago efecto animación
            setupEnterTransition()
        } else {
            // Doy formato a los componentes y una vez estén pintados hago la animación
            var layoutTotal : View = binding.layoutPantallaNotas

            // Before layout, width and height are 0, which would give a reveal radius of 0. The
            // reveal therefore runs now only if a valid, settled layout already exists.
            if (ViewCompat.isLaidOut(layoutTotal) && !layoutTotal.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolBarPantallaNotas)
                efectoMostrarCircularCentral(binding.layoutComponentesNotas)
            } else {
                layoutTotal.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself so the reveal runs only on the first layout
                        // pass, not on later resizes.
                        view.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolBarPantallaNotas)
                        efectoMostrarCircularCentral(binding.layoutComponentesNotas)
                    }
                })
            }
        }
        // CARGAR PUBLICIDAD
        val adRequest:AdRequest = AdRequest.Builder().build()
        binding.bannerPantallaNotas.loadAd(adRequest)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed through the back dispatcher so any registered back
        // callbacks apply; the super result is still returned.
        if (item.itemId == android.R.id.home) {
            // Manejar la pulsaci√≥n de la flecha hacia otra pantalla
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Takes a View so it can serve as a click handler; the view argument is ignored.
     */
    fun salirPantalla(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Replaces whatever title the destination listener last set.
     */
    fun setTituloToolbar(titulo:String) {
        binding.titToolBarNotas.setText(titulo)
    }

    /**
     * Método para realizar el efecto de movimiento y forma circular en con actividad principal para pasar a esta pantalla
     */
    private fun setupEnterTransition() {
        // Both reveals run only after this transition ends, so the toolbar and content appear
        // after the shared element has moved.
        val enterTransition = TransitionInflater.from(this)
            .inflateTransition(R.transition.changebounds_with_arcmotion)
        getWindow().setSharedElementEnterTransition(enterTransition)
        enterTransition.addListener(object: Transition.TransitionListener{
            override fun onTransitionStart(transition: Transition) { }

            override fun onTransitionEnd(transition: Transition) {
                efectoMostrarCircular(binding.toolBarPantallaNotas)
                efectoMostrarCircular(binding.layoutComponentesNotas)
            }

            override fun onTransitionCancel(transition: Transition) { }

            override fun onTransitionPause(transition: Transition) { }

            override fun onTransitionResume(transition: Transition) { }

        })
    }

    /**
     * Líneas de código para animar cualquier vista hasta quede visible.
     * @param view vista a animar
     */
    private fun efectoMostrarCircular(view: View){
        // The reveal is centred on the view's top-right corner (width, 0) and grows from radius 0
        // to the longer side. For example, a 1080×200 toolbar grows from (1080, 0) to radius 1080.
        val anim: Animator = ViewAnimationUtils.createCircularReveal(
            view, view.width, 0, 0f,
            Math.max(view.width, view.height).toFloat()
        )
        anim.duration = 700
        // Set visible before starting; the animator clips the view to the growing circle.
        view.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * Líneas de código para animar cualquier vista hasta quede visible.
     * @param view vista a animar
     */
    private fun efectoMostrarCircularCentral(view: View){
        // Centred on the view's middle. For example, a 1080×1920 layout is centred at (540, 960)
        // and grows to radius 1920.
        val anim: Animator = ViewAnimationUtils.createCircularReveal(
            view, view.width/2, view.height/2, 0f,
            Math.max(view.width, view.height).toFloat()
        )
        anim.duration = 700
        view.visibility = View.VISIBLE
        anim.start()
    }

    private fun configurarPantallaCompleta(){

        //Modifico su color
        binding.fondoStatusBar.visibility = View.VISIBLE
        // Only the bottom, left and right margins take the system-bar insets; the top margin is
        // left unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesNotas) { view, insets ->

            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast throws if the parent gives this view layout params without margins.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            params.bottomMargin = systemBars.bottom
            params.leftMargin = systemBars.left
            params.rightMargin = systemBars.right

            view.layoutParams = params
            // Returning CONSUMED stops the insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
