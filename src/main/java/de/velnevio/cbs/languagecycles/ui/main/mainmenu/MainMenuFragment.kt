/*
 * Hosts the main menu: it inflates the screen's binding, gives BaseFragment the MainMenuView
 * through getBaseView, and registers PredictiveBackHandler so that Back on this screen opens the
 * exit dialog.
 */
package de.velnevio.cbs.languagecycles.ui.main.mainmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import databinding.FragmentMainMenuBinding
import de.velnevio.cbs.languagecycles.utils.architecture.BaseFragment
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView

/**
 * The main menu: the studies, the EEG study, settings and the legal notice.
 */
class MainMenuFragment : BaseFragment<FragmentMainMenuBinding>() {
    /**
     * Must be assigned before getBaseView is first called, or reading it throws.
     */
    lateinit var view: MainMenuView

    /**
     * Back on the menu asks before it leaves the app.
     */
    @JvmField
    val predictiveBackHandler = PredictiveBackHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the callback acts only while the fragment is started and is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, predictiveBackHandler)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FragmentMainMenuBinding.inflate(inflater, group, false)

    override fun getBaseView(): BaseView<*> = view
}
