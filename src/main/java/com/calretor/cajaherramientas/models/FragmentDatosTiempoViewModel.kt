package com.calretor.cajaherramientas.models

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.conexion_ws.RepositorioPrevisionWS
import com.calretor.cajaherramientas.conexion_ws.RepositorioTiempoWS
import com.calretor.cajaherramientas.database.CiudadDB
import com.calretor.cajaherramientas.database.CiudadDao
import com.calretor.cajaherramientas.pojos.DatosTiempo
import com.calretor.cajaherramientas.pojos.ListaDatosPrevision
import com.calretor.cajaherramientas.pojos.Localidad
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//ViewModel de los datos del tiempo
class FragmentDatosTiempoViewModel(private val context:Context, private val dataBase:CiudadDao):ViewModel() {

    private val appidWS =context.getString(R.string.ws_tiempo_appid)
    private lateinit var unitsWS:String //Unidades peticion Ws(metric o imperial)
    private var datosLocalidad:Localidad?=null

    private val repositorioTiempo=RepositorioTiempoWS()
    private val repositorioPrevision=RepositorioPrevisionWS()

    private val _errorConexionTiempoWS=MutableLiveData<Int>()
    val errorConexionTiempoWS:LiveData<Int>
    get()=_errorConexionTiempoWS

    private val _errorConexionPrevisionWS=MutableLiveData<Int>()
    val errorConexionPrevisionWS:LiveData<Int>
    get()=_errorConexionPrevisionWS

    private val  _units=MutableLiveData<String>()
    val units:LiveData<String>
    get()=_units

    val listaCiudades=dataBase.getCiudades()//Lista Ciudades Base de Datos

    val datosTiempo: LiveData<DatosTiempo?> = repositorioTiempo.getDatosTiempo()

    val datosPrevision:LiveData<ListaDatosPrevision?> = repositorioPrevision.getDatosPrevision()

    //Carriles para las corrutinas
    val viewModelJob: CompletableJob = Job()
    val coroutineScopeMain= CoroutineScope(viewModelJob + Dispatchers.Main)
    val coroutineScopeIO= CoroutineScope(viewModelJob + Dispatchers.IO)

    override fun onCleared() {
        super.onCleared()
        // Both coroutine scopes share this job, so cancelling it stops pending requests and
        // database work when the ViewModel is cleared.
        viewModelJob.cancel()
    }
    init {
        unitsWS ="metric"
        _units.value ="metric"
    }

    //Limpia las variables LiveData de los repositorios
    fun limpiarVariablesLiveData(){
        repositorioTiempo.limpiarVariablesLiveData()
        repositorioPrevision.limpiarVariablesLiveData()
    }

    //Introduce los datos(provenientes del parámetro que llega desde un fragment) de ciudad elegida
    fun setDatosLocalidadParametro(datosLocalidad:Localidad?){
        this.datosLocalidad=datosLocalidad //Ciudad elegida
    }

    //Introduce los datos(provenientes del spinner) de ciudad elegida
    fun setDatosLocalidadSpinner(position: Int){
        val ciudadDB:CiudadDB?
        ciudadDB=listaCiudades.value?.get(position)
        // The value is null until the city list has loaded. In that case the current selection is
        // kept.
        if(ciudadDB != null){
            datosLocalidad= Localidad(ciudadDB.nombre,ciudadDB.pais,ciudadDB.cod_pais)
        }
    }

    //Guardar Localidad en BD
    fun guardarLocalidadBD(localidad: String, pais: String, cod_pais:String) {
        coroutineScopeIO.launch{
            val ciudadBD=dataBase.getCiudad(localidad,cod_pais)
            // The city is inserted only when none with the same name and country code exists, so
            // duplicates get a message instead.
            if (ciudadBD == null) {
                dataBase.insertarCiudad(CiudadDB(0L, localidad, pais, cod_pais))
                // The Toast is shown from the main scope, because this block runs on the IO
                // dispatcher.
                coroutineScopeMain.launch {
                    Toast.makeText(
                        context,
                        R.string.txtGuardarCiudadTiempoOK,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                coroutineScopeMain.launch {
                    Toast.makeText(
                        context,
                        R.string.txtExisteCiudadTiempo,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    //Eliminar Localidad de la BD
    fun eliminarLocalidadBD(position: Int){
        coroutineScopeIO.launch {
            // Here the position is one ahead of the list index, unlike setDatosLocalidadSpinner,
            // which uses it directly.
            val ciudadBD=listaCiudades.value?.get(position-1)
            if (ciudadBD != null) {
                dataBase.borrarCiudad(ciudadBD)
            }
        }
    }

    //Conexion con los WebServer de Tiempo y Previsión
    fun conectarWSTiempo(){

        if (datosLocalidad !=null) {
            // The query is built as lowercase name and country code, for example "Madrid" and "ES"
            // give "madrid,es".
            val localidadWS = datosLocalidad!!.nombre.lowercase() + "," + datosLocalidad!!.codPais.lowercase()
            val idiomaSimcard: String
            //Comprobar idioma del dispositivo, para buscar datos metereologicos
            idiomaSimcard = if (Locale.getDefault().language == "es") {
                "es"   //Idioma de la peticion WS -> es
            } else {
                "en"  //Idioma de la peticion WS -> en
            }
            if(comprobarConexion()) {
                coroutineScopeMain.launch {
                    try {
                        repositorioTiempo.conectarWS(localidadWS,idiomaSimcard,unitsWS,appidWS)
                        // The forecast request starts only after the weather request returns
                        // without throwing. A failed weather call skips the forecast.
                        conectarWSPrevision(localidadWS,idiomaSimcard)
                    } catch (e: Exception) {
                        _errorConexionTiempoWS.value =R.string.errDatosServidor
                    }
                }
            }else{
                // With no connection, the error is posted at once and no request is made.
                _errorConexionTiempoWS.value =R.string.errConexion
            }
        }
    }
    private fun conectarWSPrevision(localidad:String,idioma:String){
        // If the connection is lost at this point, the forecast is skipped and no error is posted.
        if(comprobarConexion()) {
            coroutineScopeMain.launch {
                try {
                    repositorioPrevision.conectarWS(localidad,idioma,unitsWS,appidWS)
                } catch (e: Exception) {
                    _errorConexionPrevisionWS.value =R.string.errDatosServidor2
                }
            }
        }
    }

    //Cambiar unidades de Metric(Centigrados) o Imperial(Farenheit)
    fun cambiarUnidades(){
        // Any value other than "metric" switches back to "metric".
        unitsWS =if (unitsWS == "metric") {//Comprobar en que medida se están tomando los datos
            "imperial"//Peticion a servidor para solicitar datos en grados Farenheit
        } else{
            "metric"//Peticion a servidor para solicitar datos en grados Centigrados
        }
        _units.value = unitsWS
        // This reloads with the new units. It does nothing if no city has been chosen.
        conectarWSTiempo()
    }

    //Check de la conexion a Internet
    private fun comprobarConexion():Boolean{
        val connectivityManager=context.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
        val activeNetwork=connectivityManager.activeNetwork
        val capabilities=connectivityManager.getNetworkCapabilities(activeNetwork)
        val conexionInternet=capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // With no active network the capabilities are null, which counts as no connection.
        return conexionInternet ?: false
    }
}
