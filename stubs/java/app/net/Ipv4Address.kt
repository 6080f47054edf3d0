// Stand-in for kmp-tor's IPAddress.V4 (kmp-tor is not served).
package app.net

class Ipv4Address(value: String) : NetworkAddress(value)
