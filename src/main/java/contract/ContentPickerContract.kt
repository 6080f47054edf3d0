package contract

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The compose screen's media picker: its input is the MIME type asked for (images and videos), its
 * result the content URIs of the picked files.
 */
open class ContentPickerContract : ActivityResultContracts.GetMultipleContents()
