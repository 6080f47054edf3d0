// Stand-in for kmp-tor's Android context holder (kmp-tor is not served).
package platform

import android.content.Context

/** Something that holds an Android context (kmp-tor's Android network observer registers its receiver on it). */
open class ContextOwner(@JvmField val context: Context)
