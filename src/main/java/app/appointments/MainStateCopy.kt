package app.appointments

import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo

/**
 * MainState with the given fields replaced. code, note and label are the booking form's name,
 * email and phone under the names BookingStateObserver uses.
 */
fun MainState.copy(
    subjectInfo: SubjectInfo? = this.subjectInfo,
    studyState: ResourceState = this.studyState,
    submissionState: LoadingState = this.submissionState,
    appointments: AppointmentsResource = this.appointments,
    appointment: Appointment? = this.appointment,
    name: String = this.name,
    email: String = this.email,
    phone: String = this.phone,
    code: String = name,
    note: String = email,
    label: String = phone
) = MainState(subjectInfo, studyState, submissionState, appointments, appointment, code, note, label)
