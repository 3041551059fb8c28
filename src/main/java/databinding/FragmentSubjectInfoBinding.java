/*
 * Inflates the subject info layout and collects its views into final fields: two kinds of nested
 * binding for included layouts, the toolbar and the two language rows, plus labels, three sets of
 * three radio buttons, two check boxes and the continue button. inflate looks the children up one
 * by one in field order and throws a NullPointerException for the first ID it cannot find, so a
 * returned binding always has every field set. The root is cast to CoordinatorLayout and returned
 * by getRoot; the constructor only stores what it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.ThreeTextBinding;
import app.databinding.ToolbarBinding;
import de.velnevio.cbs.languagecycles.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the subject info form: included toolbar, the two language rows, the radio buttons,
 * check boxes, labels and the continue button in a CoordinatorLayout root.
 */
public final class FragmentSubjectInfoBinding implements ViewBinding {

    /**
     * Cast from the inflated view itself; also what getRoot returns.
     */
    public final CoordinatorLayout root;
    /**
     * Nested binding over the included toolbar, not the toolbar view itself; its root is the view
     * found under R.id.toolbar.
     */
    public final ToolbarBinding toolbar;
    /**
     * Both language rows share the ThreeTextBinding type and differ only by the ID of their
     * include, language_section versus other_language_section.
     */
    public final ThreeTextBinding languageSection;
    public final ThreeTextBinding otherLanguageSection;
    public final TextView languageLabel;
    public final TextView genderLabel;
    /**
     * Gender choices: male, female, diverse, each a separate field; nothing in this class links
     * them or reads which is checked.
     */
    public final RadioButton radioBtnMale;
    public final RadioButton radioBtnFemale;
    public final RadioButton radioBtnDiverse;
    public final TextView birthDateLabel;
    public final TextView handednessLabel;
    /**
     * Handedness choices: right, left, don't know.
     */
    public final RadioButton radioBtnRight;
    public final RadioButton radioBtnLeft;
    public final RadioButton radioBtnDontknow;
    public final TextView storyKnowledgeLabel;
    /**
     * Story knowledge choices in rising order: none, low, high.
     */
    public final RadioButton radioBtnStoryKnowledgeNone;
    public final RadioButton radioBtnStoryKnowledgeLow;
    public final RadioButton radioBtnStoryKnowledgeHigh;
    /**
     * Two independent check boxes; this class only holds them and never reads their state.
     */
    public final CheckBox noDisabilityCheckBox;
    public final CheckBox consentCheckBox;
    public final Button continueButton;

    /**
     * parent may be null only when attachToParent is false, since addView is then called on it;
     * with a null parent no layout params are taken from it.
     */
    public static FragmentSubjectInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the flag below decides, so the view is added at most once.
        View view = inflater.inflate(R.layout.fragment_subject_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // One variable reused for every lookup, so the exception message always names the ID of
        // the lookup that failed.
        int id;

        id = R.id.toolbar;
        // For an include, the found view is the included layout's root, which is then handed to
        // ToolbarBinding.bind for the nested binding.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            // getResourceName turns the int ID into text made of the app package, a colon and
            // id/toolbar, which is appended to the message.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        id = R.id.language_section;
        View languageSectionView = ViewBindings.findChildViewById(view, id);
        if (languageSectionView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Built from the view found under language_section, not from the fragment root.
        ThreeTextBinding languageSection = ThreeTextBinding.bind(languageSectionView);

        id = R.id.other_language_section;
        View otherLanguageSectionView = ViewBindings.findChildViewById(view, id);
        if (otherLanguageSectionView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Same nested type as the first row, built from the other_language_section view; swapping
        // the two IDs would swap the rows without any error.
        ThreeTextBinding otherLanguageSection = ThreeTextBinding.bind(otherLanguageSectionView);

        // Plain labels are looked up like the buttons: a missing one aborts inflation the same
        // way.
        id = R.id.language_label;
        TextView languageLabel = ViewBindings.findChildViewById(view, id);
        if (languageLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // genderLabel is fetched before the three gender buttons, mirroring the field order.
        id = R.id.gender_label;
        TextView genderLabel = ViewBindings.findChildViewById(view, id);
        if (genderLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Lookups run in field order, so if both radio_btn_male and consent_check_box were absent,
        // the message would name radio_btn_male and the later lookups would not run.
        id = R.id.radio_btn_male;
        RadioButton radioBtnMale = ViewBindings.findChildViewById(view, id);
        if (radioBtnMale == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_female;
        RadioButton radioBtnFemale = ViewBindings.findChildViewById(view, id);
        if (radioBtnFemale == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_diverse;
        RadioButton radioBtnDiverse = ViewBindings.findChildViewById(view, id);
        if (radioBtnDiverse == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // birth_date_label is only a TextView here; this binding holds no separate input view for
        // the date.
        id = R.id.birth_date_label;
        TextView birthDateLabel = ViewBindings.findChildViewById(view, id);
        if (birthDateLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // handednessLabel precedes the handedness buttons in the same way.
        id = R.id.handedness_label;
        TextView handednessLabel = ViewBindings.findChildViewById(view, id);
        if (handednessLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_right;
        RadioButton radioBtnRight = ViewBindings.findChildViewById(view, id);
        if (radioBtnRight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_left;
        RadioButton radioBtnLeft = ViewBindings.findChildViewById(view, id);
        if (radioBtnLeft == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_dontknow;
        RadioButton radioBtnDontknow = ViewBindings.findChildViewById(view, id);
        if (radioBtnDontknow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.story_knowledge_label;
        TextView storyKnowledgeLabel = ViewBindings.findChildViewById(view, id);
        if (storyKnowledgeLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_story_knowledge_none;
        RadioButton radioBtnStoryKnowledgeNone = ViewBindings.findChildViewById(view, id);
        if (radioBtnStoryKnowledgeNone == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_story_knowledge_low;
        RadioButton radioBtnStoryKnowledgeLow = ViewBindings.findChildViewById(view, id);
        if (radioBtnStoryKnowledgeLow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.radio_btn_story_knowledge_high;
        RadioButton radioBtnStoryKnowledgeHigh = ViewBindings.findChildViewById(view, id);
        if (radioBtnStoryKnowledgeHigh == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // noDisabilityCheckBox and consentCheckBox are found by separate IDs; since both are
        // CheckBox, passing them in swapped order to the constructor would still compile.
        id = R.id.no_disability_check_box;
        CheckBox noDisabilityCheckBox = ViewBindings.findChildViewById(view, id);
        if (noDisabilityCheckBox == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // consent_check_box is required like the rest; a layout without it fails here, not later
        // when the box is used.
        id = R.id.consent_check_box;
        CheckBox consentCheckBox = ViewBindings.findChildViewById(view, id);
        if (consentCheckBox == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The continue button is the last lookup; reaching the return means all twenty lookups
        // succeeded.
        id = R.id.continue_button;
        Button continueButton = ViewBindings.findChildViewById(view, id);
        if (continueButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast last, so a wrong root type throws ClassCastException only after every
        // lookup succeeded.
        return new FragmentSubjectInfoBinding(
                (CoordinatorLayout) view,
                toolbar,
                languageSection,
                otherLanguageSection,
                languageLabel,
                genderLabel,
                radioBtnMale,
                radioBtnFemale,
                radioBtnDiverse,
                birthDateLabel,
                handednessLabel,
                radioBtnRight,
                radioBtnLeft,
                radioBtnDontknow,
                storyKnowledgeLabel,
                radioBtnStoryKnowledgeNone,
                radioBtnStoryKnowledgeLow,
                radioBtnStoryKnowledgeHigh,
                noDisabilityCheckBox,
                consentCheckBox,
                continueButton
        );
    }

    /**
     * Returns the CoordinatorLayout root, which is the inflated view itself.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public FragmentSubjectInfoBinding(
            @NonNull CoordinatorLayout root,
            @NonNull ToolbarBinding toolbar,
            @NonNull ThreeTextBinding languageSection,
            @NonNull ThreeTextBinding otherLanguageSection,
            @NonNull TextView languageLabel,
            @NonNull TextView genderLabel,
            @NonNull RadioButton radioBtnMale,
            @NonNull RadioButton radioBtnFemale,
            @NonNull RadioButton radioBtnDiverse,
            @NonNull TextView birthDateLabel,
            @NonNull TextView handednessLabel,
            @NonNull RadioButton radioBtnRight,
            @NonNull RadioButton radioBtnLeft,
            @NonNull RadioButton radioBtnDontknow,
            @NonNull TextView storyKnowledgeLabel,
            @NonNull RadioButton radioBtnStoryKnowledgeNone,
            @NonNull RadioButton radioBtnStoryKnowledgeLow,
            @NonNull RadioButton radioBtnStoryKnowledgeHigh,
            @NonNull CheckBox noDisabilityCheckBox,
            @NonNull CheckBox consentCheckBox,
            @NonNull Button continueButton
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.languageSection = languageSection;
        this.otherLanguageSection = otherLanguageSection;
        this.languageLabel = languageLabel;
        this.genderLabel = genderLabel;
        this.radioBtnMale = radioBtnMale;
        this.radioBtnFemale = radioBtnFemale;
        this.radioBtnDiverse = radioBtnDiverse;
        this.birthDateLabel = birthDateLabel;
        this.handednessLabel = handednessLabel;
        this.radioBtnRight = radioBtnRight;
        this.radioBtnLeft = radioBtnLeft;
        this.radioBtnDontknow = radioBtnDontknow;
        this.storyKnowledgeLabel = storyKnowledgeLabel;
        this.radioBtnStoryKnowledgeNone = radioBtnStoryKnowledgeNone;
        this.radioBtnStoryKnowledgeLow = radioBtnStoryKnowledgeLow;
        this.radioBtnStoryKnowledgeHigh = radioBtnStoryKnowledgeHigh;
        this.noDisabilityCheckBox = noDisabilityCheckBox;
        this.consentCheckBox = consentCheckBox;
        this.continueButton = continueButton;
    }
}
