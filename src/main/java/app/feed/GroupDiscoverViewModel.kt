package app.feed

import androidx.lifecycle.ViewModel

/**
 * One of the view models that the app's root (SetupNavGraph) creates and hands to the screens.
 * Its members come in as their callers' behaviour is worked out.
 */
class GroupDiscoverViewModel : ViewModel()
