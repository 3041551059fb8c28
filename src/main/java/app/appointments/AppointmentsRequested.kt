package app.appointments

/**
 * Asks MainViewModel for the free EEG appointments.
 */
class AppointmentsRequested
