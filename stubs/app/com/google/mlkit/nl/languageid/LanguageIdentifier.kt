// Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit.nl.languageid; its on-device model is
// not served here). identifyLanguage(text) returns a language code from a small rule set instead of
// a model: the script of most letters decides Chinese (zh), Japanese (ja, when kana are present),
// Korean (ko), Hindi (hi), Russian (ru), Greek (el) and Arabic (ar); Latin text is matched against
// short lists of common words of Spanish, English, French, German, Italian and Portuguese, and the
// language with most hits wins. With no letters or no hit it returns "und", as ML Kit does.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LanguageIdentifier internal constructor() {

    fun identifyLanguage(texto: String): Task<String> = Tasks.forResult(identificar(texto))

    private fun identificar(texto: String): String {
        val letras = texto.filter { Character.isLetter(it) }
        if (letras.isEmpty()) return INDETERMINADO
        val escrituras = letras.groupingBy { Character.UnicodeScript.of(it.code) }.eachCount()
        if ((escrituras[Character.UnicodeScript.HIRAGANA] ?: 0) + (escrituras[Character.UnicodeScript.KATAKANA] ?: 0) > 0) return "ja"
        val principal = escrituras.maxByOrNull { it.value }!!.key
        POR_ESCRITURA[principal]?.let { return it }
        if (principal != Character.UnicodeScript.LATIN) return INDETERMINADO

        val palabras = texto.lowercase().split(Regex("[^\\p{L}]+")).filter { it.isNotEmpty() }
        val aciertos = PALABRAS_COMUNES.mapValues { (_, comunes) -> palabras.count { it in comunes } }
        val mejor = aciertos.maxByOrNull { it.value }!!
        return if (mejor.value > 0) mejor.key else INDETERMINADO
    }

    private companion object {
        const val INDETERMINADO = "und"
        val POR_ESCRITURA = mapOf(
            Character.UnicodeScript.HAN to "zh",
            Character.UnicodeScript.HANGUL to "ko",
            Character.UnicodeScript.DEVANAGARI to "hi",
            Character.UnicodeScript.CYRILLIC to "ru",
            Character.UnicodeScript.GREEK to "el",
            Character.UnicodeScript.ARABIC to "ar",
        )
        val PALABRAS_COMUNES = linkedMapOf(
            "es" to setOf("el", "la", "los", "las", "de", "que", "y", "en", "un", "una", "es", "por", "con", "para", "hola"),
            "en" to setOf("the", "and", "of", "to", "is", "in", "that", "it", "with", "for", "you", "this", "hello"),
            "fr" to setOf("le", "la", "les", "et", "est", "un", "une", "des", "du", "que", "pour", "avec", "bonjour"),
            "de" to setOf("der", "die", "das", "und", "ist", "ein", "eine", "nicht", "mit", "zu", "ich", "hallo"),
            "it" to setOf("il", "lo", "gli", "e", "di", "che", "un", "una", "per", "con", "non", "ciao"),
            "pt" to setOf("o", "os", "as", "e", "de", "que", "um", "uma", "não", "com", "para", "olá"),
        )
    }
}
