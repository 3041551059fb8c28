/*
 * Shared zero-argument action, reached through the static INSTANCE, whose invoke returns Unit and
 * has no side effects.
 */
package ui.eeg.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Action that does nothing. */
public final class ReturnUnitAction extends Lambda implements Function0 {
  public static final ReturnUnitAction INSTANCE = new ReturnUnitAction();

  public ReturnUnitAction() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
