/*
 * Sets up the license screen. setUp first styles the toolbar, then fills the nav_host_fragment
 * container with the list fragment built from libsBuilder. It does this through the host
 * fragment's child fragment manager, so the list is tied to LicensesFragment.
 */
package de.velnevio.cbs.languagecycles.ui.main.settings.licenses

import androidx.appcompat.widget.Toolbar
import compat.ResourceLoader
import app.databinding.CoordinatorToolbarBinding
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseView
import helpers.ViewHelpers
import com.mikepenz.aboutlibraries.LibsBuilder
import licensing.createFragment

class LicensesView(private val libsBuilder: LibsBuilder, private val fragment: LicensesFragment) : BaseView<CoordinatorToolbarBinding>() {

    override fun setUp() {
        setupToolbar()
        showLicenses()
    }

    private fun setupToolbar() {

        binding.apply {
            toolbarBinding.let {
                it.titleText.text = context.getString(R.string.license_title)
                it.contentView.run {
                    this as Toolbar
                    setNavigationIcon(ResourceLoader.getDrawable(this@LicensesView.context, R.drawable.ic_back))
                    navigationIcon?.setTint(ResourceLoader.getColor(this@LicensesView.context, R.color.primary))
                    setNavigationOnClickListener {
                        // Unlike the settings screen, the back arrow moves to the nav controller's
                        // parent destination instead of going through the activity's back
                        // handling.
                        ViewHelpers.findNavController(fragment).navigateUp()
                    }
                }
            }
        }
    }

    // Replaces whatever is shown in the container with a fresh license list
    private fun showLicenses() {
        // popBackStack is queued, not run immediately. The replace below is not placed on the back
        // stack.
        fragment.childFragmentManager.popBackStack()
        // replace removes any fragment already in nav_host_fragment, so a repeated setUp shows one
        // fresh list rather than two stacked ones.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, libsBuilder.createFragment())
            .commit()
    }
}
