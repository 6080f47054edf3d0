/*
 * Turns a Tor config into the argument list for the Tor process and creates every directory the
 * config names, with permissions set. The arguments begin with quiet mode and the torrc source,
 * followed by each config line marked as a command-line argument. The work, cache and
 * DIRECTORY-typed paths are gathered into a set, so a path named twice is handled once. The whole
 * config is also wrapped in a LoadConfCommand and returned with the arguments.
 */
package app.base

import app.config.ConfigKind
import app.config.ConfigSource
import app.control.LoadConfCommand
import app.files.FileUtils
import app.tor.TorConfig
import app.tor2.TorRuntimeParams
import app.torrc.StdinTorrc
import java.io.File
import java.io.IOException

/**
 * Builds command-line arguments for the Tor binary from a parsed config.
 */
object TorArgsBuilder {

    /**
     * Builds Tor command-line arguments and creates the directories the config refers to.
     *
     * @throws IOException if a directory cannot be created or its permissions cannot be set
     */
    fun buildTorArgs(
        configConfig: ConfigSource,
        fileTorConfig: TorConfig,
    ): TorRuntimeParams {
        var strings = ArrayList<String>()
        strings.add("--quiet")
        strings.add("--torrc-file")
        val torrc = fileTorConfig.torrc

        // A stdin torrc is named "-", so Tor reads it from standard input. Otherwise a "__torrc"
        // file in the torrc directory is named, deleted, and allowed to be missing.
        if (torrc is StdinTorrc) {
            strings.add("-")
        } else {
            val torrcFile = FileUtils.resolve(torrc.directory, "__torrc")
            strings.add(torrcFile.path)
            strings.add("--ignore-missing-torrc")
            torrcFile.delete()
        }
        val assertions = mutableSetOf<File>()
        assertions.add(fileTorConfig.workDirectory)
        assertions.add(fileTorConfig.cacheDirectory)
        for (configObj in configConfig.settings) {
            for (configLine in configObj.lines) {
                // A line reads "key value"; it becomes "--key" "value"
                val splitPair = configLine.toString()
                val pair = configLine.keyword
                // A line "SocksPort 9050" becomes "--SocksPort" and "9050". A line without a space
                // makes substring throw.
                val index = splitPair.indexOf(' ')
                val key = "--" + splitPair.substring(0, index)
                val value = splitPair.substring(index + 1)
                if (pair.isCmdLineArg) {
                    strings.add(key)
                    strings.add(value)
                }
                if (pair.attributes.contains(ConfigKind.DIRECTORY)) {
                    val file = File(configLine.argument)
                    assertions.add(file)
                }
            }
        }
        for (dir in assertions) {
            if (!dir.exists() && !dir.mkdirs()) {
                throw IOException("Failed to create directory[${dir}]")
            }
            try {
                PermissionSetter.setPermissions(dir)
            } catch (e: Throwable) {
                // IOExceptions pass through unchanged, and any other failure is wrapped with the
                // directory path.
                if (e is IOException) {
                    throw e
                }
                throw IOException("Failed to set permissions for directory[${dir}]", e)
            }
        }
        return TorRuntimeParams(
            ListUtils.toImmutableList(strings),
            LoadConfCommand(configConfig)
        )
    }
}
