package settings;

import java.util.Set;
import collections.EmptySet;

public final class ConsensusParams extends ConfigOption
{
	public static final ConsensusParams INSTANCE = new ConsensusParams("", EmptySet.EMPTY, false, false);


	/**
	 * Equality checks only the type, so value differences between ConsensusParams objects never
	 * make them unequal.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ConsensusParams))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 1999892990;
	}


	@Override
	public final String toString()
	{
		return "ConsensusParams";
	}


	public ConsensusParams(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
