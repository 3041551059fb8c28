package app.di;

/**
 * get() returns a new LicensesInjectorFactory on every call from this component.
 */
public final class SurveyRepositoryProvider implements javax.inject.Provider<Object> {
    public final MainActivityComponent fragmentComponent;

    @Override
    public final Object get() {
        return new LicensesInjectorFactory(this.fragmentComponent.appComponent, this.fragmentComponent.selfReference);
    }

    public SurveyRepositoryProvider(MainActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
}
