package ui

import androidx.lifecycle.ViewModel

/** The contacts screen's view model; opening it scans the stored events for missing profiles (CoroutineTask kind 2). */
class ContactsViewModel(@JvmField val contactRepository: Any?) : ViewModel()
