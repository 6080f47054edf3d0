package z2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** Compose's LinkInteractionListener; the compiled code names its onClick j. */
interface n_2 : LinkInteractionListener {
    fun j(it: LinkAnnotation)

    override fun onClick(link: LinkAnnotation) = j(link)
}
