package com.calretor.cajaherramientas.models

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.conexion_ws.RepositorioMonedaWS
import com.calretor.cajaherramientas.pojos.DatosExchange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Requests run on the IO dispatcher under one Job, so all of them share the ViewModel's lifetime.
 */
class PantallaMonedasViewModel(private val context: Context): ViewModel() {

    //Interfaz que contiene el servicio web a utilizar
    private val repositorioMonedaWS = RepositorioMonedaWS(context)

    //Acceder a los modelos pasivos de la interfaz de servicio
    val resultadoExchangeLive: LiveData<DatosExchange> = repositorioMonedaWS.getResultadoExchangeLive()
    val errorConexionWS: LiveData<Boolean> = repositorioMonedaWS.errorConexionWS

    //Variables propias del servicio web
    private val viewModelJob = Job()
    private val coroutineScopeIO = CoroutineScope(viewModelJob + Dispatchers.IO)

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running when the ViewModel is discarded. The scope cannot
        // launch again afterwards.
        viewModelJob.cancel()
    }

    //Método para conectar con el servicio web de conversión de divisas
    fun conectarMonedaWS(divisaOrigenSelecc: String, divisaDestinoSelecc: String, cantidad: String, progressBarView: View){
        //Limpiar cualquier otra consulta hecha con esta clase
        repositorioMonedaWS.limpiarVariablesLiveData()

        //Indica en la pantalla que se está conectando a la ws
        progressBarView.visibility = View.VISIBLE

        //Utilizando la conexión a Internet con PETICIÓN TIPO COROUTINES
        coroutineScopeIO.launch {

            //Se genera la petición con las divisas seleccionadas y la clave del servicio web
            //Suprimiendo las cadenas innecesarias de las siglas de moneda seleccionada para obtener únicamente las siglas
            //Separando los String por comas
            //Usando split valor 0 para quedarse con lo que hay antes de la primera coma

            //El valor del strings.xml es el APPID del servicio web
            val appId = context.getString(R.string.ws_moneda_appid)
            // Keeps only the text before the first comma: "EUR,Euro" gives "EUR", and text with no
            // comma passes whole.
            val divisaOrigen = divisaOrigenSelecc.split(",")[0]
            val divisaDestino = divisaDestinoSelecc.split(",")[0]

            // Called on an IO thread, not the main thread. The amount is passed on as text without
            // parsing.
            repositorioMonedaWS.conexionWS(appId, divisaOrigen, divisaDestino, cantidad)
        }
    }


}
