// Stand-in for kmp-tor's IPAddress (kmp-tor is not served): an IPv4 or IPv6 address.
package app.net

abstract class NetworkAddress(value: String) : HostAddress(value)
