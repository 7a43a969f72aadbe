/*
 * Lets the user edit an existing note passed in the fragment arguments. It fills the title,
 * content and optional image from that note, lets the user pick a new image or discard the current
 * one, and sends the result to the view model keyed by the note's fecha_millis. The view model is
 * built in onCreate with the DAO from the application context. Its resultadoModificarNota LiveData
 * is observed so that an "OK" result navigates back. navController is only assigned in
 * onViewCreated, so the click and observer callbacks rely on running after that.
 */
package com.calretor.cajaherramientas.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.database.NotaDB
import com.calretor.cajaherramientas.database.NotaDao
import com.calretor.cajaherramientas.databinding.LayoutFragmentModificarNotaBinding
import com.calretor.cajaherramientas.models.FragmentModificarNotaViewModel
import com.calretor.cajaherramientas.models_factory.FragmentModificarNotaModelFactory
import com.calretor.cajaherramientas.utils.Utilities
import com.squareup.picasso.Picasso

class FragmentModificarNota : Fragment() {
    private lateinit var binding : LayoutFragmentModificarNotaBinding
    private lateinit var navController : NavController
    private var notaBD : NotaDB? = null
    private lateinit var model : FragmentModificarNotaViewModel
    private lateinit var dataBase : NotaDao
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var uriImagenSelecc: Uri? = null
    /**
     * An empty value keeps the stored image unless a new one was picked; "descartar_imagen" means
     * the user removed it, which saves an empty uri_imagen.
     */
    private var operacionSeleccImagen = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getParcelable overload exists from API 33; older versions use the untyped one.
        // Without the argument notaBD stays null and the save button does nothing.
        notaBD = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("notaDB", NotaDB::class.java)
        } else {
            arguments?.getParcelable("notaDB")
        }

        // The cast throws if the application class is not Utilities.
        dataBase = (activity?.applicationContext as Utilities).notasDataBase
        model = ViewModelProvider(this, FragmentModificarNotaModelFactory(dataBase)).get(FragmentModificarNotaViewModel::class.java)

        // Activity result launchers must be registered before the fragment is started, hence
        // onCreate.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                uriImagenSelecc = result.data?.data
                // ACTION_OPEN_DOCUMENT grants are temporary otherwise; persisting read access lets
                // the saved URI still load after a restart.
                uriImagenSelecc?.let { requireContext().contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
                Picasso.get().load(uriImagenSelecc).into(binding.imageViewSelecc)
                binding.imageViewSelecc.visibility = View.VISIBLE
                binding.btnDescartarImagen.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutFragmentModificarNotaBinding.inflate(inflater, container, false)
        if(notaBD !== null) {
            binding.editTextTituloNota.setText(notaBD?.titulo)
            binding.editTextContenidoNota.setText(notaBD?.contenido)
            // An empty uri_imagen marks a note without an image.
            if(notaBD!!.uri_imagen != "") {
                Picasso.get().load(notaBD!!.uri_imagen).into(binding.imageViewSelecc)
                binding.imageViewSelecc.visibility = View.VISIBLE
                binding.btnDescartarImagen.visibility = View.VISIBLE
                operacionSeleccImagen = ""
            }
        }
        setObservers()

        binding.layoutSeleccionarImagen.setOnClickListener {
            val mimeTypes = arrayOf("image/*")
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            resultLauncher.launch(intent)
        }

        binding.btnDescartarImagen.setOnClickListener {
            uriImagenSelecc = null
            operacionSeleccImagen = "descartar_imagen"
            binding.imageViewSelecc.visibility = View.GONE
            binding.btnDescartarImagen.visibility = View.GONE
        }

        binding.btnModificarNota.setOnClickListener {
            if(notaBD !== null) {
                val nTitulo = binding.editTextTituloNota.text.toString().trim()
                val nContenido = binding.editTextContenidoNota.text.toString().trim()
                // Starting from the stored image keeps it when the user changed nothing.
                var nImagen = notaBD!!.uri_imagen

                // A picked image wins even after a discard. If the picked URI equals the stored
                // one, nImagen stays as it was. If the image was discarded and nothing was picked
                // afterwards, it becomes "".
                if(uriImagenSelecc !== null) {
                    if(uriImagenSelecc.toString() != notaBD!!.uri_imagen) nImagen = uriImagenSelecc.toString()
                }else if(operacionSeleccImagen == "descartar_imagen") nImagen = ""

                // Both fields are checked after trimming, so a title of only spaces shows the
                // error toast and nothing is saved.
                if(nTitulo.isNotEmpty() && nContenido.isNotEmpty()) {
                    model.modificarNota(notaBD!!.fecha_millis,nTitulo,nContenido,nImagen)
                }else {
                    Toast.makeText(requireContext(),R.string.txtErrorCrearNota,Toast.LENGTH_LONG).show()
                }
            }
        }

        binding.btnVolverNotas.setOnClickListener {
            navController.navigateUp()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun setObservers() {
        // Any result other than "OK" is ignored here, so the screen stays open.
        model.resultadoModificarNota.observe(viewLifecycleOwner) { result ->
            if(result == "OK") navController.navigateUp()
        }
    }
}
