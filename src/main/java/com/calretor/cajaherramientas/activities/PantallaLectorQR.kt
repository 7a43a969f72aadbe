/*
 * Scans QR, Data Matrix, PDF417 and Aztec codes with the rear camera, previewing into a
 * SurfaceView, then shows a still photo with a green box around the code and a dialog that acts on
 * the decoded result. A tap on the capture button plays an entry animation; its end draws a red
 * guide frame and builds the BarcodeDetector and CameraSource, with the detector feeding the view
 * model's processor. The view model's nuevaCaptura LiveData triggers the photo, and its
 * intentBarcode LiveData later drives the result dialog. The flags capturaIniciada and
 * reanudarCaptura carry the capture state across surface destruction, and liberarRecursos is the
 * single reset point for camera, detector and view model.
 */
package com.calretor.cajaherramientas.activities

import android.Manifest
import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaLectorqrBinding
import com.calretor.cajaherramientas.models.PantallaLectorQRViewModel
import com.calretor.cajaherramientas.models_factory.PantallaLectorQRModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.IOException

class PantallaLectorQR : AppCompatActivity(), SurfaceHolder.Callback, Animation.AnimationListener {

    /**
     * Loaded in onCreate with this activity as its listener, so its end triggers onAnimationEnd,
     * which starts capture.
     */
    private lateinit var animacion_lector_in: Animation
    /**
     * Non-null only while capture runs: built in iniciarCapturarCodigo and released and nulled in
     * liberarRecursos.
     */
    private var barcodeDetector: BarcodeDetector? = null
    private var cameraSource: CameraSource? = null
    /**
     * Guards iniciarCapturarCodigo against building a second camera while one is running;
     * liberarRecursos sets it back to false.
     */
    private var capturaIniciada = false
    /**
     * Set only in surfaceDestroyed and read in surfaceCreated to restart a capture that the loss
     * of the surface interrupted.
     */
    private var reanudarCaptura = false

    private var orientationListener: OrientationEventListener? = null

    private lateinit var scannerModel: PantallaLectorQRViewModel

    private lateinit var binding: LayoutPantallaLectorqrBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= DataBindingUtil.setContentView(this,R.layout.layout_pantalla_lectorqr)

        //Configurar pantalla para que el contenido cubra todo el área de la pantalla.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.VANILLA_ICE_CREAM) configurarPantallaCompleta()

        setSupportActionBar(binding.toolbarPantallaQr)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // When the caller asks for it, the screen enters through a shared-element transition;
        // otherwise the toolbar and components open with a reveal from their centres.
        val animacionEntrada= intent.getBooleanExtra("AnimacionEntrada",false)

        //Crear Objeto Viewmodelfactory a partir y obtener instancia del viewmodel.
        val factoria= PantallaLectorQRModelFactory(applicationContext)
        // ViewModelProvider returns the same view model across configuration changes, so capture
        // state held there outlives activity recreation.
        scannerModel= ViewModelProvider(this, factoria)[PantallaLectorQRViewModel::class.java]
        binding.viewModel= scannerModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.lifecycleOwner= this

        binding.titToolbarQR.setText(R.string.pantallaBidi)

        // The activity gets the surface callbacks so the camera follows the surface's life rather
        // than the activity's.
        binding.surfaceCaptura.holder.addCallback(this)

        animacion_lector_in= AnimationUtils.loadAnimation(this,R.anim.animacion_bidi_in)
        animacion_lector_in.setAnimationListener(this)

        if (animacionEntrada) setupEnterTransition()
        else{
            //Realizar animación de revelado circular sin asociarla a ningún botón.
            val view= binding.layoutPantallaLectorqr
            // A reveal needs real sizes; before layout, width and height are zero and the radius
            // would be zero, so an unlaid view waits for its first layout pass.
            if (view.isLaidOut && !view.isLayoutRequested){
                //El layout ya está diseñado.
                efectoMostrarCircularCentral(binding.toolbarPantallaQr)
                efectoMostrarCircularCentral(binding.layoutComponentesLectorqr)

            }else{
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing the listener first makes the reveal run only once, not on every
                        // later layout change.
                        view.removeOnLayoutChangeListener(this)
                        efectoMostrarCircularCentral(binding.toolbarPantallaQr)
                        efectoMostrarCircularCentral(binding.layoutComponentesLectorqr)
                    }
                })
            }
        }

        setObservers()

        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaQR.loadAd(adRequest)

        // Rotates the capture button with the device; the listener is disabled in onDestroy.
        getOrientacion()
    }


    private fun setObservers() {
        //Recojo notificación de que se ha realizado una nueva captura y se quiere tomar la fotografía.
        scannerModel.nuevaCaptura.observe(this,
            Observer {

                // False values are ignored; only a true value starts the photo.
                if (it){
                    binding.imgQRToolBar.setImageResource(R.mipmap.ic_led_green)

                    // The LED turns green and the view model's detector side is released before
                    // the photo; realizarFoto still reads the captured code from the view model
                    // afterwards.
                    scannerModel.liberarDetectorCodigos()
                    realizarFoto()
                }
            })

        //Se ha obtenido el intent con el código QR desencriptado y se notifica para inicialización de componentes correspondientes.
        scannerModel.intentBarcode.observe(this,
            Observer {intent->
                mostrarCuadroDialogo(intent)
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        liberarRecursos()
        // Stops orientation callbacks so they no longer touch the binding after destruction.
        if (orientationListener!=null) orientationListener!!.disable()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The surface and components are hidden before the back dispatch, and the event is still
        // passed to super afterwards.
        if (item.itemId == android.R.id.home) {
            //Botón home pulsado.
            binding.surfaceCaptura.visibility = View.INVISIBLE
            binding.layoutComponentesLectorqr.visibility = View.INVISIBLE
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    //Empleo el botón físico de back para salir de la activity.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Same hiding as the toolbar's home button; the key event also goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            binding.surfaceCaptura.visibility = View.INVISIBLE
            binding.layoutComponentesLectorqr.visibility = View.INVISIBLE
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onKeyDown(keyCode, event)
    }


    //####OnClick Button####
    fun iniciarCaptura(view: View) {
        //Botón para activar animación de inicio y posteriormente se inicia captura.
        if (binding.layoutCamara.visibility == View.INVISIBLE){
            //Se inicia la animación.
            binding.layoutCamara.startAnimation(animacion_lector_in)
        }
        else iniciarCapturarCodigo()
    }

    //####Private Funcitions####

    private fun iniciarCapturarCodigo(){
        // A second tap while capture runs does nothing.
        if (!capturaIniciada){
            capturaIniciada=true

            // The four formats are bit flags combined with or, so the detector looks for any of
            // them.
            barcodeDetector = BarcodeDetector.Builder(applicationContext)
                .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX or Barcode.PDF417 or Barcode.AZTEC)
                .build()

            // The preview size is requested from the surface's current pixel size, so the surface
            // should already be laid out.
            cameraSource = CameraSource.Builder(applicationContext,barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(binding.surfaceCaptura.width, binding.surfaceCaptura.height)
                .setAutoFocusEnabled(true)
                .build()

            //Se ha elaborado correctamente el objeto "cameraSource" y se pueden ejecutar las acciones de inicio de la cámara.
            if (cameraSource!=null){
                // CameraSource.start throws IOException if the camera can't be opened; the catch
                // shows a message and resets everything.
                try {
                    // The camera only starts with permission granted at runtime.
                    if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        // Preview frames go to the SurfaceView's holder, and detection starts once
                        // setProcessor is called below.
                        cameraSource!!.start(binding.surfaceCaptura.holder)
                        //Una vez cargada la cámara podemos cambiar el led asociado a un rojo.
                        binding.imgQRToolBar.setImageResource(R.mipmap.ic_led_red)
                        //Se borra la anterior captura realizada.
                        borrarFoto()
                        //Se asocia el procesador al objeto detector de códigos.
                        barcodeDetector?.setProcessor(scannerModel.getDetectorCodigos())
                    } else {
                        // Without camera permission nothing starts: it is asked for, and the next tap tries again.
                        liberarRecursos()
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
                    }
                }catch (exp: IOException){
                    Toast.makeText(applicationContext, R.string.pantallaBidiCodeErr2, Toast.LENGTH_LONG).show()
                    liberarRecursos()
                }
            }else{
                //En caso de algún tipo de error en la cameraSource, se ejecuta esta opción.
                liberarRecursos()
            }
        }
    }

    /**
     * Draws the red guide frame between the ad banner and the button row into a bitmap shown over
     * the preview.
     */
    private fun dibujarRectanguloRojo() {
        // 20 dp converted to pixels for the current density; at density 3.0 this is 60 px.
        val margenLateral = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics).toInt()

        //Calcular posiciones.
        val posYSeparador= binding.separadorPantalla.y.toInt()
        val posIzq= margenLateral
        val posDer= binding.viewTransparente.width  - margenLateral
        // The frame's top sits one margin below the banner's bottom edge.
        val posicionTop = binding.bannerPantallaQR.y.toInt() + binding.bannerPantallaQR.height + margenLateral
        // The bottom sits one margin above the button row, measured up from the separator; with
        // the separator at y=1500, buttons 200 px high and a 60 px margin, bottom is 1240.
        val posicionBottom = posYSeparador - ( binding.layoutBotonesQr.height + margenLateral)

        val rectangulo = Rect(posIzq,posicionTop,posDer,posicionBottom)

        //Dibujar.
        val zonaCaptura= Bitmap.createBitmap(binding.viewTransparente.width,posYSeparador,Bitmap.Config.ARGB_8888)
        val canvasCaptura= Canvas(zonaCaptura)
        // The view's current content is drawn into the bitmap first, so the rectangle is added
        // over it rather than replacing it.
        binding.viewTransparente.draw(canvasCaptura)

        val rectanguloPaint= Paint()
        rectanguloPaint.isAntiAlias=true
        rectanguloPaint.color= resources.getColor(android.R.color.holo_red_dark,null)
        rectanguloPaint.strokeWidth=2f
        rectanguloPaint.style= Paint.Style.STROKE
        canvasCaptura.drawRect(rectangulo,rectanguloPaint)
        // The combined bitmap replaces the view's image.
        binding.viewTransparente.setImageBitmap(zonaCaptura)
        binding.viewTransparente.visibility= View.VISIBLE
    }

    /**
     * Does nothing when no camera is running, for example after liberarRecursos has cleared it.
     */
    private fun realizarFoto(){
        if (cameraSource!=null){
            // No shutter callback is passed; only the JPEG callback is used.
            cameraSource!!.takePicture(null,
                object : CameraSource.PictureCallback{
                    // Runs once the picture's bytes arrive and turns them into the still image
                    // that replaces the live preview.
                    override fun onPictureTaken(byteImage: ByteArray) {
                        //Recojo las medidas necesarias de la imagen capturada.
                        val alturaToma= binding.imageCaptura.height
                        val anchuraToma= binding.imageCaptura.width

                        //Obtener bounding box.
                        val barcodeRect= scannerModel.getCodigoCapturado().boundingBox

                        //Asignar los valores del bounding box a un cuadrado que se dibujará.
                        var left= barcodeRect.left - anchuraToma/4
                        // The box is widened by fractions of the view width, with width also used
                        // for the bottom; with width 1000 and a box from left 300, top 200, right
                        // 500, bottom 400, it becomes left 50, top 200, right 833, bottom 900.
                        var right= barcodeRect.right + anchuraToma/3
                        var top= barcodeRect.top
                        var bottom= barcodeRect.bottom + anchuraToma/2

                        // Any edge at or past the view's border is pulled 10 px inside it; for
                        // example, a left of -20 becomes 10, and with height 1200 a bottom of 1250
                        // becomes 1190.
                        if (top<=0) top=10
                        if (bottom>=alturaToma) bottom= alturaToma -10
                        if (left<=0) left=10
                        if (right>= anchuraToma) right= anchuraToma-10

                        val rectangulo= Rect(left,top,right,bottom)

                        // The callback delivers encoded bytes, which must be decoded to a Bitmap
                        // before drawing.
                        val capturaByte = BitmapFactory.decodeByteArray(byteImage,0,byteImage.size)
                        // The photo is scaled to the view's exact size, without filtering, so the
                        // clamped box coordinates fit the bitmap.
                        val bitmap = Bitmap.createScaledBitmap(capturaByte, anchuraToma, alturaToma, false)

                        val canvas= Canvas(bitmap)
                        // The view's current content is drawn over the scaled photo before the
                        // green rectangle.
                        binding.imageCaptura.draw(canvas)
                        //Dibujo el rectángulo verde sobre la captura.
                        val rectanguloPaint= Paint()
                        rectanguloPaint.isAntiAlias=true
                        rectanguloPaint.color= resources.getColor(android.R.color.holo_green_dark,null)
                        rectanguloPaint.strokeWidth=4f
                        rectanguloPaint.style=Paint.Style.STROKE
                        canvas.drawRect(rectangulo,rectanguloPaint)

                        binding.imageCaptura.setImageBitmap(bitmap)
                        binding.imageCaptura.visibility= View.VISIBLE

                        // The camera and detector are released once the still is shown, so the
                        // preview stops until the next tap.
                        liberarRecursos()

                        //Hago una llamada para desencriptar el código.
                        scannerModel.lanzarCodigoQR()
                    }
                })
        }
    }

    /**
     * Every reference is checked and nulled, so repeated calls are harmless. This runs on
     * IOException, without camera permission, after each photo, when the surface is destroyed and
     * in onDestroy.
     */
    fun liberarRecursos(){
        // Cleared first so a later iniciarCapturarCodigo can build a fresh camera.
        capturaIniciada=false
        if (cameraSource!=null) {
            // Stops the preview before releasing the camera's resources.
            cameraSource!!.stop()
            cameraSource!!.release()
            cameraSource=null
        }
        if (barcodeDetector!=null) {
            barcodeDetector!!.release()
            barcodeDetector=null
        }
        // The view model's detector side is reset together with the activity's objects.
        scannerModel.liberarDetectorCodigos()
    }

    /**
     * Clears the previous result by showing an empty transparent bitmap and hiding the image view.
     */
    private fun borrarFoto(){
        val bitMap= Bitmap.createBitmap(binding.imageCaptura.height,binding.imageCaptura.width,Bitmap.Config.ARGB_8888)
        binding.imageCaptura.setImageBitmap(bitMap)
        binding.imageCaptura.visibility=View.INVISIBLE
    }

    /**
     * The intent built by the view model carries extras: its kind in tipoIntent, plus the dialog
     * title and message.
     */
    private fun mostrarCuadroDialogo(intent: Intent) {
        val tipoIntent = intent.getStringExtra("tipoIntent")
        // Every kind other than plain text, including a missing extra, gets a Yes/No dialog whose
        // Yes acts on the intent.
        if (tipoIntent != "IntentTexto") {
            MaterialAlertDialogBuilder(
                this,
                com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
            )
                .setIcon(R.drawable.monster4_small)
                .setTitle(intent.getStringExtra("tituloCuadroDialog"))
                .setMessage(intent.getStringExtra("mensajeCuadroDialogo"))
                .setNegativeButton(R.string.btnNo, null)
                .setPositiveButton(R.string.btnSi) { dialog, _ ->
                    dialog.dismiss()
                    // Email goes through a chooser so the user picks the mail app.
                    if (tipoIntent == "IntentEmail") startActivity(Intent.createChooser(intent,"Email"))
                    else if (tipoIntent == "IntentWifi"){
                        //Configurar SSID y password.
                        val ssid= intent.getStringExtra("ssid")
                        // SSID and password are read from the intent's extras and passed to the
                        // view model's configurarWifi.
                        val password= intent.getStringExtra("password")

                        //Configurar wifi.
                        val configCorrecta= scannerModel.configurarWifi(ssid!!,password!!)

                        // On a successful configuration, below Android Q the intent starts at once
                        // with a toast; on exactly Q an explanatory dialog comes first; above Q
                        // this branch starts nothing.
                        if (configCorrecta){
                            //La configuración del SSID es la adecuada.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                                startActivity(intent)
                                Toast.makeText(applicationContext,R.string.pantallaBidiWifi5,Toast.LENGTH_LONG).show()
                            }
                            else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) mostrarDialogoInfoWifi(intent)
                        }
                    }
                    else startActivity(intent)
                }
                .show()
        } else {
            // Plain text is only shown; the single button closes the dialog.
            MaterialAlertDialogBuilder(this,
                com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
                .setIcon(R.drawable.monster4_small)
                .setTitle(intent.getStringExtra("tituloCuadroDialog"))
                .setMessage(intent.getStringExtra("mensajeCuadroDialogo"))
                .setNegativeButton(R.string.btnAceptar, null)
                .show()
        }
    }

    /**
     * Explains the Wi-Fi step first; the intent starts only when the user presses OK.
     */
    private fun mostrarDialogoInfoWifi(intent: Intent) {
        MaterialAlertDialogBuilder(
            this,
            com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        )
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.pantallaBidiTitInfoWifi)
            .setMessage(R.string.pantallaBidiTxtInfoWifi)
            .setPositiveButton(R.string.btnOK){ _: DialogInterface, _: Int ->
                startActivity(intent)
            }
            .show()
    }

    /**
     * Keeps the capture button upright by rotating it against the device.
     */
    private fun getOrientacion(){
        orientationListener= object : OrientationEventListener(this){
            override fun onOrientationChanged(valorAngulo: Int) {
                // Only exact angles act; any in-between angle, or ORIENTATION_UNKNOWN (-1), leaves
                // the rotation unchanged.
                when(valorAngulo){
                    0 -> {
                        binding.btnCapturar.rotation=0F
                    }
                    90 -> {
                        // The button turns the opposite way to the device, so 90 degrees of device
                        // rotation gives 270 on the button.
                        binding.btnCapturar.rotation=270F
                    }
                    180 -> {
                        binding.btnCapturar.rotation=180F
                    }
                    270 -> {
                        binding.btnCapturar.rotation=90F
                    }
                }
            }
        }
        // Enabled only when a sensor can report orientation; onDestroy disables it again.
        if (orientationListener!!.canDetectOrientation()) orientationListener!!.enable()
    }

    private fun setupEnterTransition() {
        //Definir transición enter.
        val transicion = TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
        // The inflated transition is used for the shared element entering this window; the reveals
        // run when it ends.
        window.sharedElementEnterTransition=transicion

        transicion.addListener(object : Transition.TransitionListener{
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                val view= binding.layoutPantallaLectorqr

                // Same layout check as in onCreate, but the reveal here starts from the view's
                // top-left corner.
                if (view.isLaidOut && !view.isLayoutRequested){
                    //El layout ya está diseñado.
                    efectoMostrarCircular(binding.toolbarPantallaQr)
                    efectoMostrarCircular(binding.layoutComponentesLectorqr)

                }else{
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            view.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolbarPantallaQr)
                            efectoMostrarCircular(binding.layoutComponentesLectorqr)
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
     * Reveals the view from its top-left corner, with a radius of the larger of its width and
     * height.
     */
    fun efectoMostrarCircular(vista: View) {
        val anim=  ViewAnimationUtils.createCircularReveal(vista,
            0, 0,0f,
            maxOf(vista.width,vista.height).toFloat()
        )
        // Duration in milliseconds.
        anim.duration=700
        anim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The capture surface is shown only when a reveal finishes.
                binding.surfaceCaptura.visibility= View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // The view must be visible for the reveal to be seen.
        vista.visibility= View.VISIBLE
        anim.start()
    }

    /**
     * Reveals the view from its centre; for a 1080x200 toolbar the centre is (540,100) and the
     * radius 1080 reaches past every corner, about 549 px away.
     */
    private fun efectoMostrarCircularCentral(vista: View) {
        val anim=  ViewAnimationUtils.createCircularReveal(vista,
            vista.width/2, vista.height/2,0f,
            maxOf(vista.width,vista.height).toFloat()
        )
        anim.duration=700
        anim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.surfaceCaptura.visibility= View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        vista.visibility= View.VISIBLE
        anim.start()
    }

    /**
     * Runs only on Android 15 and later, where content is laid out under the system bars.
     */
    private fun configurarPantallaCompleta() {
        // Shows the view drawn behind the status bar.
        binding.fondoStatusBar.visibility= View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesLectorqr,
            OnApplyWindowInsetsListener { v: View, insets: WindowInsetsCompat ->
                //Obtener Insets.
                val sysBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // The cast needs the view's parent to give it MarginLayoutParams, or it throws.
                val mlp: ViewGroup.MarginLayoutParams =v.layoutParams as ViewGroup.MarginLayoutParams

                //Ajustar margenes.
                mlp.leftMargin=sysBarsInsets.left
                // Left, right and bottom margins take the system bar sizes; the top margin is left
                // as it is.
                mlp.rightMargin=sysBarsInsets.right
                mlp.bottomMargin=sysBarsInsets.bottom

                //Aplicar ajustes.
                v.layoutParams=mlp

                //Devolver insets consumidos.
                WindowInsetsCompat.CONSUMED

            })

    }

    //####SurFaceView Callback Functions####

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The preview surface exists now, so it is shown along with the code-type label and the
        // capture button.
        binding.surfaceCaptura.visibility= View.VISIBLE
        efectoMostrarCircular(binding.textViewTipoCodigo)
        binding.btnCapturar.show()
        // Capture that was running when the previous surface was destroyed starts again here.
        if (reanudarCaptura) iniciarCapturarCodigo()
    }

    /**
     * Size changes are ignored; the camera's preview size is fixed when the camera is built.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The camera can't preview into a destroyed surface, so it is released until the next one.
        reanudarCaptura = capturaIniciada
        liberarRecursos()
    }

    //####Animation Callback Functions####

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Runs when the entry animation started by the capture button ends.
     */
    override fun onAnimationEnd(animation: Animation?) {
        dibujarRectanguloRojo()
        // With the camera layout visible, later taps skip the animation and go straight to
        // iniciarCapturarCodigo.
        binding.layoutCamara.visibility=View.VISIBLE
        binding.viewTransparente.visibility=View.VISIBLE
        iniciarCapturarCodigo()
    }

    /**
     * Repeats need no handling; capture starts only on the animation's end.
     */
    override fun onAnimationRepeat(animation: Animation?) {

    }

}
