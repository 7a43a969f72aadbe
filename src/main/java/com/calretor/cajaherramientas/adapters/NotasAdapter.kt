/*
 * Displays notes in a RecyclerView. ListAdapter diffs each submitted list of NotaDB with
 * NotasCallback, onCreateViewHolder inflates one card per row and passes it the three callbacks,
 * and onBindViewHolder hands the note at each position to NotasViewHolder.onBind. The holder fills
 * in the title, content and date, loads the note image with Picasso when uri_imagen is set, and
 * colors the card by nota_seleccionada. Taps, long presses and image taps go back to the caller's
 * lambdas.
 */
package com.calretor.cajaherramientas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.databinding.LayoutRecyclerNotasBinding
import com.squareup.picasso.Picasso

class NotasAdapter
    (
    private val onClickListener: (NotaDB) -> Unit,
    private val onLongClickListener: (NotaDB) -> Boolean,
    private val onClickListenerImage: (String) -> Unit,
): ListAdapter<NotaDB, NotasAdapter.NotasViewHolder>(NotasCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotasViewHolder {
        return NotasViewHolder(parent.context,LayoutRecyclerNotasBinding.inflate(LayoutInflater.from(parent.context),parent,false), onClickListener, onLongClickListener, onClickListenerImage)
    }

    override fun onBindViewHolder(holder: NotasViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }


    class NotasViewHolder
        (
        private val context: Context,
        private val binding: LayoutRecyclerNotasBinding,
        private val onClickListener: (NotaDB) -> Unit,
        private val onLongClickListener: (NotaDB) -> Boolean,
        private val onClickListenerImage: (String) -> Unit,
    ):RecyclerView.ViewHolder(binding.root) {
        // Listeners are set again on every bind because holders are recycled, so each lambda
        // captures the note bound now, not the one the row showed before.
        fun onBind(notaDB: NotaDB){
            binding.titNota.text = notaDB.titulo
            binding.txtContenidoNota.text = notaDB.contenido
            binding.txtFechaNota.text = notaDB.fecha

            // Both branches set visibility, so a recycled card that showed an image is hidden
            // again for a note whose uri_imagen is empty.
            if(notaDB.uri_imagen != ""){
                Picasso.get().load(notaDB.uri_imagen).into(binding.imageViewNota)
                binding.imageViewNota.visibility = View.VISIBLE
            }else{
                binding.imageViewNota.visibility = View.GONE
            }

            // Both branches set the stroke and the background, so a recycled card never keeps the
            // colors of a note it showed earlier.
            if(notaDB.nota_seleccionada){
                binding.cardViewRecyclerNotas.setStrokeColor(context.getColor(R.color.naranja))
                binding.cardViewRecyclerNotas.setCardBackgroundColor(context.getColor(R.color.gris_claro))
            }else{
                binding.cardViewRecyclerNotas.setStrokeColor(context.getColor(R.color.color_recycler_alertas_2))
                binding.cardViewRecyclerNotas.setCardBackgroundColor(context.getColor(R.color.blanco))
            }

            binding.imageViewNota.setOnClickListener { onClickListenerImage(notaDB.uri_imagen) }

            itemView.setOnClickListener {
              onClickListener(notaDB)
            }

            // The Boolean from the caller's lambda goes back to Android, and true marks the long
            // press as handled so no ordinary click follows it.
            itemView.setOnLongClickListener{
                return@setOnLongClickListener onLongClickListener(notaDB)
            }

        }
    }
}
