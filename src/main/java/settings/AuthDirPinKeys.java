package settings;

import java.util.Set;
import collections.EmptySet;

public final class AuthDirPinKeys extends ConfigOption implements BooleanOption
{
	public static final AuthDirPinKeys INSTANCE = new AuthDirPinKeys((byte) 1, EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof AuthDirPinKeys))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 123049571;
	}


	@Override
	public final String toString()
	{
		return "AuthDirPinKeys";
	}


	/**
	 * Forwards all four arguments unchanged to ConfigOption; the class adds no state of its own.
	 */
	public AuthDirPinKeys(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
