package m8

/** coil3's NullRequestDataException (an image request whose data was null: the fallback shows). */
typealias m_2 = coil3.request.NullRequestDataException
