/*
 * Activity hosting a unit-conversion screen made of a toolbar, a chip group, a navigation host
 * with one fragment per magnitude, and a banner ad. onCreate inflates the binding, optionally
 * applies system-bar insets, attaches the toolbar to the NavController, and keeps the toolbar
 * title and the custom back button in step with each destination change. Chip selection drives
 * navigation: a checked chip steps up and then navigates to its fragment, and an empty selection
 * steps up. The entry animation depends on the "AnimacionEntrada" extra, either a shared-element
 * transition followed by a corner reveal or a centred reveal, and both wait until layout has given
 * the views a size.
 */
package com.calretor.cajaherramientas.activities

import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaConversorUnidadesBinding
import com.google.android.gms.ads.AdRequest

class PantallaConversionUnidades : AppCompatActivity() {

    /**
     * Public and lateinit: it is assigned in onCreate, so deseleccionarChips must only be called
     * after onCreate has run.
     */
    lateinit var binding: LayoutPantallaConversorUnidadesBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPantallaConversorUnidadesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inset handling is applied only on API 35 and above; older versions keep the default
        // window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolBarPantallaConversionUnidades)
        // The non-null assertion holds because setSupportActionBar was called on the line before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        navController =
            Navigation.findNavController(this, R.id.NavHostFragmentConversor)
        // The NavController drives the toolbar's up button, while the title shown lives in a
        // separate text view updated by the listener below.
        NavigationUI.setupWithNavController(binding.toolBarPantallaConversionUnidades, navController)

        // The title comes from a fixed mapping per destination: the start destination shows the
        // general title plus the custom back button, and every conversor fragment hides that
        // button because the toolbar up arrow covers returning. A destination not listed here
        // leaves title and button as they were.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->

            if (destination.id == controller.graph.startDestinationId) {
                binding.titToolBarConversor.setText(R.string.titConversorUnidades)
                binding.btnVolverToolbar.visibility = VISIBLE
            } else if (destination.id == R.id.fragmentConversorLongitud) {
                binding.titToolBarConversor.setText(R.string.titFragmentLongitud)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorTemperatura) {
                binding.titToolBarConversor.setText(R.string.titFragmentTemperatura)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorVelocidad) {
                binding.titToolBarConversor.setText(R.string.titFragmentVelocidad)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorTiempo) {
                binding.titToolBarConversor.setText(R.string.titFragmentTiempo)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorMasa) {
                binding.titToolBarConversor.setText(R.string.titFragmentMasa)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorPresion) {
                binding.titToolBarConversor.setText(R.string.titFragmentPresion)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorArea) {
                binding.titToolBarConversor.setText(R.string.titFragmentArea)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorFrecuencia) {
                binding.titToolBarConversor.setText(R.string.titFragmentFrecuencia)
                binding.btnVolverToolbar.visibility = GONE
            } else if (destination.id == R.id.fragmentConversorVolumen) {
                binding.titToolBarConversor.setText(R.string.titFragmenVolumen)
                binding.btnVolverToolbar.visibility = GONE
            }
        }

        // Only the first checked id is used, so a group with several chips checked navigates by
        // the first in the list.
        binding.chipGroupConversor.setOnCheckedStateChangeListener { chipGroup, list ->

            if (list.size > 0) {

                // Each branch steps up before navigating, so the back stack does not grow by one
                // fragment per chip tap; for example, tapping Temperatura while Longitud is shown
                // pops Longitud and then runs the Temperatura action.
                when (list[0]) {

                    R.id.chipLongitud -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorLongitud)
                    }
                    R.id.chipTemp -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorTemperatura)
                    }
                    R.id.chipVelocidad -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorVelocidad)
                    }
                    R.id.chipTiempo -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorTiempo)
                    }
                    R.id.chipMasa -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorMasa)
                    }
                    R.id.chipPresion -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorPresion)
                    }

                    R.id.chipArea -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irfragmentConversorArea)
                    }
                    R.id.chipFrecuencia -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irFragmentConversorFrecuencia)
                    }

                    R.id.chipVolumen -> {
                        navController.navigateUp()
                        navController.navigate(R.id.irFragmentConversorVolumen)
                    }

                }

            } else {
                // An empty list means every chip was unchecked, including through
                // deseleccionarChips, so the screen steps back up.
                navController.navigateUp()
            }
        }

        // The caller chooses the animation through this extra; without it, false selects the
        // centred reveal.
        if (intent.getBooleanExtra("AnimacionEntrada", false)) {
            setupEnterTransition()
        } else { // Animación desde un punto central (resto de pantallas)

            // A reveal needs the final width and height, because the radius is computed from them;
            // if layout is still pending, the reveal waits for the first layout pass.
            if (binding.layoutPantallaConversorUnidades.isLaidOut && !binding.layoutPantallaConversorUnidades.isLayoutRequested) {

                efectoMostrarCircularCentral(binding.toolBarPantallaConversionUnidades);

                efectoMostrarCircularCentral(binding.layoutComponentesConversorUnidades);

            } else {

                binding.layoutPantallaConversorUnidades.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so the reveal plays once and not again
                        // on later layout changes.
                        v.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolBarPantallaConversionUnidades);

                        efectoMostrarCircularCentral(binding.layoutComponentesConversorUnidades);
                    }
                })
            }
        }

        // A banner ad is requested with a default AdRequest each time the activity is created.
        binding.bannerPantallaConversor.loadAd(AdRequest.Builder().build())

    }

    /**
     * The View parameter matches the shape of an XML onClick handler; routing through the
     * dispatcher lets any registered back callbacks run before the activity finishes.
     */
    fun salirPantalla(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Clearing the checks fires the chip listener with an empty list, which steps navigation back
     * up; any exception from the call is ignored.
     */
    fun deseleccionarChips() {
        try {
            binding.chipGroupConversor.clearCheck()
        } catch (e: Exception) {
        }

    }

    /**
     * Registers the inflated arc-motion transition as the window's shared-element enter
     * transition; the corner reveal only runs once that transition ends.
     */
    private fun setupEnterTransition() {

        val transition = TransitionInflater.from(this).inflateTransition(
            R.transition.changebounds_with_arcmotion
        );
        window.sharedElementEnterTransition = transition

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            // Only the end callback starts the reveal, so a cancelled transition runs no reveal.
            override fun onTransitionEnd(transition: Transition) {
                if (binding.layoutPantallaConversorUnidades.isLaidOut && !binding.layoutPantallaConversorUnidades.isLayoutRequested) {

                    efectoMostrarCircular(binding.toolBarPantallaConversionUnidades);

                    efectoMostrarCircular(binding.layoutComponentesConversorUnidades);


                } else {

                    binding.layoutPantallaConversorUnidades.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolBarPantallaConversionUnidades);

                            efectoMostrarCircular(binding.layoutComponentesConversorUnidades);


                        }
                    })
                }
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }

    /**
     * Reveals from the top-left corner (0,0) out to the larger of width and height; for a 1080×200
     * toolbar the end radius is 1080 px, over 700 ms.
     */
    fun efectoMostrarCircular(viewEjecucion: View) {
        val revealAnim = ViewAnimationUtils.createCircularReveal(
            viewEjecucion,
            0, 0, 0f,
            listOf(viewEjecucion.width, viewEjecucion.height).max().toFloat()
        )
        revealAnim.duration = 700
        // Visibility is set just before start so the view becomes drawable as the clip grows from
        // radius 0.
        viewEjecucion.visibility = View.VISIBLE
        revealAnim.start()
    }

    /**
     * Same reveal as efectoMostrarCircular but centred; a 1080×1920 layout reveals from (540, 960)
     * up to radius 1920 px.
     */
    private fun efectoMostrarCircularCentral(viewEjecucion: View) {
        val revealAnim = ViewAnimationUtils.createCircularReveal(
            viewEjecucion,
            viewEjecucion.width / 2, viewEjecucion.height / 2, 0f,
            listOf(viewEjecucion.width, viewEjecucion.height).max().toFloat()
        )
        revealAnim.duration = 700
        viewEjecucion.visibility = View.VISIBLE
        revealAnim.start()
    }

    private fun configurarPantallaCompleta() {
        // The status-bar background view is shown only in this mode, since system-bar insets are
        // applied below as margins only on the left, right and bottom.
        binding.fondoStatusBar.visibility = VISIBLE;

        // The listener reruns whenever insets change, so margins follow system bars that appear,
        // hide or rotate.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesConversorUnidades) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as a margin to the view
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            mlp.leftMargin = insets.left
            mlp.rightMargin = insets.right
            mlp.bottomMargin = insets.bottom
            // Reassigning layoutParams is what asks for a new layout with the updated margins;
            // changing the margin fields alone does not.
            view.layoutParams = mlp
            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
