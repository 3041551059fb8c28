package databinding

/**
 * The week chooser screen is bound by [app.databinding.TabPagerBinding].
 */
typealias FragmentMainEegChooseAppointmentBinding = app.databinding.TabPagerBinding
