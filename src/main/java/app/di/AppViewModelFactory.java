/*
 * Builds the app's view models by comparing the requested class exactly against seven known types
 * and giving each one only the dependencies its constructor takes, drawn from the repository and
 * shared preferences stored at construction. Both create overloads end in the same chain, so a
 * ViewModelProvider gets the same result with or without creation extras, and any class outside
 * the chain raises IllegalArgumentException with the class name.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.appointments.MainViewModel;
import app.audiodownload.VsStartViewModel;
import app.data.Repository;
import app.eeg.booking.EegBookingViewModel;
import app.vsplayer.VsPlayerViewModel;
import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import launch.state.LanguageViewModel;
import settingsitems.SettingsViewModel;
import ui.eeg.models.EegStartViewModel;
import com.squareup.moshi.Moshi;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
public final Repository repository;

public final SharedPreferences preferences;

public AppViewModelFactory(Repository repository, SharedPreferences prefs, Moshi moshi) {
   this.repository = repository;
   this.preferences = prefs;
}

@Override
@SuppressWarnings("unchecked")
public <T extends ViewModel> T create(Class<T> modelClass) {
   // Every branch assigns a BaseViewModel subtype, so one variable serves all seven cases before
   // the single cast at the end.
   BaseViewModel viewModel;
   // Matching uses equals, not isAssignableFrom, so a subclass of a listed type is not accepted
   // and falls through to the exception.
   if (modelClass.equals(MainViewModel.class)) {
      viewModel = new MainViewModel(this.repository, this.preferences);
   } else if (modelClass.equals(LanguageViewModel.class)) {
      viewModel = new LanguageViewModel(this.repository, this.preferences);
   } else if (modelClass.equals(EegStartViewModel.class)) {
      viewModel = new EegStartViewModel(this.repository, this.preferences);
   } else if (modelClass.equals(EegBookingViewModel.class)) {
      viewModel = new EegBookingViewModel(this.repository);
   } else if (modelClass.equals(VsStartViewModel.class)) {
      viewModel = new VsStartViewModel();
   } else if (modelClass.equals(VsPlayerViewModel.class)) {
      viewModel = new VsPlayerViewModel();
   } else {
      // SettingsViewModel is the last accepted type; any other class reaches the throw instead of
      // a default instance.
      if (!modelClass.equals(SettingsViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel of type: " + modelClass.getName());
      }

      viewModel = new SettingsViewModel(this.preferences);
   }

   // The unchecked cast holds because the branch taken constructed exactly the class that was
   // requested.
   return (T)viewModel;
}

@Override
@SuppressWarnings({"unchecked", "rawtypes"})
public ViewModel create(Class modelClass, CreationExtras extras) {
   // The extras are ignored and the raw Class is passed to the one-argument overload, so both
   // entry points share one set of rules.
   return this.create(modelClass);
}
}
