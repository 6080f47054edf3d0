package settings;

import java.util.Set;
import collections.EmptySet;
import handlers.PaddingPolicy;

public final class CacheDirectoryGroupReadable extends ConfigOption implements SegmentList
{
	public static final CacheDirectoryGroupReadable INSTANCE = new CacheDirectoryGroupReadable("auto", EmptySet.EMPTY, true, true);


	/**
	 * Passes this, so the PaddingPolicy is tied to whichever instance the call is made on, and a
	 * new handler is made on every call.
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
		if (!(o instanceof CacheDirectoryGroupReadable))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -305667099;
	}


	@Override
	public final String toString()
	{
		return "CacheDirectoryGroupReadable";
	}


	public CacheDirectoryGroupReadable(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
