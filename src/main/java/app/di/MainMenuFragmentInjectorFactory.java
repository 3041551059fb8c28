/*
 * Creates the members injector for a MainMenuFragment, passing it the app and activity components
 * this factory holds along with the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import de.velnevio.cbs.languagecycles.ui.main.mainmenu.MainMenuFragment;

public final class MainMenuFragmentInjectorFactory implements AndroidInjector.Factory<MainMenuFragment> {
  public final AppComponent appComponent;

  public final MainActivityComponent activityComponent;

  public MainMenuFragmentInjectorFactory(AppComponent appComponent,
      MainActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<MainMenuFragment> create(MainMenuFragment instance) {
    // rejects a null instance
    instance.getClass();
    // A new injector is built for each fragment instance, and nothing is kept between calls.
    return new MainMenuFragmentMembersInjector(appComponent, activityComponent, instance);
  }
}
