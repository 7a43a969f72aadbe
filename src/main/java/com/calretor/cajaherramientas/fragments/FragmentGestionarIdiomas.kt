package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaTraductorFirebase
import com.calretor.cajaherramientas.adapters.IdiomasAdapter
import com.calretor.cajaherramientas.databinding.LayoutFragmentGestionarIdiomasBinding
import com.calretor.cajaherramientas.models.FragmentGestionarIdiomasViewModel
import com.calretor.cajaherramientas.models_factory.FragmentGestionarIdiomasModelFactory
import com.calretor.cajaherramientas.pojos.IdiomaTraductorGoogle
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FragmentGestionarIdiomas: Fragment() {

    private lateinit var binding: LayoutFragmentGestionarIdiomasBinding
    private lateinit var idiomaModel: FragmentGestionarIdiomasViewModel
    private lateinit var navController: NavController
    private lateinit var adapter: IdiomasAdapter
    private lateinit var activity: PantallaTraductorFirebase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment only works inside PantallaTraductorFirebase; any other host activity throws
        // here. The observers below use this reference to show or hide the activity's progress
        // bar.
        activity = requireActivity() as PantallaTraductorFirebase
        // Obtenemos los argumentos pasados al fragment
        val args = this.arguments
        // The fragment must be created with arguments holding "listaIdiomasInstalados". Otherwise
        // idiomaModel is never assigned, and setObservers throws when it reads it.
        if(args != null){
            // Obtenemos la lista de idiomas instalados
            val listaIdiomasInstalados = args.getStringArrayList("listaIdiomasInstalados")
            // Creamos un modelView personalizado
            val viewModelFactory = listaIdiomasInstalados?.let {
                // The factory is only used the first time the ViewModel is created. After a
                // configuration change, ViewModelProvider returns the existing instance scoped to
                // this fragment.
                FragmentGestionarIdiomasModelFactory(
                    requireContext(),
                    it
                )
            }

            // Instanciamos el objeto ViewModel-Modelo-Vista
            idiomaModel = ViewModelProvider(
                this,
                viewModelFactory!!
            ).get(FragmentGestionarIdiomasViewModel::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFragmentGestionarIdiomasBinding.inflate(inflater, container, false)
        // This lets data binding expressions in the layout follow LiveData changes.
        binding.lifecycleOwner = this
        //Configuramos el Recycler view y su adapter
        adapter = IdiomasAdapter(onClickListener = {
            //Definimos la acción a realizar al pinchar sobre el objeto
            if(it.instalado){
                // Tapping a row asks for confirmation before acting. Installed languages offer
                // removal, and the rest offer installation.
                mostrarDialogoDesinstalarIdioma(it)
            } else {
                mostrarDialogoInstalarIdioma(it)
            }
        })
        binding.recyclerIdiomas.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Obtenemos el navController
        navController = Navigation.findNavController(view)
        // Establecemos los observadores para el ViewModel
        setObservers()
    }

    /**
     * The observers use viewLifecycleOwner, so they are removed when the view is destroyed. When
     * the view is recreated, observers are added again without leaving duplicates behind.
     */
    private fun setObservers(){
        // Listener para la obtención de la lista de idiomas disponibles en firebaseML
        idiomaModel.listaIdiomasRecycler.observe(viewLifecycleOwner, Observer {
            // Ocultamos la barra de progreso
            binding.progressGestionasIdiomas.visibility = View.INVISIBLE

            //Actualizamos los datos en el recyclerview
            adapter.submitList(it)
            // This forces every row to redraw, so a changed instalado value shows even when the
            // submitted list has the same items.
            adapter.notifyDataSetChanged()
        })

        //Establecemos el listener sobre el valor modificado tras la instalación del idioma
        idiomaModel.instalacionIdioma.observe(viewLifecycleOwner, Observer {
            //Actualizamos los datos en el recyclerview
            adapter.notifyDataSetChanged()
            // These literals must match the strings the ViewModel publishes. Any value other than
            // "Instalando" or "Instalado" hides the bar and shows the error toast.
            when(it){
                "Instalando" -> {
                    //Mostramos la barra de progreso
                    activity.mostrarOcultrarBarraProgreso(true, R.string.titToolbar_instalando)
                }
                "Instalado" -> {
                    //Ocultamos la barra de progreso
                    activity.mostrarOcultrarBarraProgreso(false, R.string.pantallaGestionarIdiomas)
                    Toast.makeText(requireContext(), R.string.mens_info_idiomas, Toast.LENGTH_LONG).show()
                }
                else -> {
                    //Ocultamos la barra de progreso
                    activity.mostrarOcultrarBarraProgreso(false, R.string.pantallaGestionarIdiomas)
                    Toast.makeText(context, R.string.mens_error_idiomas, Toast.LENGTH_LONG).show()
                }
            }
        })

        //Establecemos el listener sobre el valor modificado tras la desinstalación del idioma
        idiomaModel.desinstalacionIdioma.observe(viewLifecycleOwner, Observer {
            //Actualizamos los datos en el recyclerview
            adapter.notifyDataSetChanged()
            // As above, any value other than "Desinstalando" or "Desinstalado" counts as a
            // failure.
            when(it){
                "Desinstalando" -> {
                    //Mostramos la barra de progreso
                    activity.mostrarOcultrarBarraProgreso(true, R.string.titToolbar_desinstalando)
                }
                "Desinstalado" -> {
                    //Ocultamos la barra de progreso
                    activity.mostrarOcultrarBarraProgreso(false, R.string.pantallaGestionarIdiomas)
                    Toast.makeText(requireContext(), R.string.mens_info_idiomas_2, Toast.LENGTH_LONG).show()
                }
                else -> {
                    //Ocultamos la barra de progreso
                    activity.mostrarOcultrarBarraProgreso(false, R.string.pantallaGestionarIdiomas)
                    Toast.makeText(context, R.string.mens_error_idiomas_2, Toast.LENGTH_LONG).show()
                }
            }
        })

    }

    //Método para mostrar un dialogo de confirmación antes de instalar un idioma en el dispositivo
    private fun mostrarDialogoInstalarIdioma(idioma: IdiomaTraductorGoogle){
        // The message is the first text, a space, the language name, a space, then the second
        // text. For a language named "X", it reads "<text1> X <text2>".
        val mensajeDialog = requireContext().getString(R.string.mens_dialog_intalar_idioma_1) + " "+
                idioma.nombre + " " + requireContext().getString(R.string.mens_dialog_intalar_idioma_2)
        // The negative button passes null, so tapping it only closes the dialog without calling
        // the ViewModel.
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.tit_dialog_instalar_idioma)
            .setMessage(mensajeDialog)
            .setPositiveButton(R.string.btnSi) { dialog, which ->
                //Pedimos que se instale el idioma
                idiomaModel.instalarIdioma(idioma)
            }
            .setNegativeButton(R.string.btnNo, null)
            .show()
    }

    //Método para mostrar un dialogo de confirmación antes de desinstalar un idioma en el dispositivo
    private fun mostrarDialogoDesinstalarIdioma(idioma: IdiomaTraductorGoogle){
        val mensajeDialog= requireContext().getString(R.string.mens_dialog_desinstalar_idioma_1) + " "+
                idioma.nombre + " " + requireContext().getString(R.string.mens_dialog_intalar_idioma_2)
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setIcon(R.drawable.monster4_small)
            .setTitle(R.string.tit_dialog_desinstalar_idioma)
            .setMessage(mensajeDialog)
            .setPositiveButton(R.string.btnSi) { dialog, which ->
                //Pedimos que se desinstale el idioma
                idiomaModel.desinstalarIdioma(idioma)
            }
            .setNegativeButton(R.string.btnNo, null)
            .show()
    }
}
