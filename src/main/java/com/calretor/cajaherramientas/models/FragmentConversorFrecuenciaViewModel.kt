package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorFrecuenciaViewModel : ViewModel()  {

    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String>
        get() = _resultadoLiveData

    fun conversionFrecuencia(posOrigen : Int, posDestino : Int, cantidad: Double){

        // No grouping and up to 43 fraction digits. The separator follows the default locale, so
        // truncarDecimales handles '.' and ','.
        val formato: DecimalFormat = DecimalFormat("################################################.###########################################")

        var resultado: String
        // An unknown posOrigen leaves 0.0, so the result reads 0.
        var conversionAHz = 0.0

        // Positions 0–3 are Hz, kHz, MHz and GHz, the same order as posDestino.
        when(posOrigen){
            0->{//Hz a Hz
                conversionAHz = cantidad
            }
            1->{//kHz a Hz
                conversionAHz = cantidad * 1000
            }
            2->{//MHz a Hz
                conversionAHz = cantidad * 1000000
            }
            3->{//GHz a Hz
                // 1000000000 still fits in Int, and multiplying by the Double gives a Double, so
                // large inputs do not overflow.
                conversionAHz = cantidad * 1000000000
            }

        }

        // Any posDestino outside 0–3 publishes an empty string.
        when(posDestino){
            0->{//Hz a Hz
                var unidadMed = formato.format(conversionAHz)
                resultado = truncarDecimales(unidadMed, "Hz" )
            }
            1->{//Hz a kHz
                var unidadMed = formato.format(conversionAHz / 1000)
                resultado = truncarDecimales(unidadMed, "KHz" )
            }
            2->{//Hz a MHz
                var unidadMed = formato.format(conversionAHz / 1000000)
                resultado = truncarDecimales(unidadMed, "MHz" )
            }
            3->{//Hz a GHz
                var unidadMed = formato.format(conversionAHz / 1000000000)
                resultado = truncarDecimales(unidadMed, "GHz" )
            }

            else -> {
                resultado = ""
            }
        }

        _resultadoLiveData.value = resultado // Actualiza el LiveData
    }


    /**
     * Same rule as the other converters: at most six decimals counted from the first non-zero one.
     * For example, 1234567 Hz to GHz gives "0.001234567", which is kept as "0.001234 GHz".
     */
    private fun truncarDecimales(resultado : String, simboloUnidad : String) : String {

        //Variable para almacenar el caracter para dividir, esto es el punto '.' o coma',' para dividir el número.
        //Necesitamos saber si el número tiene punto o coma para hacer el split
        var simboloSplit = ""

        //Separamos la parte entera de la decimal, si existe la separación de decimales, el número
        //lo dividiremos con el carácter '.'
        var conversionSplit = resultado.split(".")

        //Declaración de las variables parteEntera y parteDecimal
        var parteEntera : String
        var parteDecimal : String

        //Comprobamos que la lista conversionSplit tenga más de un elemento
        if(conversionSplit.size > 1){
            //Entre los puntos tenemos la parte entera y decimal, las guardamos en las variables
            parteEntera = conversionSplit[0]
            parteDecimal = conversionSplit[1]

            simboloSplit = "."

        }else{

            //Si el número no tiene el caracter punto, puede ser que sea la coma.
            simboloSplit = ","
            // If neither separator is present, parteDecimal is empty and the formatted number is
            // returned whole.
            conversionSplit = resultado.split(",")

            //Nuevamente comprobamos que la lista conversionSplit tenga más de un elemento.
            if(conversionSplit.size>1){//Si es mayor a 1, el número está separado.
                //Si tiene comas, entonces la array está separada.
                parteEntera = conversionSplit[0]
                parteDecimal = conversionSplit[1]

            }else{
                //El caso de que no tengamos números decimales, entonces los inicializamos
                parteEntera = ""
                parteDecimal = ""
                simboloSplit = ""
            }

        }

        //Variable para almacenar la parte decimal
        var parteDecFinal = ""

        //Si la longitud de la parte decimal es > 0, entramos en el bucle, si no, no podremos sacar partes decimales
        if(parteDecimal.length > 0) {

            //Variable para contar en número de números decimales añadidos a parteDecFinal,
            // hasta un máximo de 6 decimales
            var numDecimales = 0

            //Si quisiéramos poner mayores decimales, simplemente habría que cambiar el número 6, por otro número.


            for (i in 0..parteDecimal.length - 1) {

                parteDecFinal += parteDecimal[i]


                // Zeros before the first non-zero decimal keep the count at 0.
                if (parteDecimal[i] != '0') {
                    //Si el valor es diferente de '0', contamos los decimales
                    numDecimales += 1
                } else if (parteDecimal[i] == '0') {
                    //Si el valor es igual a '0', comprobamos que el número de decimales sea > 0
                    //Esto es por si hay muchos decimales a 0 consecutivos, que no los tenga en cuenta
                    //Hasta que saquemos un valor distinto de 0
                    if (numDecimales > 0) {
                        numDecimales += 1
                    } else {

                        numDecimales = 0
                    }
                }


                //Verificamos si el número de números decimales es igual a 6, en este caso
                //paramos de obtener decimales, realizando un break y para el bucle.
                if (numDecimales == 6) {

                    // The rest of the digits are cut without rounding.
                    break
                }

            }
            return "$parteEntera$simboloSplit$parteDecFinal $simboloUnidad"

        }else{
            //Caso en el que el número no tenga parte decimal, la devolvemos tal cual, sin borrar nada
            return "$resultado $simboloUnidad"
        }

    }
}
