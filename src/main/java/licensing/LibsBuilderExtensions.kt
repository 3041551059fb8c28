/*
 * Storing the builder as a serialized argument lets the fragment get it back after recreation;
 * LicensesFragment must read it under the key data.
 */
package licensing

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.licenses.LicensesFragment
import com.mikepenz.aboutlibraries.LibsBuilder

/**
 * The fragment that lists the configured libraries; the builder travels in its arguments.
 */
fun LibsBuilder.createFragment(): Fragment = LicensesFragment().apply {
    arguments = Bundle().apply { putSerializable("data", this@createFragment) }
}
