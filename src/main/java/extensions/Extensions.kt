/*
 * JvmName puts these extensions on a Java class named Extensions, so Java code calls them as
 * static methods with the receiver as the first argument.
 */
@file:JvmName("Extensions")

package extensions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.NavController
import logging.ErrorLogger
import viewutils.ButtonUtils

fun ImageView.setImage(resId: Int) {
    setImageResource(resId)
}

fun View.setDimmed(dimmed: Boolean) {
    ButtonUtils.setDimmed(this, dimmed)
}

/**
 * Navigates by action or destination id. An id the current destination cannot reach (e.g. after
 * a second tap once the screen has already changed) is logged instead of thrown.
 */
fun NavController.navigateSafely(id: Int, args: Bundle? = null) {
    // Only IllegalArgumentException is caught; any other navigation failure still reaches the
    // caller.
    try {
        navigate(id, args)
    } catch (e: IllegalArgumentException) {
        ErrorLogger.log(e)
    }
}
