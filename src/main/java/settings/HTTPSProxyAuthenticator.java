package settings;

import java.util.Set;
import collections.EmptySet;

public final class HTTPSProxyAuthenticator extends ConfigOption
{
	public static final HTTPSProxyAuthenticator INSTANCE = new HTTPSProxyAuthenticator("", EmptySet.EMPTY, false, true);


	/**
	 * Any HTTPSProxyAuthenticator equals any other, whatever value each was constructed with, and
	 * null gives false.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof HTTPSProxyAuthenticator))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 131406353;
	}


	@Override
	public final String toString()
	{
		return "HTTPSProxyAuthenticator";
	}


	public HTTPSProxyAuthenticator(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
