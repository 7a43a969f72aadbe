/*
 * Hosts a navigation graph of QR generator screens under a toolbar and a group of type chips. A
 * destination listener updates the toolbar title, the back button and the chip card for each
 * screen, and records a text tag in destinoActual. The chip listener reads that tag to decide how
 * many levels to pop before opening the chosen type. On creation the screen plays a circular
 * reveal, either after a shared-element transition or straight away, and then loads a banner ad.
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaGeneradorQrBinding
import com.google.android.gms.ads.AdRequest

class PantallaGeneradorQR : AppCompatActivity() {

  /**
   * Public, so code holding this activity can reach its views; reading it before onCreate assigns
   * it throws UninitializedPropertyAccessException.
   */
  lateinit var binding: LayoutPantallaGeneradorQrBinding

  private lateinit var navController: NavController

  /**
   * Tag of the last destination the listener handled, starting at the start screen's tag. Only
   * "fragmentImagen" is ever compared; destinations missing from the listener leave it unchanged.
   */
  private var destinoActual: String = "fragmentHome"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LayoutPantallaGeneradorQrBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Runs only on API 35 and above; on lower levels the status-bar background view and the inset
    // margins stay as the layout defines them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      configurarPantallaCompleta()
    }

    setSupportActionBar(binding.toolbarPantallaGeneradorQr)
    // Cannot be null here, because setSupportActionBar has just installed the toolbar.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeButtonEnabled(true)

    navController = Navigation.findNavController(this, R.id.NavHostFragmentQR)
    NavigationUI.setupWithNavController(binding.toolbarPantallaGeneradorQr, navController)

    // Called on every destination change, and once right away for the current destination. The
    // chip card is shown only on the start and location screens and hidden on map, saved and
    // details. Other branches leave it as it was.
    navController.addOnDestinationChangedListener { controller, destination, _ ->
      when (destination.id) {

        // The start destination id is read from the graph at runtime, so it works as a when branch
        // even though it is not a constant.
        controller.graph.startDestinationId -> {
          binding.titToolBarGeneradorQR.setText(R.string.titGeneradorQR)
          binding.btnVolverToolbar.visibility = View.VISIBLE
          binding.cardViewTipoQR.visibility = View.VISIBLE
          destinoActual = "fragmentHome"
        }

        R.id.fragmentQRTexto -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRTexto)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmenTexto"
        }

        R.id.fragmentQRTelefono -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRTelefono)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmenTelefono"
        }

        R.id.fragmentQRSms -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRSms)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmentSms"
        }

        R.id.fragmentQRUrl -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRUrl)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmentUrl"
        }

        R.id.fragmentQRMail -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRMail)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmentMail"
        }

        R.id.fragmentQRWifi -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRWifi)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmentWifi"
        }

        R.id.fragmentQRLocalizacion -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRGeo)
          binding.btnVolverToolbar.visibility = View.GONE
          binding.cardViewTipoQR.visibility = View.VISIBLE
          destinoActual = "fragmentLocalizacion"
        }

        R.id.fragmentQRContacto -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRContacto)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmentContacto"
        }

        R.id.fragmentQRImagen -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRImagen)
          binding.btnVolverToolbar.visibility = View.GONE
          destinoActual = "fragmentImagen"
        }

        R.id.fragmentQRMapa -> {
          binding.titToolBarGeneradorQR.setText("Mapa")
          binding.btnVolverToolbar.visibility = View.GONE
          binding.cardViewTipoQR.visibility = View.GONE
          destinoActual = "fragmentMapa"
        }

        R.id.fragmentQRGuardados -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRGuardados)
          binding.btnVolverToolbar.visibility = View.GONE
          binding.cardViewTipoQR.visibility = View.GONE
          destinoActual = "fragmentGuardados"
        }

        R.id.fragmentQRDetalles -> {
          binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRDetalles)
          binding.btnVolverToolbar.visibility = View.GONE
          binding.cardViewTipoQR.visibility = View.GONE
          destinoActual = "fragmentDetalles"
        }
      }

    }

    // Desde la pantalla de imagen hay que subir un nivel más antes de cambiar de tipo
    binding.chipGroupQR.setOnCheckedStateChangeListener { _, chip ->
      if (chip.isNotEmpty()) {
        // Only the first checked id is used. Each branch pops the current type screen so the new
        // type replaces it instead of stacking. From the image screen it pops one extra level.
        // Example: Home → Texto → Imagen, then Url is picked; two navigateUp calls reach Home and
        // the stack becomes Home → Url.
        when (chip[0]) {
          R.id.chipCodigoTexto -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRTexto)
          }

          R.id.chipCodigoTelefono -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRTelefono)
          }

          R.id.chipCodigoSms -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRSms)
          }

          R.id.chipCodigoUrl -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRUrl)
          }

          R.id.chipCodigoEmail -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRMail)
          }

          R.id.chipCodigoWifi -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRWifi)
          }

          R.id.chipCodigoGeo -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRLocalizacion)
          }

          R.id.chipCodigoContact -> {
            if (destinoActual == "fragmentImagen") navController.navigateUp()
            navController.navigateUp()
            navController.navigate(R.id.irFragmentQRContacto)
          }
        }

      } else {
        // An empty list means the checked chip was cleared, either by the user or by
        // deseleccionarChips. The same pop runs without opening a new screen.
        if (destinoActual == "fragmentImagen") navController.navigateUp()
        navController.navigateUp()
      }
    }

    /*****************ANIMACIONES****************/
    if (intent.getBooleanExtra("AnimacionEntrada", false)) {
      // When the launching intent asks for the entry animation, the reveal waits for the
      // shared-element transition to end.
      setupEnterTransition()
    } else {
      // A reveal needs real sizes, because width and height are 0 before layout. If layout is
      // still pending, a one-shot listener removes itself first so the reveal runs once and not on
      // every later layout.
      if (binding.layoutPantallaGeneradorQr.isLaidOut && !binding.layoutPantallaGeneradorQr.isLayoutRequested) {
        efectoMostrarCircularCentral(binding.toolbarPantallaGeneradorQr)
        efectoMostrarCircularCentral(binding.layoutComponentesGenradorQr)
      } else {
        binding.layoutPantallaGeneradorQr.addOnLayoutChangeListener(object :
          View.OnLayoutChangeListener {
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
            binding.layoutPantallaGeneradorQr.removeOnLayoutChangeListener(this)
            efectoMostrarCircularCentral(binding.toolbarPantallaGeneradorQr)
            efectoMostrarCircularCentral(binding.layoutComponentesGenradorQr)
          }
        })
      }
    }

    /***************BANNER*****************/
    val anuncioSolicitud = AdRequest.Builder().build()
    // The ad request has no extra targeting. The banner view takes the request as it is.
    binding.bannerPantallaGeneradorQR.loadAd(anuncioSolicitud)

  }

  /**
   * The unused View parameter matches the signature of an XML onClick handler. Going through the
   * dispatcher lets any registered back callbacks run first.
   */
  fun salirPantalla(view: View) {
    onBackPressedDispatcher.onBackPressed()
  }

  /**
   * If a chip was checked, clearing it fires the chip listener with an empty list, which navigates
   * up one level, or two from the image screen. Any exception from clearCheck is swallowed.
   */
  fun deseleccionarChips() {
    try {
      binding.chipGroupQR.clearCheck()
    } catch (e: Exception) {
    }

  }

  /**
   * Example: 3 gives the titSeleccionadas text followed by " 3". Zero or a negative count restores
   * the saved-codes title.
   */
  fun mostrarNumeroSeleccionados(numSeleccionados: Int) {
    if (numSeleccionados > 0) binding.titToolBarGeneradorQR.text =
      getString(R.string.titSeleccionadas) + " " + numSeleccionados
    else binding.titToolBarGeneradorQR.setText(R.string.titFragmentQRGuardados)
  }

  /**************ANIMACIONES*****************/
  private fun setupEnterTransition() {

    // The transition is inflated from a resource and set on the window during onCreate, so it
    // applies to this activity's shared-element entry.
    val boundsTransition =
      TransitionInflater.from(this).inflateTransition(R.transition.changebounds_with_arcmotion)
    window.sharedElementEnterTransition = boundsTransition

    boundsTransition.addListener(object : Transition.TransitionListener {
      override fun onTransitionStart(transition: Transition) {}

      // The reveal starts only when the shared-element motion has finished. It uses the same
      // wait-for-layout guard as onCreate.
      override fun onTransitionEnd(transition: Transition) {
        if (binding.layoutPantallaGeneradorQr.isLaidOut && !binding.layoutPantallaGeneradorQr.isLayoutRequested) {
          efectoMostrarCircular(binding.toolbarPantallaGeneradorQr)
          efectoMostrarCircular(binding.layoutComponentesGenradorQr)
        } else {
          binding.layoutPantallaGeneradorQr.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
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
              binding.layoutPantallaGeneradorQr.removeOnLayoutChangeListener(this)
              efectoMostrarCircular(binding.toolbarPantallaGeneradorQr)
              efectoMostrarCircular(binding.layoutComponentesGenradorQr)
            }
          })
        }
      }

      override fun onTransitionCancel(transition: Transition) {}

      override fun onTransitionPause(transition: Transition) {}

      override fun onTransitionResume(transition: Transition) {}
    }
    )
  }

  /**
   * Grows a circle from the view's top-right corner. Example: a 400×1000 view reveals from (400,
   * 0), with the radius growing from 0 to 1000 over 700 ms.
   */
  fun efectoMostrarCircular(view: View) {
    val x = view.width
    val y = 0
    val startRadius = 0f
    val endRadius = maxOf(view.width, view.height).toFloat()

    val anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius)
    anim.duration = 700
    // Making the view visible as the circle starts at radius 0 means it appears only inside the
    // growing circle.
    view.visibility = View.VISIBLE
    anim.start()
  }

  /**
   * Same reveal as efectoMostrarCircular, but from the centre. Example: a 400×1000 view reveals
   * from (200, 500), with the radius growing from 0 to 1000.
   */
  private fun efectoMostrarCircularCentral(view: View) {
    val x = view.width / 2
    val y = view.height / 2
    val startRadius = 0f
    val endRadius = maxOf(view.width, view.height).toFloat()

    val anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius)
    anim.duration = 700
    view.visibility = View.VISIBLE
    anim.start()
  }

  private fun configurarPantallaCompleta() {
    binding.fondoStatusBar.visibility = View.VISIBLE

    // Turns system-bar insets into left, right and bottom margins on the components layout. The
    // top margin is not touched; the status-bar background view sits in that area instead.
    ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesGenradorQr) { view, windowInsets ->
      val barras = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        leftMargin = barras.left
        rightMargin = barras.right
        bottomMargin = barras.bottom
      }
      // Reassigning the params makes the view request a new layout, so the changed margins take
      // effect.
      view.layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
      // Returning CONSUMED stops the insets from reaching this layout's children, so they do not
      // pad for the bars a second time.
      WindowInsetsCompat.CONSUMED
    }
  }
}
