/*
 * Joins ReadOnlyState and FlowCollector in one interface with no members of its own.
 */
package app.flow2;

public interface SharedCollector extends ReadOnlyState, FlowCollector
{
}
