package h

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The no-argument picker contract the relay group room registers for its image attachment:
 * the photo picker, launched with a PickVisualMediaRequest and returning the picked Uri or null.
 */
typealias b_2 = ActivityResultContracts.PickVisualMedia
