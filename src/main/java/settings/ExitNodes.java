package settings;

import java.util.Set;
import collections.EmptySet;

public final class ExitNodes extends ConfigOption
{
	public static final ExitNodes INSTANCE = new ExitNodes("", EmptySet.EMPTY, false, false);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ExitNodes))
		{
			return false;
		}
		return true;
	}


	/**
	 * A constant hash is valid here because equals treats all ExitNodes objects as equal.
	 */
	@Override
	public final int hashCode()
	{
		return 775908884;
	}


	@Override
	public final String toString()
	{
		return "ExitNodes";
	}


	public ExitNodes(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
