/*
 * Immutable holder for a single integer field named all.
 */
package com.calretor.cajaherramientas.pojos

data class Clouds(val all: Int)
