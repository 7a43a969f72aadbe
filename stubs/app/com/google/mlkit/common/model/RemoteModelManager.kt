// Stand-in for ML Kit's RemoteModelManager (com.google.mlkit.common.model; ML Kit and its model
// server are not served here). There is no download: the manager keeps the set of installed
// translation models in its own memory, English always in it (ML Kit's translator has English
// built in).
// - getDownloadedModels(TranslateRemoteModel) returns the installed models, English first, then in
//   installation order; for any other model class, an empty set.
// - download(model) installs the model's language; it fails (IllegalArgumentException) for a code
//   that is not an ISO 639 language.
// - deleteDownloadedModel(model) uninstalls it; deleting English fails (IllegalStateException).
// The tasks complete at once; their listeners run on the main thread, as ML Kit's do.
package com.google.mlkit.common.model

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.TranslateRemoteModel
import java.util.Locale

class RemoteModelManager private constructor() {

    private val instalados = LinkedHashSet<String>().apply { add(INGLES) }

    @Synchronized
    fun <T : RemoteModel> getDownloadedModels(clase: Class<T>): Task<Set<T>> {
        val modelos = LinkedHashSet<T>()
        if (clase == TranslateRemoteModel::class.java) {
            for (sigla in instalados) {
                modelos.add(clase.cast(TranslateRemoteModel.Builder(sigla).build())!!)
            }
        }
        return Tasks.forResult(modelos)
    }

    @Synchronized
    fun download(modelo: RemoteModel, condiciones: DownloadConditions): Task<Void> {
        if (modelo.nombreModelo !in Locale.getISOLanguages()) {
            return Tasks.forException(IllegalArgumentException("No translation model for '${modelo.nombreModelo}'"))
        }
        instalados.add(modelo.nombreModelo)
        return Tasks.forResult(null)
    }

    @Synchronized
    fun deleteDownloadedModel(modelo: RemoteModel): Task<Void> {
        if (modelo.nombreModelo == INGLES) {
            return Tasks.forException(IllegalStateException("The built-in English model can't be deleted"))
        }
        instalados.remove(modelo.nombreModelo)
        return Tasks.forResult(null)
    }

    companion object {
        private const val INGLES = "en"
        private val instancia = RemoteModelManager()

        @JvmStatic
        fun getInstance(): RemoteModelManager = instancia
    }
}
