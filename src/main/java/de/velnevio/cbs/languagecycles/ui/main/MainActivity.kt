/*
 * Opens the main screen only when stored subject info can be restored; otherwise it returns to the
 * launch screen. onCreate reads the JSON under "key_subject_info" with Moshi and copies the parsed
 * SubjectInfo into the injected MainViewModel's value. If subjectInfo is still null afterwards, it
 * deletes the key, starts LaunchActivity and finishes. Otherwise it inflates the layout, gives the
 * root to the injected MainView and registers that view for this activity's lifecycle.
 */
package de.velnevio.cbs.languagecycles.ui.main

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.appointments.MainViewModel
import app.appointments.copy
import com.squareup.moshi.Moshi
import databinding.ActivityMainBinding
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo
import de.velnevio.cbs.languagecycles.ui.launch.LaunchActivity
import de.velnevio.cbs.languagecycles.utils.architecture.BaseActivity
import javax.inject.Inject
import extensions.removeKey

class MainActivity : BaseActivity() {

    /** Preferences for the subject info. */
    @Inject
    lateinit var prefs: SharedPreferences
    /** For de/serialization. */
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var viewModel : MainViewModel

    @Inject
    lateinit var view : MainView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore subject info.
        try {
            // A missing key skips parsing. Any exception thrown while parsing leaves the view
            // model's value unchanged.
            prefs.getString("key_subject_info", null)?.let {
                    val model = moshi.adapter(SubjectInfo::class.java).fromJson(it)
                    model?.let { model ->
                        viewModel.value = viewModel.value.copy(subjectInfo = model)
                    }
            }
        } catch (e: Exception) {
        }

        // Check that we actually have subject info, return to launch app if not.
        if (viewModel.value.subjectInfo == null) {
            // Deleting the key keeps the same stored value from being read again on the next
            // start.
            prefs.removeKey("key_subject_info")
            startActivity(Intent(this, LaunchActivity::class.java))
            finish()
            // Returning stops the layout from being inflated for an activity that is already
            // finishing.
            return
        }

        // The binding is kept as the tag of its root view.
        val binding = ActivityMainBinding.inflate(layoutInflater)
        val root = binding.root
        root.tag = binding
        // view.root has to be set before setContentView, because the content comes from
        // view.binding.
        view.root = root
        setContentView(view.binding.root)

        // The observer is added last, so the view receives lifecycle callbacks only after its root
        // is in place.
        lifecycle.addObserver(view)
    }

}
