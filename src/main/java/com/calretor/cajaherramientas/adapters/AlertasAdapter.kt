/*
 * Shows a list of alerts in a RecyclerView. ListAdapter diffs each submitted list with
 * AlertasCallBack and hands the item at each position to AlertasViewHolder.onBind. The holder
 * fills the title, description and date text, picks an icon by alert type and styles the card by
 * state, checking selected first, then expired non-periodic, then normal. Because holders are
 * reused, each bind first restores the layout's own colors, captured when the holder was built,
 * and then applies the state styling on top. Tap and long-press pass the bound AlertaDB to the
 * constructor lambdas, and the long-press result decides whether the event is consumed.
 */
package com.calretor.cajaherramientas.adapters

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.AlertaDB
import com.calretor.cajaherramientas.databinding.LayoutRecyclerAlertasBinding

class AlertasAdapter(
    private val onClickListener: (AlertaDB) -> Unit,
    private val onLongClickListener: (AlertaDB) -> Boolean
) : ListAdapter<AlertaDB,AlertasAdapter.AlertasViewHolder>(AlertasCallBack()){
    /**
     * Every holder shares the same two callbacks. The row is inflated with attachToParent false
     * because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertasViewHolder(
        parent.context,
        LayoutRecyclerAlertasBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClickListener,
        onLongClickListener
    )

    override fun onBindViewHolder(holder: AlertasViewHolder, position: Int) = holder.onBind(getItem(position))

    class AlertasViewHolder(
        private val context: Context,
        private val binding: LayoutRecyclerAlertasBinding,
        private val onClickListener: (AlertaDB) -> Unit,
        private val onLongClickListener: (AlertaDB) -> Boolean
    ) : RecyclerView.ViewHolder(binding.root){

            // These colors and this tint are read from the freshly inflated layout and kept as the
            // defaults that each bind restores after an expired alert has greyed the row.
            private val colorTextoTitulo = binding.textViewRecyclerAlertasTitulo.textColors
            private val colorTextoDescripcion = binding.textViewRecyclerAlertaDescripcion.textColors
            private val colorTextoFecha = binding.textViewRecyclerFechaAlerta.textColors
            private val tintIconoFecha = binding.imageViewRecyclerFechaAlerta.imageTintList

            fun onBind(alertaDB : AlertaDB) {
                with(binding){

                    /**Datos del item del recycler view*/
                    textViewRecyclerAlertasTitulo.text = alertaDB.titulo
                    textViewRecyclerAlertaDescripcion.text = alertaDB.descripcion

                    // Only the exact string "Periodica" counts as periodic. Any other value,
                    // including unknown ones, gets the one-off icon and the fixed date text.
                    if(alertaDB.tipo_alerta == "Periodica") {
                        imageViewRecyclerAlertas.setImageResource(R.drawable.alerta_repeat)
                        textViewRecyclerFechaAlerta.text = alertaDB.perido_alerta_text
                    }else {
                        imageViewRecyclerAlertas.setImageResource(R.mipmap.ic_alerta)
                        textViewRecyclerFechaAlerta.text = alertaDB.fecha_alerta_text
                    }

                    // Resetting to the defaults and clearing the icon tint keeps styling from a
                    // previously bound alert from carrying over.
                    textViewRecyclerAlertasTitulo.setTextColor(colorTextoTitulo)
                    textViewRecyclerAlertaDescripcion.setTextColor(colorTextoDescripcion)
                    textViewRecyclerFechaAlerta.setTextColor(colorTextoFecha)
                    imageViewRecyclerFechaAlerta.imageTintList = tintIconoFecha
                    imageViewRecyclerAlertas.imageTintList = null

                    // Selection wins over expiry, so a selected expired alert shows the orange
                    // stroke with no strikethrough or grey text.
                    if(alertaDB.alerta_seleccionada){
                        cardViewRecyclerAlertas.strokeColor = context.getColor(R.color.naranja)
                        cardViewRecyclerAlertas.setCardBackgroundColor(context.getColor(R.color.gris_claro))
                    }else{

                        // A row is struck through only when the type is "NoPeriodica" and
                        // alerta_caducada is exactly true, so a periodic alert is never shown as
                        // expired.
                        if(alertaDB.tipo_alerta == "NoPeriodica" && alertaDB.alerta_caducada == true){
                            // Each span below covers its whole string, from 0 to its length, with
                            // no flags; an empty text gives an empty span.
                            val tituloSpannable = SpannableString(alertaDB.titulo)
                            val descripcionSpannable = SpannableString(alertaDB.descripcion)
                            val fechaSpannable = SpannableString(alertaDB.fecha_alerta_text)

                            tituloSpannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                alertaDB.titulo.length,
                                0
                            )

                            descripcionSpannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                alertaDB.descripcion.length,
                                0
                            )

                            fechaSpannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                alertaDB.fecha_alerta_text.length,
                                0
                            )

                            textViewRecyclerAlertasTitulo.text = tituloSpannable
                            textViewRecyclerAlertaDescripcion.text = descripcionSpannable
                            textViewRecyclerFechaAlerta.text = fechaSpannable
                            // A grey stroke, grey text and grey tints mark the expired row; the
                            // next bind clears the icon tint again.
                            cardViewRecyclerAlertas.strokeColor = context.getColor(R.color.gris)
                            textViewRecyclerAlertasTitulo.setTextColor(context.getColor(R.color.gris2))
                            textViewRecyclerAlertaDescripcion.setTextColor(context.getColor(R.color.gris2))
                            textViewRecyclerFechaAlerta.setTextColor(context.getColor(R.color.gris2))
                            imageViewRecyclerFechaAlerta.imageTintList = context.getColorStateList(R.color.gris2)
                            imageViewRecyclerAlertas.imageTintList = context.getColorStateList(R.color.gris)

                        }else{
                            cardViewRecyclerAlertas.strokeColor = context.getColor(R.color.colorPrimary)
                            cardViewRecyclerAlertas.setCardBackgroundColor(context.getColor(R.color.blanco))
                        }

                    }
                }
                // The listeners are reset on every bind so a recycled holder reports the alert it
                // currently shows, not an earlier one.
                itemView.setOnClickListener { onClickListener(alertaDB) }
                itemView.setOnLongClickListener { onLongClickListener(alertaDB) }
            }
        }



}
