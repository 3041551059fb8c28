/*
 * Value object that pairs a language identifier with a gender as a quota request, with equality,
 * hashing and toString over both fields.
 */
package ui.eeg.models;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestEegQuota {

  @NotNull public final String languageIdentifier;
  @NotNull public final String gender;

  public RequestEegQuota(@NotNull String languageIdentifier, @NotNull String gender) {
    // Both arguments are null-checked in order, so hashCode can use the fields directly.
    Intrinsics.checkNotNullParameter(languageIdentifier, "languageIdentifier");
    Intrinsics.checkNotNullParameter(gender, "gender");
    this.languageIdentifier = languageIdentifier;
    this.gender = gender;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestEegQuota)) return false;
    RequestEegQuota that = (RequestEegQuota) other;
    // Field order matters: swapping the two strings makes a request that is not equal to this one.
    return Intrinsics.areEqual(this.languageIdentifier, that.languageIdentifier)
        && Intrinsics.areEqual(this.gender, that.gender);
  }

  @Override
  public int hashCode() {
    // Example: languageIdentifier "a" (hash 97) and gender "b" (hash 98) give 97 × 31 + 98 = 3105.
    return this.languageIdentifier.hashCode() * 31 + this.gender.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "RequestEegQuota(languageIdentifier="
        + this.languageIdentifier
        + ", gender="
        + this.gender
        + ")";
  }
}
