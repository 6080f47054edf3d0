package settings;

import java.util.Set;
import collections.EmptySet;

public final class ExcludeNodes extends ConfigOption
{
	public static final ExcludeNodes INSTANCE = new ExcludeNodes("", EmptySet.EMPTY, false, false);


	/**
	 * Equality depends on type alone, so any two ExcludeNodes objects act as the same key in
	 * hash-based collections.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ExcludeNodes))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 426279798;
	}


	@Override
	public final String toString()
	{
		return "ExcludeNodes";
	}


	public ExcludeNodes(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
