// Stand-in for ML Kit's Translator (com.google.mlkit.nl.translate; ML Kit's on-device models are not
// served here). There is no translation model, so translate(text) returns the text marked with the
// language pair: "[es→en] text". Like ML Kit, it fails (IllegalStateException) when the model of
// either language is not installed in RemoteModelManager, and after close().
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.RemoteModelManager

class Translator internal constructor(private val options: TranslatorOptions) {

    private var cerrado = false

    fun translate(texto: String): Task<String> {
        if (cerrado) return Tasks.forException(IllegalStateException("Translator closed"))
        // The manager's tasks are complete when returned, so their result can be read at once.
        val instalados = RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
            .result.map { it.language }
        for (sigla in listOf(options.origen, options.destino)) {
            if (sigla !in instalados) {
                return Tasks.forException(IllegalStateException("Translation model for '$sigla' is not downloaded"))
            }
        }
        return Tasks.forResult("[${options.origen}→${options.destino}] $texto")
    }

    fun close() {
        cerrado = true
    }
}

