/*
 * Value object that carries a person id as a cancel request. ActionClickListener builds one, using
 * an empty id when the subject's uuid is unknown, and passes it to the start view model.
 */
package ui.eeg.models;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestCancelAppointment {

  @NotNull public final String personId;

  public RequestCancelAppointment(@NotNull String personId) {
    this.personId = personId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestCancelAppointment)) return false;
    RequestCancelAppointment that = (RequestCancelAppointment) other;
    // Equality depends only on the id, matching hashCode.
    return Intrinsics.areEqual(this.personId, that.personId);
  }

  @Override
  public int hashCode() {
    return this.personId.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "RequestCancelAppointment(personId=" + this.personId + ")";
  }
}
