/*
 * Value object that carries a person id as an appointment status request; OnCancelSuccessHandler
 * sends one to the start view model after a cancel succeeds.
 */
package ui.eeg.models;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestAppointmentStatus {

  @NotNull public final String personId;

  public RequestAppointmentStatus(@NotNull String personId) {
    // A null id throws a NullPointerException before the field is set, which lets hashCode call
    // personId.hashCode without a check.
    Intrinsics.checkNotNullParameter(personId, "personId");
    this.personId = personId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestAppointmentStatus)) return false;
    RequestAppointmentStatus that = (RequestAppointmentStatus) other;
    // Two requests are equal exactly when their ids are equal.
    return Intrinsics.areEqual(this.personId, that.personId);
  }

  @Override
  public int hashCode() {
    return this.personId.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "RequestAppointmentStatus(personId=" + this.personId + ")";
  }
}
