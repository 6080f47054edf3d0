// Stand-in for kmp-tor's ThisBlock (kmp-tor is not served): a block applied to the builder it is
// given (WispApp's environment block, app.media.t kind 25).
package vc

interface z_2 {
    operator fun invoke(value: Any?)
}
