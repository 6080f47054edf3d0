package settings;

import java.util.Set;
import collections.EmptySet;

public final class HSLayer3Nodes extends ConfigOption
{
	public static final HSLayer3Nodes INSTANCE = new HSLayer3Nodes("", EmptySet.EMPTY, false, false);


	/**
	 * Only the type is compared, so the stored value plays no part in equality.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof HSLayer3Nodes))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 462762565;
	}


	@Override
	public final String toString()
	{
		return "HSLayer3Nodes";
	}


	public HSLayer3Nodes(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
