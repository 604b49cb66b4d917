/*
 * Base fragment whose view is always inflated by the delegate from the generic binding type.
 * Because onCreateView is final, subclasses cannot supply another layout and must work through the
 * binding.
 */
package com.brameza.videodown.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate

/**
 * Fragment基类
 */
abstract class BaseBindingFragment<VB : ViewBinding>
    : Fragment(), FragmentBinding<VB> by FragmentBindingDelegate() {

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createViewWithBinding(inflater, container)
    }
}
