/*
 * Hosts a navigation-graph screen: it inflates a data-binding layout, makes its toolbar the action
 * bar driven by a NavController, and loads a banner ad. A custom back button in the toolbar is
 * shown only while the graph's start destination is current. The toolbar and component panel then
 * appear with a circular reveal. If the "AnimacionEntrada" extra is true, the reveal waits for a
 * shared-element transition to end and grows from the top-right corner. Otherwise it runs from the
 * view's centre. On API 35 and later, system bar insets become margins.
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
import com.calretor.cajaherramientas.databinding.LayoutPantallaHoraMundialBinding
import com.google.android.gms.ads.AdRequest
import kotlin.math.max

class PantallaHoraMundial : AppCompatActivity() {

    /**
     * Assigned in onCreate; every other method reads it, so none may run before setContentView.
     */
    lateinit var binding: LayoutPantallaHoraMundialBinding


    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_hora_mundial)

        // Only devices on API 35 or later get the inset handling and the status bar background
        // view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        // Marcar la toolbar de la activity como su ActionBar.
        setSupportActionBar(binding.toolbarPantallaHoraMundial)

        //Colocamos el boton de regresar de la actividad.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // A missing extra reads as false, which selects the centred reveal.
        val enterAnimation = intent.getBooleanExtra("AnimacionEntrada", false)
        // The nav host view must already exist, so this lookup has to follow setContentView.
        navController = Navigation.findNavController(this, R.id.NavHostFragmentHoraMundial)

        NavigationUI.setupWithNavController(binding.toolbarPantallaHoraMundial, navController)

        // El boton de volver de la toolbar solo se muestra en el destino inicial.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == controller.graph.startDestinationId) {
                binding.btnVolverToolbar.visibility = View.VISIBLE
            } else {
                binding.btnVolverToolbar.visibility = View.GONE
            }
        }

        // With a shared-element entry, the reveal is deferred to the transition's end; otherwise
        // it starts here.
        if (enterAnimation) {
            setupEnterTransition()
        } else {
            // The reveal needs a measured size: before layout, width and height can be 0, giving
            // max(0, 0) = 0 as the end radius. In that case it waits for the next layout pass.
            if (ViewCompat.isLaidOut(binding.layoutPantallaHora) && !binding.layoutPantallaHora.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolbarPantallaHoraMundial)
                efectoMostrarCircularCentral(binding.layoutComponentesHoraMundial)

            } else {
                binding.layoutPantallaHora.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removing the listener first makes the reveal run once, not on every
                        // later layout change.
                        v.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolbarPantallaHoraMundial)
                        efectoMostrarCircularCentral(binding.layoutComponentesHoraMundial)
                    }
                })
            }
        }

        //Cargo el anuncio Banner
        val adRequest = AdRequest.Builder().build()
        // loadAd is asynchronous, so the banner fills in after onCreate returns.
        binding.bannerPantallaHoraMundial.loadAd(adRequest)


    }




    //Funcion para cerrar la pantalla
    fun salirPantalla(view: View) {
        // Goes through the back dispatcher so enabled back callbacks are handled before the
        // activity finishes.
        onBackPressedDispatcher.onBackPressed()
    }


    /**
     * The transition inflated from resources is both installed as the window's shared-element
     * enter transition and given the listener. The reveal is therefore tied to that exact
     * transition.
     */
    private fun setupEnterTransition() {
        val enterTransition =
            TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
        window.sharedElementEnterTransition = enterTransition
        enterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            // Repeats the layout check from onCreate, because sizes may still be unmeasured when
            // the transition ends.
            override fun onTransitionEnd(transition: Transition) {
                if (ViewCompat.isLaidOut(binding.layoutPantallaHora) && !binding.layoutPantallaHora.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolbarPantallaHoraMundial)
                    efectoMostrarCircular(binding.layoutComponentesHoraMundial)
                } else {
                    binding.layoutPantallaHora.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            efectoMostrarCircular(binding.toolbarPantallaHoraMundial)
                            efectoMostrarCircular(binding.layoutComponentesHoraMundial)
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
     * The circle is centred on the top-right corner (x = width, y = 0) and grows to the larger
     * side. For a 400×1000 view, the radius goes from 0 to 1000 over 700 ms.
     */
    fun efectoMostrarCircular(view: View) {
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            view,
            view.width,
            0,
            0f,
            max(view.width, view.height).toFloat()
        )
        circularReveal.duration = 700
        // The view is made visible before start so it is drawn while the clip circle grows.
        view.visibility = View.VISIBLE
        circularReveal.start()
    }

    /**
     * Centred variant: for a 400×1000 view, the centre is (200, 500) and the end radius is 1000.
     * That exceeds the roughly 539 px to each corner, so the whole view is uncovered before the
     * animation ends.
     */
    private fun efectoMostrarCircularCentral(view: View) {
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            view,
            view.width / 2,
            view.height / 2,
            0f,
            max(view.width, view.height).toFloat()
        )
        circularReveal.duration = 700
        view.visibility = View.VISIBLE
        circularReveal.start()
    }


    /**
     * Left, right and bottom system bar insets become margins on the component panel; the top
     * inset is not applied there.
     */
    private fun configurarPantallaCompleta() {
        binding.fondoStatusBar.visibility = View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesHoraMundial) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The cast throws if the parent's layout params are not margin-based.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = systemBars.left
            layoutParams.rightMargin = systemBars.right
            layoutParams.bottomMargin = systemBars.bottom
            // Reassigning the params makes the view request a new layout with the margins.
            view.layoutParams = layoutParams

            // Returning CONSUMED keeps these insets from reaching the panel's children.
            WindowInsetsCompat.CONSUMED
        }
    }


}
