/*
 * Holds from and to strings together with a double amount.
 */
package com.calretor.cajaherramientas.pojos

data class Query(
    val from: String,
    val to: String,
    val amount: Double
)
