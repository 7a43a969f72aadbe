/*
 * Shows a back-camera preview through CameraX and, once the user presses capture, hands frames to
 * PantallaCapturarTextoViewModel for ML Kit text recognition, then shows the recognized text in a
 * dialog with translate and detect-language actions. onCreate sets up the binding, the view model,
 * the entry reveal animation, the orientation listener and the LiveData observers, and onResume
 * wires the three buttons. iniciarCameraX binds a preview and an analysis use case, and
 * AnalizadorImagen forwards frames only while capturaTextoIniciada is true. The view model answers
 * through textoCapturado, which draws the green frame and opens the dialog, and resultadoCaptura,
 * which turns the camera off. The boolean fields are the shared state that every button, observer
 * and menu callback reads and resets.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutDialogoTextoCapturadoBinding
import com.calretor.cajaherramientas.databinding.LayoutPantallaCapturarTextoBinding
import com.calretor.cajaherramientas.models.PantallaCapturarTextoViewModel
import com.calretor.cajaherramientas.models_factory.PantallaCapturarTextoModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.common.InputImage
import kotlin.math.max

class PantallaCapturarTexto : AppCompatActivity() {

    lateinit var binding:LayoutPantallaCapturarTextoBinding
    /**
     * Decides whether the camera button starts or stops the camera; it becomes true only after
     * bindToLifecycle succeeds.
     */
    private var camaraIniciada:Boolean=false
    /**
     * Assigned only after a successful bind in iniciarCameraX, so the torch calls depend on that
     * bind having happened.
     */
    private lateinit var cameraControl:CameraControl
    /**
     * Kept so apagarCameraX can unbind all use cases; it is assigned inside the provider future
     * listener.
     */
    private lateinit var cameraProvider:ProcessCameraProvider
    /**
     * Gate read by AnalizadorImagen on every frame; apagarCameraX resets it, so each camera
     * session needs a new press of the capture button.
     */
    private var capturaTextoIniciada:Boolean=false
    private lateinit var capturarTextoModel:PantallaCapturarTextoViewModel
    private var flashIniciado:Boolean=false
    /**
     * Read by onPrepareOptionsMenu; set while the camera runs so that the script-choice items are
     * hidden.
     */
    private var ocultarMenuOpciones:Boolean=false
    private lateinit var orientacionListener:OrientationEventListener




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.layout_pantalla_capturar_texto)
        // Inset handling and the status bar background are set up only on API 35 and later.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM){
            configurarPantallaCompleta()
        }
        setSupportActionBar(binding.toolBarPantallaCapturarTexto)
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null here.
        val actionBar=supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.title=""
        // A missing extra counts as false, which skips the shared-element transition and reveals
        // the views from their centres instead.
        val animacionEntrada=intent.getBooleanExtra("AnimacionEntrada",false)
        // The factory receives the application context rather than the activity, so the view model
        // does not keep this activity alive across rotation.
        capturarTextoModel=ViewModelProvider(this,PantallaCapturarTextoModelFactory(applicationContext)).get(PantallaCapturarTextoViewModel::class.java)
        if(animacionEntrada){
            setupEnterTransition()
        }else{
            // The reveal reads width and height, which are zero before layout, so it waits for the
            // first layout pass.
            binding.layoutPantallaCapturartexto.doOnLayout {
                efectoMostrarCircular_2(binding.toolBarPantallaCapturarTexto)
                efectoMostrarCircular_2(binding.layoutComponentesCapturaTexto)
            }
        }
        getOrientacion()
        setObservers()

    }

    override fun onResume() {
        super.onResume()
        // Listeners are set again on every resume; each call replaces the previous listener, so
        // clicks never fire twice.
        binding.btnIniciarCamara.setOnClickListener {
            if(!camaraIniciada){
               iniciarCameraX()
            }else{
                apagarCameraX()
            }
        }

        binding.btnFlash.setOnClickListener{
            if(!flashIniciado){
                encenderFlash()
            }else{
                apagarFlash()
            }
        }

        // Only raises the flag; the next frame that reaches AnalizadorImagen starts recognition.
        binding.btnCapturarTexto.setOnClickListener {
            capturaTextoIniciada=true

        }

    }

    override fun onDestroy() {
        // Stops the orientation sensor callbacks, which would otherwise keep touching the binding
        // after the activity is gone.
        orientacionListener.disable()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pantalla_captura_texto,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?):Boolean {
        // Visibility is set by fixed position, and getItem throws for an index past the item
        // count, so the menu resource must hold at least five items.
        if(ocultarMenuOpciones){
            menu?.getItem(0)?.isVisible=false
            menu?.getItem(1)?.isVisible=false
            menu?.getItem(2)?.isVisible=false
            menu?.getItem(3)?.isVisible=false
            menu?.getItem(4)?.isVisible=false
        }else{
            menu?.getItem(0)?.isVisible=true
            menu?.getItem(1)?.isVisible=true
            menu?.getItem(2)?.isVisible=true
            menu?.getItem(3)?.isVisible=true
            menu?.getItem(4)?.isVisible=true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        when(item.itemId){
            android.R.id.home->{
                onBackPressedDispatcher.onBackPressed()

            }
            // Each item passes a fixed script key, plus the components layout, to the view model,
            // which reconfigures its recognizer; any other item id falls through to super.
            R.id.menu_caracteres_chinos->{
                capturarTextoModel.configurarReconocedorTexto("Chinos", binding.layoutComponentesCapturaTexto)
            }
            R.id.menu_caracteres_devanagari->{
                capturarTextoModel.configurarReconocedorTexto("Devanagari", binding.layoutComponentesCapturaTexto)
            }
            R.id.menu_caracteres_japonenes->{
                capturarTextoModel.configurarReconocedorTexto("Japonenes", binding.layoutComponentesCapturaTexto)
            }
            R.id.menu_caracteres_koreanos->{
                capturarTextoModel.configurarReconocedorTexto("Koreanos", binding.layoutComponentesCapturaTexto)
            }
            R.id.menu_caracteres_latinos->{
                capturarTextoModel.configurarReconocedorTexto("Latinos", binding.layoutComponentesCapturaTexto)

            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun iniciarCameraX(){
          // getInstance returns a future, and the listener runs on the main executor, so the UI
          // updates inside it are on the main thread.
          val providerFuture=ProcessCameraProvider.getInstance(this)
          providerFuture.addListener({
              cameraProvider=providerFuture.get()
              val preview=Preview.Builder().build()
              val cameraSelector= CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
              // KEEP_ONLY_LATEST with a queue depth of 1 drops frames that arrive while one is
              // being analyzed, so recognition always works on the newest frame.
              val lecturaImagenes=ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setImageQueueDepth(1).build()
              // The analyzer runs on the main thread, so it reads capturaTextoIniciada on the same
              // thread that writes it.
              lecturaImagenes.setAnalyzer(ContextCompat.getMainExecutor(this), AnalizadorImagen())

              try{
                  // Binding ties the camera to this activity's lifecycle; if the use cases cannot
                  // be bound it throws, and the catch reports the error and leaves camaraIniciada
                  // false.
                  val camara=cameraProvider.bindToLifecycle(this,cameraSelector,preview,lecturaImagenes)
                  cameraControl=camara.cameraControl
                  preview.setSurfaceProvider(binding.previewCameraX.surfaceProvider)
                  camaraIniciada=true
                  binding.cardViewInfoTexto.visibility=View.INVISIBLE
                  ocultarMenuOpciones=true
                  // Forces onPrepareOptionsMenu to run again so that the ocultarMenuOpciones value
                  // just set takes effect.
                  invalidateOptionsMenu()
                  mostrarRestoBotones()
                  // Needs viewTransparente to be laid out, because Bitmap.createBitmap throws when
                  // its width or height is zero.
                  pintarRectanguloRojo()
              }catch (exc:Exception){
                  Toast.makeText(this,"Error al Iniciar la Camara", Toast.LENGTH_LONG).show()
                  camaraIniciada=false

              }
          },ContextCompat.getMainExecutor(this))
    }

    private fun apagarCameraX(){
        // unbindAll stops both preview and analysis; the flags below go back to their start
        // values, so the next press of the camera button restarts cleanly.
        cameraProvider.unbindAll()
        binding.viewTransparente.setImageDrawable(null)
        binding.btnFlash.hide()
        binding.btnCapturarTexto.hide()
        camaraIniciada=false
        flashIniciado=false
        capturaTextoIniciada=false
        ocultarMenuOpciones=false
        invalidateOptionsMenu()
    }

    private fun encenderFlash(){
        // The torch future is not awaited, so flashIniciado changes state even before the torch
        // has switched.
        cameraControl.enableTorch(true)
        flashIniciado=true
    }

    private fun apagarFlash(){
        cameraControl.enableTorch(false)
        flashIniciado=false
    }

    private fun pintarRectanguloRojo(){
        val p= Paint()
        p.isAntiAlias=true
        p.color=resources.getColor(android.R.color.holo_red_dark, null)
        p.strokeWidth=2f
        p.style=Paint.Style.STROKE
        val ancho=binding.viewTransparente.width
        val alto=binding.viewTransparente.height
        // The frame is inset 40 px on the left, top and right, and ends 40 px above the
        // separator's y. For example, width 1080 and separator y 1500 give Rect(40,40,1040,1460).
        val rect=Rect(40,40,ancho-40,binding.separador.y.toInt()-40)
        val bitmap=Bitmap.createBitmap(ancho,alto,Bitmap.Config.ARGB_8888)
        val canvas=Canvas(bitmap)
        // Copies what the view currently shows into the bitmap, so the rectangle is drawn on top
        // of that content.
        binding.viewTransparente.draw(canvas)
        canvas.drawRect(rect,p)
        binding.viewTransparente.setImageBitmap(bitmap)
        binding.viewTransparente.visibility=View.VISIBLE
    }

    private fun pintarRectanguloVerde(){
        // Clearing the image first means the view.draw copy below no longer contains the red
        // frame, so only the green one remains.
        binding.viewTransparente.setImageBitmap(null)
        val p= Paint()
        p.isAntiAlias=true
        p.color=resources.getColor(android.R.color.holo_green_dark, null)
        p.strokeWidth=2f
        p.style=Paint.Style.STROKE
        val ancho=binding.viewTransparente.width
        val alto=binding.viewTransparente.height
        val rect=Rect(40,40,ancho-40,binding.separador.y.toInt()-40)
        val bitmap=Bitmap.createBitmap(ancho,alto,Bitmap.Config.ARGB_8888)
        val canvas=Canvas(bitmap)
        binding.viewTransparente.draw(canvas)
        canvas.drawRect(rect,p)
        binding.viewTransparente.setImageBitmap(bitmap)
        binding.viewTransparente.visibility=View.VISIBLE

    }

    private fun mostrarRestoBotones(){
        binding.btnFlash.show()
        binding.btnCapturarTexto.show()
        // The animation is attached to and started on the capture button only; the flash button
        // just appears.
        val animacion= AnimationUtils.loadAnimation(this,R.anim.animacion_botones3)
        binding.btnCapturarTexto.animation=animacion
        animacion.start()
    }

    private fun mostrarDialogTexto(textoCapturado:String){
        val textoModel=capturarTextoModel
        val bindingDialog=LayoutDialogoTextoCapturadoBinding.inflate(LayoutInflater.from(this))
        // The dialog layout binds to the same view model, and the lifecycle owner lets LiveData
        // expressions in that layout update while the dialog is open.
        bindingDialog.textoModel=textoModel
        bindingDialog.lifecycleOwner=this

        bindingDialog.editTextoCapturado.setText(textoCapturado)


        // The dialog cannot be cancelled by tapping outside it, so it closes only through Cancel,
        // which also resets the view model's LiveData, or through a successful translate.
        val alertDialog=MaterialAlertDialogBuilder(this,R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.titDialogTexto)
            .setView(bindingDialog.root)
            .setCancelable(false)
            .setNegativeButton(R.string.btnCancelar){dialog,_->
                textoModel.initVariableLiveData()
                dialog.dismiss()
            }.create()
        alertDialog.show()

    // Translation opens only for non-blank trimmed text, passing it to PantallaTraductorFirebase
    // with no entry animation; for blank text the dialog stays open.
    bindingDialog.btnTraducir.setOnClickListener {
        val textoBuscar=bindingDialog.editTextoCapturado.text.toString().trim()
        if(textoBuscar.isNotEmpty()){
            val intent=Intent(this@PantallaCapturarTexto,PantallaTraductorFirebase::class.java)
            intent.putExtra("TextoCapturado",textoBuscar)
            intent.putExtra("AnimacionEntrada",false)
            startActivity(intent)
            alertDialog.dismiss()
        }
    }

        // The detection result is not handled here; this click only hands the trimmed text to the
        // view model.
        bindingDialog.btnDetectarIdioma.setOnClickListener {
            val texto=bindingDialog.editTextoCapturado.text.toString().trim()
            textoModel.detectarIdioma(texto)
        }


    }

    private fun setObservers(){
        // Null values are ignored, so resetting the LiveData to null does not reopen the dialog.
        capturarTextoModel.textoCapturado.observe(this){texto->
            if(texto!=null){
                pintarRectanguloVerde()
                mostrarDialogTexto(texto.text)
            }
        }
        // Only the exact strings "OK" and "KO" act; both turn the camera off, and "KO" also shows
        // an error toast.
        capturarTextoModel.resultadoCaptura.observe(this) { resultado->
            if(resultado=="OK"){
                apagarCameraX()
            }else if (resultado=="KO"){
                Toast.makeText(this@PantallaCapturarTexto,R.string.txtErrorCaptura, Toast.LENGTH_LONG).show()
                apagarCameraX()
            }
        }
    }


    private fun getOrientacion(){
        orientacionListener=object:OrientationEventListener(applicationContext){
            // Gira los botones en sentido contrario al giro del dispositivo
            override fun onOrientationChanged(orientation: Int) {
                // Only the exact angles 0, 90, 180 and 270 match, and the listener reports any
                // degree from 0 to 359, so most readings leave the rotation unchanged. The buttons
                // turn opposite to the device, for example 90 gives 270.
                when(orientation){
                    0->{
                        binding.btnIniciarCamara.rotation=0f
                        binding.btnCapturarTexto.rotation=0f
                        binding.btnFlash.rotation=0f

                    }
                    90->{
                        binding.btnIniciarCamara.rotation=270f
                        binding.btnCapturarTexto.rotation=270f
                        binding.btnFlash.rotation=270f
                    }
                    180->{
                        binding.btnIniciarCamara.rotation=180f
                        binding.btnCapturarTexto.rotation=180f
                        binding.btnFlash.rotation=180f

                    }
                    270->{
                        binding.btnIniciarCamara.rotation=90f
                        binding.btnCapturarTexto.rotation=90f
                        binding.btnFlash.rotation=90f
                    }
                }
            }
        }
        if(orientacionListener.canDetectOrientation()){
            orientacionListener.enable()
        }
    }

    /**
     * The reveal grows from the view's top-right corner (x = width, y = 0) up to max(width,
     * height). For example, 1080x200 gives a radius of 1080.
     */
    private fun efectoMostrarCircular(view: View){
        val x=view.width
        val startRadius=0
        val endRadius=max(view.width,view.height)
        val animacion=ViewAnimationUtils.createCircularReveal(view,x,0,startRadius.toFloat(),endRadius.toFloat())
        animacion.duration=700
        animacion.addListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator){

            }

            // Shows the camera button once each reveal ends; both revealed views trigger this
            // call.
            override fun onAnimationEnd(animation: Animator){
                binding.btnIniciarCamara.show()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        view.visibility=View.VISIBLE
        animacion.start()

    }

    /**
     * A reveal from the centre with radius max(width, height) always covers the corners. For
     * example, 1080x200 has its centre at (540,100), about 549 px from each corner, against a
     * radius of 1080.
     */
    private fun efectoMostrarCircular_2(view: View){
        val x=view.width/2
        val y=view.height/2
        val startRadius=0
        val endRadius=max(view.width,view.height)
        val animacion=ViewAnimationUtils.createCircularReveal(view,x,y,startRadius.toFloat(),endRadius.toFloat())
        animacion.duration=700
        animacion.addListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator){
                binding.btnIniciarCamara.show()
            }

            override fun onAnimationCancel(animation: Animator) {


            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })



        view.visibility=View.VISIBLE
        animacion.start()

    }

    private fun setupEnterTransition(){
        val transition=TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
        // The reveal of the toolbar and the components waits until the shared-element transition
        // ends, and also for a layout pass.
        window.sharedElementEnterTransition=transition

        transition.addListener(object:Transition.TransitionListener{
            override fun onTransitionStart(transition: Transition){

            }

            override fun onTransitionEnd(transition: Transition){
                binding.layoutPantallaCapturartexto.doOnLayout {
                    efectoMostrarCircular(binding.toolBarPantallaCapturarTexto)
                    efectoMostrarCircular(binding.layoutComponentesCapturaTexto)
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
     * System bar insets become left, right and bottom margins of the components layout, and the
     * top inset is not applied. Returning CONSUMED stops the insets from reaching its children.
     */
    private fun configurarPantallaCompleta(){
        binding.fondoStatusBar.visibility=View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesCapturaTexto){view,windowInsets->
            val insets:Insets=windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin=insets.left
                rightMargin=insets.right
                bottomMargin=insets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * An inner class so that it can read capturaTextoIniciada and reach the view model of the
     * activity.
     */
    inner class AnalizadorImagen:ImageAnalysis.Analyzer{
        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy){

            // While capture is off, each frame is closed at once so CameraX can deliver the next
            // one. While it is on, the proxy is passed on unclosed, so closing it falls to
            // reconocimientoTexto.
            if(capturaTextoIniciada){
                val imagen=imageProxy.image
                if(imagen!=null){
                    // The rotation from the frame metadata goes with the image so that the
                    // recognizer sees the text upright.
                    val imageCaptura=InputImage.fromMediaImage(imagen,imageProxy.imageInfo.rotationDegrees)
                    capturarTextoModel.reconocimientoTexto(imageCaptura, imageProxy)

                }
            }else{
                imageProxy.close()
            }

        }
    }


}
