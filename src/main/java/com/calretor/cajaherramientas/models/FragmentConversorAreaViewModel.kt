package com.calretor.cajaherramientas.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DecimalFormat

class FragmentConversorAreaViewModel : ViewModel() {

    private val _resultadoLiveData = MutableLiveData<String>()
    val resultadoLiveData: LiveData<String>
        get() = _resultadoLiveData

    fun conversionArea(posOrigen : Int, posDestino : Int, cantidad: Double){

        // With no grouping and up to 43 fraction digits, small results keep their digits. The
        // decimal separator follows the default locale, which is why truncarDecimales accepts both
        // '.' and ','.
        val formato:DecimalFormat = DecimalFormat("################################################.###########################################")

        var resultado: String
        // Every unit goes through m². An unknown posOrigen leaves 0.0, so the result reads 0.
        var conversionAMetro2 = 0.0

        // Positions 0–7 are km², m², mi², yd², ft², in², ha and ac. posDestino below uses the same
        // order.
        when(posOrigen){
            0->{//km2 a m2
                conversionAMetro2 = cantidad * 1000000
            }
            1->{//m2 a m2
                conversionAMetro2 = cantidad
            }
            2->{//mi2 a m2
                // Factors are approximate. For example, 1 mi² becomes 2,590,000 m², and converted
                // to km² gives 2.59.
                conversionAMetro2 = cantidad * 2590000
            }
            3->{//yd2 a m2
                conversionAMetro2 = cantidad / 1.196
            }
            4->{//ft2 a m2
                conversionAMetro2 = cantidad / 10.764
            }
            5->{//in2 a m2
                conversionAMetro2 = cantidad / 1550.0
            }
            6->{//ha a m2
                conversionAMetro2 = cantidad * 10000
            }
            7->{//ac a m2
                conversionAMetro2 = cantidad * 4047
            }
        }



        // Any posDestino outside 0–7 publishes an empty string.
        when(posDestino){
            0->{//m2 a km2
                var unidadMed = formato.format(conversionAMetro2 / 1000000)
                resultado = truncarDecimales(unidadMed, "km\u00B2" )
            }
            1->{//m2 a m2
                var unidadMed = formato.format(conversionAMetro2)
                resultado = truncarDecimales(unidadMed, "m\u00B2" )
            }
            2->{//m2 a mi2
                var unidadMed = formato.format(conversionAMetro2 / 2590000)
                resultado = truncarDecimales(unidadMed, "mi\u00B2" )
            }
            3->{//m2 a yd2
                var unidadMed = formato.format(conversionAMetro2 * 1.196)
                resultado = truncarDecimales(unidadMed, "yd\u00B2" )
            }
            4->{//m2 a ft2
                var unidadMed = formato.format(conversionAMetro2 * 10.764)
                resultado = truncarDecimales(unidadMed, "ft\u00B2" )
            }
            5->{//m2 a in2
                var unidadMed = formato.format(conversionAMetro2 * 1550)
                resultado = truncarDecimales(unidadMed, "in\u00B2" )
            }
            6->{//m2 a ha
                var unidadMed = formato.format(conversionAMetro2 / 10000)
                resultado = truncarDecimales(unidadMed, "ha" )
            }
            7->{//m2 a ac
                var unidadMed = formato.format(conversionAMetro2 / 4047)
                resultado = truncarDecimales(unidadMed, "ac" )
            }
            else -> {
                resultado = ""
            }
        }


        _resultadoLiveData.value = resultado // Actualiza el LiveData
    }


    /**
     * Keeps digits up to the sixth one counted from the first non-zero decimal. For example,
     * "0.000123456789" becomes "0.000123456 km²" and "12.5" stays "12.5 km²".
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
            // If neither separator is found, parteDecimal stays empty and the formatted number is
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


                // Leading zeros after the separator are not counted. Once a non-zero digit
                // appears, later zeros count too.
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

                    // The remaining digits are dropped without rounding.
                    break
                }

            }
            // No trailing zeros need removing, because '#' in the pattern never prints them.
            return "$parteEntera$simboloSplit$parteDecFinal $simboloUnidad"

        }else{
            //Caso en el que el número no tenga parte decimal, la devolvemos tal cual, sin borrar nada
            return "$resultado $simboloUnidad"
        }

    }
}
