/*
 * Groups a process job with its authenticate command, optional load-conf command and loaded file.
 */
package app.tor2

import app.control.AuthenticateCommand
import app.control.LoadConfCommand
import kotlinx.coroutines.Job

class ProcessSession(
  val processJob: Job,
  val authenticate: AuthenticateCommand,
  val challenge: LoadConfCommand?,
  val connection: LoadedFile,
)
