package settings;

import java.util.Set;
import collections.EmptySet;

public final class ConstrainedSockSize extends ConfigOption
{
	/**
	 * Math.pow(2, 13) gives 8192.0, which the cast turns into the int 8192, and that is boxed to
	 * Integer as the default value.
	 */
	public static final ConstrainedSockSize INSTANCE = new ConstrainedSockSize((int) Math.pow(2.0F, 13.0F), EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ConstrainedSockSize))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1091832580;
	}


	@Override
	public final String toString()
	{
		return "ConstrainedSockSize";
	}


	public ConstrainedSockSize(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
