package app.databinding

/**
 * The study start screen is bound by [databinding.FragmentVsStartBinding].
 */
typealias VsStartBinding = databinding.FragmentVsStartBinding
