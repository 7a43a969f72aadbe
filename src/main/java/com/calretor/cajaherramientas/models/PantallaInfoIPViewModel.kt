/*
 * Starts an IP information lookup through RepositorioIPWS and exposes that repository's own
 * LiveData, so the screen observes the result and progress values directly. Requests run on a
 * scope tied to viewModelJob, and onCleared cancels that job.
 */
package com.calretor.cajaherramientas.models

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.conexion_ws.RepositorioIPWS
import com.calretor.cajaherramientas.pojos.DatosIP

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PantallaInfoIPViewModel(private val context: Context) : ViewModel() {

    private val repositorioIPWS = RepositorioIPWS(context)
    private val viewModelJob = Job()
    private val coroutineIO = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _datosIPLiveData = repositorioIPWS.datosIPLiveData
    val datosIPLivedata: LiveData<DatosIP>
        get() = _datosIPLiveData

    private val _mostrarProgressLiveData = repositorioIPWS.mostrarProgressLiveData
    val mostrarProgressLiveData: LiveData<Boolean>
        get() = _mostrarProgressLiveData

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun conectarWSIP(ip_address: String) {
        // The reset runs on the calling thread before the request is launched, so stale data is
        // cleared before the background call begins.
        repositorioIPWS.limpiarVariableLiveData()

        coroutineIO.launch {
            repositorioIPWS.conexionWS(ip_address)
        }
    }
}
