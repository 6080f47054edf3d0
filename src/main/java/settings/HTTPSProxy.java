package settings;

import java.util.Set;
import collections.EmptySet;

public final class HTTPSProxy extends ConfigOption
{
	public static final HTTPSProxy INSTANCE = new HTTPSProxy("", EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof HTTPSProxy))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1377046910;
	}


	@Override
	public final String toString()
	{
		return "HTTPSProxy";
	}


	/**
	 * All four arguments go to ConfigOption unchanged; this class stores nothing itself.
	 */
	public HTTPSProxy(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
