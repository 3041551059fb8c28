package app.eeg.booking;

/**
 * The module an EegBookingFragment injector hands to AppProviders.provideEegBookingViewModel; one
 * per fragment. It holds no state.
 */
public final class EegBookingModule {
}
