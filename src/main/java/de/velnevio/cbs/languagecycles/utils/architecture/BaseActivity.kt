package de.velnevio.cbs.languagecycles.utils.architecture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * An activity that is injected before super.onCreate, so restored fragments find their injector.
 */
abstract class BaseActivity(contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId), HasAndroidInjector {

	/** Written by the activity's injector; it injects the fragments. */
	lateinit var androidInjector: DispatchingAndroidInjector<Any>

	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
