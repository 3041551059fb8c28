/*
 * Adds to LinkMovementMethod only a static instance field, which is null until something assigns
 * it.
 */
package app.web;

import android.text.method.LinkMovementMethod;

/**
 * Movement method that makes links in text views clickable; the text rows share one instance.
 */
public class AppLinkMovementMethod extends LinkMovementMethod {

    public static AppLinkMovementMethod instance;
}
