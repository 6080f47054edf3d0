package actionmode

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper

/** appcompat's SupportActionModeWrapper: a platform ActionMode over an appcompat one (mode). */
class ModeWrapper(context: Context, @JvmField val mode: SupportMode) : SupportActionModeWrapper(context, mode)
