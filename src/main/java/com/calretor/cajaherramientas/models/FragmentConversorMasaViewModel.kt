/*
 * Converts a mass between eight units chosen by list position, going through grams. The origin
 * factor brings the amount to grams, and the destination factor takes grams to the target unit.
 * The result, formatted and followed by its unit symbol, replaces the value in the observed
 * LiveData. Its private truncation keeps only two decimals, counted from the first non-zero
 * decimal digit, so results are shorter than in the other converters.
 */
package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorMasaViewModel: ViewModel()  {

    // LiveData para manejar el resultado de la conversión de masa
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String> get() = _resultadoLiveData

    /**
     * Example: origin 6 (lb), destination 1 (kg) and amount 2 give 2 * 454 = 908 gr, then 0.908.
     * Truncation stops after the 9 and the 0, showing "0.90 kg", because a zero after a counted
     * digit is kept. Unknown origins become 0 gr, and unknown destinations give an empty string.
     */
    fun conversionMasa(posOrigen: Int, posDestino: Int, cantidad: Double){
        var cantDouble = cantidad
        val format = DecimalFormat("################################################.###########################################")

        // Posiciones: 0 t, 1 kg, 2 gr, 3 mg, 4 μg, 5 st, 6 lb, 7 oz
        when(posOrigen) {

            0 -> { cantDouble *= 1_000_000 }
            1 -> { cantDouble *= 1000 }
            2 -> {}
            3 -> { cantDouble /= 1000 }
            4 -> { cantDouble /= 1_000_000 }
            5 -> { cantDouble *= 6350 }
            6 -> { cantDouble *= 454 }
            7 -> { cantDouble *= 28.35 }
            else -> { cantDouble = 0.0 }
        }

        val resultado = when(posDestino) {

            0 -> { format.format(cantDouble / 1_000_000).truncarDecimales("t") }
            1 -> { format.format(cantDouble / 1000).truncarDecimales("kg") }
            2 -> { format.format(cantDouble).truncarDecimales("gr") }
            3 -> { format.format(cantDouble * 1000).truncarDecimales("mg") }
            4 -> { format.format(cantDouble * 1_000_000).truncarDecimales("μg") }
            5 -> { format.format(cantDouble / 6350).truncarDecimales("st") }
            6 -> { format.format(cantDouble / 454).truncarDecimales("lb") }
            7 -> { format.format(cantDouble / 28.35).truncarDecimales("oz") }
            else -> { "" }
        }

        // Posted with setValue, so callers must be on the main thread.
        _resultadoLiveData.value = resultado
    }

// Función para truncar el número de decimales a dimensión 2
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

        val sb = StringBuilder()       // sb es un objeto que se puede mutar
        var contadorDecimales = 0
        if (valorParteDecimal.isNotEmpty()) {
            for (c in valorParteDecimal) {
                sb.append(c)
                // Leading zeros after the separator are not counted, so 0.00345 becomes 0.0034.
                if (c != '0' || (c == '0' && contadorDecimales > 0)) {
                    contadorDecimales++
                }
                if (contadorDecimales == 2) {
                    break
                }
            }

            return "$valorParteEntera$valorDecimalPadre${sb.toString()} $simboloUnidad"
        }

        // Whole numbers have no separator and are returned as formatted.
        return "$this $simboloUnidad"
    }
}
