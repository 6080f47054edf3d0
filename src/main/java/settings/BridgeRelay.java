package settings;

import java.util.Set;
import collections.EmptySet;

public final class BridgeRelay extends ConfigOption implements BooleanOption
{
	public static final BridgeRelay INSTANCE = new BridgeRelay((byte) 0, EmptySet.EMPTY, false, true);


	/**
	 * Any two BridgeRelay objects are equal, since the class is final and only the type is
	 * checked.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof BridgeRelay))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1106228695;
	}


	@Override
	public final String toString()
	{
		return "BridgeRelay";
	}


	public BridgeRelay(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
