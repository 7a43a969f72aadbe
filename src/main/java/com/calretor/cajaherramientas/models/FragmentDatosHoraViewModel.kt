package com.calretor.cajaherramientas.models

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.conexion_ws.RepositorioHoraWS
import com.calretor.cajaherramientas.database.CiudadHoraDB
import com.calretor.cajaherramientas.database.CiudadHoraDao
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentDatosHoraViewModel(private val context: Context, private val dataBase: CiudadHoraDao): ViewModel() {

    private val repositorioHoraWS = RepositorioHoraWS(context)

    private var hora = 0
    private var minutos = 0
    private var segundos = 0
    private var finHiloHora = false

    // Necesario para ejecutar hilos con corrutinas
    private val viewModelJob = Job()
    private val coroutineScopeIO = CoroutineScope(viewModelJob + Dispatchers.IO)
    private val coroutineScopeMain = CoroutineScope(viewModelJob + Dispatchers.Main)

    // Los siguientes LiveData secundarios se utilizan para extraer información del
    // repositorio de webservices para mostrar en la interfaz de usuario
    private val _horaLiveIU = MutableLiveData<String>()

    val zonaHorariaLiveIU = repositorioHoraWS.zonaHorariaLive
    val gmtLiveIU = repositorioHoraWS.gmtLive
    val localizacionLiveIU = repositorioHoraWS.localizacionLive
    val horaLiveIU: LiveData<String> get() = _horaLiveIU

    val horaLiveWS = repositorioHoraWS.horaLive


    val estadoConexion = repositorioHoraWS.estadoConexion

    // Carga la lista de ciudades de la base de datos para la lista desplegable
    val listaCiudadesDB = dataBase.getCiudadesLive()

    override fun onCleared() {
        super.onCleared()
        finHiloHora = true
        // Both scopes share this job, so pending database work, Toasts and web service calls stop;
        // a timer finishing later launches into a cancelled scope and does nothing.
        viewModelJob.cancel()
    }

    fun limpiarVariablesLiveData() {
        // Assigning value requires the main thread.
        horaLiveWS.value = "--"
        zonaHorariaLiveIU.value = "--"
        gmtLiveIU.value = "--"
        localizacionLiveIU.value = "--"
        estadoConexion.value = "--"
    }

    fun finalizarHiloActualizarHora() {
        finHiloHora = true
    }

    // Conexion con el WebService para conseguir hora actualidad en una zona horaria
    fun conexionWS(localidad: String, codPais: String) {
        // Comprobar si hay conexion a internet.
        // Si no hay conexion informar.
        if (comprobarConexionInternet()) {
            // Stopping the ticking thread here, plus the 1300 ms wait below (longer than its 1000
            // ms sleep), lets the old loop see the flag and exit before calcularHora clears it
            // again for a new clock.
            finHiloHora = true
            estadoConexion.value = "Conectando"
            // Espera para que de tiempo a finalizar hilo secundario.
            object: CountDownTimer(1300, 100) {
                override fun onTick(millisUnitFinished: Long) {
                }

                override fun onFinish() {
                    // Pasar a conectar el Webservice en un hilo secundario por medio de corrutina
                    coroutineScopeIO.launch {
                        repositorioHoraWS.conexionWS(
                            context.getString(R.string.ws_hora_appid),
                            "$localidad, $codPais"
                        )
                    }

                }

            }.start()

        } else { // Si no hay conexión.
            // Offline, the running clock is left untouched.
            Toast.makeText(context, R.string.errConexion, Toast.LENGTH_LONG).show()
        }
    }

    // Guardar ciudad en base de datos
    fun guardarLocalidadBD(localidad: String, pais: String, codigo_pais: String) {
        coroutineScopeIO.launch {
            // Comprobar la existencia de la localidad.
            // Si existe informar, no guardar.
            if (dataBase.getCiudad(localidad, pais) == null) {
                val ciudad = CiudadHoraDB(
                    id_ciudad = 0L,
                    nombre = localidad,
                    pais = pais,
                    codigo_pais = codigo_pais
                )
                // Guardar la ciudad en la base datos
                dataBase.insertarCiudad(ciudad)

                // Informar
                coroutineScopeMain.launch {
                    // Toasts must be shown from the main thread, hence the switch from the IO
                    // scope.
                    Toast.makeText(context, R.string.txtGuardarCiudadOK, Toast.LENGTH_LONG).show()
                }

            } else { // Si ya exite ...
                // Informar
                coroutineScopeMain.launch {
                    Toast.makeText(context, R.string.txtExisteCiudad, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // Eliminar ciudad de la base de datos
    fun eliminarLocalidadBD(localidad: String, pais: String) {
        coroutineScopeIO.launch {
            dataBase.borrarCiudad(localidad, pais)
        }
    }

    // Recoge la hora de status de la conexión para funcionar como un reloj en la interfaz
    // de usuario.
    fun calcularHora(horaString: String) {

        // Separa la hora obtenida del webservice.
        // Ejemplo: "01:29:58" => hora = 01, minutos = 29, segundos = 58
        val horaTratada = horaString.split(":")
        // Expects "HH:mm:ss"; fewer than three parts throws IndexOutOfBoundsException and
        // non-numeric parts throw NumberFormatException, both before any thread starts.
        hora = horaTratada[0].toInt()
        minutos = horaTratada[1].toInt()
        segundos = horaTratada[2].toInt()

        // Clearing the flag would also revive a previous loop still asleep, so two threads would
        // tick together; callers stop the clock and wait over a second first.
        finHiloHora = false

        // Hilo secundario para actualizar la hora ocada segundo.
        thread {
            // The increment comes before the first display, so the first value shown is one second
            // past the received time.
            while (!finHiloHora) {
                // Incrementar un segundo.
                segundos++
                if (segundos > 59){
                    // Example: 23:59:59 ticks to 00:00:00; only the time of day is kept, never the
                    // date.
                    segundos = 0
                    // Incrementar un minuto.
                    minutos++
                    if (minutos > 59) {
                        minutos = 0
                        // Incrementar una hora.
                        hora++
                        if (hora > 23) // Resetear la hora.
                            hora = 0
                    }
                }

                // Actualizar hora en la interfaz de usuario.
                mostrarHoraActualizada()

                // Pausa de un segundo para recalcular de nuevo la hora.
                Thread.sleep(1000)
            }
        }
    }

    // Informar en caso de recibir un error de conexión de webServices
    fun errorFechaHoraWS() {
        _horaLiveIU.value = "--:--:--"
    }

    // Muestra la hora actualizada ene la interfaz de usuario
    private fun mostrarHoraActualizada() {
        // Transformar a string la hora, formateandola a dos cifras. Ejemplo: 9:15:08 => 09:15:08
        val stringHora = if (hora < 10) "0$hora" else hora.toString()
        val stringMin = if (minutos < 10) "0$minutos" else minutos.toString()
        val stringSeg = if (segundos < 10) "0$segundos" else segundos.toString()

        // Mostrar la hora en formato string.
        coroutineScopeMain.launch {
            // LiveData.value may only be set on the main thread, so the strings built on the
            // worker thread are posted through the main scope.
            _horaLiveIU.value = "$stringHora:$stringMin:$stringSeg"
        }
    }

    // Devuelve true si se ha conectado a WIFI o Dato...
    @Suppress("DEPRECATION")
    private fun comprobarConexionInternet(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)

        // No active network gives null capabilities, which counts as no connection.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

}
