/*
 * Runs on-device text recognition on camera frames and identifies the language of a given string,
 * publishing the results through LiveData. One recognizer field starts with Latin options and is
 * replaced by configurarReconocedorTexto, so the script chosen there applies to every later call
 * of reconocimientoTexto. Each recognition first resets the text, status and language label, then
 * fills them when the asynchronous task ends. detectarIdioma maps the identified code to a display
 * name from a string-array resource.
 */
package com.calretor.cajaherramientas.models

import android.content.Context
import android.view.View

import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.pojos.IdiomaTraductorGoogle
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class PantallaCapturarTextoViewModel(private val context: Context) : ViewModel() {

    private val _textoCapturado = MutableLiveData<Text>()
    /**
     * Holds null after each reset until recognition succeeds, and stays null after a failure.
     */
    val textoCapturado : LiveData<Text> get() = _textoCapturado

    private val _resultadoCaptura = MutableLiveData<String>()
    val resultadoCaptura : LiveData<String> get() =  _resultadoCaptura

    private val _idiomaTexto = MutableLiveData<String>()
    val idiomaTexto : LiveData<String> get() = _idiomaTexto

    /**
     * The whole client is replaced on each script change, and the last one assigned serves every
     * later frame.
     */
    private lateinit var reconocedorText : TextRecognizer

    init {
        initVariableLiveData()
        reconocedorText = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    fun initVariableLiveData(){
        // The label prefix plus " --" is the placeholder shown until a language is found, and
        // reconocimientoTexto writes the same value for each frame.
        _idiomaTexto.value = context.getString(R.string.txtIdiomaTexto) + " --"
    }

    fun configurarReconocedorTexto(tipoCaracteres : String, view: View) {
        // Matching is exact and case-sensitive. Any other string leaves the current recognizer in
        // place and shows no Snackbar.
        when(tipoCaracteres) {
            "Devanagari" -> {
                reconocedorText =TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
                Snackbar.make(view, R.string.txtCaracteresDevanagari, BaseTransientBottomBar.LENGTH_LONG).show()
            }
            "Japonenes" -> {
                reconocedorText =TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
                Snackbar.make(view, R.string.txtCaracteresJaponenes, BaseTransientBottomBar.LENGTH_LONG).show()
            }
            "Koreanos" -> {
                reconocedorText =TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
                Snackbar.make(view, R.string.txtCaracteresKoreanos, BaseTransientBottomBar.LENGTH_LONG).show()
            }
            "Latinos" -> {
                reconocedorText = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                Snackbar.make(view, R.string.txtCaracteresLatinos, BaseTransientBottomBar.LENGTH_LONG).show()
            }
            "Chinos" -> {
                reconocedorText =TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
                Snackbar.make(view, R.string.txtCaracteresChinos, BaseTransientBottomBar.LENGTH_LONG).show()
            }
        }
    }

    fun reconocimientoTexto(imagenAnalizar: InputImage, imageProxy: ImageProxy) {
        // Clearing before the asynchronous call means observers never keep the previous frame's
        // text, status or language while the new frame is processed.
        _textoCapturado.value = null
        _resultadoCaptura.value = "--"
        _idiomaTexto.value = context.getString(R.string.txtIdiomaTexto) + " --"

        reconocedorText.process(imagenAnalizar)
            .addOnSuccessListener { texto ->
                _resultadoCaptura.value = "OK"
                _textoCapturado.value = texto
                // The frame is closed in both listeners so CameraX can hand the next frame to the
                // analyzer.
                imageProxy.close()
            }
            .addOnFailureListener {
                _resultadoCaptura.value = "KO"
                imageProxy.close()
            }
    }

    fun detectarIdioma(texto: String) {
        // Every entry must contain a comma, because index 1 is read. An entry without one throws
        // IndexOutOfBoundsException.
        val listaIdiomas = context.resources.getStringArray(R.array.idiomas_soportados)
        val idiomas = ArrayList<IdiomaTraductorGoogle>()

        // Each entry is "name,code"
        listaIdiomas.forEach { idioma ->
            val idiomaFormateado = idioma.split(",")
            idiomas.add(IdiomaTraductorGoogle(idiomaFormateado[1], idiomaFormateado[0], false))
        }

        val identificadorIdioma = LanguageIdentification.getClient()
        identificadorIdioma.identifyLanguage(texto)
            .addOnSuccessListener { idioma ->
                val idiomaEncontrado = idiomas.find { it.sigla == idioma }

                if(idiomaEncontrado != null) {
                    _idiomaTexto.value = context.getString(R.string.txtIdiomaTexto) + " ${idiomaEncontrado.nombre}"
                } else {
                    _idiomaTexto.value = context.getString(R.string.txtIdiomaTexto) + "  ${context.getString(R.string.txtIdiomaTextoKO)}"
                }
            }
    }
}
