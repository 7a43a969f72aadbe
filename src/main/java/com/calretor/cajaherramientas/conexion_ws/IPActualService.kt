/*
 * Retrofit GET to the base URL root, returning the response body as a String.
 */
package com.calretor.cajaherramientas.conexion_ws

import retrofit2.http.GET

interface IPActualService {

    @GET("/")
    suspend fun getIpActual() : String

}
