/*
 * Main-screen view bound to ActivityMainBinding that keeps the activity and its MainViewModel. Its
 * setUp step does nothing.
 */
package de.velnevio.cbs.languagecycles.ui.main

import app.appointments.MainViewModel
import databinding.ActivityMainBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import javax.inject.Inject

class MainView @Inject constructor(
    private val activity: MainActivity,
    private val viewModel: MainViewModel) : BaseView<ActivityMainBinding>() {

    override fun setUp() {

    }

}
