/*
 * Stores the splash screen's views as final fields, each set once by the constructor from views
 * the caller has already found; nothing here inflates or searches. getRoot returns the
 * ConstraintLayout, which is the view handed back as the screen's content.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the splash screen: logo parts, language selector and continue button in a
 * ConstraintLayout root. SplashFragment looks the views up and passes them in.
 */
public final class FragmentLaunchSplashBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button btnContinue;
    public final ImageView cbsLogo;
    public final ImageView cbsLogoText;
    public final RelativeLayout langDe;
    public final RelativeLayout langEn;
    public final FrameLayout langSelectBg;
    public final TextView langSelectLabel;
    public final FrameLayout langSep;
    /**
     * The nine logoBrain views have the same type and differ only in their suffix. Each one is
     * identified only by its argument position in the constructor.
     */
    public final ImageView logoBrainD1;
    public final ImageView logoBrainD2;
    public final ImageView logoBrainD3;
    public final ImageView logoBrainD4;
    public final ImageView logoBrainL1;
    public final ImageView logoBrainL2;
    public final ImageView logoBrainL3;
    public final ImageView logoBrainL4;
    public final ImageView logoBrainL5;
    public final ImageView logoText;

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public FragmentLaunchSplashBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button btnContinue,
            @NonNull ImageView cbsLogo,
            @NonNull ImageView cbsLogoText,
            @NonNull RelativeLayout langDe,
            @NonNull RelativeLayout langEn,
            @NonNull FrameLayout langSelectBg,
            @NonNull TextView langSelectLabel,
            @NonNull FrameLayout langSep,
            @NonNull ImageView logoBrainD1,
            @NonNull ImageView logoBrainD2,
            @NonNull ImageView logoBrainD3,
            @NonNull ImageView logoBrainD4,
            @NonNull ImageView logoBrainL1,
            @NonNull ImageView logoBrainL2,
            @NonNull ImageView logoBrainL3,
            @NonNull ImageView logoBrainL4,
            @NonNull ImageView logoBrainL5,
            @NonNull ImageView logoText
    ) {
        this.rootLayout = rootLayout;
        this.btnContinue = btnContinue;
        this.cbsLogo = cbsLogo;
        this.cbsLogoText = cbsLogoText;
        this.langDe = langDe;
        this.langEn = langEn;
        this.langSelectBg = langSelectBg;
        this.langSelectLabel = langSelectLabel;
        this.langSep = langSep;
        this.logoBrainD1 = logoBrainD1;
        this.logoBrainD2 = logoBrainD2;
        this.logoBrainD3 = logoBrainD3;
        this.logoBrainD4 = logoBrainD4;
        this.logoBrainL1 = logoBrainL1;
        this.logoBrainL2 = logoBrainL2;
        this.logoBrainL3 = logoBrainL3;
        this.logoBrainL4 = logoBrainL4;
        this.logoBrainL5 = logoBrainL5;
        this.logoText = logoText;
    }
}
