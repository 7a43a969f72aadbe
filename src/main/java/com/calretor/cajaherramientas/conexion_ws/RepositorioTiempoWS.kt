/*
 * Fetches current weather for a place through Retrofit and exposes it as LiveData. Each response
 * is converted with the units sent in the same request. Clearing sets null, which the map keeps as
 * null.
 */
package com.calretor.cajaherramientas.conexion_ws

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calretor.cajaherramientas.pojos.DatosTiempo
import com.calretor.cajaherramientas.pojos.DatosTiempoGson
import com.calretor.cajaherramientas.pojos.toDatosTiempo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RepositorioTiempoWS {
    private val URL_BASE = "https://api.openweathermap.org/data/2.5/"
    private var units = ""

    private val _datosTiempoGson = MutableLiveData<DatosTiempoGson?>()

    /**
     * A null source gives a null result instead of calling toDatosTiempo.
     */
    private val datosTiempo = _datosTiempoGson.map { datosTiempoGson ->
        datosTiempoGson?.let {
            it.toDatosTiempo(units)
        }
    }

    private val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ServidorWS.urlBase(URL_BASE))
            .build()

    fun getDatosTiempo() = datosTiempo

    fun limpiarVariablesLiveData(){
        _datosTiempoGson.value = null
    }

    @Throws(Exception::class)
    suspend fun conectarWS(localidad: String, idioma: String, units: String, appid: String) {
        // Stored before the request so the map converts this response with the same units.
        this.units = units
        //coger datos del servicio web
        val datosTiempoService: TiempoService = retrofit.create(TiempoService::class.java)
        _datosTiempoGson.value = datosTiempoService.getTiempo(localidad, units, idioma, appid)

    }
}
