/*
 * Shows a compass screen whose image rotates each time the ViewModel's grados LiveData emits a
 * heading. It builds the ViewModel through a factory and binds it to the layout. On entry, one of
 * two paths runs. If the activity was started with the AnimacionEntrada extra and is not being
 * recreated, it waits for the shared-element enter transition to end and then reveals the toolbar
 * and the compass area from their top-right corner. Otherwise, it reveals them from their centers
 * at once or after the first layout pass. When the compass area's reveal ends, a calibration
 * dialog or a no-sensor snackbar is shown.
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
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaBrujulaBinding
import com.calretor.cajaherramientas.models.PantallaBrujulaViewModel
import com.calretor.cajaherramientas.models_factory.PantallaBrujulaModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Pantalla de brújula.
 */
class PantallaBrujula : AppCompatActivity() {

    /**
     * Binding principal de la pantalla.
     */
    internal lateinit var binding: LayoutPantallaBrujulaBinding
    /**
     * Referencia al ViewModel principal de esta vista.
     */
    private lateinit var brujulaModel: PantallaBrujulaViewModel

    /**
     * Grados actuales de la brújula.
     */
    private var gradosActuales = 0f

    /**
     * Se marca como verdadero cuando la animación de la transición de entrada de la actividad
     * finalizó.
     */
    internal var animacionFinalizada = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every other method reads binding, so it must be assigned here before anything else runs.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_brujula)

        // Edge-to-edge inset handling is set up only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolBarPantallaBrujula)

        // The !! relies on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle("")

        val app = applicationContext

        val factory = PantallaBrujulaModelFactory(app)

        // ViewModelProvider keeps one instance across configuration changes, so the factory only
        // builds it when none exists yet.
        brujulaModel = ViewModelProvider(this, factory)[PantallaBrujulaViewModel::class.java]
        binding.brujulaModel = brujulaModel

        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        binding.lifecycleOwner = this

        // After recreation savedInstanceState is non-null, so the centered reveal runs instead
        // even if the extra is still set.
        if (intent.getBooleanExtra("AnimacionEntrada", false) && savedInstanceState == null) {
            setupEnterTransition()

        } else {
            val root = binding.layoutPantallaBrujula

            // createCircularReveal uses the view's width and height, which are 0 before layout, so
            // the reveal waits for the first layout if none has happened yet.
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolBarPantallaBrujula)
                efectoMostrarCircularCentral(binding.layoutComponentesBrujula)

            } else {
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removing the listener first makes the reveals run once, not on every
                        // later layout change.
                        v.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolBarPantallaBrujula)
                        efectoMostrarCircularCentral(binding.layoutComponentesBrujula)
                    }
                })
            }
        }

        setObservers()
        binding.bannerPantallaBrujula.loadAd(AdRequest.Builder().build())
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button is routed to the back dispatcher, and super's result is returned for every
        // item.
        when (item.getItemId()) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

     /**
     * Instancia los observadores utilizados por esta actividad.
     */
    private fun setObservers() {
        // The activity is the lifecycle owner, so updates stop while it is stopped and the
        // observer is removed on destroy.
        brujulaModel.grados.observe(this) { grades ->
            mostrarOrientacion(grades)
        }
    }


    /**
     * Realiza todo lo necesario para mostrar en pantalla la orientación
     * de la brújula.
     *
     * @param grados Grado del norte.
     */
    private fun mostrarOrientacion(grados: Int) {
        binding.txtGrados.text = grados.toString()

        // The image turns opposite to the heading so that its north keeps pointing north; a
        // heading of 90 gives a target of -90.
        val toReferencia = -grados.toFloat()

        // Each animation starts from the previous target stored in gradosActuales, so updates
        // chain on from one another; both pivots at 0.5 relative to self put the pivot at the
        // image's center.
        val animacionBrujula = RotateAnimation(gradosActuales, toReferencia,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)

        animacionBrujula.duration = 200
        // fillAfter keeps the final angle once the 200 ms animation ends, instead of snapping back
        // to 0.
        animacionBrujula.fillAfter = true
        binding.imgCompass.startAnimation(animacionBrujula)

        // This becomes the start angle of the next update.
        gradosActuales = toReferencia
    }


    /**
     * Muestra un cuadro de diálogo informando la forma de calibrar el sensor de
     * la brújula.
     */
    internal fun mostrarDialogoCalibracion() {
        // A null from getSensor shows the snackbar; otherwise the dialog cannot be cancelled, so
        // only OK closes it, and OK then shows a long toast.
        if (brujulaModel.getSensor() != null) {
            MaterialAlertDialogBuilder(
                this,
                R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
            )
                .setView(R.layout.layout_dialogo_calibracion)
                .setCancelable(false)
                .setPositiveButton("OK") { di, w ->
                    di.dismiss()
                    Toast.makeText(applicationContext, R.string.brujulaInfo, Toast.LENGTH_LONG)
                        .show()
                }
                .show()
        } else {
            Snackbar.make(binding.layoutPantallaBrujula, R.string.noSensor, Snackbar.LENGTH_LONG)
                .show()
        }
    }


    /**
     * Realiza la configuración para la animación de entrada a esta actividad.
     */
    private fun setupEnterTransition() {
        val transition = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)

        // Setting the transition on the window makes it the shared-element enter animation; the
        // listener below only acts when it ends.
        window.sharedElementEnterTransition = transition

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                // The flag makes the reveals, and with them the dialog, run only once even if
                // onTransitionEnd is delivered again.
                if (!animacionFinalizada) {
                    val root = binding.layoutPantallaBrujula
                    if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                        efectoMostrarCircular(binding.toolBarPantallaBrujula)
                        efectoMostrarCircular(binding.layoutComponentesBrujula)
                        animacionFinalizada = true
                    } else {
                        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                                efectoMostrarCircular(binding.toolBarPantallaBrujula)
                                efectoMostrarCircular(binding.layoutComponentesBrujula)
                                animacionFinalizada = true
                            }
                        })
                    }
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
     * Realiza una animación radial (revelado o circular) sobre la vista pasada
     * por parámetro.
     *
     * @param v Vista sobre la cual se aplicará la animación.
     */
    internal fun efectoMostrarCircular(v: View) {
        // The reveal is centered at (width, 0), the top-right corner, growing from 0 to the larger
        // side; a 400x300 view grows from (400, 0) to radius 400.
        val animator = ViewAnimationUtils.createCircularReveal(
            v,
            v.width,
            0,
            0f,
            Math.max(v.width, v.height).toFloat()
        )
        animator.duration = 700L
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Only the compass area's reveal opens the calibration dialog, so it appears once
                // rather than once per revealed view.
                if (v == binding.layoutComponentesBrujula) {
                    mostrarDialogoCalibracion()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // The view becomes visible just before the animator starts, and the reveal clips it
        // starting at radius 0.
        v.visibility = View.VISIBLE
        animator.start()
    }


    /**
     * Realiza una animación de revelado circular desde el centro de la vista
     * pasada por parámetro.
     */
    private fun efectoMostrarCircularCentral(v: View) {
        // The reveal is centered at the view's midpoint; a 400x300 view grows from (200, 150) to
        // radius 400 over 700 ms.
        val animator = ViewAnimationUtils.createCircularReveal(v, v.width / 2, v.height / 2, 0f, Math.max(v.width, v.height).toFloat())
        animator.duration = 700
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // As in the corner reveal, only the compass area's reveal triggers the calibration
                // dialog.
                if (v == binding.layoutComponentesBrujula) {
                    mostrarDialogoCalibracion()
                }
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })

        v.visibility = View.VISIBLE
        animator.start()
    }


    /**
     * Realiza la configuración necesaria para establecer que esta actividad
     * se usará en pantalla completa en dispositivos con Android 15 o superior.
     */
    private fun configurarPantallaCompleta() {
        // On these versions content draws under the status bar, and fondoStatusBar is made visible
        // to sit behind it.
        binding.fondoStatusBar.visibility = View.VISIBLE

        // The left, right and bottom system bar insets become margins of the compass area; the top
        // inset is not applied to it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesBrujula,
            { vista, windowInsets ->
                val barras = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val margen = vista.layoutParams as ViewGroup.MarginLayoutParams

                margen.leftMargin = barras.left
                margen.rightMargin = barras.right
                margen.bottomMargin = barras.bottom

                // Reassigning layoutParams requests a new layout so that the changed margins take
                // effect.
                vista.layoutParams = margen

                // Returning CONSUMED keeps these insets from being dispatched further to the
                // view's children.
                WindowInsetsCompat.CONSUMED
            })
    }
}
