/*
 * Shows one position, received as latitude and longitude intent extras, on an osmdroid map with a
 * randomly chosen marker icon. onCreate reads the extras before cargarMapa, which configures the
 * map and hands the point to mostrarPuntoMapa. When the device reports internet access,
 * mostrarPuntoMapa looks up the address on a worker thread and posts it back to the UI thread as
 * the marker title. The toolbar and map layout appear with a circular reveal once they have a
 * size, the options menu switches the tile source, and a banner ad is loaded.
 */
package com.calretor.cajaherramientas.activities

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaMapaBidiBinding
import com.google.android.gms.ads.AdRequest
import java.util.Locale
import java.util.Random
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker

class PantallaMapaBidi : AppCompatActivity() {
    /**
     * Both default to 0.0 when the extra is missing, so the marker is then placed at latitude 0,
     * longitude 0.
     */
    private var lat = 0.0
    private var lng = 0.0
    private lateinit var binding: LayoutPantallaMapaBidiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_mapa_bidi)

        // Only from API 35 does the screen draw behind the system bars, with margins taken from
        // the insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        setSupportActionBar(binding.toolBarPantallaMapaBidi)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // These must be read before cargarMapa, because it passes them to mostrarPuntoMapa.
        lat = intent.getDoubleExtra("Latitud", 0.0)
        lng = intent.getDoubleExtra("Longitud", 0.0)

        cargarMapa()

        val elemento = binding.layoutMapaBidi

        // A circular reveal needs real width and height, since a view that is not laid out gives a
        // radius of 0. Until layout has happened, the effect waits for the first layout pass.
        if (ViewCompat.isLaidOut(elemento) && !elemento.isLayoutRequested) {
            efecto_mostrar_circular(binding.toolBarPantallaMapaBidi)
            efecto_mostrar_circular(binding.layoutMapaBidi)
        } else {
            elemento.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes do not replay the
                    // animation.
                    view.removeOnLayoutChangeListener(this)
                    efecto_mostrar_circular(binding.toolBarPantallaMapaBidi)
                    efecto_mostrar_circular(binding.layoutMapaBidi)
                }
            })
        }

        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaMapaBidi.loadAd(adRequest)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pantalla_mapa, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through the back dispatcher, so it behaves like a normal back
            // press.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.mapa_mormal -> binding.osmMap.setTileSource(TileSourceFactory.MAPNIK)
            R.id.mapa_topografico -> binding.osmMap.setTileSource(TileSourceFactory.OpenTopo)
        }
        // The super result is returned even for items handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun cargarMapa() {
        // The osmdroid configuration is loaded from the default shared preferences before the map
        // view is set up.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this))

        binding.osmMap.setTileSource(TileSourceFactory.MAPNIK)
        binding.osmMap.zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
        // Este metodo anade la posibilidad de hacer zoom con dos dedos
        binding.osmMap.setMultiTouchControls(true)

        // Users cannot zoom out below level 5.
        binding.osmMap.setMinZoomLevel(5.0)

        val mapController = binding.osmMap.controller
        mapController.setZoom(5.0)
        // This center at zoom 5 is only a starting view; mostrarPuntoMapa then recenters on the
        // received point at zoom 18.
        val startPoint = GeoPoint(41.069166666667, -2.6391666666667)
        mapController.setCenter(startPoint)
        binding.osmMap.onResume()

        mostrarPuntoMapa(GeoPoint(lat, lng))
    }

    private fun mostrarPuntoMapa(posicion: GeoPoint) {
        // The marker is created before the thread starts, so the thread and the code below share
        // the same instance.
        val marker = Marker(binding.osmMap)
        if (comprobarConexionInternet()) {
            // Geocoder.getFromLocation blocks while it resolves, so it runs off the UI thread, and
            // results are posted back with runOnUiThread.
            Thread {
                var direccion = ""
                try {
                    val gc = Geocoder(applicationContext, Locale.getDefault())
                    val addressList =
                        gc.getFromLocation(posicion.latitude, posicion.longitude, 1)
                    if (addressList != null) {
                        if (addressList.size > 0) {
                            val address = addressList[0]
                            if (address.maxAddressLineIndex > 0) {
                                for (k in 0..address.maxAddressLineIndex) {
                                    direccion += address.getAddressLine(k) + "\n"
                                }
                            } else {
                                direccion = address.getAddressLine(0)!!
                            }
                        }
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        Toast.makeText(this, R.string.txtErrDireccion, Toast.LENGTH_SHORT).show()
                    }
                }
                runOnUiThread {
                    // The check skips updating the marker when the activity was destroyed while
                    // the lookup ran.
                    if (!isDestroyed) {
                        marker.title = direccion
                        marker.showInfoWindow()
                    }
                }
            }.start()
        } else {
            Toast.makeText(this, R.string.conInternet, Toast.LENGTH_LONG).show()
        }
        // This runs right after the thread starts, so the marker first shows an empty title, which
        // the thread later replaces.
        marker.position = posicion
        marker.title = ""

        marker.showInfoWindow()

        // nextInt(4) yields 0 to 3, and each value maps to one of the four icons.
        val indice = Random().nextInt(4)
        when (indice) {
            0 -> {
                marker.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_1, null)
            }
            1 -> {
                marker.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_2, null)
            }
            2 -> {
                marker.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_3, null)
            }
            3 -> {
                marker.icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_4, null)
            }
        }

        binding.osmMap.controller.setCenter(posicion)
        binding.osmMap.controller.setZoom(18.0)

        // The marker is drawn only once it is added to the map's overlays.
        binding.osmMap.overlays.add(marker)
    }

    /**
     * Returns true only when the active network reports NET_CAPABILITY_INTERNET. When there is no
     * active network, the capabilities are null and the result is false.
     */
    private fun comprobarConexionInternet(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?

        val netInfo = connectivityManager!!.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (netInfo != null) {
            return netInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        return false
    }

    private fun efecto_mostrar_circular(view: View) {
        // The radius grows from 0 to the larger side of the view, so a 1080×1920 view ends at a
        // radius of 1920 over 1500 ms.
        val circularReveal =
            ViewAnimationUtils.createCircularReveal(
                view,
                (view.left + view.right) / 2,
                (view.top + view.bottom) / 2,
                0f,
                maxOf(view.width.toFloat(), view.height.toFloat()),
            )
        circularReveal.setDuration(1500)
        // The view is made visible just before start, so it appears through the growing circle.
        view.visibility = View.VISIBLE
        circularReveal.start()
    }

    private fun configurarPantallaCompleta() {
        binding.fondoStatusBar.visibility = View.VISIBLE

        // The system-bar bottom, left and right insets become margins of the map layout. The top
        // is left alone, so the fondoStatusBar area remains. Returning CONSUMED keeps these insets
        // from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutMapaBidi) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
            mlp.bottomMargin = systemBars.bottom
            mlp.leftMargin = systemBars.left
            mlp.rightMargin = systemBars.right
            v.layoutParams = mlp

            WindowInsetsCompat.CONSUMED
        }
    }
}
