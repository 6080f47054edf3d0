package settings;

import java.util.Set;
import collections.EmptySet;
import handlers.PaddingPolicy;

public final class ConnectionPadding extends ConfigOption implements SegmentList
{
	public static final ConnectionPadding INSTANCE = new ConnectionPadding("auto", EmptySet.EMPTY, false, true);


	/**
	 * Builds a fresh PaddingPolicy for each call, bound to this instance;
	 * CacheDirectoryGroupReadable returns the same handler type.
	 */
	@Override
	public final OptionHandler createHandler()
	{
		return new PaddingPolicy(this);
	}


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ConnectionPadding))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 413601844;
	}


	@Override
	public final String toString()
	{
		return "ConnectionPadding";
	}


	public ConnectionPadding(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
