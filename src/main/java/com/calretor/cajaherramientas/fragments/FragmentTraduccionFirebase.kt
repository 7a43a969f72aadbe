package com.calretor.cajaherramientas.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.databinding.LayoutFragmentTraduccionFirebaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/*
* FragmentTraduccionFirebase
*
* Informa el usuario del idioma en el que se ha traducido el texto inicial y lo muestra mediante un cuadro de texto.
*
*/
class FragmentTraduccionFirebase : Fragment() {
    
    private lateinit var binding: LayoutFragmentTraduccionFirebaseBinding
    private lateinit var navController: NavController
    
    //Variables pasadas como argumentos
    private var textoTraducido: String = ""
    private var idiomaTraduccion: String = ""
    
    /**
     * The arguments are read here, before onCreateView uses them to fill the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Argumentos pasados de un fragment a otro
        arguments?.let {
            // Missing arguments fall back to empty strings, so the views show blank text instead
            // of failing. These keys must match the ones used by the sending fragment.
            textoTraducido = it.getString("TextoTraducido", "")
            idiomaTraduccion = it.getString("IdiomaTraduccion", "")
        }
        
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutFragmentTraduccionFirebaseBinding.inflate(inflater, container, false)
        
        //Idioma al que se ha traducido el texto
        binding.txtIdiomaselecc.text = requireContext().getString(R.string.titIdiomaSelecc) + " " + idiomaTraduccion
        
        //Cuadro de texto que muestra el texto traducido
        binding.txtTextoTraducido.text = textoTraducido
        
        //Botón que permite ir al link de Google Translate
        binding.imageViewGoogle.setOnClickListener {
    
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://translate.google.com")
                )
            )
        }
        
        //Botón para volver
        binding.btnTraductorVolver.setOnClickListener {
            // navController is assigned in onViewCreated, which always runs before any click can
            // happen.
            navController.navigateUp()
        }

        //Diálogo con el cuadro texto completo
        binding.txtTextoTraducido.setOnClickListener {
            
            mostrarDialogoTraducido()
        }
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }
    
    //Funciones auxiliares
    private fun mostrarDialogoTraducido(){
    
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setTitle(R.string.titDialogTextoTraducido)
            .setIcon(R.drawable.monster4_small)
            .setMessage(textoTraducido)
            .setPositiveButton(R.string.btnAceptar, null)
            .create()
            .show()
    }
}
