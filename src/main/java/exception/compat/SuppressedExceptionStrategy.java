/*
 * Attaches one throwable to another as suppressed. It calls Throwable.addSuppressed directly
 * unless the Android SDK level, read once by reflection, is known to be below 19; in that case the
 * inherited implementation handles it.
 */
package exception.compat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.internal.PlatformImplementations;

public class SuppressedExceptionStrategy extends PlatformImplementations {

    /**
     * A nested holder means the reflective lookup runs once, when this class is first initialised
     * on access to sdkInt.
     */
    public static final class SdkIntHolder {

        /** Android SDK level, or null when it can't be read or isn't positive. */
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                // Off Android the class is absent, so the catch below yields null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            } catch (Throwable unused) {
                version = null;
            }
            if (version == null || version.intValue() <= 0) {
                sdkInt = null;
            } else {
                sdkInt = version;
            }
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        boolean supported;
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer version = SdkIntHolder.sdkInt;
        // A null level means the platform isn't Android, so the direct call is used. For example,
        // level 18 goes to the superclass, while 19 and above call Throwable directly.
        if (version == null || version.intValue() >= 19) {
            supported = true;
        } else {
            supported = false;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
