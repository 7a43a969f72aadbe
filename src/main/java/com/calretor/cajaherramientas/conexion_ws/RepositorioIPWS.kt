package com.calretor.cajaherramientas.conexion_ws

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.pojos.DatosIP
import com.calretor.cajaherramientas.pojos.DatosIPGson
import com.calretor.cajaherramientas.pojos.toDatosIP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//Clase para hacer la peticion al WS http://ip-api.com el cual te devuelve los datos de una IP.
class RepositorioIPWS(private val context: Context) {

    //Variable utilizada para construir la url del servicio web
    private val URL_BASE = "http://ip-api.com/"

    private val retrofitService : InfoIpService

    //Variable utilizada para mandar todos los datos del WS en la url
    private val FIELDS = "status,message,country,countryCode,region,regionName,city,zip,lat,lon,timezone,isp,org,asname,query"

    //Inicializamos datosIPLiveData, esta será la variable liveData que tendrá la clase POJO con los datos
    //de la IP
    private val _datosIPLiveData = MutableLiveData<DatosIPGson?>()
    /**
     * The mapping runs on each new value and uses !!, so null must never be stored. Clearing
     * stores an all-null DatosIPGson instead.
     */
    val datosIPLiveData: LiveData<DatosIP> = _datosIPLiveData.map{ it!!.toDatosIP() }


    //Variable para controlar si mostramos o no el progress
    val mostrarProgressLiveData = MutableLiveData<Boolean>()

    init {
        //Durante la inicialización construimos el cliente utilizado para conectar con el WS
        val retrofit = Retrofit.Builder()
            .baseUrl(ServidorWS.urlBase(URL_BASE))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitService = retrofit.create(InfoIpService::class.java)
    }

    //Metodo utilizado para conectar con el WS
    suspend fun conexionWS(id_address : String){

        //Activamos el progress
        CoroutineScope(Dispatchers.Main).launch {
            mostrarProgressLiveData.value = true
        }

        //Lanzamos la conexion con el WS en el try/catch y capturamos la excepcion generada en caso de error
        try {
            // FIELDS lists the response fields requested from the service.
            val infoIP = retrofitService.getInfoIP(id_address,FIELDS)
            CoroutineScope(Dispatchers.Main).launch {
                // Both updates run in one main-thread block, so the data is set before the
                // progress is hidden.
                _datosIPLiveData.value = infoIP
                mostrarProgressLiveData.value = false
            }
        }catch (e: Exception){
            //En caso de error se le muestra un mensaje al usuario, desactivamos el progress y
            //limpiamos el liveData
            CoroutineScope(Dispatchers.Main).launch {
                // The Toast and the LiveData updates both require the main thread.
                Toast.makeText(context,R.string.txtErrorConexionIPWS,Toast.LENGTH_LONG).show()
                mostrarProgressLiveData.value = false
                limpiarVariableLiveData()
            }
        }
    }

    //Metodo utilizado para limpiar la variable liveData
    fun limpiarVariableLiveData(){
        // Fourteen nulls, one per constructor parameter. Observers get a DatosIP built from empty
        // fields rather than null, which the !! in the mapping needs.
        _datosIPLiveData.value = DatosIPGson(null, null, null, null, null, null, null, null, null, null, null,
            null, null, null)
    }
}
