/*
 * Retrofit GET to json/{query}, filling the path segment from query and adding a fields query
 * parameter, parsed into DatosIPGson.
 */
package com.calretor.cajaherramientas.conexion_ws

import com.calretor.cajaherramientas.pojos.DatosIPGson

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InfoIpService {

    @GET("json/{query}")
    suspend fun getInfoIP(@Path("query") query: String, @Query("fields") fields: String): DatosIPGson

}
