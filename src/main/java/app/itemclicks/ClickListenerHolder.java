/*
 * Generic type bounded by ItemBase that declares no fields or methods.
 */
package app.itemclicks;

import adapter.ItemBase;

public final class ClickListenerHolder<Item extends ItemBase> {
}
