/*
 * Value type for the start screen's four download flags, with field-wise equality, a matching
 * hash, and a copy helper that builds an instance from selected old values and given new ones.
 */
package app.audiodownload;

/**
 * Immutable download flags; a change means building a new instance, for example through
 * copy.
 */
public final class VsStartViewState {
  public final boolean userTriggeredDownload;
  public final boolean downloading;
  public final boolean downloadFinished;
  public final boolean downloadFailed;

  // bits of mask select the values that are taken over from state
  public static VsStartViewState copy(VsStartViewState state, boolean userTriggeredDownload, boolean downloading, boolean downloadFinished, boolean downloadFailed, int mask) {
    // Bit 1 maps to userTriggeredDownload, 2 to downloading, 4 to downloadFinished and 8 to
    // downloadFailed, and a set bit discards the passed argument; mask 13 (1+4+8), for example,
    // takes only downloading from the arguments.
    if ((mask & 1) != 0) {
      userTriggeredDownload = state.userTriggeredDownload;
    }

    if ((mask & 2) != 0) {
      downloading = state.downloading;
    }

    if ((mask & 4) != 0) {
      downloadFinished = state.downloadFinished;
    }

    if ((mask & 8) != 0) {
      downloadFailed = state.downloadFailed;
    }

    return new VsStartViewState(userTriggeredDownload, downloading, downloadFinished, downloadFailed);
  }

  @Override
  public boolean equals(Object other) {
    // Identity check first, then all four flags must match; a null or a different type gives
    // false.
    if (this != other) {
      if (other instanceof VsStartViewState) {
        VsStartViewState that = (VsStartViewState) other;
        if (this.userTriggeredDownload == that.userTriggeredDownload) {
          if (this.downloading == that.downloading) {
            if (this.downloadFinished == that.downloadFinished) {
              if (this.downloadFailed == that.downloadFailed) {
                return true;
              }
            }
          }
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Each flag is folded in as 0 or 1 with a factor of 31: (true, false, true, false) gives 1,
    // then 31, then 962, then 29822.
    int result = this.userTriggeredDownload ? 1 : 0;
    result = result * 31 + (this.downloading ? 1 : 0);
    result = result * 31 + (this.downloadFinished ? 1 : 0);
    result = result * 31 + (this.downloadFailed ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VsStartViewState(userTriggeredDownload=" + this.userTriggeredDownload + ", downloading=" + this.downloading + ", downloadFinished=" + this.downloadFinished + ", downloadFailed=" + this.downloadFailed + ")";
  }

  public VsStartViewState(boolean userTriggeredDownload, boolean downloading, boolean downloadFinished, boolean downloadFailed) {
    this.userTriggeredDownload = userTriggeredDownload;
    this.downloading = downloading;
    this.downloadFinished = downloadFinished;
    this.downloadFailed = downloadFailed;
  }

  /**
   * Gives the same all-false flags as the store's first state.
   */
  public VsStartViewState() {
    this(false, false, false, false);
  }
}
