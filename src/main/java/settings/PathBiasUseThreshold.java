package settings;

import java.util.Set;
import collections.EmptySet;

public final class PathBiasUseThreshold extends ConfigOption
{
	public static final PathBiasUseThreshold INSTANCE = new PathBiasUseThreshold(-1, EmptySet.EMPTY, false, true);


	/**
	 * The value takes no part in equality; only the type is checked.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof PathBiasUseThreshold))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 118695361;
	}


	@Override
	public final String toString()
	{
		return "PathBiasUseThreshold";
	}


	public PathBiasUseThreshold(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
