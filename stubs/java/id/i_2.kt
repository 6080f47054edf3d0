// Stand-in for kmp-tor's notification config builder (kmp-tor is not served).
package id

class i_2
