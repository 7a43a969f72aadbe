/*
 * Shows a weather forecast list received from the launching intent. The parcelable
 * "DatosPrevision" is read, the name of its first entry becomes the action bar title, and the
 * whole list is handed to a PrevisionAdapter on the recycler. On Android 15 and later, the
 * recycler takes the system-bar insets as margins.
 */
package com.calretor.cajaherramientas.activities

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.adapters.PrevisionAdapter
import com.calretor.cajaherramientas.databinding.LayoutPantallaPrevisionTiempoBinding
import com.calretor.cajaherramientas.pojos.ListaDatosPrevision

class PantallaPrevisionTiempo : AppCompatActivity(){
    private lateinit var binding: LayoutPantallaPrevisionTiempoBinding
    private lateinit var datosPrevision: ListaDatosPrevision

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.layout_pantalla_prevision_tiempo)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }
        setSupportActionBar(binding.toolBarPantallaPrevision)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

		// From API 33 the typed getParcelableExtra overload is used; older versions use the
		// untyped one. Both assertions throw if the extra is missing.
		datosPrevision = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			intent.getParcelableExtra("DatosPrevision", ListaDatosPrevision::class.java)!!
		else
			intent.getParcelableExtra("DatosPrevision")!!

		// get(0) throws on an empty forecast, so the list must hold at least one entry.
		supportActionBar!!.title = datosPrevision.prevision.get(0).nombre
		val previsionAdapter = PrevisionAdapter()
		previsionAdapter.submitList(datosPrevision.prevision)
		binding.reciclerPrevision.adapter = previsionAdapter
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			// Manejar la pulsación de la flecha hacia otra pantalla
			onBackPressedDispatcher.onBackPressed()
		}
		return super.onOptionsItemSelected(item)
	}

	private fun configurarPantallaCompleta() {

		// Bottom, left and right insets become recycler margins while the top stays unchanged.
		// CONSUMED keeps the insets from reaching child views.
		ViewCompat.setOnApplyWindowInsetsListener(binding.reciclerPrevision) { view, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			val params = view.layoutParams as ViewGroup.MarginLayoutParams

			params.bottomMargin = systemBars.bottom
			params.leftMargin = systemBars.left
			params.rightMargin = systemBars.right

			view.layoutParams = params
			WindowInsetsCompat.CONSUMED
		}
	}
}
