package app.ui

import androidx.compose.runtime.Composer

/** The composer's compound key hash (currentCompositeKeyHash) under the name the layout code reads. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
