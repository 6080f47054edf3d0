/*
 * Seven shared ComposableLambda instances, one each for the header, body, footer, icon, title,
 * subtitle and action slots, built once when the class is initialised. Each pairs a fixed integer
 * key with the matching SyncEffect content lambda and passes false as its third argument. Callers
 * read these static fields instead of building their own instances.
 */
package app.ui2;

import app.lambdas.ComposableLambda;

public abstract class ThemeKeys {

    public static final ComposableLambda headerKey;

    public static final ComposableLambda bodyKey;

    public static final ComposableLambda footerKey;

    public static final ComposableLambda iconKey;

    public static final ComposableLambda titleKey;

    public static final ComposableLambda subtitleKey;

    public static final ComposableLambda actionKey;

    static {
        headerKey = new ComposableLambda(758369760, SyncEffect.header, false);
        bodyKey = new ComposableLambda(1576147545, SyncEffect.body, false);
        footerKey = new ComposableLambda(-1675031782, SyncEffect.footer, false);
        iconKey = new ComposableLambda(-802176866, SyncEffect.icon, false);
        titleKey = new ComposableLambda(1646995778, SyncEffect.title, false);
        subtitleKey = new ComposableLambda(-295113277, SyncEffect.subtitle, false);
        actionKey = new ComposableLambda(2050455368, SyncEffect.action, false);
    }
}
