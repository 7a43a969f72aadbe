/*
 * Holds the result of an IP lookup as display strings, from status and location details to the
 * network provider and the queried address.
 */
package com.calretor.cajaherramientas.pojos

data class DatosIP(
    var status: String,
    var pais: String,
    var nombreRegion: String,
    var ciudad: String,
    var codigoPostal: String,
    var latitud: String,
    var longitud: String,
    var zonaHoraria: String,
    var isp: String,
    var proveedor: String,
    var ipConsultada: String
) {
}
