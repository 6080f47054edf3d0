// Stand-in for kmp-tor's proxied host (kmp-tor is not served): an address reached through target.
package app.net

class ProxyEndpoint(value: String, @JvmField val target: HostAddress) : HostAddress(value)
