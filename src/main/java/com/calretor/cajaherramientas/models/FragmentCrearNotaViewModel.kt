/*
 * Builds a new note from a title, body and optional image URI, stamps it with the current time and
 * a day-month-year string, and saves it through the DAO on an IO coroutine. Once the insert
 * returns, it posts "OK" on the main thread so observers of resultadoCrearNota can react.
 */
package com.calretor.cajaherramientas.models

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.database.NotaDao

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentCrearNotaViewModel (private val dataBase: NotaDao) : ViewModel() {

    /**
     * Parent of every coroutine launched from coroutineScope, so cancelling it cancels them all.
     */
    private val viewModelJob = Job()

    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /*Resultado crear nota, si va OK al fragment*/
    private val _resultadoCrearNota = MutableLiveData<String>()
    val resultadoCrearNota: LiveData<String>
        get() = _resultadoCrearNota


    //Crear nueva nota
    fun crearNuevaNota(tituloNota: String, contenidoNota: String, uriImagenSelecc: Uri?){
        coroutineScope.launch {
            // The same millisecond value is the first NotaDB argument and the source of the date
            // string.
            val dateTime = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateTime
            val dateString = StringBuilder()

            if (calendar.get(Calendar.DAY_OF_MONTH) < 10){
                dateString.append("0").append(calendar.get(Calendar.DAY_OF_MONTH))
            } else {
                dateString.append(calendar.get(Calendar.DAY_OF_MONTH))
            }
            dateString.append("-")

            // Calendar.MONTH is zero-based: index 2 gives "03", so the 5th gives "05-03-2024".
            if (calendar.get(Calendar.MONTH) < 9){
                dateString.append("0").append(calendar.get(Calendar.MONTH) + 1)
            } else {
                dateString.append(calendar.get(Calendar.MONTH) + 1)
            }

            dateString.append("-").append(calendar.get(Calendar.YEAR))

            // A missing image is stored as an empty string.
            val uriString = uriImagenSelecc?.toString() ?: ""
            val fecha = dateString.toString()
            val favorito: Boolean = false
            val nuevaNota = NotaDB(dateTime, tituloNota, contenidoNota, uriString, fecha, favorito)
            dataBase.insertarNota(nuevaNota)
            volverFragmentNotas()
        }
    }

    /*Volver al fragment Notas, indicando que se ha guardado correctamente*/
    private fun volverFragmentNotas(){
        // LiveData.value must be set on the main thread, hence leaving the IO scope.
        CoroutineScope(Dispatchers.Main).launch {
            _resultadoCrearNota.value = "OK"
        }
    }
}
