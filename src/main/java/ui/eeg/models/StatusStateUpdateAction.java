/*
 * Zero-argument action run as the status request begins. It derives the next EegStartViewState
 * from the current value through copy, passing true only as the fifth argument, then writes it to
 * value before publishing. super(0) sets the Lambda's arity to zero, which Function0 requires.
 */
package ui.eeg.models;

import de.velnevio.cbs.languagecycles.utils.architecture.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Marks the status request as running and publishes the state. */
public final class StatusStateUpdateAction extends Lambda implements Function0 {
  /**
   * Sets one flag, the fifth boolean argument, on the start state and publishes the result.
   */
  public final EegStartViewModel viewModel;

  public StatusStateUpdateAction(EegStartViewModel viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    BaseViewModel viewModel = this.viewModel;
    viewModel.value = EegStartViewState.copy(
            (EegStartViewState) viewModel.value, false, null, false, false, true, null, null, false, false, 847);
    // Publishes the stored state, so observers and viewModel.state agree.
    viewModel.publish(viewModel.value);
    return Unit.INSTANCE;
  }
}
