package settings;

import java.util.Set;
import collections.EmptySet;

public final class PathsNeededToBuildCircuits extends ConfigOption
{
	public static final PathsNeededToBuildCircuits INSTANCE = new PathsNeededToBuildCircuits("-1.000000", EmptySet.EMPTY, false, true);


	/**
	 * Compares type only, so two PathsNeededToBuildCircuits objects holding different values are
	 * still equal.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof PathsNeededToBuildCircuits))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 399775481;
	}


	@Override
	public final String toString()
	{
		return "PathsNeededToBuildCircuits";
	}


	public PathsNeededToBuildCircuits(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
