/*
 * Shows system information across six swipeable pages, each a FragmentInfoSistema that receives
 * its page index, with a tab strip whose titles and icons are picked by position. onCreate binds
 * the layout, applies edge-to-edge insets on Android 15 and later, and sets up the toolbar with an
 * up button. It then reveals the toolbar and content container with a circular animation. Without
 * the "AnimacionEntrada" extra the reveal grows from the centre; with it, the shared-element enter
 * transition plays first and the reveal then grows from the top-right corner. Every reveal waits
 * until the root layout is measured, because it depends on the views' width and height.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaInfoSistemaBinding
import com.calretor.cajaherramientas.fragments.FragmentInfoSistema
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.max

class PantallaInfoSistema : AppCompatActivity() {
    /**
     * Returned by the adapter as the page count; it must stay equal to the six titles and six
     * icons in the tab mediator, or a position would index past those arrays.
     */
    private val NUM_PAGINAS = 6
    lateinit var binding : LayoutPantallaInfoSistemaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_info_sistema)

        // Configurar la barra de estado para Android 15
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolbarPantallaSistema)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.title = ""

        // A missing extra counts as false, so a plain launch gets the centred reveal and only an
        // explicit true uses the shared-element path.
        if (!intent.getBooleanExtra("AnimacionEntrada", false)) {

            // Before layout, width and height are zero, which would give the reveal a zero centre
            // and a zero end radius, so it runs now only if the root is already laid out with no
            // pending request.
            if(ViewCompat.isLaidOut(binding.layoutPantallaSistema) && !binding.layoutPantallaSistema.isLayoutRequested) {
                efectoMostrarCircularCentral(binding.toolbarPantallaSistema)
                efectoMostrarCircularCentral(binding.layoutComponentesInfoSistema)
            }else{
                binding.layoutPantallaSistema.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing the listener first makes the reveal run once, not again on
                        // every later layout change such as a rotation or an insets update.
                        v.removeOnLayoutChangeListener(this)
                        // Esperar de nuevo si el layout sigue pendiente
                        binding.layoutPantallaSistema.doOnLayout {
                            efectoMostrarCircularCentral(binding.toolbarPantallaSistema)
                            efectoMostrarCircularCentral(binding.layoutComponentesInfoSistema)
                        }
                    }
                })
            }
        }else{
            setupEnterTransition()
        }


        val adapter = PagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPagerInfoSistem.adapter = adapter

        // The lambda runs once per tab, with positions 0 to 5, and rebuilds both arrays on each
        // call, taking one entry by position.
        TabLayoutMediator(binding.tabLayoutInfoSistema, binding.viewPagerInfoSistem) { tab, position ->
            val icons = arrayOf(
                resources.getDrawable(R.drawable.tab_system_icon, null),
                resources.getDrawable(R.drawable.tab_battery_icon, null),
                resources.getDrawable(R.drawable.tab_memory_icon, null),
                resources.getDrawable(R.drawable.tab_storage_icon, null),
                resources.getDrawable(R.drawable.tab_wifi_icon, null),
                resources.getDrawable(R.drawable.tab_sensor_icon, null)
            )

            tab.text = arrayOf(getString(R.string.tabstrip_title1),
                getString(R.string.tabstrip_title2),
                getString(R.string.tabstrip_title3),
                getString(R.string.tabstrip_title4),
                getString(R.string.tabstrip_title5),
                getString(R.string.tabstrip_title6))[position]
            tab.icon = icons[position]
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is routed through the back dispatcher, so registered back callbacks
            // apply as for the system back button; super is still called afterwards.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The reveal is attached only to onTransitionEnd, so if the transition is cancelled, that
     * listener shows nothing.
     */
    private fun setupEnterTransition() {
        val transition = TransitionInflater.from(this).inflateTransition(
            R.transition.changebounds_with_arcmotion
        )

        window.sharedElementEnterTransition = transition

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {

                if(ViewCompat.isLaidOut(binding.layoutPantallaSistema) && !binding.layoutPantallaSistema.isLayoutRequested) {
                    efectoMostrarCircular(binding.toolbarPantallaSistema)
                    efectoMostrarCircular(binding.layoutComponentesInfoSistema)
                }else{
                    binding.layoutPantallaSistema.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            efectoMostrarCircular(binding.toolbarPantallaSistema)
                            efectoMostrarCircular(binding.layoutComponentesInfoSistema)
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
     * The reveal grows from the top-right corner (width, 0). For example, a 400x300 view gets a
     * centre of (400, 0) and an end radius of max(400, 300) = 400.
     */
    internal fun efectoMostrarCircular(view: View) {
        val centerX = view.width
        val centerY = 0
        val animator = ViewAnimationUtils.createCircularReveal(
            view,
            centerX,
            centerY,
            0f,
            max(view.width, view.height).toFloat()
        )

        animator.duration = 700

        // The view is made visible just before start, so the growing clip circle is what first
        // shows it.
        view.visibility = View.VISIBLE
        animator.start()
    }

    /**
     * The reveal grows from the view's centre. For example, a 400x300 view gets a centre of (200,
     * 150) and an end radius of 400, which is more than the 250 half-diagonal, so the view is
     * fully uncovered before the animation ends.
     */
    internal fun efectoMostrarCircularCentral(view: View) {

        val centerX =  view.width/2
        val centerY = view.height/2
        val animator = ViewAnimationUtils.createCircularReveal(
            view,
            centerX,
            centerY,
            0f,
            max(view.width, view.height).toFloat()
        )

        animator.duration = 700

        view.visibility = View.VISIBLE
        animator.start()
    }


    /**
     * Shows the status-bar backdrop view and turns the system-bar insets into left, right and
     * bottom margins on the content container; the top inset is not applied here.
     */
    private fun configurarPantallaCompleta() {
        binding.fondoStatusBar.visibility = View.VISIBLE

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutComponentesInfoSistema) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as ViewGroup.MarginLayoutParams

            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.bottomMargin = insets.bottom
            view.layoutParams = params

            // Returning CONSUMED stops the insets from reaching the container's children, so they
            // add no padding of their own.
            WindowInsetsCompat.CONSUMED
        }
    }


    /**
     * Being inner lets the adapter read the activity's NUM_PAGINAS; it is tied to the activity's
     * fragment manager and lifecycle, so its pages are kept and restored with the activity.
     */
    inner class PagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int = NUM_PAGINAS

        /**
         * Each call builds a new fragment that differs from the others only by its position,
         * stored under the "numPagina" argument key.
         */
        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle().apply {
                putInt("numPagina", position)
            }

            return FragmentInfoSistema().apply {
                arguments = bundle
            }
        }
    }
}
