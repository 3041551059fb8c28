package de.velnevio.cbs.languagecycles;

public final class R$id {
  /**
   * Generated resource identifier; the value must match the compiled resource table.
   */
  public static final int library_item_id = 2131362249;
}
