package com.calretor.cajaherramientas.conexion_ws

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

//Clase utilizada para conectar con el WS https://api.ipify.org que te muestra la IP publica (IP de
//internet con la que salimos a la red)
class RepositorioIPActualWS {

    private val BASE_URL = "https://api.ipify.org"

    private val retrofitService: IPActualService

    val ipPublicaLiveData = MutableLiveData<String?>()

    //Inicializar la variable retrofit
    init {
        // The service answers with plain text, so the scalars converter returns the body as a
        // String without JSON parsing.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServidorWS.urlBase(BASE_URL))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()

        retrofitService = retrofit.create(IPActualService::class.java)
    }

    //Lanzar la conexion al WS, lo hacemos en un try/catch para capturar las posibles excepciones
    suspend fun conectarWS(){
        try {
            // LiveData.value may only be set on the main thread. "--" is shown while the request
            // is in flight.
            CoroutineScope(Dispatchers.Main).launch {
                ipPublicaLiveData.value = "--"
            }
            val ipPublica = retrofitService.getIpActual()
            CoroutineScope(Dispatchers.Main).launch {
                ipPublicaLiveData.value = ipPublica
            }
        }catch (e: Exception){
            // A failed request leaves the same "--" text as the loading state.
            CoroutineScope(Dispatchers.Main).launch {
                ipPublicaLiveData.value = "--"
            }
        }
    }
}
