/*
 * Retrofit GET to timezone, sending the API key and location as query parameters, parsed into
 * DatosHoraGson.
 */
package com.calretor.cajaherramientas.conexion_ws

import com.calretor.cajaherramientas.pojos.DatosHoraGson

import retrofit2.http.GET
import retrofit2.http.Query

interface HoraService {

    @GET("timezone")
    suspend fun getHora(@Query("apiKey") apiKey: String, @Query("location") location: String): DatosHoraGson

}
