package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorTemperaturaViewModel: ViewModel() {

    // LiveData para manejar el resultado de la conversión de temperatura
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String> get() = _resultadoLiveData

    /**
     * Converts through Celsius. ºF and ºK need offsets as well as factors, so the subtraction must
     * happen before scaling. Example: 212 ºF → (212 − 32) / 1.8 = 100 ºC. An unknown origin
     * becomes 0 ºC, so it shows as "273.15 ºK" in Kelvin. Negative inputs are not checked.
     */
    fun conversionTemperatura(posOrigen: Int, posDestino: Int, cantidad: Double){
        var cantDouble = cantidad
        val format = DecimalFormat("################################################.###########################################")

        // Posiciones: 0 ºC, 1 ºF, 2 ºK
        when(posOrigen) {

            0 -> { }
            1 -> { cantDouble = (cantDouble - 32) / 1.8}
            2 -> { cantDouble -= 273.15}
            else -> { cantDouble = 0.0 }
        }

        val resultado = when(posDestino) {

            0 -> { format.format(cantDouble).truncarDecimales("ºC") }
            1 -> { format.format(cantDouble * 1.8 + 32).truncarDecimales("ºF") }
            2 -> { format.format(cantDouble + 273.15).truncarDecimales("ºK") }
            else -> { "" }
        }

        _resultadoLiveData.value = resultado

    }

    // Función para truncar el número de decimales a dimensión 6
    private fun String.truncarDecimales(simboloUnidad: String): String {  // Truncar

        var valorParteEntera = ""
        var valorParteDecimal = ""
        var valorDecimalPadre = "."
        // Tries '.' and then ',' as the locale separator. Without either, the text is returned
        // unchanged.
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
                // Leading zeros are not counted, so up to six digits remain from the first
                // non-zero decimal: "0.0001234567" becomes "0.000123456".
                if (c != '0' || (c == '0' && contadorDecimales > 0)) {
                    contadorDecimales++
                }
                if (contadorDecimales == 6) {
                    break
                }
            }

            return "$valorParteEntera$valorDecimalPadre${sb.toString()} $simboloUnidad"
        }

        return "$this $simboloUnidad"
    }
}
