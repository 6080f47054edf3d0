// Stand-in for kmp-tor's ConfigureBuildable (kmp-tor is not served): an option that gives a builder.
package settings

interface SegmentList {
    fun createHandler(): OptionHandler
}
