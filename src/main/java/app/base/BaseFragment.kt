package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.di.FragmentComponent
import app.di.FragmentComponentImpl
import app.di.providers.FragmentHolder
import com.calvetec.messengerpro.MyApplication

/**
 * The app's fragments: the component injects the fragment (and sets its view model), the binding
 * made by [inflate] gives the view, then onViewCreated(view) sets it up.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract fun injectDependencies(fragmentComponent: FragmentComponent)

    abstract fun onViewCreated(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        injectDependencies(FragmentComponentImpl(FragmentHolder(this), (requireActivity().application as MyApplication).component))
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
