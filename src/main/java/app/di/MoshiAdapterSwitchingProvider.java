/*
 * Supplies one of three objects, chosen by id: a BasicAuthInterceptor for 0, a Moshi with the
 * OffsetDateTimeAdapter registered for 1, and for any other id a LanguageCyclesRepository over the
 * JSON API taken from the dependency provider. Each get() call builds a new object.
 */
package app.di;

import app.network.BasicAuthInterceptor;
import app.network.LanguageCyclesJsonApi;
import app.network.LanguageCyclesRepository;
import com.squareup.moshi.Moshi;
import de.velnevio.cbs.languagecycles.utils.moshi.OffsetDateTimeAdapter;

import javax.inject.Provider;

public final class MoshiAdapterSwitchingProvider implements Provider {
  public final int id;

  // the network module for ids 0 and 1, the API provider otherwise
  public final Object dependency;

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
            ((DefaultModule) dependency).getClass();
            return new BasicAuthInterceptor();
        }
      case 1:
        {
            ((DefaultModule) dependency).getClass();
            return new Moshi.Builder().add(new OffsetDateTimeAdapter()).build();
        }
      default:
        {
            LanguageCyclesJsonApi api = (LanguageCyclesJsonApi) ((Provider) dependency).get();
            return new LanguageCyclesRepository(api);
        }
    }
  }

  public MoshiAdapterSwitchingProvider(int id, Object dependency) {
    this.id = id;
    this.dependency = dependency;
  }
}
