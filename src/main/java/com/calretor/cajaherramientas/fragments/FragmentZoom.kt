/*
 * Displays one image: onCreate reads its URI string from the arguments under "uri_imagen", and
 * onCreateView then has Picasso load it into the inflated layout's image view.
 */
package com.calretor.cajaherramientas.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.calretor.cajaherramientas.databinding.LayoutFragmetZoomBinding
import com.squareup.picasso.Picasso

class FragmentZoom : Fragment() {

    /**
     * Stays null without arguments or that key, so the view shows no loaded image.
     */
    private var uriImagen : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uriImagen = it.getString("uri_imagen")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false so the view is not attached to container here; the fragment's host adds the
        // returned root itself.
        val binding = LayoutFragmetZoomBinding.inflate(inflater, container, false)

        uriImagen?.let{
            Picasso.get().load(Uri.parse(it)).into(binding.imgZoom)
        }

        return binding.root
    }
}
