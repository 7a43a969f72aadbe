/*
 * Shows an information screen with a toolbar back arrow, a logo and version text, and a link that
 * opens a web page. After inflating the layout, onCreate waits until the parent layout has a size,
 * then runs a circular reveal from its centre. When that reveal ends, AnimacionFondo starts a
 * background animation on the same layout. On API levels from VANILLA_ICE_CREAM up, system bar
 * insets become margins on the inner component layout.
 */
package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaInfoBinding
import com.calretor.cajaherramientas.utils.AnimacionFondo
import kotlin.math.max

class PantallaInfo: AppCompatActivity() {

    private lateinit var binding: LayoutPantallaInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutPantallaInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Below this API level, no insets listener is installed and fondoStatusBar keeps its
        // visibility from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolBarPantallaInfo)
        // The !! relies on the toolbar having just been set as the support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        binding.txtLogo.text = ">>>DEV<<<"
        binding.txtVersion.text = "2.26"

        // The reveal needs the real width and height, which are zero before layout, so the start
        // is deferred to the first layout pass.
        if (!binding.layoutParentInfo.isLaidOut || binding.layoutParentInfo.isLayoutRequested) {
            binding.layoutParentInfo.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes do not replay the
                    // reveal.
                    v?.removeOnLayoutChangeListener(this)
                    efectoMostrarCircularCentral(binding.layoutParentInfo)
                }
            })
            // Returning here stops the reveal from also starting immediately below.
            return
        }

        efectoMostrarCircularCentral(binding.layoutParentInfo)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed through the back dispatcher, so it acts like the back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    fun irPaginaDesarrollador(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://dev-apps.example/"))
        startActivity(intent)
    }

    private fun efectoMostrarCircularCentral(view: View){
        // Starting at the centre, a radius of the longer side always reaches the corners: a
        // 1080x1920 view gives 1920, more than the half-diagonal of about 1101.
        val finalRadius = max(view.width, view.height).toFloat()

        val circularReveal =
            ViewAnimationUtils.createCircularReveal(
                view,
                view.width / 2,
                view.height / 2,
                0f,
                finalRadius
            )

        circularReveal.duration = 800

        circularReveal.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            // The background animation starts only once the reveal finishes, so the two do not
            // overlap.
            override fun onAnimationEnd(animation: Animator) {
                AnimacionFondo(binding.layoutParentInfo, R.drawable.animacion_pantalla_info, lifecycle)
                    .crearAnimacion()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}


        })

        // The view is made visible just before start, so it appears only inside the growing
        // circle.
        view.visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun configurarPantallaCompleta() {
        binding.fondoStatusBar.visibility = View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesInfo) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom, left and right insets become margins; the top area is left to
            // fondoStatusBar, which was made visible above.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = insets.bottom
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            view.layoutParams = params

            // Returning CONSUMED keeps child views from applying the same insets again.
            WindowInsetsCompat.CONSUMED
        }
    }
}
