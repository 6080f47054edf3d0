package settings;

import java.util.Set;
import collections.EmptySet;
import handlers.NetworkMatcher;

public final class VirtualAddrNetworkIPv4 extends ConfigOption implements SegmentList
{
	public static final VirtualAddrNetworkIPv4 INSTANCE = new VirtualAddrNetworkIPv4("127.192.0.0/10", EmptySet.EMPTY, false, true);


	/**
	 * Passes the shared INSTANCE, not this, so the NetworkMatcher is bound to INSTANCE even when
	 * called on another VirtualAddrNetworkIPv4; a new matcher is built on each call.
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
		if (!(o instanceof VirtualAddrNetworkIPv4))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1218843242;
	}


	@Override
	public final String toString()
	{
		return "VirtualAddrNetworkIPv4";
	}


	public VirtualAddrNetworkIPv4(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
