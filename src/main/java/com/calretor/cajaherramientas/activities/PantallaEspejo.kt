package com.calretor.cajaherramientas.activities

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.KeyEvent
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaEspejoBinding
import com.calretor.cajaherramientas.models.PantallaEspejoViewModel
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor

class PantallaEspejo : AppCompatActivity(), SurfaceHolder.Callback {
    lateinit var binding: LayoutPantallaEspejoBinding
    private lateinit var espejoModel: PantallaEspejoViewModel
    private var faceDetector: FaceDetector? = null
    private var cameraSource: CameraSource? = null
    private var cuentaAtras: CountDownTimer? = null

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,  //Actividad donde se usara
            R.layout.layout_pantalla_espejo //layout a enlazar
        )
        // Insets are handled only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            //Sistema android 15+
            configurarPantallaCompleta() //Modo pantalla completa
        }
        // The support action bar is non-null only after this call, which the !! below relies on.
        setSupportActionBar(binding.toolbarPantallaEspejo)
        //Mostramos boton ir atras en la toolbar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // Obtenemos si se tiene que realizar la animación de entrada
        val animacionEntrada = intent.getBooleanExtra("AnimacionEntrada", false)

        // The view model is scoped to this activity and survives configuration changes, unlike the
        // camera objects.
        espejoModel = ViewModelProvider(this)[PantallaEspejoViewModel::class.java]

        //Agregamos una superficie para trabajar con la camara
        binding.surfaceEspejo.holder.addCallback(this)


        // With the entry animation extra, the corner reveal follows the shared-element transition.
        // Without it, the centre reveal runs directly.
        if (animacionEntrada) {
            // configuramos la transición y realizamos el efecto
            setupEnterTransition()
        } else {
            // Esperar hasta que la vista tenga dimensiones (para poder obtener el ancho y alto si lo hubiera)
            val rootView = binding.layoutPantallaEspejo
            // Width and height are valid only once the view is laid out and no new layout is
            // pending. A reveal on a 0x0 view has radius 0.
            if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                // Si ya tiene dimensiones, mostrar el efecto inmediatamente
                efectoMostrarCircular_2(binding.toolbarPantallaEspejo)
                efectoMostrarCircular_2(binding.layoutSurfaceEspejo)
            } else {
                // Si no, esperar a que tenga dimensiones
                rootView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                        //Removemos el listener
                        rootView.removeOnLayoutChangeListener(this)

                        // The listener is removed first, so the reveal runs only on the first
                        // layout pass.
                        efectoMostrarCircular_2(binding.toolbarPantallaEspejo)
                        efectoMostrarCircular_2(binding.layoutSurfaceEspejo)
                    }
                })
            }

        }

        setObservers()
    }

    override fun onDestroy() {
        // Only the camera and detector are released here. View bindings are left to the activity
        // teardown.
        super.onDestroy()
        cuentaAtras?.cancel()
        cuentaAtras = null
        // Liberamos recursos (solo los de camara y detector facial)
        liberarRecursos()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The camera surface and its container are hidden before going back, so the preview is
            // not drawn while the screen leaves.
            binding.surfaceEspejo.visibility = View.INVISIBLE
            binding.layoutSurfaceEspejo.visibility = View.INVISIBLE
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Boton atras
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.surfaceEspejo.visibility = View.INVISIBLE
            binding.layoutSurfaceEspejo.visibility = View.INVISIBLE
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setObservers() {
        // The observer is bound to this activity's lifecycle and updates the image only while the
        // activity is started.
        espejoModel.gestoCara.observe(this) { idRecurso ->
            binding.imgAnimo.setImageResource(idRecurso)
        }
    }

    @SuppressLint("MissingPermission")
    private fun comprobarCamaraFrontal(): Boolean {
        var camaraFrontalEncontrada = false

        //Obtenemos el servicio del sistema del sistema para poder acceder a la información de camara
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            //Obtenemos todos los id de camaras disponibles
            val cameraIds = cameraManager.cameraIdList

            for (cameraId in cameraIds) {
                //Obtenemos las características generales de la camara actual
                val caracteristicas = cameraManager.getCameraCharacteristics(cameraId)

                //Obtenemos la propiedad FACING (indica la dirección de la camara)
                val lenteCamara = caracteristicas.get(CameraCharacteristics.LENS_FACING)

                //Chequeamos si es frontal
                if (lenteCamara == CameraCharacteristics.LENS_FACING_FRONT) {
                    // Es camara frontal
                    camaraFrontalEncontrada = true
                    // The first front-facing lens is enough. Later cameras are not queried.
                    break
                }

            }
        } catch (e: CameraAccessException) {
            //Error de acceso a la camara
        }

        // This is false when the device lists no cameras, has no front lens, or throws
        // CameraAccessException.
        return camaraFrontalEncontrada
    }

    private fun iniciarCamara() {
        liberarRecursos()
        if (comprobarCamaraFrontal()) {
            //Creamos instancia de detección facial
            faceDetector =
                FaceDetector.Builder(applicationContext)
                    // Establece que solo analice a la persona mas "prominente" (ej.: tamaño, centrado, etc.)
                    .setProminentFaceOnly(true)
                    //Activa la clasificación (sonrisa, ojos, etc.)
                    .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                    .build()

            //Creamos instancia del servicio de camara
            val cameraSourceBuilder = CameraSource.Builder(applicationContext, faceDetector!!)
            //Usamos camara frontal
            cameraSourceBuilder.setFacing(CameraSource.CAMERA_FACING_FRONT)
            //Obtenemos las medidas en 'pixeles' de la vista
            val previewWidth = binding.surfaceEspejo.width
            val previewHeight = binding.surfaceEspejo.height
            //Ajustamos el ancho y alto de previsualización del servicio de camara al ancho y alto de la vista
            cameraSourceBuilder.setRequestedPreviewSize(previewWidth, previewHeight)
            cameraSource = cameraSourceBuilder.build()

            // If either object is missing, both are released, so no half-built pair is kept.
            if (cameraSource == null || faceDetector == null) {
                liberarRecursos()
            } else {
                // Without the camera permission, the source and detector are still built but never
                // started. They stay held until liberarRecursos releases them.
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // Iniciamos el servicio de camara
                    try {
                        cameraSource!!.start(binding.surfaceEspejo.holder)
                    } catch (e: Exception) {
                        liberarRecursos()
                        return
                    }
                    //Agregamos el seguidor de cara y su callback
                    faceDetector!!.setProcessor(
                        LargestFaceFocusingProcessor(
                            faceDetector,
                            espejoModel.faceTracker
                        )
                    )
                    //Hacemos transparente la vista
                    binding.surfaceEspejo.setBackgroundColor(getColor(R.color.transparente))
                }
            }
        } else {
            // Without a front camera, no detector or source is created, so liberarRecursos has
            // nothing to free.
            Toast.makeText(
                this,
                R.string.pantallaEspejoCamara,
                Toast.LENGTH_LONG
            )
                .show()
            //Hacemos no visible la vista de camara
            binding.surfaceEspejo.visibility = View.INVISIBLE
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Each time the surface is created, a new 700 ms countdown starts, and iniciarCamara runs
        // when it finishes. The delay equals the 700 ms reveal duration.
        iniciarCuentaAtras()
    }

    /**
     * Surface changes are ignored. When the surface is destroyed, the countdown is cancelled and
     * the camera is released through liberarRecursos.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        cuentaAtras?.cancel()
        cuentaAtras = null
        liberarRecursos()
    }

    //Función que libera los recursos de la camara y el servicio de deteccion facial
    private fun liberarRecursos() {
        // Stop comes before release. Both fields are set to null, so a second call, from
        // iniciarCamara and then onDestroy, does nothing.
        cameraSource?.let { source ->
            source.stop()//Detiene el servicio
            source.release()//Libera los recursos
            cameraSource = null//Establece como nulo
        }
        faceDetector?.let { face ->
            face.release()//Libera los recursos
            faceDetector = null//Establece como nulo
        }
    }

    //Contador que se ejecuta al crear el surfaceView (al finalizar el "contador" se inicia la camara)
    private fun iniciarCuentaAtras() {
        // - Duración total del contador en milisegundos (700ms = 0.7s)
        // - Intervalo entre llamadas a onTick en cada momento (100ms)
        val timer = object : CountDownTimer(700, 100) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                iniciarCamara()
            }
        }

        cuentaAtras?.cancel()
        cuentaAtras = timer
        timer.start()
    }

    private fun setupEnterTransition() {
        // Inflar la transición
        val transition = TransitionInflater.from(this)
            .inflateTransition(R.transition.changebounds_with_arcmotion)

        // Establecer la transición de entrada
        window.sharedElementEnterTransition = transition

        // Añadir listener para saber cuándo termina
        transition.addListener(object : Transition.TransitionListener {
            //Transicion finalizada
            override fun onTransitionEnd(transition: Transition) {
                //Realizamos la animación circular en la toolbar y vista de camara

                // Esperar hasta que la vista tenga dimensiones (para poder obtener el ancho y alto si lo hubiera)
                val rootView = binding.layoutPantallaEspejo
                if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                    // Si ya tiene dimensiones, mostrar el efecto inmediatamente
                    efectoMostrarCircular(binding.toolbarPantallaEspejo)
                    efectoMostrarCircular(binding.layoutSurfaceEspejo)
                } else {
                    // Si no, esperar a que tenga dimensiones
                    rootView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                            //Removemos el listener
                            rootView.removeOnLayoutChangeListener(this)

                            efectoMostrarCircular(binding.toolbarPantallaEspejo)
                            efectoMostrarCircular(binding.layoutSurfaceEspejo)
                        }
                    })
                }
            }

            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}
        })
    }

    internal fun efectoMostrarCircular(view: View) {
        // Obtenemos el ancho total de la vista
        val ancho = view.width
        // The reveal starts at the top-right corner (width, 0). For a toolbar 1080 px wide, the
        // circle grows from x=1080, y=0 to radius 1080 over 700 ms.
        val alto = 0

        val animator = ViewAnimationUtils.createCircularReveal(
            view,
            ancho,
            alto,
            0f,
            maxOf(view.width, view.height).toFloat()
        )

        animator.duration = 700L
        //Listener de inicio y fin de la misma
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Only the camera container's reveal makes the camera surface visible. Showing the
                // SurfaceView lets its surface be created, which starts the countdown in
                // surfaceCreated. The toolbar reveal leaves the surface alone.
                if (view == binding.layoutSurfaceEspejo) {
                    binding.surfaceEspejo.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The view is made visible before starting, otherwise the reveal draws nothing.
        view.visibility = View.VISIBLE
        animator.start()
    }

    private fun efectoMostrarCircular_2(view: View) {

        // The reveal starts at the centre. For a 1080x1920 view, it starts at (540, 960) and grows
        // to radius 1920.
        val animator = ViewAnimationUtils.createCircularReveal(
            view,
            view.width / 2,
            view.height / 2,
            0f,
            maxOf(view.width, view.height).toFloat()
        )

        animator.duration = 700L
        //Listener de inicio y fin de la misma
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (view == binding.layoutSurfaceEspejo) {
                    binding.surfaceEspejo.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        view.visibility = View.VISIBLE
        animator.start()
    }

    private fun configurarPantallaCompleta() {
        //Mostramos el fondo de la barra de estado
        binding.fondoStatusBar.visibility = View.VISIBLE
        // Configurar el listener de insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutSurfaceEspejo) { v, insets ->
            // Obtener los insets del sistema
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Al usar LayoutParams.MarginLayoutParams, podemos aplicar los márgenes.

            // 1. Obtenemos los LayoutParams (parámetros de diseño)
            val params = v.layoutParams as ViewGroup.MarginLayoutParams

            // 2. Asignamos la Barra Izquierda a su margen izquierdo
            params.leftMargin = systemBars.left

            // 3. Asignamos la Barra Derecha a su margen derecho
            params.rightMargin = systemBars.right

            // 4. Asignamos la Barra Inferior a su margen inferior
            params.bottomMargin = systemBars.bottom

            // El margen superior no se modifica
            v.layoutParams = params
            // Returning CONSUMED stops the insets reaching child views. The top inset is left for
            // the status bar background shown above.
            WindowInsetsCompat.CONSUMED
        }
    }
}
