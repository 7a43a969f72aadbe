// Stand-in for ML Kit's Latin TextRecognizerOptions (com.google.mlkit.vision.text.latin; ML Kit is
// not served here): DEFAULT_OPTIONS reads Latin script only.
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val escrituras: Set<Character.UnicodeScript> = emptySet()

    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
