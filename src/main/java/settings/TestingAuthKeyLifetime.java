package settings;

import java.util.Set;
import time.Durations;
import time.TimeUnit;
import util.Duration;
import collections.EmptySet;

public final class TestingAuthKeyLifetime extends ConfigOption
{
	/**
	 * A Duration of 2 in TimeUnit.DAYS goes to Durations.convert with TimeUnit.SECONDS as the
	 * target, and the returned value is stored as the default, with canRecommend false and
	 * persistent true.
	 */
	public static final TestingAuthKeyLifetime INSTANCE = new TestingAuthKeyLifetime(Durations.convert(Duration.of(2, TimeUnit.DAYS), TimeUnit.SECONDS), EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof TestingAuthKeyLifetime))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -701726705;
	}


	@Override
	public final String toString()
	{
		return "TestingAuthKeyLifetime";
	}


	public TestingAuthKeyLifetime(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
