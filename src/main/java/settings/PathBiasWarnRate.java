package settings;

import java.util.Set;
import collections.EmptySet;

public final class PathBiasWarnRate extends ConfigOption
{
	public static final PathBiasWarnRate INSTANCE = new PathBiasWarnRate("-1.000000", EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof PathBiasWarnRate))
		{
			return false;
		}
		return true;
	}


	/**
	 * A fixed hash, matching the type-only equals.
	 */
	@Override
	public final int hashCode()
	{
		return -46377437;
	}


	@Override
	public final String toString()
	{
		return "PathBiasWarnRate";
	}


	public PathBiasWarnRate(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
