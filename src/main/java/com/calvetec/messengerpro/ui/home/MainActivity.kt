package com.calvetec.messengerpro.ui.home

import android.os.Bundle
import app.base.BaseActivity
import app.databinding.HomeLayoutBinding
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.home.listeners.HomeViewModel

/**
 * The home screen: a pager with the home and games pages under a bottom navigation bar.
 */
class MainActivity : BaseActivity<HomeViewModel, HomeLayoutBinding>() {

    override fun inflateBinding(): HomeLayoutBinding = HomeLayoutBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        viewModel = (activityComponent as ViewModelComponentImpl).provideViewModel()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
    }
}
