// Stand-in for ML Kit's RemoteModel (com.google.mlkit.common.model; ML Kit is not served here): the
// base of the models RemoteModelManager handles. It only carries the model's name.
package com.google.mlkit.common.model

abstract class RemoteModel internal constructor(internal val nombreModelo: String)
