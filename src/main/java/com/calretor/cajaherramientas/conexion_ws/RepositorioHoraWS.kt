/*
 * Requests the current time for a location from a Retrofit service and publishes the result
 * through LiveData fields that the UI can observe. conexionWS queues a reset of the shown values
 * to "--" on the main thread, then awaits getHora in the caller's coroutine, then queues the
 * update of the time, zone, GMT offset and status. When the response has no time or the call
 * throws, a long toast is shown and the status becomes "Sin Datos".
 */
package com.calretor.cajaherramientas.conexion_ws

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.calretor.cajaherramientas.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RepositorioHoraWS(private val context: Context) {

    /**
     * Passed through ServidorWS.urlBase before being handed to Retrofit.
     */
    private val BASE_URL = "https://api.ipgeolocation.io/"

    val horaLive: MutableLiveData<String> = MutableLiveData()
    val zonaHorariaLive: MutableLiveData<String> = MutableLiveData()
    val gmtLive: MutableLiveData<String> = MutableLiveData()
    val localizacionLive: MutableLiveData<String> = MutableLiveData()
    val estadoConexion: MutableLiveData<String> = MutableLiveData()


    //--------------CONEXIÓN WS---------------------
    private val retrofitService = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(ServidorWS.urlBase(BASE_URL))
        .build()
        .create(HoraService::class.java)

    //-----------PROCESO------------------------
    suspend fun conexionWS(appid: String, localidad: String) {

        try {

            CoroutineScope(Dispatchers.Main).launch {
                horaLive.value = "--"
                zonaHorariaLive.value = "--"
                gmtLive.value = "--"
                localizacionLive.value = localidad
            }

            // Suspends until the response arrives; network or parsing failures thrown here go to
            // the catch below, so the update block is skipped.
            val datosHoraWS = retrofitService.getHora(appid, localidad)            //PETICION
            CoroutineScope(Dispatchers.Main).launch {
                if (datosHoraWS.time_24 != null) {
                    horaLive.value = datosHoraWS.time_24
                    // If timezone is null, the field keeps the "--" set by the reset above.
                    if (datosHoraWS.timezone != null)
                        zonaHorariaLive.value = datosHoraWS.timezone
                    // The offset becomes a signed label: 2 gives "+2 hr", -3 gives "-3 hr" because
                    // the number carries its own minus sign, and 0 gives "0 hr".
                    if (datosHoraWS.timezone_offset == 0)
                        gmtLive.value = "0 hr"
                    else if (datosHoraWS.timezone_offset > 0)
                        gmtLive.value = "+${datosHoraWS.timezone_offset} hr"
                    else if (datosHoraWS.timezone_offset < 0)
                        gmtLive.value = "${datosHoraWS.timezone_offset} hr"
                    estadoConexion.value = "Fin Conexion"
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(
                            context,
                            R.string.txtErrorConexionWSHora,
                            Toast.LENGTH_LONG
                        ).show()
                        horaLive.value = "--"
                        estadoConexion.value = "Sin Datos"
                    }
                }
            }

        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    context,
                    R.string.txtErrorConexionWSHora,
                    Toast.LENGTH_LONG
                ).show()
                horaLive.value = "--"
                estadoConexion.value = "Sin Datos"
            }
        }

    }

}
