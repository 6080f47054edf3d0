/*
 * Extension of Sharing that declares nothing beyond collect.
 */
package app.flow2;

public interface SharedFlow extends Sharing
{
}
