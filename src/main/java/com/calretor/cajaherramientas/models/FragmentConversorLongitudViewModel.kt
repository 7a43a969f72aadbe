/*
 * Converts a length between ten units chosen by list position. It first scales the input to metres
 * and then scales metres to the target unit, so each unit needs only one factor. The formatted
 * text, with its unit symbol, is published through the LiveData the screen observes, and each call
 * replaces the previous value. A private String extension cuts the formatted number to six
 * decimals, counted from the first non-zero decimal digit.
 */
package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorLongitudViewModel : ViewModel() {

    // LiveData para manejar el resultado de la conversión de longitud
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String> get() = _resultadoLiveData

    /**
     * Positions outside 0..9 do not throw. An unknown origin turns the amount into 0 metres, and
     * an unknown destination publishes an empty string. Example: origin 7 (mi), destination 0 (km)
     * and amount 1 give 1 * 1609 = 1609 m, then 1609 / 1000 = 1.609, shown as "1.609 km" where the
     * default locale uses a dot.
     */
    fun conversionLongitud(posOrigen: Int, posDestino: Int, cantidad: Double) {
        var cantDouble = cantidad
        // The pattern uses only '#' digits, so the output has no trailing zeros and no grouping,
        // and a whole number comes out with no decimal separator. The separator itself follows the
        // default locale, which is why the truncation accepts both '.' and ','.
        val format = DecimalFormat("################################################.###########################################")

        // Posiciones: 0 km, 1 hm, 2 dam, 3 m, 4 dm, 5 cm, 6 mm, 7 mi, 8 yd, 9 ft
        when (posOrigen) {
            0 -> {
                cantDouble *= 1000
            }

            1 -> {
                cantDouble *= 100
            }

            2 -> {
                cantDouble *= 10
            }

            3 -> {}

            4 -> {
                cantDouble /= 10
            }

            5 -> {
                cantDouble /= 100
            }

            6 -> {
                cantDouble /= 1000
            }

            7 -> {
                cantDouble *= 1609
            }

            8 -> {
                cantDouble /= 1.094
            }

            9 -> {
                cantDouble /= 3.281
            }

            else -> {
                cantDouble = 0.0
            }
        }

        val resultado = when (posDestino) {
            0 -> {
                format.format(cantDouble / 1000).truncarDecimales("km")
            }

            1 -> {
                format.format(cantDouble / 100).truncarDecimales("hm")
            }

            2 -> {
                format.format(cantDouble / 10).truncarDecimales("dam")
            }

            3 -> {
                format.format(cantDouble).truncarDecimales("m")
            }

            4 -> {
                format.format(cantDouble * 10).truncarDecimales("dm")
            }

            5 -> {
                format.format(cantDouble * 100).truncarDecimales("cm")
            }

            6 -> {
                format.format(cantDouble * 1000).truncarDecimales("mm")
            }

            7 -> {
                format.format(cantDouble / 1609).truncarDecimales("mi")
            }

            8 -> {
                format.format(cantDouble * 1.094).truncarDecimales("yd")
            }

            9 -> {
                format.format(cantDouble * 3.281).truncarDecimales("ft")
            }

            else -> ""
        }

        // Uses setValue, which LiveData allows only on the main thread.
        _resultadoLiveData.value = resultado
    }

// Función para truncar el número de decimales a dimensión 6
    private fun String.truncarDecimales(simboloUnidad: String): String {
        var valorParteEntera = ""
        var valorParteDecimal = ""
        var valorDecimalPadre = "."
        val valor = this.split(".")
        valor.let {
            if (it.size > 1) {
                valorParteEntera = it[0]
                valorParteDecimal = it[1]
            } else {
                valorDecimalPadre = ","
                val valor2 = this.split(",")
                if (valor2.size > 1) {
                    valorParteEntera = valor2[0]
                    valorParteDecimal = valor2[1]
                } else {
                    valorParteEntera = ""
                    valorParteDecimal = ""
                    valorDecimalPadre = ""
                }
            }
        }

        val sb = StringBuilder()
        var contadorDecimales = 0
        if (valorParteDecimal.isNotEmpty()) {
            for (c in valorParteDecimal) {
                sb.append(c)
                // Zeros right after the separator are copied but not counted, so 0.000123456789
                // keeps 0.000123456; once a non-zero digit is seen, every following digit counts,
                // zeros included.
                if (c != '0' || (c == '0' && contadorDecimales > 0)) {
                    contadorDecimales++
                }
                if (contadorDecimales == 6) {
                    break
                }
            }
            return "$valorParteEntera$valorDecimalPadre${sb.toString()} $simboloUnidad"
        }

        // Reached when the text has neither separator, as for whole numbers, so the formatted
        // value is returned unchanged with its symbol.
        return "$this $simboloUnidad"
    }
}
