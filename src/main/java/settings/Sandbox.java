package settings;

import java.util.Set;
import collections.EmptySet;

public final class Sandbox extends ConfigOption implements BooleanOption
{
	public static final Sandbox INSTANCE = new Sandbox((byte) 0, EmptySet.EMPTY, true, true);


	/**
	 * Returns false for null or any other type, and true for every Sandbox.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof Sandbox))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -286538520;
	}


	@Override
	public final String toString()
	{
		return "Sandbox";
	}


	public Sandbox(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
