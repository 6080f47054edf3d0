/* Stand-in for media3's DataSource (androidx.media3 is not served): only its Factory type. */
package androidx.media3.datasource;

public interface DataSource {

    interface Factory {
    }
}
