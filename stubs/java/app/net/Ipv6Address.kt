// Stand-in for kmp-tor's IPAddress.V6 (kmp-tor is not served).
package app.net

class Ipv6Address(value: String) : NetworkAddress(value)
