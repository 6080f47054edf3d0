package settings;

import java.util.Set;
import collections.EmptySet;

public final class DisableNetwork extends ConfigOption implements BooleanOption
{
	public static final DisableNetwork INSTANCE = new DisableNetwork((byte) 0, EmptySet.EMPTY, true, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DisableNetwork))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 194657509;
	}


	@Override
	public final String toString()
	{
		return "DisableNetwork";
	}


	/**
	 * Takes the value as Comparable, so the byte default reaches ConfigOption as a boxed Byte.
	 */
	public DisableNetwork(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
