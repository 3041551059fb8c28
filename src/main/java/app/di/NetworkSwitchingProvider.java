/*
 * Builds one piece of the network stack, chosen by id, and each get() constructs a new object from
 * two dependency providers. Id 0 makes the Retrofit LanguageCyclesJsonApi from an OkHttpClient and
 * a Moshi. Id 1 makes an OkHttpClient from the basic-auth and Chucker interceptors. Any other id
 * makes a ChuckerInterceptor from a Context and a ChuckerCollector. The types expected from the
 * two providers change with id, and a mismatch shows up as ClassCastException in get().
 */
package app.di;

import android.content.Context;

import app.network.BasicAuthInterceptor;
import app.network.LanguageCyclesJsonApi;
import app.network.ServerSettings;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkSwitchingProvider implements Provider {
  public final int id;

  public final DefaultModule networkModule;

  public final Provider firstDependency;

  public final Provider secondDependency;

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
            OkHttpClient okHttpClient = (OkHttpClient) firstDependency.get();
            Moshi moshi = (Moshi) secondDependency.get();
            // fails fast if the module is missing
            networkModule.getClass();
            Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerSettings.serverUrl())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .build();
            return retrofit.create(LanguageCyclesJsonApi.class);
        }
      case 1:
        {
            BasicAuthInterceptor basicAuthInterceptor = (BasicAuthInterceptor) firstDependency.get();
            ChuckerInterceptor chuckerInterceptor = (ChuckerInterceptor) secondDependency.get();
            networkModule.getClass();
            return new OkHttpClient.Builder()
                .addInterceptor(basicAuthInterceptor)
                .addInterceptor(chuckerInterceptor)
                .build();
        }
      default:
        {
            Context context = (Context) firstDependency.get();
            ChuckerCollector collector = (ChuckerCollector) secondDependency.get();
            networkModule.getClass();
            return new ChuckerInterceptor.Builder(context).collector(collector).build();
        }
    }
  }

  /**
   * The id comes last here, unlike MoshiAdapterSwitchingProvider, where it comes first.
   */
  public NetworkSwitchingProvider(DefaultModule networkModule, Provider firstDependency,
      Provider secondDependency, int id) {
    this.id = id;
    this.networkModule = networkModule;
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }
}
