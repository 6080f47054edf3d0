// Stand-in for kmp-tor's ConfigureDirectory (kmp-tor is not served): an option whose argument is a directory.
package settings

interface ConnectionTask
