// Stand-in for ML Kit's Translation (com.google.mlkit.nl.translate; ML Kit is not served here):
// getClient(options) gives a Translator for that language pair.
package com.google.mlkit.nl.translate

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = Translator(options)
}
