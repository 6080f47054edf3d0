/*
 * Combines the SharedFlow and Collector interfaces into one type, adding no members.
 */
package app.flow2;

public interface FlowCollector extends SharedFlow, Collector {

}
