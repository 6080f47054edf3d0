package app.launch

/**
 * The activity-result launcher the emoji set form's upload button starts (app.wallet.ui.ContentLambda
 * kind 0, through app.nav.LaunchAction kind 6, which asks for any image type).
 */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<*>
