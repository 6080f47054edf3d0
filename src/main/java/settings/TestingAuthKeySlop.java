package settings;

import java.util.Set;
import time.Durations;
import time.TimeUnit;
import util.Duration;
import collections.EmptySet;

public final class TestingAuthKeySlop extends ConfigOption
{
	/**
	 * Durations.convert gets Duration.of(3, TimeUnit.HOURS) and TimeUnit.SECONDS, and its result
	 * becomes the default; the choices are EmptySet.EMPTY and persistent is true.
	 */
	public static final TestingAuthKeySlop INSTANCE = new TestingAuthKeySlop(Durations.convert(Duration.of(3, TimeUnit.HOURS), TimeUnit.SECONDS), EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof TestingAuthKeySlop))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -317302464;
	}


	@Override
	public final String toString()
	{
		return "TestingAuthKeySlop";
	}


	public TestingAuthKeySlop(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
