package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaNotas
import com.calretor.cajaherramientas.adapters.NotasAdapter
import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.database.NotaDao
import com.calretor.cajaherramientas.databinding.LayoutFragmentNotasBinding
import com.calretor.cajaherramientas.models.FragmentNotasViewModel
import com.calretor.cajaherramientas.models_factory.FragmentNotasModelFactory
import com.calretor.cajaherramientas.utils.Utilities
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FragmentNotas : Fragment() {
    lateinit var binding: LayoutFragmentNotasBinding
    private lateinit var dataBase: NotaDao
    private lateinit var model: FragmentNotasViewModel
    private lateinit var notasAdapter: NotasAdapter
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast requires the application class to be Utilities, or it throws
        // ClassCastException.
        dataBase = (activity?.applicationContext as Utilities).getNotasDataBase()
        // The ViewModel is scoped to this fragment, so the notes and the selection survive
        // recreation.
        model = ViewModelProvider(this, FragmentNotasModelFactory(requireContext(), dataBase))[FragmentNotasViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentNotasBinding.inflate(inflater, container, false)

        notasAdapter = NotasAdapter({ nota -> notaCorta(nota) },
                                    { nota -> notaLarga(nota) })
        { uriImagen -> abrirZoomImagen(uriImagen)}
        binding.recyclerNotas.adapter = notasAdapter

        setObservers()

        binding.btnCreaNota.setOnClickListener {
            // navController is only set in onViewCreated, which runs before any click can reach
            // this listener.
            this.navController.navigate(R.id.irFragmentCrearNota)
        }

        binding.btnBorrarNota.setOnClickListener {
            // The delete dialog opens only when at least one note is selected.
            if (model.hayNotasSelecc())
                dialogoEliminarNotasSeleccionadas()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    /*      Observers de LiveData del ViewModel       */
    private fun setObservers() {
        // Cada vez que la lista de notas cambia, actualiza la lista visible y muestra u oculta el mensaje inicial
        model.listaNotas.observe(viewLifecycleOwner)
        { lista ->
            notasAdapter.submitList(lista)

            if(lista.isNotEmpty())
                binding.cardViewInfoNotas.visibility = View.INVISIBLE
            else {
                // The circular reveal needs the view's real width and height, so it starts at once
                // only when layout is done; otherwise it waits for the next layout pass.
                if(ViewCompat.isLaidOut(binding.layoutFragmentNotas) && !binding.layoutFragmentNotas.isLayoutRequested) {
                    efectoMostrarCircularCentral(binding.cardViewInfoNotas)
                }
                else {
                    binding.layoutFragmentNotas.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first so the reveal runs only once, not
                            // on every later layout change.
                            v.removeOnLayoutChangeListener(this)
                            efectoMostrarCircularCentral(binding.cardViewInfoNotas)

                        }
                    }
                    )
                }
            }

        }

        // Cuando se selecciona una nota se muestra el FAB de eliminar y se oculta el de crear. Si no queda
        // ninguna nota seleccionada se vuelve a mostrar el FAB de crear y se oculta el de borrar
        model.listaNotasSelecc.observe(viewLifecycleOwner)
        { listaNotasSelecc ->
            if(listaNotasSelecc.isNotEmpty()) {
                binding.btnBorrarNota.show()
                binding.btnCreaNota.hide()
                (activity as PantallaNotas).setTituloToolbar(getString(R.string.titSeleccionadas) + " " + listaNotasSelecc.size)
            }
            else {
                binding.btnBorrarNota.hide()
                binding.btnCreaNota.show()
                (activity as PantallaNotas).setTituloToolbar(getString(R.string.titFragmenNotas))
            }

            // submitList is not called here, so all rows are rebound to show the new selection
            // state.
            notasAdapter.notifyDataSetChanged() // Actualizar el recyclerview
        }

    }

    /*                        MÉTODOS PRIVADOS                      */

    /*  Si hay notas seleccionadas las deselecciona y sino abre la edicion de la nota */
    private fun notaCorta(nota: NotaDB) {
        // Si hay alguna nota seleccionada, las deselecciono
        if (model.hayNotasSelecc())
            // While notes are selected, a short tap clears the selection instead of opening the
            // note.
            model.deseleccNotas()
            // Sino abro la pantalla para modificar la nota
        else {
            // Al pulsar sobre la nota la abro para editarla
            val bundle = Bundle()
            // The destination must read the same "notaDB" key.
            bundle.putParcelable("notaDB", nota)
            navController.navigate(R.id.irFragmentModificarNota, bundle)
        }
    }

    /*  Selecciona o deselecciona la nota pulsada      */
    private fun notaLarga(nota: NotaDB): Boolean {
        model.seleccDeseleccNota(nota)
        // Returns true to report the long press as handled.
        return true
    }

    /*  Abre el fragment de zoom enviándole la uri de la imagen */
    private fun abrirZoomImagen(uriImagen: String) {
        val bundle = Bundle()
        // The zoom destination must read the same "uri_imagen" key.
        bundle.putString("uri_imagen", uriImagen)
        navController.navigate(R.id.irFragmentZoom, bundle)
    }


    /*  Efecto de mostrado circular central     */
    fun efectoMostrarCircularCentral(view: View) {
        // The radius max(width, height) from the centre always reaches the corners. For a 200x100
        // card the half-diagonal is about 112, and the radius is 200.
        val anim = ViewAnimationUtils.createCircularReveal(
            view,
            view.width / 2,
            view.height / 2,
            0f,
            maxOf(view.width, view.height).toFloat()
        )
        anim.duration = 700
        // The view is made visible before the animation starts so the growing circle is drawn.
        view.visibility = View.VISIBLE
        anim.start()
    }

    /*  Mostrar el dialogo de confirmación de borrado de las notas seleccionadas */
    private fun dialogoEliminarNotasSeleccionadas() {
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.titDialogEliminarNotas)
            .setMessage(R.string.txtDialogEliminarNotas)
            .setNegativeButton(R.string.btnNo, null)
            .setPositiveButton(R.string.btnSi) { _, _ ->
                model.borrarNotas()
            }
            .create()
            .show()
    }
}
