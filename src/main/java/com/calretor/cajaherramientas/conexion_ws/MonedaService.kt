package com.calretor.cajaherramientas.conexion_ws

import com.calretor.cajaherramientas.pojos.DatosExchangeGson

import retrofit2.http.GET
import retrofit2.http.Query

interface MonedaService {

    /**
     * Relative path, resolved against the base URL; the key, both currency codes and the amount go
     * as query parameters.
     */
    @GET("convert")
    suspend fun getExchange(
        @Query("access_key") apiKey: String,
        @Query("from") divisaOrigen: String,
        @Query("to") divisaDestino: String,
        @Query("amount") cantidad: String
    ): DatosExchangeGson

}
