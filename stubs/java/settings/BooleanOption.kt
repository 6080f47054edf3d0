// Stand-in for kmp-tor's ConfigureBoolean (kmp-tor is not served): an option whose argument is 0 or 1.
package settings

interface BooleanOption
