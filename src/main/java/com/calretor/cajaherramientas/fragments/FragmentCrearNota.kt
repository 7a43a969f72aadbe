/*
 * Lets the user write a note with a title, a body and an optional image, then hands it to a view
 * model backed by the notes DAO from the application object. onCreate registers the image-picker
 * launcher, which must be registered before the fragment starts. When the picker returns OK, its
 * callback stores the URI, keeps read access to it and shows the image. onCreateView wires the
 * result observer and the buttons. When the view model reports "OK", the fragment navigates back
 * with the controller found in onViewCreated.
 */
package com.calretor.cajaherramientas.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.calretor.cajaherramientas.database.NotaDao
import com.calretor.cajaherramientas.databinding.LayoutFragmentCrearNotaBinding
import com.calretor.cajaherramientas.models.FragmentCrearNotaViewModel
import com.calretor.cajaherramientas.models_factory.FragmentCrearNotaModelFactory
import com.calretor.cajaherramientas.utils.Utilities
import com.squareup.picasso.Picasso

class FragmentCrearNota : Fragment() {
    private lateinit var binding: LayoutFragmentCrearNotaBinding
    private lateinit var model: FragmentCrearNotaViewModel
    private lateinit var navController: NavController
    private  var uriImagenSelecc: Uri? = null
    private lateinit var dataBase: NotaDao
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Inicialización de DB y ViewModel
        dataBase = (activity?.applicationContext as Utilities).notasDataBase
        // The factory is needed because the view model takes the DAO in its constructor. Scoping
        // the provider to this fragment keeps one model instance across configuration changes.
        model = ViewModelProvider(this, FragmentCrearNotaModelFactory(dataBase))[FragmentCrearNotaViewModel::class.java]
        //Registro de la Activity para seleccionar foto y recuperación de datos
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if(result.resultCode == Activity.RESULT_OK){
                val data = result.data
                uriImagenSelecc = data?.data
                // Taking a persistable read grant lets the picked document stay readable after
                // this session, not only while the picker's temporary grant lasts. This works here
                // because the URI comes from ACTION_OPEN_DOCUMENT.
                uriImagenSelecc?.let { requireContext().contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
                Picasso.get().load(uriImagenSelecc).into(binding.imageViewSelecc)
                binding.imageViewSelecc.visibility = View.VISIBLE
                binding.btnDescartarImagen.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Inicialización de ViewBinding de Fragment
        binding = LayoutFragmentCrearNotaBinding.inflate(inflater, container, false)
        //Inicialización de Observers de ViewModel
        setObservers()
        //region SetOnClickListeners
        //Layout seleccionar imagen
        binding.layoutSeleccionarImagen.setOnClickListener {
            val mimetipoDocum = arrayOf("image/*")
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_MIME_TYPES,mimetipoDocum)
            resultLauncher.launch(intent)
        }

        //Boton Descartar imagen ya seleccionada
        binding.btnDescartarImagen.setOnClickListener{
            // Clearing the URI means a later create passes null, so the note is made without an
            // image.
            uriImagenSelecc = null
            binding.imageViewSelecc.visibility = View.GONE
            binding.btnDescartarImagen.visibility = View.GONE
        }

        //Botón crear nota con los datos ingresados por el usuario
        binding.btnCrearNota.setOnClickListener {
            // Both fields are trimmed, so whitespace-only input counts as empty. For example, a
            // title of "  " becomes "" and shows the error toast instead of creating a note; the
            // image stays optional.
            val titulo = binding.editTextTituloNota.text.toString().trim()
            val contenido = binding.editTextContenidoNota.text.toString().trim()
            if (titulo.isNotEmpty() && contenido.isNotEmpty()) model.crearNuevaNota(titulo,contenido, uriImagenSelecc)
            else Toast.makeText(requireContext(), R.string.txtErrorCrearNota, Toast.LENGTH_LONG).show()
        }

        //Boton para borrar los campos ingresados por el usuario
        binding.btnBorrarCampos.setOnClickListener{
            binding.editTextTituloNota.text = null
            binding.editTextContenidoNota.text = null
        }
        // endregion

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Navegación
        navController = Navigation.findNavController(view)
    }

    private fun setObservers(){
        //Observer respuesta creación Nota
        model.resultadoCrearNota.observe(viewLifecycleOwner){
            // Only the exact value "OK" leaves the screen; any other result keeps the user here.
            // navController is already set because LiveData delivers only once the view is
            // started, which is after onViewCreated.
            if(it == "OK") navController.navigateUp()
        }
    }
}
