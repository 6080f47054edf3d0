package settings;

import java.util.Set;
import collections.EmptySet;

public final class DisableOOSCheck extends ConfigOption implements BooleanOption
{
	public static final DisableOOSCheck INSTANCE = new DisableOOSCheck((byte) 1, EmptySet.EMPTY, false, true);


	/**
	 * An argument that is not a DisableOOSCheck, including null, fails the instanceof test and
	 * yields false.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DisableOOSCheck))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 144007774;
	}


	@Override
	public final String toString()
	{
		return "DisableOOSCheck";
	}


	public DisableOOSCheck(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
