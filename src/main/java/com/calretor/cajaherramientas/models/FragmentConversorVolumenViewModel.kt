/*
 * Converts a volume between thirteen units and publishes the formatted result through LiveData.
 * conversionVolumen scales the input to litres by the origin index, then scales litres to the
 * destination index and formats the number with DecimalFormat. truncarDecimales shortens the
 * fraction of that text and appends the unit symbol. resultadoLiveData exposes the latest string
 * read-only, and each call overwrites it.
 */
package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorVolumenViewModel : ViewModel() {
    /**
     * Setting value requires the main thread, so conversionVolumen must run on it.
     */
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String>
        get() = _resultadoLiveData

    /**
     * For each index the origin and destination steps use the same factor in opposite directions,
     * so equal indices return the input up to floating-point error. Example: 0.5 at origin 4 is
     * 0.5 * 1000 = 500 litres; destination 5 formats it as "500", which has no separator, so the
     * result is "500 L".
     */
    fun conversionVolumen(posOrigen: Int, posDestino: Int, cantidad: Double) {

        val simboloUnidadDestino: String?
        var cantidadConvertir = cantidad
        // Optional digits only, with no grouping: whole values print without a separator, and the
        // separator character comes from the default locale.
        val formateoNumeros =
            DecimalFormat("################################################.###########################################")

        // Pasa la cantidad de origen a litros
        cantidadConvertir = when (posOrigen) {
            // Indices 1, 2, 3, 6, 9, 10 and 12 divide here and multiply on the way out; the others
            // multiply here and divide on the way out.
            0 -> {
                cantidadConvertir * 3.785
            }

            1 -> {
                cantidadConvertir / 1.057
            }

            2 -> {
                cantidadConvertir / 2.113
            }

            3 -> {
                cantidadConvertir / 33.814
            }

            4 -> {
                cantidadConvertir * 1000

            }

            5 -> {
                cantidadConvertir

            }

            6 -> {
                cantidadConvertir / 1000
            }

            7 -> {
                cantidadConvertir * 4.546
            }

            8 -> {
                cantidadConvertir * 1.137
            }

            9 -> {
                cantidadConvertir / 1.76
            }

            10 -> {
                cantidadConvertir / 35.195
            }

            11 -> {
                cantidadConvertir * 28.317
            }

            // An origin index outside 0..12 falls through to 0.0, giving zero in whatever
            // destination unit is chosen.
            12 -> {
                cantidadConvertir / 61.024
            }


            else -> 0.0
        }

        // A destination index outside 0..12 publishes an empty string rather than a number.
        val resultadoFormateado =
            when (posDestino) {
                0 -> {
                    simboloUnidadDestino = "gal (us)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 3.785),
                        simboloUnidadDestino
                    )

                }

                1 -> {
                    simboloUnidadDestino = "qt (us)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 1.057),
                        simboloUnidadDestino
                    )
                }

                2 -> {
                    simboloUnidadDestino = "pt (us)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 2.113),
                        simboloUnidadDestino
                    )

                }

                3 -> {
                    simboloUnidadDestino = "fl oz (us)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 33.814),
                        simboloUnidadDestino
                    )
                }

                4 -> {
                    simboloUnidadDestino = "m\u1d9f"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 1000),
                        simboloUnidadDestino
                    )

                }

                5 -> {
                    simboloUnidadDestino = "L"
                    truncarDecimales(formateoNumeros.format(cantidadConvertir), simboloUnidadDestino)

                }

                6 -> {
                    simboloUnidadDestino = "ml"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 1000),
                        simboloUnidadDestino
                    )

                }

                7 -> {
                    simboloUnidadDestino = "gal (imp)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 4.546),
                        simboloUnidadDestino
                    )

                }

                8 -> {
                    simboloUnidadDestino = "qt (imp)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 1.137),
                        simboloUnidadDestino
                    )


                }

                9 -> {
                    simboloUnidadDestino = "pt (imp)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 1.76),
                        simboloUnidadDestino
                    )


                }

                10 -> {
                    simboloUnidadDestino = "fl oz (imp)"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 35.195),
                        simboloUnidadDestino
                    )


                }

                11 -> {
                    simboloUnidadDestino = "ft\u1d9f"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir / 28.317),
                        simboloUnidadDestino
                    )
                }

                12 -> {
                    simboloUnidadDestino = "in\u1d9f"
                    truncarDecimales(
                        formateoNumeros.format(cantidadConvertir * 61.024),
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
        // '.' is tried first, then ','; as only one separator can appear, index 1 of the split is
        // the full fraction.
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

                // With neither separator the value is whole, decimales stays empty and the early
                // return below echoes the formatted text with the symbol.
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
                // Trace for "12.0000450301": the four leading zeros are kept but uncounted, then
                // 4, 5, 0, 3, 0, 1 count up to six on the last digit, so the whole fraction
                // survives. For "0.1234567891" the loop stops after "123456"; the tail is cut, not
                // rounded.
                if (decimales[i] != '0' || decimales[i] == '0' && contador > 0) {
                    contador++
                }
                if (contador == 6) {

                    break
                }
            }
        } else {
            // Also reached for whole numbers such as "500".
            return resultado + " " + simboloUnidad
        }

        // Rebuilds the number with the separator that was found, so the locale's character is
        // kept.
        return "$entero$decimal$decimalesFinal $simboloUnidad"
    }
}
