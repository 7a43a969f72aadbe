/*
 * Runs a translation screen: the user picks source and target languages in two spinners, types
 * text and asks the view model to translate it, and the results come back through LiveData
 * observers. onCreate builds the view model, onCreateView inflates the layout and wires the click
 * and spinner listeners, and onViewCreated gets the NavController, asks the model for the language
 * codes, starts a short timer and registers the observers. The language-list observer fills both
 * spinners and restores their saved positions. The translated-text observer moves to the result
 * screen. onItemSelected writes spinner positions back to the view model so they outlive view
 * recreation.
 */
package com.calretor.cajaherramientas.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.calretor.cajaherramientas.R
import com.calretor.cajaherramientas.activities.PantallaTraductorFirebase
import com.calretor.cajaherramientas.databinding.LayoutFragmentTraductorFirebaseBinding
import com.calretor.cajaherramientas.models.FragmentTraductorFirebaseViewModel
import com.calretor.cajaherramientas.models_factory.FragmentTraductorFirebaseModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FragmentTraductorFirebase : Fragment(), AdapterView.OnItemSelectedListener{

    /**
     * Valid only between onCreateView and onDestroyView; the timer and observers use it, so they
     * must not outlive the view.
     */
    private lateinit var binding : LayoutFragmentTraductorFirebaseBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes and keeps the spinner positions across them.
     */
    private lateinit var traductorModel : FragmentTraductorFirebaseViewModel
    private lateinit var navController: NavController
    /**
     * Nullable so onDestroyView can cancel and drop it.
     */
    private var temporizador: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = FragmentTraductorFirebaseModelFactory(requireContext())
        // Built in onCreate so the model exists before any view or observer uses it; the provider
        // hands back the existing instance on recreation.
        traductorModel = ViewModelProvider(this,factory)[FragmentTraductorFirebaseViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = LayoutFragmentTraductorFirebaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Stays disabled until the timer in onViewCreated fills it with the captured text.
        binding.editTextoTraducir.isEnabled = false

        // Both spinners share one listener; onItemSelected checks both spinners, so it does not
        // matter which one fired.
        binding.spinnerIdiomaOrigen.onItemSelectedListener = this
        binding.spinnerIdiomaDestino.onItemSelectedListener = this

        //permite intercambiar los idiomas que estan en los spinners
        binding.imgCambIdioma.setOnClickListener{

            // The origin position is saved before it is overwritten. For example, origin 2 and
            // destination 5 become origin 5 and destination 2, and the setSelection calls lead to
            // onItemSelected storing the new positions.
            val posSpinner1 = binding.spinnerIdiomaOrigen.selectedItemPosition
            binding.spinnerIdiomaOrigen.setSelection(binding.spinnerIdiomaDestino.selectedItemPosition)
            binding.spinnerIdiomaDestino.setSelection(posSpinner1)
        }

        binding.layoutIrConfiguracion.setOnClickListener {
            // Hands the installed-language list to the language management screen under the key it
            // reads.
            val listaIdiomasInstalados = traductorModel.getListaIdiomasInstalados()
            val bundle = Bundle()
            bundle.putStringArrayList("listaIdiomasInstalados", listaIdiomasInstalados)
            navController.navigate(R.id.irFragmentGestionarIdiomas, bundle)
        }

        binding.btnTraducir.setOnClickListener {

            // Trimming makes whitespace-only input count as empty, so it triggers the empty-text
            // toast instead of a translation.
            val textoParaTraducir = binding.editTextoTraducir.text.toString().trim()
            val idiomaOrigen = binding.spinnerIdiomaOrigen.selectedItemPosition
            val idiomaDestino = binding.spinnerIdiomaDestino.selectedItemPosition

            //Realiza la traduccion solo si el idioma de origen y destino son diferentes y si se escribio en el editText
            if (idiomaOrigen != idiomaDestino){

                if (textoParaTraducir.isNotEmpty()){

                    (activity as PantallaTraductorFirebase).mostrarOcultrarBarraProgreso(true, R.string.titToolbar_traduciendo)// muestra la barra de progreso

                    //Realiza el procesamiento para traducir el texto
                    traductorModel.realizarTraduccion(
                        binding.spinnerIdiomaOrigen.selectedItemPosition,
                        binding.spinnerIdiomaDestino.selectedItemPosition, textoParaTraducir)
                }
                else{
                    Toast.makeText(requireContext(),R.string.mens_error_traductor_1, Toast.LENGTH_LONG).show()
                }
            }
            else{
                Toast.makeText(requireContext(), R.string.mens_error_traductor_2, Toast.LENGTH_LONG).show()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here because it needs the created view; the click listeners from onCreateView
        // only use it once the user taps.
        navController = Navigation.findNavController(view)

        //Recupera la lista de siglas de los idiomas con la que el traductor realiza la traduccion.
        traductorModel.getListaSiglasIdiomasRecurso()

        // Tras 1,5 segundos habilita el campo de texto y carga en el el texto capturado
        temporizador = object: CountDownTimer(1500,100){

            override fun onTick(millisUntilFinished: Long) {/* No Implementada */
            }

            override fun onFinish() {
                binding.editTextoTraducir.isEnabled = true
                // Fills the field with the text the host activity captured, 1500 ms after the view
                // is created.
                binding.editTextoTraducir.setText((requireActivity() as PantallaTraductorFirebase).getTextoCapturado())
            }

        }.start()

        setObservers()
    }

    override fun onDestroyView() {
        // Cancelling stops onFinish from touching the binding after the view is gone.
        temporizador?.cancel()
        temporizador = null
        super.onDestroyView()
    }

    private fun setObservers (){

        /** Recupera y asigna a los spinners la lista de idiomas */
        traductorModel.listaIdiomasSpinner.observe(viewLifecycleOwner){

            // One adapter serves both spinners, so both show the same language list in the same
            // order.
            val adapter = ArrayAdapter(requireContext(), R.layout.layout_spinner_idiomas, it)
            adapter.setDropDownViewResource(R.layout.layout_spinner_idiomas_dropdown)
            binding.spinnerIdiomaOrigen.adapter = adapter
            binding.spinnerIdiomaDestino.adapter = adapter

            // A saved position is restored only if it fits the new list; a saved 7 with a 5-item
            // list keeps the spinner's default.
            if (traductorModel.getPosSpinnerOrigen() < it.size) binding.spinnerIdiomaOrigen.setSelection(traductorModel.getPosSpinnerOrigen())
            if (traductorModel.getPosSpinnerDestino() < it.size) binding.spinnerIdiomaDestino.setSelection(traductorModel.getPosSpinnerDestino())

            // Both progress indicators are hidden and the input areas are shown only once the
            // language list has arrived.
            binding.progressTraductorIdiomas.visibility = View.INVISIBLE
            binding.progressTraductorTexto.visibility = View.INVISIBLE

            binding.layoutSeleccionIdioma.visibility = View.VISIBLE
            binding.layoutIntoducirTexto.visibility = View.VISIBLE

        }

        /** Observer que recupera el texto traducido. si no esta vacio envia al usuario al siguiente fragment
         * con el texto traducido */
        traductorModel.textoTraducido.observe(viewLifecycleOwner){

            // An empty value is skipped. LiveData hands its latest value to each new observer when
            // the view is rebuilt, and limpiarVariablesLiveData is called right after navigating.
            if (it.isNotEmpty()){

                (activity as PantallaTraductorFirebase).mostrarOcultrarBarraProgreso(false, R.string.pantallaTraductor) // OCULTA LA BARRA DE PROGRESO

                val bundle = Bundle()
                bundle.putString("TextoTraducido", it)
                // Sends the target language's display text, taken from the spinner item, not its
                // position.
                bundle.putString("IdiomaTraduccion", binding.spinnerIdiomaDestino.selectedItem.toString())
                navController.navigate(R.id.irFragmentTraduccionFirebase, bundle)

                traductorModel.limpiarVariablesLiveData()// Limpia las variables LiveData
            }
        }

        /** Observer para capturar mensajes de error y mostrarlos en un toast */
        traductorModel.errorMensaje.observe(viewLifecycleOwner){
            // Hides the progress bar first so the screen is not left in the translating state
            // after a failure.
            if (it.isNotEmpty()){
                (activity as PantallaTraductorFirebase).mostrarOcultrarBarraProgreso(false, R.string.pantallaTraductor) // OCULTA LA BARRA DE PROGRESO
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }

    traductorModel.infoMensaje.observe(viewLifecycleOwner){
        // Only non-empty info messages open the dialog.
        if (it.isNotEmpty()) mostrarDialogoInfo(it)
    }
    }

    /**
     * Muestra un dialogo informativo con el mensaje recibido
     */
    private fun mostrarDialogoInfo(mensaje: String){

        // The positive button has a null listener, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext(),R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered)
            .setTitle(R.string.tit_dialog_traductor_idiomas)
            .setIcon(R.drawable.monster4_small)
            .setMessage(mensaje)
            .setPositiveButton(R.string.btnAceptar, null)
            .show()
    }

    /**
     * Writes a position to the model only when it differs from the stored one, for whichever
     * spinner changed.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (binding.spinnerIdiomaOrigen.selectedItemPosition != traductorModel.getPosSpinnerOrigen())
            traductorModel.setPosSpinnerOrigen(binding.spinnerIdiomaOrigen.selectedItemPosition)

        if (binding.spinnerIdiomaDestino.selectedItemPosition != traductorModel.getPosSpinnerDestino())
            traductorModel.setPosSpinnerDestino(binding.spinnerIdiomaDestino.selectedItemPosition)

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
