package defaults;

import java.util.Collections;
import java.util.List;

import de.velnevio.cbs.languagecycles.data.models.Language;

/**
 * Defaults of the launch state.
 */
public final class LaunchDefaults {

    /**
     * Empty, so the subject-info screen loads the list from the server.
     */
    public static final List<Language> DEFAULT_LANGUAGES = Collections.emptyList();
}
