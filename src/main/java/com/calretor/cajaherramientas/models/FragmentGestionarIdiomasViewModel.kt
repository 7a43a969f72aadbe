/*
 * Builds a name-sorted list of the supported translation languages, marking those already
 * installed, and downloads or deletes their ML Kit translation models on request. Install and
 * uninstall report their progress through separate LiveData strings: "Instalando"/"Desinstalando"
 * first, then "Instalado"/"Desinstalado" or "Error" from the task listeners. The language list is
 * built once, in the constructor, from the string array and the injected list of installed codes,
 * so that list must already be filled when the ViewModel is created.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.pojos.IdiomaTraductorGoogle
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel

class FragmentGestionarIdiomasViewModel(
    private val context: Context,
    private val listaIdiomasInstalados: ArrayList<String>
) : ViewModel() {

    /**
     * One manager instance serves both downloads and deletions of remote models.
     */
    private val modelManager = RemoteModelManager.getInstance()

    private val _listaIdiomasRecycler = MutableLiveData<List<IdiomaTraductorGoogle>>()
    val listaIdiomasRecycler: LiveData<List<IdiomaTraductorGoogle>>
        get() = _listaIdiomasRecycler

    private val _instalacionIdioma = MutableLiveData<String>()
    val instalacionIdioma: LiveData<String>
        get() = _instalacionIdioma

    private val _desinstalacionIdioma = MutableLiveData<String>()
    val desinstalacionIdioma: LiveData<String>
        get() = _desinstalacionIdioma

    init {
        crearListaidiomasRecycler()
    }

    /**
     * Funcion que instala el idioma seleccionado
     */
    fun instalarIdioma(idioma: IdiomaTraductorGoogle) {

        // Without a connection only a toast is shown, and instalacionIdioma keeps its previous
        // value.
        if (comprobarConexionInternet()) {

            _instalacionIdioma.value = "Instalando"

            val model = TranslateRemoteModel.Builder(idioma.sigla).build()
            // Default download conditions add no Wi-Fi or charging requirement, so the download
            // can run on mobile data.
            val conditions = DownloadConditions.Builder().build()

            val download = modelManager.download(model, conditions)

            download.addOnSuccessListener {
                _instalacionIdioma.value = "Instalado"
                // The flag is changed on the same object held in the list, but the list LiveData
                // is not emitted again, so observers must redraw on the status change.
                idioma.instalado = true
            }.addOnFailureListener {
                _instalacionIdioma.value = "Error"
            }

        } else {
            Toast.makeText(
                context, R.string.errorConexionIdiomas,
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Funcion que desinstala el idioma seleccionado
     */
    fun desinstalarIdioma(idioma: IdiomaTraductorGoogle) {

        // The "en" model is never deleted; the user gets an informational toast instead.
        if (idioma.sigla != "en") {
            _desinstalacionIdioma.value = "Desinstalando"

            val model = TranslateRemoteModel.Builder(idioma.sigla).build()

            val delete = modelManager.deleteDownloadedModel(model)
            delete.addOnSuccessListener {
                _desinstalacionIdioma.value = "Desinstalado"
                idioma.instalado = false
            }.addOnFailureListener {
                _desinstalacionIdioma.value = "Error"
            }
        } else {
            Toast.makeText(
                context, R.string.mens_info_idiomas_3,
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Funcion que obtiene la lista de idiomas del array del strings, la transforma en objetos de tipo IdiomaTraductorGoogle y marca los que estan instalados
     */
    private fun crearListaidiomasRecycler() {

        val listaIdiomas = context.resources.getStringArray(R.array.idiomas_soportados)
        val list = ArrayList<IdiomaTraductorGoogle>()

        // Each entry is split on its first comma: the second field is passed first and the first
        // field second. An entry without a comma throws IndexOutOfBoundsException.
        for (idioma in listaIdiomas) {
            //Se separa la cadena por comas para crear una instancia de IdiomaTraductorGoogle
            val idiomaLista = IdiomaTraductorGoogle(
                idioma.split(",")[1],
                idioma.split(",")[0],
                false
            )

            //Si el idioma esta en la lista de idiomas instalados se marca como instalado
            if (listaIdiomasInstalados.contains(idiomaLista.sigla)) {
                // Matching is an exact comparison against the language code.
                idiomaLista.instalado = true
            }

            list.add(idiomaLista)
        }

        //Se ordena la lista por nombre
        _listaIdiomasRecycler.value = list.sortedBy { it.nombre }
    }

    /**
     * Funcion que comprueba si hay conexion a internet
     */
    private fun comprobarConexionInternet(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no active network, getNetworkCapabilities returns null and the method
        // returns false.
        val network = connectivityManager.activeNetwork
        val activeNetwork = connectivityManager.getNetworkCapabilities(network)

        if (activeNetwork != null) {
            // This checks only that the network declares internet capability, not that it has been
            // validated as actually reaching the internet.
            return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        return false
    }

}
