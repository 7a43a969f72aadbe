/*
 * Lists the device's installed translation languages and translates text between two of them with
 * ML Kit, publishing results, errors and notices through LiveData. The language resource holds
 * "name,code" entries. getListaSiglasIdiomasRecurso must run first: it extracts the codes and then
 * asks asynchronously for the downloaded models, which fills the installed-code list and the
 * spinner names in matching order. realizarTraduccion then uses spinner positions as indexes into
 * that installed-code list. The selected spinner positions are kept here so the screen can read
 * them back.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calretor.cajaherramientas.R
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

class FragmentTraductorFirebaseViewModel(private val context: Context) : ViewModel() {

    private val modelManager: RemoteModelManager = RemoteModelManager.getInstance()
    /**
     * Codes in the same order as the resource array, so an index found here is also an index into
     * idiomas_soportados.
     */
    private val listaSiglasIdiomasRecurso = ArrayList<String>()
    /**
     * Kept aligned with the names sent to the spinner, so spinner position i maps to the code at
     * index i.
     */
    private val listaSiglasIdiomasInstalados = ArrayList<String>()

    private var posSpinnerIdiomaOrigen: Int = 0
    private var posSpinnerIdiomaDestino: Int = 0


    private val _listaIdiomasSpinner = MutableLiveData<List<String>>()
    val listaIdiomasSpinner: LiveData<List<String>> = _listaIdiomasSpinner
    private val _textoTraducido = MutableLiveData<String>()
    val textoTraducido: LiveData<String> = _textoTraducido
    private val _errorMensaje = MutableLiveData<String>()
    val errorMensaje: LiveData<String> = _errorMensaje
    private val _infoMensaje = MutableLiveData<String>()
    val infoMensaje: LiveData<String> = _infoMensaje


    /**
     * Empty strings are posted rather than null, so observers receive a cleared value.
     */
    fun limpiarVariablesLiveData() {
        _textoTraducido.value = ""
        _infoMensaje.value = ""
        _errorMensaje.value = ""
    }

    fun setPosSpinnerOrigen(posSelecc: Int) {
        posSpinnerIdiomaOrigen = posSelecc
    }

    fun setPosSpinnerDestino(posSelecc: Int) {
        posSpinnerIdiomaDestino = posSelecc
    }

    fun getPosSpinnerOrigen(): Int {
        return posSpinnerIdiomaOrigen
    }

    fun getPosSpinnerDestino(): Int {
        return posSpinnerIdiomaDestino
    }


    fun getListaIdiomasInstalados(): ArrayList<String> {
        return listaSiglasIdiomasInstalados
    }

    /**
     * Rebuilds the code list and then starts the installed-model query, which depends on this list
     * being filled.
     */
    fun getListaSiglasIdiomasRecurso() {
        //Creamos una lista con todas las siglas de los idiomas, a partir de los valores del recurso idiomas_soportados
        val listaTodosIdiomas = context.resources.getStringArray(R.array.idiomas_soportados)
        listaSiglasIdiomasRecurso.clear()
        for (idioma in listaTodosIdiomas) {
            // Takes the text after the first comma, for example "English,en" gives "en"; an entry
            // without a comma throws IndexOutOfBoundsException.
            listaSiglasIdiomasRecurso.add(idioma.split(",")[1])
        }
        comprobarIdiomasInstalados()
    }


    private fun comprobarIdiomasInstalados() {

        val listaIdiomasRecurso = context.resources.getStringArray(R.array.idiomas_soportados)
        //Lista auxiliar con los nombres de los idiomas instalados que se mostrarán en el spinner
        val listaIdiomasAux = ArrayList<String>()
        listaSiglasIdiomasInstalados.clear()

        // Old text and messages are cleared before the asynchronous query begins.
        limpiarVariablesLiveData()

        // The lists are filled only inside the listeners, when the query finishes, not when this
        // method returns.
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { modelosInstalados ->
                for (modelo in modelosInstalados) {
                    // Models whose language is not in the resource are skipped; the name and the
                    // code are appended together, so both lists keep the same indexes.
                    if (listaSiglasIdiomasRecurso.contains(modelo.language)) {
                        val posicionSiglas = listaSiglasIdiomasRecurso.indexOf(modelo.language)
                        listaIdiomasAux.add(listaIdiomasRecurso[posicionSiglas].split(",")[0])
                        listaSiglasIdiomasInstalados.add(listaIdiomasRecurso[posicionSiglas].split(",")[1])
                    }
                }
                _listaIdiomasSpinner.value = listaIdiomasAux

                // A notice is posted when exactly one language is installed.
                if (listaIdiomasAux.size == 1) {
                    _infoMensaje.value = context.getString(R.string.mens_info_traductor)
                }
            }
            .addOnFailureListener {
                // On failure the spinner receives an empty list together with the error.
                _errorMensaje.value = context.getString(R.string.mens_error_traductor_3)
                listaIdiomasAux.clear()
                _listaIdiomasSpinner.value = listaIdiomasAux
            }
    }


    /**
     * Both positions must be valid indexes into listaSiglasIdiomasInstalados, or the lookup
     * throws.
     */
    fun realizarTraduccion(posIdiomaOrigen: Int, posIdiomaDestino: Int, texto_origen: String) {

        //Dividimos el texto a traducir para tratarlo por parrafos.
        val listaParrafos = texto_origen.split("\n")
        // Shared by the asynchronous callbacks below, which use it to detect when every paragraph
        // has been translated.
        var numParrafosTraduccidos = 0
        var textoTraduccion = ""

        //Declaramos las variables para crear las opciones del traductor
        val sourceLanguage = listaSiglasIdiomasInstalados[posIdiomaOrigen]
        // The same position for source and target gives identical source and target languages.
        val targetLanguage = listaSiglasIdiomasInstalados[posIdiomaDestino]
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .build()
        // A new client is created on each call and closed only after the last paragraph succeeds.
        val translator = Translation.getClient(options)

        //En el addOnSuccessListener se devuelve el texto traducido, añadimos ese texto al textoTraduccion
        for (textoTraducir in listaParrafos) {
            // Each paragraph is sent as a separate asynchronous request, so all requests are
            // pending at once.
            translator.translate(textoTraducir)
                .addOnSuccessListener { textoTraducido ->
                    textoTraduccion = textoTraduccion + textoTraducido + "\n"
                    numParrafosTraduccidos = numParrafosTraduccidos + 1
                    //Cuando todos los párrafos del texto original se han traducido mandamos el texto traducido a mostrarlo.
                    if (numParrafosTraduccidos == listaParrafos.size) {
                        _textoTraducido.value = textoTraduccion
                        //Eliminamos el translator para liberar recursos
                        translator.close()
                    }
                }
                .addOnFailureListener {
                    // A failed paragraph does not increment the counter, so the completed
                    // translation is not published.
                    _errorMensaje.value = context.getString(R.string.mens_error_traductor_4)
                }
        }
    }


}
