package settings;

import java.util.Set;
import collections.EmptySet;

public final class MyFamily extends ConfigOption
{
	public static final MyFamily INSTANCE = new MyFamily("", EmptySet.EMPTY, false, false);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof MyFamily))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 812917295;
	}


	@Override
	public final String toString()
	{
		return "MyFamily";
	}


	/**
	 * Hands every argument to ConfigOption as it is.
	 */
	public MyFamily(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
