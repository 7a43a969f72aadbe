/*
 * Converts a pressure between five units chosen by list position, using bar as the common unit.
 * The origin factor turns the amount into bar, and the destination factor turns bar into the
 * target unit. The text with its unit symbol is written to the observed LiveData, replacing the
 * earlier result. A private extension trims it to six decimals, counted from the first non-zero
 * decimal digit.
 */
package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorPresionViewModel: ViewModel()  {

    // LiveData para manejar el resultado de la conversión de presión
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String> get() = _resultadoLiveData

    /**
     * Example: origin 3 (Pa), destination 0 (atm) and amount 100000 give 1 bar, then 1 / 1.013 =
     * 0.98716683…, shown as "0.987166 atm" because the digits are cut, not rounded. An unknown
     * origin gives 0 bar, and an unknown destination gives an empty string.
     */
    fun conversionPresion(posOrigen: Int, posDestino: Int, cantidad: Double){
        var cantDouble = cantidad
        val format = DecimalFormat("################################################.###########################################")

        // Posiciones: 0 atm, 1 bar, 2 psi, 3 Pa, 4 Torr
        when(posOrigen) {

            0 -> { cantDouble *= 1.013}
            1 -> { }
            2 -> { cantDouble /= 14.504}
            3 -> { cantDouble /= 100_000}
            4 -> { cantDouble /= 750}
            else -> { cantDouble = 0.0 }
        }

        val resultado = when(posDestino) {

            0 -> { format.format(cantDouble / 1.013).truncarDecimales("atm") }
            1 -> { format.format(cantDouble).truncarDecimales("bar") }
            2 -> { format.format(cantDouble * 14.504).truncarDecimales("psi") }
            3 -> { format.format(cantDouble * 100_000).truncarDecimales("Pa") }
            4 -> { format.format(cantDouble * 750).truncarDecimales("Torr") }
            else -> { "" }
        }

        // setValue requires the caller to be on the main thread.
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

        val sb = StringBuilder()       // sb es un objeto que se puede mutar
        var contadorDecimales = 0
        if (valorParteDecimal.isNotEmpty()) {
            for (c in valorParteDecimal) {
                sb.append(c)
                if (c != '0' || (c == '0' && contadorDecimales > 0)) {
                    contadorDecimales++
                }
                if (contadorDecimales == 6) {
                    break
                }
            }
            return "$valorParteEntera$valorDecimalPadre${sb.toString()} $simboloUnidad"
        }

        // A whole result, such as 750 Torr to bar, formats as "1"; it has no separator, so it only
        // gets its symbol appended.
        return "$this $simboloUnidad"
    }

}
