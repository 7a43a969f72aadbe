package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorTiempoViewModel: ViewModel()  {

    // LiveData para manejar el resultado de la conversión de tiempo
    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String> get() = _resultadoLiveData

    /**
     * Converts through seconds. Example: 90 min → 5400 s → 5400 / 3600 = 1.5 hr. An unknown origin
     * gives "0 <unit>", and an unknown destination gives an empty string. Because the value is
     * assigned directly, this must be called on the main thread.
     */
    fun conversionTiempo(posOrigen: Int, posDestino: Int, cantidad: Double) {

        var cantDouble = cantidad

        val format = DecimalFormat("################################################.###########################################")
        // Damos el formato máximo para posteriormente truncar los decimales

        // Convertir el tiempo origen a segundos
        // Posiciones: 0 ns, 1 μs, 2 ms, 3 sec, 4 min, 5 hr, 6 d
        when(posOrigen){
            // The factors are Int products (86400 for a day, 1_000_000_000 for ns), and all of
            // them fit in Int. They become Double when combined with cantDouble. Branch order does
            // not matter; only the index does.
            6 -> { cantDouble *= (60 * 60 * 24) }
            5 -> { cantDouble *= (60 * 60) }
            4 -> { cantDouble *= 60 }
            3 -> { }
            2 -> { cantDouble /= 1000 }
            1 -> { cantDouble /= 1_000_000 }
            0 -> { cantDouble /= 1_000_000_000 }
            else -> { cantDouble = 0.0}
        }

        // "truncarDecimales" es una extension function privada de esta clase. Se llama al establecer "resultado"
        val resultado = when(posDestino){
            6 -> { format.format(cantDouble / (60 * 60 * 24)).truncarDecimales("d") }
            5 -> { format.format(cantDouble / (60 * 60)).truncarDecimales("hr") }
            4 -> { format.format(cantDouble / 60).truncarDecimales("min") }
            3 -> { format.format(cantDouble).truncarDecimales("sec") }
            2 -> { format.format(cantDouble * 1000).truncarDecimales("ms") }
            1 -> { format.format(cantDouble * 1_000_000).truncarDecimales("μs") }
            0 -> { format.format(cantDouble * 1_000_000_000).truncarDecimales("ns") }
            else -> ""
        }

        // Llevar el resultado final al MutableLiveData
        _resultadoLiveData.value = resultado

    }

// Función para truncar el número de decimales a dimensión 6
    private fun String.truncarDecimales(simboloUnidad: String): String {

        var valorParteEntera = ""
        var valorParteDecimal = ""
        var valorDecimalPadre = "."
        // Tries '.' and then ','. A string without either, as with whole numbers, gets only the
        // unit appended.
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
                // Zeros before the first non-zero decimal are kept but not counted, so up to six
                // digits remain from that point. For example, "0.00000123456789" becomes
                // "0.00000123456".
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
