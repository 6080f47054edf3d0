/* Stand-in: appcompat's MenuItemImpl as app.events2.PlayerAdapter passes it on (no members read). */
package m;

public class o_2 {
}
