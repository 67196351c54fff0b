/*
 * The about screen. onCreateView inflates the layout, wires two buttons to position-0 dispatchers
 * that receive this fragment, and records the ad frame. It then starts a custom-format ad load
 * whose result goes to a renderer built on a session with two callbacks bound to this fragment.
 */
package com.dratabex.electronicsandcommunication.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.ads.client.CustomTemplateRenderer
import app.ads.client.NativeAdSession
import app.databinding.CustomTemplateBinding
import app.listeners.AboutFragmentCallbackOne
import app.listeners.AboutFragmentCallbackTwo
import app.listeners.ActionClickDispatcher
import app.listeners.FragmentClickDispatcher
import com.dratabex.electronicsandcommunication.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AboutFragment : Fragment() {

    /**
     * This is lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adFrame: ViewGroup

    // The custom-format ad shown in adFrame; CustomTemplateRenderer destroys it when a new one comes.
    @JvmField var customFormatAd: NativeCustomFormatAd? = null
    /**
     * JvmField makes this a plain public field, so Java code reads and writes it directly without
     * accessors.
     */
    @JvmField var customTemplateBinding: CustomTemplateBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_about, container, false)
        root.findViewById<Button>(R.id.btn_About).setOnClickListener(FragmentClickDispatcher(0, this))
        root.findViewById<Button>(R.id.btn_Privacy).setOnClickListener(ActionClickDispatcher(0, this))
        adFrame = root.findViewById(R.id.fl_adplaceholder)

        // adFrame is set first: the renderer puts the ad's template into it.
        val session = NativeAdSession(AboutFragmentCallbackOne(this), AboutFragmentCallbackTwo(this))
        NativeCustomFormatAd.load(AdRequest.Builder().build(), CustomTemplateRenderer(session))
        return root
    }
}
