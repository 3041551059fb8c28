package de.velnevio.cbs.languagecycles.ui.launch

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import de.velnevio.cbs.languagecycles.R
import de.velnevio.cbs.languagecycles.utils.architecture.BaseActivity
import launch.state.LanguageViewModel
import javax.inject.Inject

class LaunchActivity : BaseActivity(0) {
    @Inject
    lateinit var viewModel: LanguageViewModel;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // With this flag the launch graph starts at homeFragment instead of its declared start
        // destination. A recreated activity keeps the graph and back stack its host restored.
        if(savedInstanceState == null && intent.getBooleanExtra(ARG_SKIP_SPLASH, false)){
            val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment);
            // If no nav host is found, the default start destination stays.
            if(fragment != null){
                val navController = fragment.findNavController();
                val graph = navController.navInflater.inflate(R.navigation.nav_launch);
                graph.setStartDestination(R.id.homeFragment);
                // setGraph replaces the graph the host already loaded, together with its back
                // stack.
                fragment.findNavController().setGraph(graph, null);
            }
        }
    }

    /**
     * Follows the given action of the launch graph.
     */
    fun navigate(directions: NavDirections) {
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.findNavController().navigate(directions)
    }

    companion object {
        const val ARG_SKIP_SPLASH = "skip_splash"
    }
}
