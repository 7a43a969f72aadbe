/*
 * Shows an osmdroid map centred on coordinates passed in through the launching intent, with a
 * marker labelled with the IP address text. onCreate reads the "DireccionIP", "Latitud" and
 * "Longitud" extras into fields before cargarMapa runs, because cargarMapa and mostrarMarcadorMapa
 * read those fields. cargarMapa first centres the map on a fixed point at zoom 5. If both
 * coordinates are present, it then adds a marker and recentres at zoom 16. The options menu
 * switches tile sources, and the toolbar and map container appear through a circular reveal once
 * layout has given them a size.
 */
package com.calretor.cajaherramientas.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import androidx.preference.PreferenceManager
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaMapaIpBinding
import com.google.android.gms.ads.AdRequest
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import kotlin.random.Random

class PantallaMapaIP : AppCompatActivity() {

    // Componentes interfaz de usuario
    private lateinit var binding: LayoutPantallaMapaIpBinding

    private var latitud: String? = null

    private var longitud: String? = null

    /**
     * The default "--" is replaced in onCreate by the extra, which may be null; the marker title
     * then ends with "null".
     */
    private var direccionIP: String? = "--"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inicializar vista
        binding = LayoutPantallaMapaIpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configurar modo pantalla completa
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            configurarPantallaCompleta()
        }

        // Configurar toolbar
        setSupportActionBar(binding.toolBarPantallaMapaIP)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        // Obtener datos extra
        direccionIP = intent.getStringExtra("DireccionIP")
        latitud = intent.getStringExtra("Latitud")
        longitud = intent.getStringExtra("Longitud")

        cargarMapa()


        // Efecto mostrar elementos interfaz de usuario
        if (binding.layoutMapaIp.isLaidOut && !binding.layoutMapaIp.isLayoutRequested) {
            efecto_mostrar_circular(binding.toolBarPantallaMapaIP)
            efecto_mostrar_circular(binding.layoutMapaIp)
        } else {
            binding.layoutMapaIp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first makes the reveal run once rather than on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    efecto_mostrar_circular(binding.toolBarPantallaMapaIP)
                    efecto_mostrar_circular(binding.layoutMapaIp)
                }
            })
        }

        // Mostrar publicidad
        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaMapaIP.loadAd(adRequest)


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pantalla_mapa, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            // Each tile-source choice replaces the MAPNIK source set in cargarMapa; the return
            // value still comes from super.
            R.id.mapa_mormal -> binding.osmMap.setTileSource(TileSourceFactory.MAPNIK)
            R.id.mapa_topografico -> binding.osmMap.setTileSource(TileSourceFactory.OpenTopo)
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Cargar mapa de OpenStreet
     */
    private fun cargarMapa() {
        // The osmdroid configuration is loaded from the default preferences before the map is set
        // up and tiles are requested.
        Configuration.getInstance()
            .load(this, PreferenceManager.getDefaultSharedPreferences(this))
        binding.osmMap.setTileSource(TileSourceFactory.MAPNIK)
        binding.osmMap.zoomController
            .setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
        binding.osmMap.setMultiTouchControls(true)

        // Nivel zoom
        binding.osmMap.minZoomLevel = 5.0
        binding.osmMap.controller.setZoom(5.0)

        // Posición inicial del mapa
        val geoPoint = GeoPoint(41.069166666667, -2.6391666666667)
        binding.osmMap.controller.setCenter(geoPoint)

        binding.osmMap.onResume()


        if (latitud != null && longitud != null) {

            // A missing connection only warns; the marker is still placed even though tiles may
            // not load.
            if (!comprobarConexionInternet()) {
                Toast.makeText(this, R.string.conInternet, Toast.LENGTH_LONG).show()

            }

            // For example, Latitud "40.4" and Longitud "-3.7" give GeoPoint(40.4, -3.7), which
            // replaces the fixed start centre.
            mostrarMarcadorMapa(GeoPoint(latitud!!.toDouble(), longitud!!.toDouble()))

        } else {

            Toast.makeText(this, R.string.txtErrorMarcador, Toast.LENGTH_LONG).show()
        }


    }

    /**
     * Marcador personalizado en el mapa
     */
    private fun mostrarMarcadorMapa(posicion: GeoPoint) {
        val marker = Marker(binding.osmMap)
        marker.position = posicion
        // The title is the resource string, a blank line, a space, then the IP text.
        marker.title = getString(R.string.txtUbicacionAproximada) + "\n\n " + direccionIP
        marker.showInfoWindow()

        // Establecer icono personalizado del marcador en el mapa
        when (Random.nextInt(4)) {
            0 -> marker.icon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_1, null)
            1 -> marker.icon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_2, null)
            2 -> marker.icon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_3, null)
            3 -> marker.icon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_4, null)
        }

        // Adding the marker to the overlays makes it draw; the zoom of 16 replaces the starting
        // zoom of 5.
        binding.osmMap.overlays.add(marker)
        binding.osmMap.controller.setCenter(posicion)
        binding.osmMap.controller.setZoom(16.0)

    }

    /**
     * Comprobar conexión a internet
     * [False]: no tiene acceso inernet
     */
    private fun comprobarConexionInternet(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //Obtener las capacidades de la red activa.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)

        //Evaluar si el dispositivo está conectado a internet.
        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Mostrar interfaz de usuario con efecto
     * Circular
     */
    private fun efecto_mostrar_circular(view: View) {
        // el efecto comienza desde el centro de la vista
        val cx = (view.left + view.right) / 2
        val cy = (view.top + view.bottom) / 2

        // obtener Radio final para un círculo contenido en la vista
        val finalRadius = Math.max(view.width, view.height).toFloat()

        // crear el animador para esta vista (el comienzo radio es 0)
        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
        anim.duration = 1500

        // hacer la vista visible y comienza la animación
        view.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * Configurar pantalla completa
     */
    private fun configurarPantallaCompleta() {
        // The status bar background view is shown only in this edge-to-edge mode.
        binding.fondoStatusBar.visibility = View.VISIBLE
        // márgenes para los insets de las barras de sistema (barras de estado/navegación)
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutMapaIp) { v: View, windoInsets: WindowInsetsCompat ->
            val insets = windoInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val params = v.layoutParams as ViewGroup.MarginLayoutParams

            // Left, bottom and right margins follow the system bar insets; the top margin is left
            // as it was.
            params.leftMargin = insets.left
            params.bottomMargin = insets.bottom
            params.rightMargin = insets.right

            v.layoutParams = params
            // Returning CONSUMED stops these insets from being passed on to the container's child
            // views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
