/*
 * Shows one screen that binds a layout to a PantallaLinternaViewModel and redraws parts of it
 * whenever the model's LiveData changes: the lamp image, an error Snackbar, a battery arc and a
 * blinking charging label. The ViewModel is created in onCreate before the observers are
 * registered, and onPause calls its apagarLinterna. The toolbar and component panel appear through
 * a circular reveal. When the intent flag "AnimacionEntrada" is true, the reveal starts from the
 * corner after a shared-element transition ends. Otherwise it starts from the centre, either at
 * once or after the first layout. A banner ad is loaded at the end of onCreate.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaLinternaBinding
import com.calretor.cajaherramientas.models.PantallaLinternaViewModel
import com.calretor.cajaherramientas.models_factory.PantallaLinternaModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.material.snackbar.Snackbar

class PantallaLinterna : AppCompatActivity() {

    //region Atributos....................................................................
    lateinit var binding: LayoutPantallaLinternaBinding
    /**
     * Set in onCreate before setObservers and before onPause can run, because a lateinit property
     * read before assignment throws.
     */
    private lateinit var linternaModel: PantallaLinternaViewModel
    /**
     * Last value received from the cargandoBateria observer.
     */
    private var cargandoBateria = false
    /**
     * Last level received from the nivelBateria observer. mostrarNivelBateria reads it, so each
     * observer stores its value here before calling that method.
     */
    private var nivelBateria: Int = 0
    /**
     * Loaded before setObservers, because the observers may start this animation as soon as they
     * are registered. The same instance is shared by the arc and the status label.
     */
    private lateinit var animacionParpadeando: Animation
    //endregion Atributos.................................................................

    //region Ciclo de vida................................................................
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<LayoutPantallaLinternaBinding>(
            this,
            R.layout.layout_pantalla_linterna
        )
        // The edge-to-edge inset handling is applied only on API 35 and above. Older versions keep
        // the default window insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }
        setSupportActionBar(binding.toolBarPantallaLinterna)
        // The !! holds only because setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""

        val modelFactory = PantallaLinternaModelFactory(applicationContext)
        // The provider is scoped to this activity, so the same ViewModel instance comes back after
        // a configuration change.
        linternaModel = ViewModelProvider(this, modelFactory).get(PantallaLinternaViewModel::class.java)
        binding.linternaModel = linternaModel
        // Without a lifecycle owner, binding expressions that read LiveData in the layout would
        // not update.
        binding.lifecycleOwner = this

        val animarEntrada = intent.getBooleanExtra("AnimacionEntrada", false)

        animacionParpadeando = AnimationUtils.loadAnimation(this, R.anim.animacion_parpadeo)

        // Without the extra, the flag defaults to false and the centred reveal runs.
        if (animarEntrada) {
            setupEnterTransition()
        } else {
            val layout = binding.layoutComponentesLinterna
            // The reveal radius comes from the view's width and height. Before the first layout
            // these are 0, so the reveal is postponed until layout has happened.
            if (layout.isLaidOut && !layout.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolBarPantallaLinterna)
                efectoMostrarCircularCentral(binding.layoutComponentesLinterna)

            } else {
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself first, so later layout changes such as
                        // rotation or resizing don't replay the reveal.
                        layout.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolBarPantallaLinterna)
                        efectoMostrarCircularCentral(binding.layoutComponentesLinterna)
                    }
                })
            }
        }

        setObservers()

        // Banner AdMob
        val adRequestBanner = AdRequest.Builder().build()
        binding.bannerPantallaLinterna.loadAd(adRequestBanner)
    }

    override fun onPause() {
        super.onPause()
        // The flash is switched off every time the activity leaves the foreground.
        linternaModel.apagarLinterna()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            // The Up button is routed through the back dispatcher, so it behaves like a back
            // press. The super result is still returned.
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
    //endregion Ciclo de vida.............................................................

    //region Metodos privados.............................................................
    private fun setObservers() {
        linternaModel.flashEncendido.observe(this) { flashEncendido ->
            if(flashEncendido) {
                binding.imgLinterna.setImageResource(R.drawable.linterna_on)
            } else {
                binding.imgLinterna.setImageResource(R.drawable.linterna_off)
            }
        }

        // Each emitted message shows its own short Snackbar anchored on the root layout.
        linternaModel.mensajeError.observe(this) { mensajeError ->
            Snackbar.make(
                binding.layoutPantallaLinterna,
                mensajeError,
                Snackbar.LENGTH_SHORT
            ).show()
        }

        linternaModel.nivelBateria.observe(this) { nivelBateria ->
            this.nivelBateria = nivelBateria
            mostrarNivelBateria()
        }

        linternaModel.cargandoBateria.observe(this) { cargandoBateria ->
            this.cargandoBateria = cargandoBateria
            // The arc is redrawn on every charging-state change as well as on level changes.
            mostrarNivelBateria()

            if (cargandoBateria) {
                binding.textViewEstadoBateria.visibility = VISIBLE
                binding.textViewEstadoBateria.startAnimation(animacionParpadeando)
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                binding.textViewEstadoBateria.visibility = INVISIBLE
                binding.textViewEstadoBateria.clearAnimation()
            }
        }

    }

    private fun mostrarNivelBateria() {
        // Con batería baja (20% o menos) el indicador se muestra en rojo y parpadeando.
        if (nivelBateria < 21) {
            binding.arcProgress.progress = nivelBateria
            binding.arcProgress.finishedStrokeColor = Color.parseColor("#E53935")

            binding.arcProgress.setTextColor(Color.parseColor("#cf0404"))

            // startAnimation is called again on every update while the level stays low.
            binding.arcProgress.startAnimation(animacionParpadeando)

        } else {
            binding.arcProgress.progress = nivelBateria

            binding.arcProgress.finishedStrokeColor = Color.parseColor("#283593")
            binding.arcProgress.unfinishedStrokeColor = Color.parseColor("#E8EAF6")
            binding.arcProgress.setTextColor(Color.parseColor("#283593"))
            binding.arcProgress.clearAnimation()
        }
    }

    private fun setupEnterTransition() {
        val transition = TransitionInflater.from(this)
            .inflateTransition(R.transition.changebounds_with_arcmotion)
        // The transition inflated from the resource is used as this window's shared-element enter
        // transition.
        window.sharedElementEnterTransition = transition

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition?) {

            }

            override fun onTransitionEnd(transition: Transition?) {
                val layout = binding.layoutPantallaLinterna
                // Readiness is checked on the root layout, while the reveals run on the toolbar
                // and the component panel.
                if (layout.isLaidOut && !layout.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolBarPantallaLinterna)
                    efectoMostrarCircular(binding.layoutComponentesLinterna)
                } else {
                    layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            layout.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolBarPantallaLinterna)
                            efectoMostrarCircular(binding.layoutComponentesLinterna)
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

    fun efectoMostrarCircular(vista: View) {
        // The reveal grows from the view's top-left corner, with a final radius equal to the
        // longer side. For example, a 1080×600 view ends at radius 1080.
        val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
            vista,
            0,
            0,
            0f,
            maxOf(vista.width, vista.height).toFloat()
        )
        circularReveal.duration = 700
        // The view is made visible just before the animator starts, so the reveal shows it growing
        // instead of leaving it hidden.
        vista.visibility = VISIBLE
        circularReveal.start()
    }

    private fun efectoMostrarCircularCentral(vista: View) {
        // The reveal starts at the view's centre. For a 1080×600 view it starts at (540, 300) and
        // grows to radius 1080, which is past the corners at about 618 px.
        val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
            vista,
            vista.width / 2,
            vista.height / 2,
            0f,
            maxOf(vista.width, vista.height).toFloat()
        )
        circularReveal.duration = 700
        vista.visibility = VISIBLE
        circularReveal.start()
    }
    //endregion Metodos privados..........................................................

    //region Configuracion para modo Edge to edge
    private fun configurarPantallaCompleta() {
        // The status-bar background view is shown only on this edge-to-edge path.
        binding.fondoStatusBar.visibility = View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesLinterna) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast requires the panel's layout params to be MarginLayoutParams. Any other type
            // throws ClassCastException.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            // Only the left, right and bottom system-bar insets become margins. The top margin is
            // left unchanged.
            params.bottomMargin = insets.bottom
            view.layoutParams = params

            // Returning CONSUMED stops these insets from being passed on to the panel's children.
            WindowInsetsCompat.CONSUMED
        }
    }
    //endregion Configuracion para modo Edge to edge
}
