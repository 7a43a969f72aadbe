/*
 * Turns a raw exchange response into display strings, formatted as currency in the default locale.
 * An unsuccessful response, or one whose from code is "--", yields "--" placeholders.
 */
@file:JvmName("DatosExchangeGsonKt")

package com.calretor.cajaherramientas.pojos

import java.text.NumberFormat
import java.util.Currency

fun DatosExchangeGson.toDatosExchange() : DatosExchange {

    if (this.success) {

        if (query.from != "--") {

            val fmt = NumberFormat.getCurrencyInstance()
            fmt.maximumFractionDigits = 2
            // Currency.getInstance throws IllegalArgumentException if query.to is not a valid ISO
            // currency code.
            fmt.currency = Currency.getInstance(this.query.to)

            val resultadoFormateado = fmt.format(result)
            // For example, with from EUR and quote 1.0834 this produces "1 EUR = " followed by
            // 1.08 in the to currency's format.
            val relacionCambio = "1 ${query.from} = ${fmt.format(this.info.quote)}"

            return DatosExchange(success, resultadoFormateado, relacionCambio)

        } else {

            return DatosExchange(success, "--", "--")

        }

    } else {

        // A failed response keeps success false and reuses the "--" placeholders.
        return DatosExchange(success, "--", "--")

    }

}
