package app.events

import androidx.compose.material3.ExperimentalMaterial3Api

/** The same library class as b1.tf, under the name these files import (one join, b1.tf). */
@OptIn(ExperimentalMaterial3Api::class)
typealias tf = b1.tf
