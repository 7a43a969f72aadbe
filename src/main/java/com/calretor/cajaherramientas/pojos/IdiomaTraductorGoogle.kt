package com.calretor.cajaherramientas.pojos

/**
 * Pojo que representa un idioma de Traducción Google
 * @param nombre de la idioma
 * @param sigla de la idioma
 * @param instalado con el idioma traducible sin acceso a red
 */
data class IdiomaTraductorGoogle(
    var sigla: String,
    var nombre: String,
    var instalado: Boolean
)
