package settings;

import java.util.Set;
import collections.EmptySet;

public final class IPv6Exit extends ConfigOption implements BooleanOption
{
	public static final IPv6Exit INSTANCE = new IPv6Exit((byte) 0, EmptySet.EMPTY, false, true);


	/**
	 * Equality is by type, which matches the single constant hashCode.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof IPv6Exit))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 1737008516;
	}


	@Override
	public final String toString()
	{
		return "IPv6Exit";
	}


	public IPv6Exit(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
