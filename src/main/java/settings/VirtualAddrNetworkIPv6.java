package settings;

import java.util.Set;
import collections.EmptySet;
import handlers.NetworkMatcher;

public final class VirtualAddrNetworkIPv6 extends ConfigOption implements SegmentList
{
	public static final VirtualAddrNetworkIPv6 INSTANCE = new VirtualAddrNetworkIPv6("[FE80::]/10", EmptySet.EMPTY, false, true);


	/**
	 * Builds a new NetworkMatcher on each call, always bound to the shared INSTANCE rather than
	 * this; since all instances compare equal, the matcher sees an equal option either way.
	 */
	@Override
	public final OptionHandler createHandler()
	{
		return new NetworkMatcher(INSTANCE);
	}


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof VirtualAddrNetworkIPv6))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1218843240;
	}


	@Override
	public final String toString()
	{
		return "VirtualAddrNetworkIPv6";
	}


	public VirtualAddrNetworkIPv6(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
