package com.calretor.cajaherramientas.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.database.NotaDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentNotasViewModel(
    private val context: Context, private val dataBase: NotaDao
) : ViewModel() {

    private val viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    //Lista de todas las notas almacenadas en BD
    private val _listaNotas: LiveData<List<NotaDB>> = dataBase.getNotasLive()

    val listaNotas: LiveData<List<NotaDB>>
        get() = _listaNotas

    //Lista de notas seleccionadas para borrar
    private val _listaNotasSelecc = MutableLiveData<List<NotaDB>>()

    val listaNotasSelecc: LiveData<List<NotaDB>>
        get() = _listaNotasSelecc

    init {
        _listaNotasSelecc.value = ArrayList()
    }

    //Al destruir el ViewModel, si hay notas seleccionadas se deseleccionan
    override fun onCleared() {
        super.onCleared()
        deseleccNotas()
    }

    /**
     * Funcion que selecciona o deselecciona una nota de la lista en la que se almacenan las notas que se pueden borrar
     * @param notaDB es la nota que se va a seleccionar o deseleccionar
     */
    fun seleccDeseleccNota(notaDB: NotaDB) {
        // The cast relies on every assignment to _listaNotasSelecc being an ArrayList, as in init,
        // deseleccNotas and borrarNotas.
        val lista = _listaNotasSelecc.value as ArrayList<NotaDB>

        if (notaDB.nota_seleccionada) {
            lista.remove(notaDB)
            notaDB.nota_seleccionada = false
        } else {
            lista.add(notaDB)
            notaDB.nota_seleccionada = true
        }

        // The flag is persisted so the stored note matches its selection state.
        coroutineScope.launch {
            dataBase.modificarNota(notaDB)
        }

        // The same list is mutated in place, and reassigning it is what notifies observers.
        _listaNotasSelecc.value = lista
    }

    /**
     * Funcion que determina si se ha seleccionado alguna nota para borrar.
     * @return bool si hay o no alguna nota seleccionada
     */
    fun hayNotasSelecc(): Boolean {
        // This returns true when at least one note is selected.
        return if (_listaNotasSelecc.value?.size!! > 0) {
            true
        } else {
            false
        }
    }

    /**
     * Funcion para deseleccionar todas las notas para que ninguna este seleccionada
     */
    fun deseleccNotas() {

        // The database update runs asynchronously, while the in-memory selection is emptied at
        // once.
        coroutineScope.launch {
            dataBase.deseleccionarNotas()
        }

        _listaNotasSelecc.value = ArrayList()
    }

    /**
     * Funcion para borrar las notas seleccionadas de la BD
     */
    fun borrarNotas() {

        // Each note is deleted in its own coroutine, so deletions have no guaranteed order.
        _listaNotasSelecc.value?.forEach {
            coroutineScope.launch {
                dataBase.borrarNota(it)
            }
        }

        _listaNotasSelecc.value = ArrayList()

    }

}
