/*
 * Converts a DatosIPGson into a DatosIP and replaces each missing field with "--", so the result
 * never holds null.
 */
@file:JvmName("DatosIPGsonKt")

package com.calretor.cajaherramientas.pojos

fun DatosIPGson.toDatosIP(): DatosIP {

    return DatosIP(
        status = status ?: "--",
        pais = country ?: "--",
        nombreRegion = regionName ?: "--",
        ciudad = city ?: "--",
        codigoPostal = zip ?: "--",
        latitud = lat?.toString() ?: "--",
        longitud = lon?.toString() ?: "--",
        zonaHoraria = timezone ?: "--",
        isp = isp ?: "--",
        proveedor = asname ?: "--",
        ipConsultada = query ?: "--"

    )
}
