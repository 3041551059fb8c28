/*
 * Callback that opens a map at a fixed geo URI position, limited to the single maps package set on
 * the intent. It does nothing when no installed activity can handle that intent.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.start;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EegOpenMapsAction extends Lambda implements Function0 {
  public final EegStartView view;

  public EegOpenMapsAction(EegStartView view) {
    super(0);
    this.view = view;
  }

  @Override
  public final Object invoke() {
    Uri uri = Uri.parse("geo:51.335022,12.388767?z=16");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.setPackage("com.google.android.apps.maps");
    // Checking resolveActivity first avoids an ActivityNotFoundException when that package is
    // missing.
    if (intent.resolveActivity(this.view.getContext().getPackageManager()) != null)
      this.view.fragment.startActivity(intent);
    return Unit.INSTANCE;
  }
}
