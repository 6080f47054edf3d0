// Stand-in for kmp-tor's notification settings (kmp-tor is not served), made from the defaults.
package id

class f_2(@JvmField val a: e_2)
