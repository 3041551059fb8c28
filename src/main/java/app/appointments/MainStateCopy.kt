package app.appointments

import de.velnevio.cbs.languagecycles.data.models.Appointment
import de.velnevio.cbs.languagecycles.data.models.SubjectInfo

/**
 * MainState with the given fields replaced.
 */
fun MainState.copy(
    subjectInfo: SubjectInfo? = this.subjectInfo,
    studyState: ResourceState = this.studyState,
    submissionState: LoadingState = this.submissionState,
    appointments: AppointmentsResource = this.appointments,
    appointment: Appointment? = this.appointment,
    name: String = this.name,
    email: String = this.email,
    phone: String = this.phone
) = MainState(subjectInfo, studyState, submissionState, appointments, appointment, name, email, phone)
