/*
 * T appears in no member, so implementations differ only in getBaseView.
 */
package de.velnevio.cbs.languagecycles.utils.architecture;

/**
 * Gives BaseFragment the view that drives it. Kotlin fragments override getBaseView(); Kotlin code
 * reads it as baseView.
 */
public interface FragmentViewProvider<T> {

	BaseView<?> getBaseView();
}
