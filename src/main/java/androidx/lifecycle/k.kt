package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** HasDefaultViewModelProviderFactory, an owner with its own view model factory and extras. */
typealias k = HasDefaultViewModelProviderFactory

/** The owner's defaultViewModelCreationExtras. */
fun HasDefaultViewModelProviderFactory.c(): CreationExtras = defaultViewModelCreationExtras
