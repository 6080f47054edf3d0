package ef

import kotlinx.serialization.SerializationException

/**
 * kotlinx.serialization's UnknownFieldException and the JSON format's JsonException, one class in
 * the optimised code: [l_2] with an index is the generated serializers' unknown element index,
 * with a message a JSON error (a clash of alternative names).
 */
class l_2(message: String?) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
}
