/*
 * Keeps the saved QR codes from the DAO's live query and tracks which ones the user has selected,
 * writing each selection flag back to the database. Selection and deletion run on an IO coroutine
 * scope, and LiveData values are set from separate Main-dispatcher coroutines. The in-memory
 * selected list is shared by every method and drives the counts and deletion. Clearing it also
 * resets the flags in the database, which onCleared triggers.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.CodigoQRDB
import com.calretor.cajaherramientas.database.CodigoQRDao
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentQRGuardadosViewModel(private val context: Context, private val dataBase: CodigoQRDao) : ViewModel() {
    private val viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob +Dispatchers.IO)

    private val _listaCodigosQR = dataBase.getCodigosLive()
    val listaCodigosQR: LiveData<List<CodigoQRDB>> get() = _listaCodigosQR

    private val _listaCodigosSeleccionados = MutableLiveData<MutableList<CodigoQRDB>>()
    val listaCodigosQRSeleccionadosLive: LiveData<MutableList<CodigoQRDB>> get() = _listaCodigosSeleccionados
    /**
     * This same list instance is what the LiveData above receives each time it is published.
     */
    private val listaCodigosSeleccionados: MutableList<CodigoQRDB> = mutableListOf()

    override fun onCleared() {
        super.onCleared()
        deseleccionarCodigos()
    }

    fun hayCodigosQRSeleccionados(): Boolean{
        return listaCodigosSeleccionados.size>0
    }

    fun numCodigosQRSeleccionados(): Int{
        return listaCodigosSeleccionados.size
    }

    fun borrarCodigoQR(){
        coroutineScope.launch {
            try{
                listaCodigosSeleccionados.forEach{
                    File(it.path).delete()
                    dataBase.borrarCodigo(it)
                }
            }catch (e: Exception){
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, R.string.txtErrorEliminarQR, Toast.LENGTH_LONG).show()
                }
            }

            // Removing the list from itself empties it, and this runs whether or not a delete
            // failed.
            listaCodigosSeleccionados.removeAll(listaCodigosSeleccionados)
            deseleccionarCodigos()
        }
    }

    fun seleccionarDeseleccionarCodigoQR(codigoQRDB: CodigoQRDB){
        coroutineScope.launch {
            if(codigoQRDB.codigo_seleccionado) {
                codigoQRDB.codigo_seleccionado= false
                // Entries are matched by fecha_millis, so another instance of the same saved code
                // is also removed.
                listaCodigosSeleccionados.removeIf{
                    it.fecha_millis == codigoQRDB.fecha_millis
                }
            }else{
                codigoQRDB.codigo_seleccionado = true
                listaCodigosSeleccionados.add(codigoQRDB)
            }
            // The flag is saved so that the database copy matches the selection.
            dataBase.modificarCodigo(codigoQRDB)

            CoroutineScope(Dispatchers.Main).launch {
                _listaCodigosSeleccionados.value = listaCodigosSeleccionados
            }
        }
    }

    fun deseleccionarCodigos(){
        coroutineScope.launch {
            dataBase.deseleccionarCodigos()
        }
        // This runs on Main apart from the IO reset above, so the two may finish in either order.
        CoroutineScope(Dispatchers.Main).launch {
            listaCodigosSeleccionados.clear()
            _listaCodigosSeleccionados.value = listaCodigosSeleccionados
        }
    }
}
