// Stand-in for ML Kit's KoreanTextRecognizerOptions (com.google.mlkit.vision.text.korean; ML Kit is not
// served here): Builder().build() gives options that read Korean script besides Latin.
package com.google.mlkit.vision.text.korean

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class KoreanTextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val escrituras: Set<Character.UnicodeScript> = setOf(Character.UnicodeScript.HANGUL)

    class Builder {
        fun build(): KoreanTextRecognizerOptions = KoreanTextRecognizerOptions()
    }
}
