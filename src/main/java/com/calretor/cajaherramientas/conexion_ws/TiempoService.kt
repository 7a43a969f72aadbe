/*
 * Declares the two weather endpoints, each resolved against the Retrofit base URL, with every
 * parameter sent as a query string value. Each suspend call returns the Gson-decoded body.
 */
package com.calretor.cajaherramientas.conexion_ws

import com.calretor.cajaherramientas.pojos.DatosPrevisionGson
import com.calretor.cajaherramientas.pojos.DatosTiempoGson
import retrofit2.http.GET
import retrofit2.http.Query

interface TiempoService {
    @GET("weather")
    suspend fun getTiempo(
        @Query("q") localidad: String,
        @Query("units") units: String,
        @Query("lang") idioma: String,
        @Query("APPID") appid: String
    ): DatosTiempoGson

    /**
     * The cnt parameter carries the number of days as a string.
     */
    @GET("forecast/daily")
    suspend fun getPrevision(
        @Query("q") localiodad: String,
        @Query("mode") mode: String,
        @Query("units") units: String,
        @Query("lang") idioma: String,
        @Query("cnt") dias: String,
        @Query("APPID") appid: String
    ): DatosPrevisionGson
}
