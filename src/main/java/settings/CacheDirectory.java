package settings;

import java.util.Set;
import base.Sets;

public final class CacheDirectory extends ConfigOption implements ConnectionTask
{
	/**
	 * The default value is an empty string and canRecommend is true.
	 */
	public static final CacheDirectory INSTANCE = new CacheDirectory("", Sets.setOf(new Access[]{Access.ALL}), true, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof CacheDirectory))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 233432010;
	}


	@Override
	public final String toString()
	{
		return "CacheDirectory";
	}


	public CacheDirectory(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
