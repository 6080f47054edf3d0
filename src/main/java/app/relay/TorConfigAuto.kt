/*
 * Builds a configuration from the option in fd_2.f, sets its b field to "auto" and passes the
 * result to scope.d. A NullPointerException from building is rethrown as a ClassCastException.
 */
package app.relay

import app.ui.screen.k
import app.ui.screen.z0
import settings.e_2
import settings.fd_2
import settings.hd_2
import settings.id_2
import xc.f_2
import f1.*

class TorConfigAuto : k {

  override fun a(
    scope: e_2,
    event: z0
  ) {
    val option: hd_2 = fd_2.f
    val builder = try {
      option.a() as id_2
    } catch (e: NullPointerException) {
      throw ClassCastException("TorOption.$option has not implemented buildable()")
    }
    (builder as f_2).b = "auto"
    scope.d(builder.a())
  }
}
