/*
 * Converts a speed between five units and publishes the formatted text through LiveData.
 * conversionVelocidad first scales the input to km/h according to the origin index. It then scales
 * from km/h to the destination index and formats the number. truncarDecimales shortens the
 * fraction of that text and appends the unit symbol, and each call replaces the published value.
 */
package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorVelocidadViewModel : ViewModel() {
    /**
     * Assigning value on a MutableLiveData requires the main thread, so conversionVelocidad must
     * be called from it.
     */
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String>
        get() = _resultadoLiveData

    /**
     * For every index the origin step and the destination step use the same factor in opposite
     * directions, so equal indices return the input up to floating-point error. Example: 10 at
     * origin 1 is 10 * 3.6 = 36 km/h; destination 2 gives 36 / 1.609 = 22.3741454…, published as
     * "22.374145 mph".
     */
    fun conversionVelocidad(posOrigen: Int, posDestino: Int, cantidad: Double) {

        val simboloUnidadDestino: String?
        var cantidadConvertir = cantidad
        // The pattern has no grouping and only optional digits, so whole values print with no
        // separator. The separator character follows the default locale, which is why
        // truncarDecimales tries both '.' and ','.
        val formateoNumeros =
            DecimalFormat("################################################.###########################################")


        // Pasa la cantidad de origen a km/h
        cantidadConvertir = when (posOrigen) {
            0 -> {
                cantidadConvertir

            }

            1 -> {
                cantidadConvertir * 3.6
            }

            2 -> {
                cantidadConvertir * 1.609
            }

            3 -> {
                cantidadConvertir * 1.097
            }

            // Any origin index outside 0..4 becomes 0.0, so the output reads as zero in the
            // destination unit.
            4 -> {
                cantidadConvertir * 1.852
            }

            else -> 0.0
        }

        // Each branch divides by the factor the origin step multiplied by; a destination index
        // outside 0..4 publishes an empty string.
        val resultadoFormateado =
            when (posDestino) {
                0 -> {
                    simboloUnidadDestino = "km/h"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir),
                        simboloUnidadDestino
                    )

                }

                1 -> {
                    simboloUnidadDestino = "m/s"

                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 3.6),
                        simboloUnidadDestino
                    )
                }

                2 -> {
                    simboloUnidadDestino = "mph"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 1.609),
                        simboloUnidadDestino
                    )

                }

                3 -> {
                    simboloUnidadDestino = "ft/s"

                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 1.097),
                        simboloUnidadDestino
                    )
                }

                4 -> {
                    simboloUnidadDestino = "kts"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 1.852),
                        simboloUnidadDestino
                    )

                }

                else -> ""
            }

        _resultadoLiveData.value = resultadoFormateado
    }





    // Deja como mucho 6 decimales significativos tras los ceros iniciales
    private fun truncarDecimales(resultado: String, simboloUnidad: String): String {

        var decimales = ""
        var decimal = "."
        var entero = ""
        // DecimalFormat emits at most one separator, so index 1 of the split holds the whole
        // fraction.
        val resultadoDividido = resultado.split(decimal).toTypedArray()
        if (resultadoDividido.size > 1) {
            entero = resultadoDividido[0]
            decimales = resultadoDividido[1]
        } else {
            decimal = ","
            val resultadoDividido2 = resultado.split(decimal).toTypedArray()
            if (resultadoDividido2.size > 1) {
                entero = resultadoDividido2[0]
                decimales = resultadoDividido2[1]
            } else {

                // No separator means a whole number: decimales stays empty and the early return
                // below emits the text unchanged.
                decimal = ""
                entero = ""
            }

        }

        var decimalesFinal = ""
        val cantidad: Int
        var contador = 0
        if (!decimales.isEmpty()) {
            cantidad = decimales.length
            for (i in 0 until cantidad) {
                decimalesFinal += decimales[i]
                // Leading zeros are copied but not counted; after the first nonzero digit every
                // digit counts. So 0.000123456789 keeps "000123456", and the rest is dropped
                // without rounding.
                if (decimales[i] != '0' || decimales[i] == '0' && contador > 0) {
                    contador++
                }
                if (contador == 6) {

                    break
                }
            }
        } else {
            return resultado + " " + simboloUnidad
        }

        return "$entero$decimal$decimalesFinal $simboloUnidad"
    }



}
