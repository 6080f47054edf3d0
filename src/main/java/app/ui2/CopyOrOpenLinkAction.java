/*
 * Opens a link through the given Compose UriHandler when invoked, with variant deciding how $text
 * becomes the URI. Variants 0 and 1 open $text unchanged.
 */
package app.ui2;

public final class CopyOrOpenLinkAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.ui.platform.UriHandler $client;
    public final String $text;

    public CopyOrOpenLinkAction(androidx.compose.ui.platform.UriHandler client, String str, int i) {
        this.variant = i;
        this.$client = client;
        this.$text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$client.openUri(this.$text);
                return md.z_2.a;
            case 1:
                this.$client.openUri(this.$text);
                return md.z_2.a;
            // Any variant other than 0 or 1 appends $text to a fixed https URL prefix and opens
            // the result. For example, variant 2 with $text abc opens that prefix followed by abc,
            // and $text is neither encoded nor checked first.
            default:
                androidx.compose.ui.platform.UriHandler client = this.$client;
                StringBuilder sb = new StringBuilder("https://sparkscan.io/tx/");
                sb.append(this.$text);
                client.openUri(sb.toString());
                return md.z_2.a;
        }
    }
}
