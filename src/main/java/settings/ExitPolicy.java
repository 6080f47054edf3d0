package settings;

import java.util.Set;
import collections.EmptySet;

public final class ExitPolicy extends ConfigOption
{
	public static final ExitPolicy INSTANCE = new ExitPolicy("", EmptySet.EMPTY, false, false);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ExitPolicy))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1659128273;
	}


	/**
	 * Returns a fixed label, the class name, whatever value is stored.
	 */
	@Override
	public final String toString()
	{
		return "ExitPolicy";
	}


	public ExitPolicy(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
