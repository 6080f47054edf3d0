package settings;

import java.util.Set;
import collections.EmptySet;

public final class AuthDirMiddleOnlyCCs extends ConfigOption
{
	public static final AuthDirMiddleOnlyCCs INSTANCE = new AuthDirMiddleOnlyCCs("", EmptySet.EMPTY, false, true);


	/**
	 * Equality is by type only, so instances built with different values still compare equal, and
	 * hashCode returns one constant to match.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof AuthDirMiddleOnlyCCs))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 1339044684;
	}


	@Override
	public final String toString()
	{
		return "AuthDirMiddleOnlyCCs";
	}


	public AuthDirMiddleOnlyCCs(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
