package z2

import androidx.compose.ui.text.LinkAnnotation

/** Compose's LinkAnnotation (a clickable link or clickable span of an AnnotatedString). */
typealias m_2 = LinkAnnotation
