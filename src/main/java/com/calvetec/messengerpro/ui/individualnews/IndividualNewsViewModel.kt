package com.calvetec.messengerpro.ui.individualnews

import androidx.lifecycle.ViewModel

/**
 * The story pager's view model: the stories come with the intent, so it holds nothing.
 */
class IndividualNewsViewModel : ViewModel()
