// Stand-in for kmp-tor's TorCmd.Unprivileged (kmp-tor is not served): a control command any
// caller may send, known by its keyword.
package app.control

abstract class ExtractorInput(keyword: String) : Command(keyword)
