// Stand-in for kmp-tor's notification defaults (kmp-tor is not served).
package id

class e_2
