// Stand-in for ML Kit's TranslateRemoteModel (com.google.mlkit.nl.translate; ML Kit is not served
// here): the translation model of one language, named by its code ("en", "es"...). Two models of
// the same language are equal.
package com.google.mlkit.nl.translate

import com.google.mlkit.common.model.RemoteModel

class TranslateRemoteModel private constructor(val language: String) : RemoteModel(language) {

    override fun equals(other: Any?): Boolean = other is TranslateRemoteModel && other.language == language
    override fun hashCode(): Int = language.hashCode()

    class Builder(private val language: String) {
        fun build(): TranslateRemoteModel = TranslateRemoteModel(language)
    }
}
