package com.calretor.cajaherramientas.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutFragmentQrMapaBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker

class FragmentQRMapa : Fragment(), MapEventsReceiver {
    private lateinit var binding: LayoutFragmentQrMapaBinding
    private lateinit var mapController: IMapController
    private lateinit var navController: NavController
    private var marcador: Marker? = null
    /**
     * Initial map centre as latitude and longitude in decimal degrees.
     */
    private var geoPoint = GeoPoint(41.069166666667, -2.6391666666667)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflar el diseño del fragmento
        binding = LayoutFragmentQrMapaBinding.inflate(inflater, container, false)
        // Comprobación de conexión a Internet
        if (!comprobarConexionInternet()) {
            // A missing connection only warns; the map is still built, though tiles may not load.
            Toast.makeText(requireContext(), R.string.conInternet, Toast.LENGTH_LONG).show()
        }
        // Configuración e inicialización del mapa
        Configuration.getInstance().load(
            requireContext(),
            PreferenceManager.getDefaultSharedPreferences(requireContext())// Cargar la preferencia de OSMDroid
        )
        // Configuration must be loaded above before the map requests tiles.
        binding.osmMap.setTileSource(TileSourceFactory.MAPNIK) // Fijar la fuente de teselas del mapa (MAPNIK, FIETS...).
        binding.osmMap.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding.osmMap.setMultiTouchControls(true) // Habilitar zoom táctil multitáctil
        binding.osmMap.minZoomLevel = 5.0 // Fijar nivel mínimo de zoom del mapa
        // This overlay forwards map taps and long presses to singleTapConfirmedHelper and
        // longPressHelper below.
        binding.osmMap.overlays.add(
            MapEventsOverlay(
                this// Receptor de eventos de mapa
            )
        )
        mapController = binding.osmMap.controller // Obtener el controlador del mapa
        return binding.root // Devolver la vista inflada del fragmento
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.osmMap.onResume() // Reanudar el mapa
        mapController.setCenter(geoPoint)
        // The minimum zoom is also 5, so the first view is the widest allowed.
        mapController.setZoom(5.0) // Fijar el nivel de zoom por defecto

        // The Yes button relies on this being set before any long press.
        navController = Navigation.findNavController(view)
    }

    // Función para mostrar un cuadro de diálogo con información
    private fun mostrarCuadroDialogo(txtCoordenadas: String, coordenadas: GeoPoint) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered
        )
            .setTitle(R.string.titDialogMapa) // Título del cuadro de diálogo
            .setIcon(R.drawable.monster4_small) // Icono del cuadro de diálogo
            .setMessage(txtCoordenadas) // Mensaje del cuadro de diálogo
            .setCancelable(false) // Evitar que se pueda cancelar el cuadro de diálogo
            .setPositiveButton(R.string.btnSi) { dialog, which ->
                var bundle= Bundle()
                var latitud=coordenadas.latitude
                var longitud=coordenadas.longitude
                // Coordinates travel as strings under the keys "lat" and "lng", so the destination
                // must read those same keys and parse them, e.g. 41.069166666667 arrives as
                // "41.069166666667".
                bundle.putString("lat",latitud.toString())
                bundle.putString("lng",longitud.toString())
                navController.navigate(
                    R.id.volverFragmentQRLocalizacion,
                    bundle
                )
            } // Botón "Sí" y su acción
            .setNegativeButton(R.string.btnNo) { dialog, which -> marcador?.remove(binding.osmMap) } // Botón "No" y su acción
            .create().show() // Creación y muestra del cuadro de diálogo
    }

    // Función para comprobar la conexión a Internet
    private fun comprobarConexionInternet(): Boolean {
        var conexion: Boolean = false
        // Obtener el servicio de conectividad del sistema
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Obtener las capacidades de red activas y verificar si hay conexión a Internet
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network the capabilities are null and the result stays false.
        if (networkCapabilities != null) {
            conexion =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)!!
        }
        return conexion
    }

    // Sobrescribir el método singleTapConfirmedHelper de MapEventsReceiver
    override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {

        // Returning true consumes single taps so no other overlay reacts, and nothing is placed.
        return true;
    }

    // Sobrescribir el método longPressHelper de MapEventsReceiver
    override fun longPressHelper(p: GeoPoint?): Boolean {
        // A null point adds no marker and shows no dialog.
        if (p != null) {
            var marcador: Marker = Marker(binding.osmMap)
            marcador.position = p
            // Keep a reference so the "No" button can remove this marker; each long press replaces
            // the reference with the newest marker.
            this.marcador=marcador
            binding.osmMap.overlays.add(marcador)

            // Mostrar cuadro de diálogo con las coordenadas
            mostrarCuadroDialogo(
                getString(R.string.txtDialogMapa) + "\n\n" +
                        "Lat: ${p.latitude}\n" +
                        "Lng: ${p.longitude}\n", p
            )
        }
        return true; // Evento de presión larga manejado correctamente
    }
}
