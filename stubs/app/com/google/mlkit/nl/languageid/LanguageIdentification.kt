// Stand-in for ML Kit's LanguageIdentification (com.google.mlkit.nl.languageid; ML Kit is not
// served here): getClient() gives a LanguageIdentifier.
package com.google.mlkit.nl.languageid

object LanguageIdentification {
    @JvmStatic
    fun getClient(): LanguageIdentifier = LanguageIdentifier()
}
