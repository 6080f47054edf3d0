/* Stand-in: play-services' client of a remote service: q the service interface (an o9.a_2 proxy). */
package o9;

public interface c_2 {
    Object q();
}
