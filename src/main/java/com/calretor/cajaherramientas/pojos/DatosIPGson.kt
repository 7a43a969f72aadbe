package com.calretor.cajaherramientas.pojos

/**
 * Raw IP lookup response. Every value may be missing (a failed lookup sends only status, message
 * and query), so all are nullable; toDatosIP turns them into display strings.
 */
data class DatosIPGson(
    val status: String?,
    val message: String?,
    val country: String?,
    val countryCode: String?,
    val regionName: String?,
    val city: String?,
    val zip: String?,
    val lat: Double?,
    val lon: Double?,
    val timezone: String?,
    val isp: String?,
    val org: String?,
    val asname: String?,
    val query: String?
)
