/*
 * Screen for the sound meter: it binds a PantallaMedidorSonidoViewModel through data binding, sets
 * up the toolbar, loads a banner ad and reveals its content with a circular animation. With the
 * "AnimacionEntrada" extra, the reveal waits for the shared-element enter transition to end and
 * grows from the top-left corner. Without it, the reveal grows from the centre once the layout has
 * been measured. The start button hides itself and shows the stop button, and only the
 * finMedicionSonido observer swaps them back when the model reports the end of a measurement.
 */
package com.calretor.cajaherramientas.activities

import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaMedidorSonidoBinding
import com.calretor.cajaherramientas.models.PantallaMedidorSonidoViewModel
import com.calretor.cajaherramientas.models_factory.PantallaMedidorSonidoModelFactory
import com.google.android.gms.ads.AdRequest
import kotlin.math.max

class PantallaMedidorSonido : AppCompatActivity() {
    /**
     * Assigned at the top of onCreate; every other method reads it, so none may run before that or
     * the lateinit access throws.
     */
    lateinit var binding: LayoutPantallaMedidorSonidoBinding

    /**
     * Created lazily on first access with the factory, which receives this activity, and kept
     * across configuration changes by the viewModels delegate.
     */
    private val medidorSonidoModel: PantallaMedidorSonidoViewModel by viewModels {
        PantallaMedidorSonidoModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_medidor_sonido)

        binding.medidorSonidoModel = medidorSonidoModel
        // Needed so LiveData used in the layout's binding expressions updates the views with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        //Configuración de colores barra de estado y navegación
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only on API level VANILLA_ICE_CREAM and later: shows the status bar backdrop and
            // turns system bar insets into margins.
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolbarPantallaMedidorSonido)
        // setSupportActionBar just ran, so the action bar is expected to be non-null; the !!
        // throws otherwise.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""

        //Animación de circulo de entrada
        if (intent.getBooleanExtra("AnimacionEntrada", false)) {
            setupEnterTransition()
        } else {
            //Se realiza la animación si el layout ya ha sido configurado
            if (ViewCompat.isLaidOut(binding.layoutPantallaSonido) && !binding.layoutPantallaSonido.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolbarPantallaMedidorSonido)
                efectoMostrarCircularCentral(binding.layoutComponentesMedidorSonido)
            } else {
                //Se ejecuta la animación cuando se produce el cambio
                binding.layoutPantallaSonido.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed first so the reveal runs once, not on every later layout pass.
                        v.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolbarPantallaMedidorSonido)
                        efectoMostrarCircularCentral(binding.layoutComponentesMedidorSonido)
                    }
                })
            }
        }

        //Se inicia el banner
        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaMedidorSonido.loadAd(adRequest)

        setObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow is routed to the back dispatcher so it behaves like the system back
            // action.
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    fun iniciarMedicionSonido(view: View) {
        // Buttons swap immediately, before the model starts measuring.
        binding.btnIniciarMedicion.visibility = View.GONE
        binding.btnPararMedicion.visibility = View.VISIBLE
        medidorSonidoModel.iniciarMedicion()
    }

    fun pararMedicionSonido(view: View) {
        // Buttons are left as they are here; the finMedicionSonido observer restores them when the
        // model signals the end.
        medidorSonidoModel.pararMedicion()
    }

    ///ANIMACIONES
    fun efectoMostrarCircular(view: View) {
        // Starts at the top-left corner (0, 0) and ends at the larger side; a 1080 x 400 view ends
        // with a radius of 1080 px.
        val animation = ViewAnimationUtils.createCircularReveal(
            view,
            0, 0,
            0f,
            max(view.width, view.height).toFloat()
        )

        animation.duration = 700L
        // Made visible before start so the clipped reveal is drawn as it grows.
        view.visibility = View.VISIBLE
        animation.start()
    }

    private fun efectoMostrarCircularCentral(view: View) {
        // Centred reveal: a 1080 x 400 view starts at (540, 200) and grows to 1080 px, beyond the
        // 576 px to each corner, so the whole view is shown at the end.
        val animation = ViewAnimationUtils.createCircularReveal(
            view,
            view.width / 2, view.height / 2,
            0f,
            max(view.width, view.height).toFloat()
        )

        animation.duration = 700L
        view.visibility = View.VISIBLE
        animation.start()
    }

    //Rastreador de inicio y fin de animación
    private fun setupEnterTransition() {
        val transition =
            TransitionInflater.from(this)
                .inflateTransition(R.transition.changebounds_with_arcmotion)

        // The listener is added afterwards to the same Transition object; the !! throws if
        // inflation returned null.
        window.sharedElementEnterTransition = transition
        transition!!.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(p0: Transition) {
            }

            // The reveal starts only after the shared element has finished moving, so the two
            // animations do not overlap.
            override fun onTransitionEnd(p0: Transition) {
                //Se realiza la animación si el layout ya ha sido configurado
                if (ViewCompat.isLaidOut(binding.layoutPantallaSonido) && !binding.layoutPantallaSonido.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolbarPantallaMedidorSonido)
                    efectoMostrarCircular(binding.layoutComponentesMedidorSonido)
                } else {
                    //Se ejecuta la animación cuando se produce el cambio
                    binding.layoutPantallaSonido.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolbarPantallaMedidorSonido)
                            efectoMostrarCircular(binding.layoutComponentesMedidorSonido)
                        }
                    })
                }
            }

            override fun onTransitionCancel(p0: Transition) {
            }

            override fun onTransitionPause(p0: Transition) {
            }

            override fun onTransitionResume(p0: Transition) {
            }
        })
    }

    ///OBSERVADOR DE VARIABLE EN EL MODELO
    private fun setObservers() {
        val finMedicionSonido = medidorSonidoModel.finMedicionSonido
        // em!! throws if the model posts null; a false value leaves the buttons unchanged.
        finMedicionSonido.observe(this) { em ->
            if (em!!) {
                binding.btnIniciarMedicion.visibility = View.VISIBLE
                binding.btnPararMedicion.visibility = View.GONE
            }
        }
    }

    private fun configurarPantallaCompleta() {
        binding.fondoStatusBar.visibility = View.VISIBLE

        // Left, right and bottom system bar insets become margins on the components layout; the
        // top inset is not applied.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesMedidorSonido) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = insets.left
            layoutParams.rightMargin = insets.right
            layoutParams.bottomMargin = insets.bottom
            v.layoutParams = layoutParams

            // Returning CONSUMED stops these insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
