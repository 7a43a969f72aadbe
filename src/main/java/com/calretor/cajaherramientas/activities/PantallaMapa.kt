package com.calretor.cajaherramientas.activities

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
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
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutPantallaMapaBinding
import com.google.android.gms.ads.AdRequest

import kotlin.random.Random

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker

/**
 * Clase que comtrola el comportamiento de la ventana que muestara el mapa para indicar la posicion donde te encuentras
 */
class PantallaMapa : AppCompatActivity() {

    private lateinit var binding: LayoutPantallaMapaBinding
    private var marcador: Marker? = null
    private lateinit var receptorLocalizacion: ReceptorLocalizacion
    /**
     * Starts enabled so the first broadcast already moves the map.
     */
    private var posicionarse = true // al activar o desactivar la ubicacion
    private var lat: Double = 0.0 // utilizado enumerar un cambio de posicion
    private var lng: Double = 0.0 // utilizado enumerar un cambio de posicion
    private var direccion : String? = "" // contiene la info nombre y numero de la via
    private var imgMarcador: Drawable? = null

    /**
     * Comprueba la version de android para mostrar a pantalla completa
     * Carga la configuracion para el mapa y comprueba si tiene conexion
     * Muestra la barra y el mapa con un efecto circular una vez colocados
     * Carga e inicia el receptor para escuchar cambio de posicion
     * Carga el banner de la publicidad
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pantalla_mapa)
        // Only Android 15 and later need the insets handling for full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) configurarPantallaCompleta()

        setSupportActionBar(binding.toolbarPantallaMapa)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        cargarMapa()
        // Size and position are zero until layout, so the reveal waits for it to get a real
        // radius.
        binding.layoutMapaPosicion.doOnLayout {
            efecto_mostrar_circular(binding.toolbarPantallaMapa)
            efecto_mostrar_circular(binding.layoutMapaPosicion)
        }

        receptorLocalizacion = ReceptorLocalizacion()
        val intentFilter = IntentFilter("com.calretor.cajaherramientas.broadcast_localizacion")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // From Android 13 an export flag is passed; RECEIVER_NOT_EXPORTED lets only this app's
            // own broadcasts reach the receiver.
            registerReceiver(receptorLocalizacion, intentFilter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(receptorLocalizacion, intentFilter)

        val adRequest = AdRequest.Builder().build()
        binding.bannerPantallaMapa.loadAd(adRequest)
    }

    /**
     * Desregistra el receptor de localizacion al cerrar la ventana
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver must not outlive the activity.
        unregisterReceiver(receptorLocalizacion)
    }

    /**
     * Controla la creacion del menu
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_pantalla_mapa, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Controla los Items seleccionados del menu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            // Up is routed through the back dispatcher so it behaves the same as the back button.
            android.R.id.home   -> onBackPressedDispatcher.onBackPressed()
            R.id.mapa_mormal    -> binding.osmMap.setTileSource(TileSourceFactory.MAPNIK)
            R.id.mapa_topografico -> binding.osmMap.setTileSource(TileSourceFactory.OpenTopo)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Activa o desactiva la localizacion al tocar el boton
     */
    fun autoPosicionarse(view: View) {
        if (posicionarse){
            binding.imgAutoPosi.setImageResource(R.drawable.map_pointer_disabled)
            posicionarse = false
            Toast.makeText(this, R.string.mensUbicacionDesactivada, Toast.LENGTH_LONG).show()
        }else if (!posicionarse){
            binding.imgAutoPosi.setImageResource(R.drawable.map_pointer_enabled)
            posicionarse = true
            Toast.makeText(this, R.string.mensUbicacionActivada, Toast.LENGTH_LONG).show()

            mostrarPosicion()
        }
    }

    /**
     * Cofiguracion inicial del mapa
     * Elige aleatoriamente la imagen del marcador
     * Avisa si no hay conexion a internet
     */
    private fun cargarMapa() {
        val ctx = this
        // osmdroid settings are loaded before the map is set up, so they apply to the first tile
        // requests.
        Configuration.getInstance().load(ctx, PreferenceManager.getDefaultSharedPreferences(ctx))

        binding.osmMap.setTileSource(TileSourceFactory.MAPNIK)
        binding.osmMap.zoomController.setVisibility(
            CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
        binding.osmMap.setMultiTouchControls(true)
        // Zoom cannot go below 5, the same level the map opens at.
        binding.osmMap.minZoomLevel = 5.0
        binding.osmMap.controller.setZoom(5.0)
        binding.osmMap.controller.setCenter(GeoPoint(41.069166666667, -2.6391666666667))
        binding.osmMap.onResume()

        // nextInt(4) yields 0 to 3, so exactly one branch runs and the same icon is used for the
        // whole life of the screen.
        when(Random.nextInt(4)) {
            0 -> { imgMarcador = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_1, null) }
            1 -> { imgMarcador = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_2, null) }
            2 -> { imgMarcador = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_3, null) }
            3 -> { imgMarcador = ResourcesCompat.getDrawable(resources, R.drawable.ic_posicion_monster_4, null) }
        }

        // Connectivity is only checked once, when the map is created.
        if (!comprobarConexionInternet())
            Toast.makeText(this, R.string.conInternet, Toast.LENGTH_LONG).show()
    }

    /**
     * Muestra el marcador sobre el mapa
     * Indicar al controlador del mapa donde se tiene que desplazar
     * Muestra el zoom para ver con más precision donde estas
     * Insertar el marcador sobre el mapa
     */
    private fun mostrarPosicion(){
        // Drop the previous marker before making a new one, so only one marker stays on the map;
        // otherwise every position update would stack another overlay.
        marcador?.remove(binding.osmMap)
        marcador = Marker(binding.osmMap)
        marcador?.title = direccion
        marcador?.position = GeoPoint(lat, lng)
        marcador?.icon = imgMarcador
        marcador?.showInfoWindow()
        binding.osmMap.controller.setCenter(GeoPoint(lat, lng))
        // Zoom 18 shows the street around the current position.
        binding.osmMap.controller.setZoom(18.0)

        binding.osmMap.overlays.add(marcador)
    }

    /**
     * Comprobar si tiene conexion a internet
     * Si la tiene es true, si no es false
     */
    private fun comprobarConexionInternet(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // With no active network the capabilities are null, which counts as no connection.
        return activeNetworkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    }

    /**
     * Muestra la vista con un efecto circular desde su centro
     */
    private fun efecto_mostrar_circular(view: View) {
        val animator: Animator = ViewAnimationUtils.createCircularReveal(
            view,
            (view.left + view.right) / 2,
            (view.top + view.bottom) / 2,
            0f,
            maxOf(view.width, view.height).toFloat())
        animator.duration = 1500
        // The reveal only shows on a visible view, so it is made visible just before the animation
        // starts.
        view.visibility = View.VISIBLE
        animator.start()
    }

    /**
     * Configura la interfaz para que sea compatible en el modo pantalla completa en Android 15
     */
    private fun configurarPantallaCompleta(){
        binding.fondoStatusBar.visibility = View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutMapaPosicion) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only bottom, left and right insets become margins; the top is not applied to this
            // view.
            var marcoParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marcoParams.bottomMargin = insets.bottom
            marcoParams.leftMargin = insets.left
            marcoParams.rightMargin = insets.right
            view.layoutParams = marcoParams

            // Consuming the insets stops them from reaching child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Definimos un Broadcast receiver que se activa en caso
     * de que cambie la posicion
     */
    inner class ReceptorLocalizacion : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // While following is off, updates are ignored and lat, lng and direccion keep their
            // last values; re-enabling shows that last position, or 0.0, 0.0 if no broadcast has
            // arrived yet.
            if(!posicionarse) return

            intent?.let {
                // Coordinates arrive as string extras; a missing extra or non-numeric text throws
                // here instead of moving the marker.
                lat = it.getStringExtra("Latitud")!!.toDouble()
                lng = it.getStringExtra("Longitud")!!.toDouble()
                direccion = it.getStringExtra("direccion")
                mostrarPosicion()
            }
        }
    }
}
