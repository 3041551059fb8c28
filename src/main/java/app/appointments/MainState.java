/*
 * Immutable snapshot of the main screens' state: every field is final, so any change means
 * building a new MainState through a constructor or copy. The no-argument constructor gives the
 * starting value. copy lets Java code keep chosen fields of an old state by bitmask and replace
 * the rest.
 */
package app.appointments;

import de.velnevio.cbs.languagecycles.data.models.Appointment;
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo;

/**
 * State shared by the main screens through MainViewModel: the subject, the loaded study, the result
 * upload, the free appointments, the chosen appointment and the booking form. Kotlin callers copy
 * it with named arguments (MainStateCopy.kt).
 */
public final class MainState {

    /**
     * Null in the starting state.
     */
    public final SubjectInfo subjectInfo;

    public final ResourceState studyState;

    public final LoadingState submissionState;

    public final AppointmentsResource appointments;

    /**
     * Null in the starting state, unlike studyState, submissionState and appointments, which the
     * no-argument constructor fills with fresh objects.
     */
    public final Appointment appointment;

    /**
     * Booking form text; the starting state uses empty strings rather than null.
     */
    public final String name;
    public final String email;
    public final String phone;

    /**
     * Stores the references as given, with no null checks.
     */
    public MainState(SubjectInfo subjectInfo, ResourceState studyState, LoadingState submissionState, AppointmentsResource appointments, Appointment appointment, String name, String email, String phone) {
        this.subjectInfo = subjectInfo;
        this.studyState = studyState;
        this.submissionState = submissionState;
        this.appointments = appointments;
        this.appointment = appointment;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    /**
     * No subject, nothing loaded, no appointment and an empty form.
     */
    public MainState() {
        this(null, new ResourceState(), new LoadingState(), new AppointmentsResource(), null, "", "", "");
    }

    // Each set bit of mask takes the field from state instead of the argument: 1 subjectInfo,
    // 2 studyState, 4 submissionState, 8 appointments, 16 appointment, 32 name, 64 email, 128 phone.
    public static MainState copy(MainState state, SubjectInfo subjectInfo, ResourceState studyState, LoadingState submissionState, AppointmentsResource appointments, Appointment appointment, String name, String email, String phone, int mask) {
        // Only set bits read state, so with mask 0 state is never dereferenced and may be null.
        // Example: mask 224 (32+64+128) keeps name, email and phone from state and takes the other
        // five fields from the arguments. Bits above 128 have no effect.
        return new MainState(
            (mask & 1) != 0 ? state.subjectInfo : subjectInfo,
            (mask & 2) != 0 ? state.studyState : studyState,
            (mask & 4) != 0 ? state.submissionState : submissionState,
            (mask & 8) != 0 ? state.appointments : appointments,
            (mask & 16) != 0 ? state.appointment : appointment,
            (mask & 32) != 0 ? state.name : name,
            (mask & 64) != 0 ? state.email : email,
            (mask & 128) != 0 ? state.phone : phone
        );
    }
}
