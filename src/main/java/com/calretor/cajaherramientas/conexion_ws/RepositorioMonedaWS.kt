/*
 * Fetches a currency conversion from a web service through Retrofit and publishes it as LiveData,
 * converting each raw Gson response to DatosExchange through a map. conexionWS runs the request in
 * the caller's coroutine. It then hands either the result, or a toast and an error flag if the
 * request fails, to the main thread. limpiarVariablesLiveData replaces the current result with a
 * placeholder.
 */
package com.calretor.cajaherramientas.conexion_ws

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.pojos.DatosExchange
import com.calretor.cajaherramientas.pojos.DatosExchangeGson
import com.calretor.cajaherramientas.pojos.Info
import com.calretor.cajaherramientas.pojos.Query
import com.calretor.cajaherramientas.pojos.toDatosExchange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RepositorioMonedaWS constructor(val context: Context) {
    private val URL_BASE = "https://api.currencylayer.com/"

    private val _resultadoExchangeLive = MutableLiveData<DatosExchangeGson>()
    private val _errorConexionWS = MutableLiveData<Boolean>()

    /**
     * The conversion runs each time a new raw response is set while this LiveData has an active
     * observer, so callers only ever see DatosExchange.
     */
    private val resultadoExchangeLive: LiveData<DatosExchange> = _resultadoExchangeLive.map { it.toDatosExchange() }

    private val retrofitService: MonedaService = Retrofit.Builder()
        .baseUrl(ServidorWS.urlBase(URL_BASE))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MonedaService::class.java)

    fun getResultadoExchangeLive() = resultadoExchangeLive
    val errorConexionWS :LiveData<Boolean> get() =  _errorConexionWS

    suspend fun conexionWS(api_key: String, divisaOrigen: String, divisaDestino: String, cantidad: String) {
        try {
            val resultado = retrofitService.getExchange(api_key, divisaOrigen, divisaDestino, cantidad)
            // LiveData.value must be set on the main thread, so the result is posted from a new
            // main-dispatcher scope and conexionWS may return before the value is set.
            CoroutineScope(Dispatchers.Main).launch {
                _resultadoExchangeLive.value = resultado
            }
        }catch (e:Exception){
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(context, R.string.errorServidorMoneda, Toast.LENGTH_LONG).show()
                _errorConexionWS.value = true
            }
        }



    }

    fun limpiarVariablesLiveData(){
        // Uses setValue directly, so this must be called on the main thread.
        _resultadoExchangeLive.value =  DatosExchangeGson(true,0.0, Query("--","--",0.0), Info(0.0,0.0))

    }
}
