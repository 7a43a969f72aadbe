package com.calretor.cajaherramientas.models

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

class FragmentModificarNotaViewModel(
    private val dataBase: NotaDao
) : ViewModel() {

    private val viewModelJob = Job()
    /**
     * The DAO calls run on the IO dispatcher, which keeps database work off the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _resultadoModificarNota = MutableLiveData<String>()
    val resultadoModificarNota: LiveData<String>
        get() = _resultadoModificarNota

    /**
     * Funcion para guardar la nota en la base de datos se le proporcionan los datos que tendra la nota
     * @param fecha_millis Fecha en formato timestamp de la nota
     * @param tituloNota Titulo introducido de la nota
     * @param contenidoNota Contenido del texto introducido de la nota
     * @param uriImagen URI de la imagen seleccionada para la nota
     */
    fun modificarNota(
        fecha_millis: Long, tituloNota: String,
        contenidoNota: String, uriImagen: String
    ) {

        coroutineScope.launch {

            // The date text reflects the moment of the edit, while fecha_millis is stored
            // unchanged.
            val millis = System.currentTimeMillis()

            //Se crea un calendario
            val calendario = Calendar.getInstance()

            //Se pasa el timestamp correspondiente a calendario
            calendario.timeInMillis = millis

            //Obtengo los días y si son menores que 10 se añade un 0 para mostrarlo bien
            val diaNota =
                if (calendario.get(Calendar.DAY_OF_MONTH) < 10)
                    "0${calendario.get(Calendar.DAY_OF_MONTH)}"
                else
                    "${calendario.get(Calendar.DAY_OF_MONTH)}"
            // Calendar.MONTH is zero-based, so 1 is added. For example, day 5 with MONTH 2 gives
            // "05-03-" followed by the year.
            val mesNota =
                if (calendario.get(Calendar.MONTH) + 1 < 10)
                    "0${calendario.get(Calendar.MONTH) + 1}"
                else
                    "${calendario.get(Calendar.MONTH) + 1}"
            val anoNota = "${calendario.get(Calendar.YEAR)}"

            val fecha = "$diaNota-$mesNota-$anoNota"

            // The last field is always stored as false for an edited note.
            dataBase.modificarNota(
                NotaDB(
                    fecha_millis,
                    tituloNota,
                    contenidoNota,
                    uriImagen,
                    fecha,
                    false
                )
            )

            //Una vez modificada la nota se avisa al fragment de notas
            volverFragmentNotas()
        }

    }

    /**
     * Funcion para avisar al fragment de notas de que se vaya a ese fragment
     */
    private fun volverFragmentNotas() {
        // This is called from an IO coroutine, and LiveData.value may only be set on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            _resultadoModificarNota.value = "OK"
        }
    }

}
