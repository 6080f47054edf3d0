// Stand-in for kmp-tor's OnionAddress (kmp-tor is not served): an onion service's address, without ".onion".
package app.net

class OnionAddress(value: String) : HostAddress(value)
