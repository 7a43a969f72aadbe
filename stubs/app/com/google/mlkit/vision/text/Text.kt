// Stand-in for ML Kit's Text (com.google.mlkit.vision.text; ML Kit is not served here): the result
// of a text recognition, of which the app reads only the whole text.
package com.google.mlkit.vision.text

class Text internal constructor(val text: String)
