/*
 * Shows a full-screen preview from the back camera with a torch toggle and stepped zoom. On start
 * it reveals the toolbar and control panel with circular reveals, after a shared-element
 * transition if the intent asks for one. When the panel's reveal ends, the zoom buttons slide in,
 * then the flash button, and only after that chain finishes are CameraX and the orientation
 * listener started. `cameraControl` is set later on the main executor, so every button handler
 * returns early until it is initialized.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaLupaBinding
import com.google.android.gms.ads.AdRequest
import kotlin.math.max

class PantallaLupa : AppCompatActivity(), Animation.AnimationListener {

    private lateinit var binding: LayoutPantallaLupaBinding
    /**
     * Assigned only in the CameraX provider callback; the button handlers test `isInitialized`
     * because they can be tapped before binding finishes or after it failed.
     */
    private lateinit var cameraControl: CameraControl
    /**
     * Local record of the torch state, used because `enableTorch` results are not read back.
     */
    private var flashOn = false
    /**
     * Linear zoom in 0..1, moved in 0.1 steps alongside `nivelZoom`.
     */
    private var zoom: Float = 0f
    /**
     * Zoom step from 0 to 9; it picks the toolbar label and caps `zoom` at about 0.9.
     */
    private var nivelZoom = 0
    private lateinit var preview: Preview
    /**
     * Null until the button animations have finished, so `onDestroy` must check it.
     */
    private var orientationListener: OrientationEventListener? = null
    private lateinit var camera: Camera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_lupa)

        // On API 35 and above the layout is padded from system-bar insets instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolbarPantallaLupa)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""
        binding.txtZoomToolBar.text = ""

        // With the extra set, the reveals wait for the shared-element transition; otherwise they
        // start from the view centres right away.
        if (intent.getBooleanExtra("AnimacionEntrada", false)) {
            setupEnterTransition()
        } else {
            val lupa = binding.layoutPantallaLupa
            // A circular reveal needs a measured size, so it waits for the first layout if there
            // is none yet. The listener removes itself so the reveals run once.
            if (lupa.isLaidOut && !lupa.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolbarPantallaLupa)
                efectoMostrarCircularCentral(binding.layoutComponentesLupa)
            } else {
                lupa.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        efectoMostrarCircularCentral(binding.toolbarPantallaLupa)
                        efectoMostrarCircularCentral(binding.layoutComponentesLupa)
                    }
                })
            }
        }
        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaLupa.loadAd(adRequest)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is created only after the button animations, so leaving early skips it.
        if (orientationListener != null) {
            orientationListener!!.disable()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home navigates back but still falls through to the superclass, whose result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Switches the torch to the opposite of `flashOn` and records the new state.
     */
    fun encender_apagar_flash(v: View) {
        if (!::cameraControl.isInitialized) return

        //Compruebo si el flash esta encendido
        if (!flashOn) {
            cameraControl.enableTorch(true)
            flashOn = true
        } else {
            cameraControl.enableTorch(false)
            flashOn = false
        }
    }

    fun aumentarZoom(v: View) {
        if (!::cameraControl.isInitialized) return
        // Example: three taps give `nivelZoom` 3 and `zoom` about 0.3 (a float sum), labelled
        // "x3". A tenth tap is ignored.
        if (nivelZoom < 9) {
            zoom += 0.1f
            nivelZoom++
            cameraControl.setLinearZoom(zoom)
            mostrarNivelZoom()
        }
    }

    fun reducirZoom(v: View) {
        if (!::cameraControl.isInitialized) return
        // Mirrors `aumentarZoom`; at level 0 nothing changes, so `zoom` never goes below its
        // start.
        if (nivelZoom > 0) {
            zoom -= 0.1f
            nivelZoom--
            cameraControl.setLinearZoom(zoom)
            mostrarNivelZoom()
        }
    }

    private fun iniciarCamaraX() {
        val context: Context = this
        val activity = this
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor, so `get()` does not block and the binding views
        // can be touched directly.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            preview = Preview.Builder().build()
            val cameraSelector: CameraSelector = CameraSelector.Builder().requireLensFacing(
                CameraSelector.LENS_FACING_BACK
            ).build()
            try {
                // Clears earlier use cases before binding the preview to this activity's
                // lifecycle, which then opens and closes the camera with it.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    activity,
                    cameraSelector,
                    preview
                )
                cameraControl = camera.cameraControl
                preview.setSurfaceProvider(binding.previewCameraX.surfaceProvider)
            } catch (e: Exception) {
                Toast.makeText(activity, R.string.errorCamara, Toast.LENGTH_LONG).show()
                binding.btnFlash.hide()
                binding.btnZoomPlus.hide()
                binding.btnZoomMinus.hide()
            }
        }, ContextCompat.getMainExecutor(context))
    }


    private fun getOrientacion() {
        orientationListener = object : OrientationEventListener(
            applicationContext
        ) {
            // `i` is in degrees, or -1 when unknown. Only exact multiples of 90 match, so every
            // other angle leaves the rotations as they were.
            override fun onOrientationChanged(i: Int) {
                when (i) {
                    0 -> {
                        binding.btnZoomMinus.rotation = 0f
                        binding.btnZoomPlus.rotation = 0f
                        binding.btnFlash.rotation = 0f
                    }

                    // The buttons turn by the opposite angle: 90 maps to 270 and 270 maps to 90.
                    90 -> {
                        binding.btnZoomMinus.rotation = 270f
                        binding.btnZoomPlus.rotation = 270f
                        binding.btnFlash.rotation = 270f
                    }

                    180 -> {
                        binding.btnZoomMinus.rotation = 180f
                        binding.btnZoomPlus.rotation = 180f
                        binding.btnFlash.rotation = 180f
                    }

                    270 -> {
                        binding.btnZoomMinus.rotation = 90f
                        binding.btnZoomPlus.rotation = 90f
                        binding.btnFlash.rotation = 90f
                    }
                }
            }
        }
        // The listener is enabled only when a sensor can report orientation; otherwise the buttons
        // keep rotation 0.
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        }
    }

    private fun mostrarBotones() {
        // Example: minus at x=100 and plus at x=300 give -200, so the plus button starts on top of
        // the minus button and slides 200 px right to its place.
        val distanciaDesplazamiento =
            binding.btnZoomMinus.x - binding.btnZoomPlus.getX()
        val anim = TranslateAnimation(distanciaDesplazamiento, 0f, 0f, 0f)
        anim.duration = 1200
        // The activity is the listener, so `onAnimationEnd` continues the chain with the flash
        // button.
        anim.setAnimationListener(this)
        binding.btnZoomMinus.show()
        binding.btnZoomPlus.show()
        binding.btnZoomPlus.setAnimation(anim)
        anim.start()
    }

    /**
     * Level 0 clears the label instead of showing "x0".
     */
    private fun mostrarNivelZoom() {
        when (nivelZoom) {
            0 -> binding.txtZoomToolBar.text = ""
            1 -> binding.txtZoomToolBar.text = "x1"
            2 -> binding.txtZoomToolBar.text = "x2"
            3 -> binding.txtZoomToolBar.text = "x3"
            4 -> binding.txtZoomToolBar.text = "x4"
            5 -> binding.txtZoomToolBar.text = "x5"
            6 -> binding.txtZoomToolBar.text = "x6"
            7 -> binding.txtZoomToolBar.text = "x7"
            8 -> binding.txtZoomToolBar.text = "x8"
            9 -> binding.txtZoomToolBar.text = "x9"
        }
    }

    private fun setupEnterTransition() {
        // Obtén y configura la transición de entrada
        val transition = TransitionInflater.from(this)
            .inflateTransition(R.transition.changebounds_with_arcmotion)
        window.sharedElementEnterTransition = transition
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(p0: Transition) {
                // Same layout guard as in `onCreate`, but this uses the corner-origin reveal.
                val lupa = binding.layoutPantallaLupa
                if (lupa.isLaidOut && !lupa.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolbarPantallaLupa)
                    efectoMostrarCircular(binding.layoutComponentesLupa)
                } else {
                    lupa.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            efectoMostrarCircular(binding.toolbarPantallaLupa)
                            efectoMostrarCircular(binding.layoutComponentesLupa)
                        }
                    })
                }

            }

            override fun onTransitionStart(p0: Transition) {
            }

            override fun onTransitionCancel(p0: Transition) {
            }

            override fun onTransitionPause(p0: Transition) {
            }

            override fun onTransitionResume(p0: Transition) {
            }
        })
    }

    private fun efectoMostrarCircular(v: View) {
        // Grows from the top-right corner (width, 0) with radius 0 up to the larger side. For
        // 1080x600 the final radius is 1080.
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            v,
            v.width,
            0,
            0f,
            max(v.width.toDouble(), v.height.toDouble()).toFloat()
        )
        circularReveal.setDuration(700)
        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                //al completar la animacion pueso mostrar los botones con efecto de animacion
                if (v == binding.layoutComponentesLupa) {
                    mostrarBotones()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        // Made visible just before starting, so the reveal has content to draw.
        v.visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun efectoMostrarCircularCentral(v: View) {
        // Grows from the centre. For 1080x1920 the origin is (540, 960) and the final radius is
        // 1920.
        val circularReveal =
            ViewAnimationUtils.createCircularReveal(v, v.width / 2, v.height / 2, 0f, maxOf(v.width, v.height).toFloat())
        circularReveal.duration = 700
        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (v == binding.layoutComponentesLupa) {
                    mostrarBotones()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        v.visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun configurarPantallaCompleta() {

        // Shows the view placed behind the status bar, because the content is not inset at the
        // top.
        binding.fondoStatusBar.visibility = View.VISIBLE

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesLupa) { v, windowInsets ->

            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            // Only the left, right and bottom system-bar insets become margins on the panel; the
            // top inset is not applied.
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.leftMargin = insets.left
            mlp.rightMargin = insets.right
            mlp.bottomMargin = insets.bottom
            v.layoutParams = mlp

            // Return CONSUMED if you don't want the window insets to keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The flash slide is chained here so the buttons appear one after another. `btnZoomPlus`
        // has its animation cleared first, so the flash animation's end no longer matches it and
        // takes the other branch.
        if (binding.btnZoomPlus.animation == animation) {
            binding.btnZoomPlus.clearAnimation()
            //mostramos el boton descendente 2
            val distanciaDesplazamiento =
                binding.btnZoomPlus.x - binding.btnFlash.x
            val anim = TranslateAnimation(distanciaDesplazamiento, 0f, 0f, 0f)
            anim.duration = 1200
            anim.setAnimationListener(this)
            binding.btnFlash.show()
            binding.btnFlash.setAnimation(anim)
            anim.start()
        } else {
            // The last slide has ended, so the camera and the orientation handling start now,
            // after all buttons are in place.
            binding.btnFlash.clearAnimation()
            iniciarCamaraX()
            getOrientacion()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
