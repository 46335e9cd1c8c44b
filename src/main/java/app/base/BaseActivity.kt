package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.di.providers.ActivityHolder
import com.calvetec.messengerpro.MyApplication

/**
 * The app's activities: the component injects the activity (and sets its view model), then the
 * binding's root becomes the content, the views are set up and the view model observed.
 */
abstract class BaseActivity<VM : ViewModel, B : ViewBinding> : AppCompatActivity() {
    var viewModel: VM? = null
    lateinit var binding: B

    abstract fun inflateBinding(): B

    abstract fun injectDependencies(activityComponent: ViewModelComponent)

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies(ViewModelComponentImpl(ActivityHolder(this), (application as MyApplication).component))
        binding = inflateBinding()
        setContentView(binding.root)
        setupViews(savedInstanceState)
        observeViewModel()
    }
}
