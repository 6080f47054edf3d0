/*
 * Packs many unrelated one-argument callbacks into one function object: the constructor's type
 * picks the branch that invoke runs, and any type outside 0 to 28 falls to the else branch. Most
 * branches cast their argument to the type they expect and throw ClassCastException on anything
 * else. Several branches create nested dispatchers and pass them to an m7.g0_2 argument, so one
 * callback sets up others.
 */
package app.feed

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.nostr2.SignCancelled
import app.nostr2.SignResult
import app.nostr2.SignerBridge
import com.cynoren.app.db.DmPersistence
import com.cynoren.app.db.EventPersistence
import com.cynoren.app.db.GroupPersistence
import df.b
import m7.*
import f1.*

/** Single-argument callbacks; [type] selects which body runs. */
class ActionDispatcher(@JvmField val type: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (type) {
            // The regex must have at least one capture group, or groupValues[1] throws; the first
            // group's text is lowercased, so a group matching "NoStr" gives "nostr".
            0 -> (arg as MatchResult).groupValues[1].lowercase()
            1 -> { (arg as df.h_2).b = true; Unit }
            2 -> (arg as String).length
            3 -> arg as String
            4 -> DmPersistence.configureJson(arg as df.h_2)
            5 -> EventPersistence.configureJson(arg as df.h_2)
            6 -> EventPersistence.handleError(arg as Throwable)
            7 -> GroupPersistence.configureJson(arg as df.h_2)
            8 -> { val builder = arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                af.a_2.a(builder, "JsonPrimitive", df.p_2(a8.m_2(13)))
                af.a_2.a(builder, "JsonNull", df.p_2(a8.m_2(14)))
                af.a_2.a(builder, "JsonLiteral", df.p_2(a8.m_2(15)))
                af.a_2.a(builder, "JsonObject", df.p_2(a8.m_2(16)))
                af.a_2.a(builder, "JsonArray", df.p_2(a8.m_2(17))); Unit }
            // Both casts throw if the key is not a String or the value is not a df.m_2; the result
            // is one key-colon-value fragment.
            9 -> { val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as df.m_2
                // Quoted key, colon, then the element's own text
                val text = StringBuilder().also { builder: StringBuilder ->
                    ef.x_2.a(builder, key)
                    builder.append(':').append(value)
                }.toString(); text }
            10 -> ee.e_2.b.e(2147418112) + 65536
            11 -> arg == null
            12 -> arg
            // Throws if arg is not an rd.f_2, but gives null instead of throwing when it is not
            // also a ne.w_2.
            13 -> (arg as rd.f_2) as? ne.w_2
            14 -> { val result = arg as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The "signature" extra is preferred, then "result", then an empty string, so
                    // an OK result with no data still delivers a SignResult with an empty
                    // signature and a null event.
                    val signature = data?.getStringExtra("signature") ?: data?.getStringExtra("result") ?: ""
                    val event = data?.getStringExtra("event")
                    SignerBridge.deliverResult2(SignResult(signature, event))
                } else {
                    // Any other result code, cancelled included, is delivered as SignCancelled.
                    SignerBridge.deliverResult2(SignCancelled)
                }
                Unit
            }
            15 -> { val options = arg as m7.g0_2
                options.a(0, ActionDispatcher(19))
                options.b = true
                Unit
            }
            16 -> { (arg as m7.g0_2).b = true; Unit }
            17 -> { val options = arg as m7.g0_2; options.a(0, ActionDispatcher(20)); Unit }
            18 -> { val options = arg as m7.g0_2; options.a(0, ActionDispatcher(21)); Unit }
            19 -> { (arg as m7.o0_2).a = true; Unit }
            20 -> { (arg as m7.o0_2).a = true; Unit }
            21 -> { (arg as m7.o0_2).a = true; Unit }
            22 -> { val options = arg as m7.g0_2; options.a(0, ActionDispatcher(23)); Unit }
            23 -> { (arg as m7.o0_2).a = true; Unit }
            // Unlike the other nested callbacks, type 25 sets its field to false.
            24 -> { val options = arg as m7.g0_2; val route = "feed"; options.b(ActionDispatcher(25), route); options.b = true; Unit }
            25 -> { (arg as m7.o0_2).a = false; Unit }
            26 -> { val options = arg as m7.g0_2; val route = "splash"; options.b(ActionDispatcher(28), route); Unit }
            // Type 29 has no branch of its own, so the nested dispatcher runs the else branch,
            // which sets the same field as type 28.
            27 -> { val options = arg as m7.g0_2; val route = "splash"; options.b(ActionDispatcher(29), route); Unit }
            28 -> { (arg as m7.o0_2).a = true; Unit }
            else -> { (arg as m7.o0_2).a = true; Unit }
        }
    }
}
