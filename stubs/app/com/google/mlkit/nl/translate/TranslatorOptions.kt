// Stand-in for ML Kit's TranslatorOptions (com.google.mlkit.nl.translate; ML Kit is not served
// here): the source and target language codes of a Translator.
package com.google.mlkit.nl.translate

class TranslatorOptions private constructor(internal val origen: String, internal val destino: String) {

    class Builder {
        private var origen = ""
        private var destino = ""

        fun setSourceLanguage(sigla: String): Builder { origen = sigla; return this }
        fun setTargetLanguage(sigla: String): Builder { destino = sigla; return this }
        fun build(): TranslatorOptions = TranslatorOptions(origen, destino)
    }
}
