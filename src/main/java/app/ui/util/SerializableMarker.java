package app.ui.util;

import java.io.Serializable;

/**
 * Empty serializable marker class.
 */
public final class SerializableMarker implements Serializable {
}
