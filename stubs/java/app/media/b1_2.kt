// media3 stand-in (androidx.media3 is not served): Player.Events, the flags of the events a
// listener's onEvents gets.
package app.media

class b1_2(@JvmField val a: FlagSet)
