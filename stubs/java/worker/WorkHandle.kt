// Stand-in for kmp-tor's worker handle (kmp-tor is not served): [session] holds the result the worker settles.
package worker

class WorkHandle(@JvmField val session: Session) {
    class Session(@JvmField val result: Any? = WorkResult())
}
