package com.calretor.cajaherramientas.conexion_ws

import okhttp3.HttpUrl

/**
 * Una sola opción para las URL base de todos los servicios web (tiempo, hora, monedas, IP e IP pública):
 * la propiedad del sistema "cajaherramientas.ws" (p. ej. http://127.0.0.1:8080). Con valor, cada repositorio
 * conserva la ruta de su URL y toma de ella esquema, host y puerto; sin valor usa su propia URL.
 */
object ServidorWS {
    const val PROPIEDAD = "cajaherramientas.ws"

    fun urlBase(propia: String): String {
        val servidor = System.getProperty(PROPIEDAD)?.takeIf { it.isNotBlank() } ?: return propia
        val destino = HttpUrl.get(servidor)
        return HttpUrl.get(propia).newBuilder()
            .scheme(destino.scheme()).host(destino.host()).port(destino.port())
            .build().toString()
    }
}
