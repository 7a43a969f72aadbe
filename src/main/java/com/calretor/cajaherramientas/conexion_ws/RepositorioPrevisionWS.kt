/*
 * Fetches a six-day daily forecast from the weather service through Retrofit and publishes it as
 * LiveData. The units of the latest request are kept so the map can convert the raw response with
 * them. Clearing sets null, which the map passes through as null.
 */
package com.calretor.cajaherramientas.conexion_ws

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calretor.cajaherramientas.pojos.DatosPrevisionGson
import com.calretor.cajaherramientas.pojos.ListaDatosPrevision
import com.calretor.cajaherramientas.pojos.toDatosPrevision
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RepositorioPrevisionWS {
    private val URL_BASE = "https://api.openweathermap.org/data/2.5/"

    /**
     * Read by the map lambda at conversion time, so it must hold the units of the request whose
     * response is being converted.
     */
    private var units = ""

    private val _datosPrevision = MutableLiveData<DatosPrevisionGson?>()

    private val datosPrevision = _datosPrevision.map {
        it?.let {
            it.toDatosPrevision(this.units)
        }
    }

    private val retrofitService: TiempoService = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServidorWS.urlBase(URL_BASE))
                .build()
            .create(TiempoService::class.java)

    fun getDatosPrevision() = datosPrevision

    fun limpiarVariablesLiveData(){
        _datosPrevision.value = null
    }
    @Throws(Exception::class)
    suspend fun conectarWS(localidad: String, idioma: String, units: String, appid: String) {

        this.units = units
        //coger datos del servicio web
        val resultado = retrofitService.getPrevision(localidad, "json", units, idioma, "6", appid)
        _datosPrevision.value = resultado
    }
}
