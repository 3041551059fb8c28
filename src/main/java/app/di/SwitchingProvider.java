package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerCollector;
import de.velnevio.cbs.languagecycles.LanguageCyclesApplication;

public final class SwitchingProvider implements javax.inject.Provider {
  @Override
  public Object get() {
    Object provided;
    // Id 0 supplies the Chucker collector, every other id the default shared preferences.
    switch (this.id) {
      case 0:
        // A new ChuckerCollector is built on every get, so callers that want one shared instance
        // must cache it.
        Context context = (Context) this.delegate.get();
        provided = new ChuckerCollector(context);
        break;
      default:
        // Throws ClassCastException unless the delegate yields a LanguageCyclesApplication.
        Context app = (LanguageCyclesApplication) this.delegate.get();
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext());
        provided = preferences;
        break;
    }
    return provided;
  }

  public final DefaultModule module;

  public final javax.inject.Provider delegate;

  public final int id;

  public SwitchingProvider(DefaultModule module, javax.inject.Provider delegate, int id) {
    this.module = module;
    this.delegate = delegate;
    this.id = id;
  }

}
