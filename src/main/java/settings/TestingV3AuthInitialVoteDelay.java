package settings;

import java.util.Set;
import time.Durations;
import time.TimeUnit;
import util.Duration;
import collections.EmptySet;

public final class TestingV3AuthInitialVoteDelay extends ConfigOption
{
	/**
	 * Durations.convert receives Duration.of(5, TimeUnit.MINUTES) and TimeUnit.SECONDS, and
	 * whatever it returns is the default, with canRecommend false and persistent true.
	 */
	public static final TestingV3AuthInitialVoteDelay INSTANCE = new TestingV3AuthInitialVoteDelay(Durations.convert(Duration.of(5, TimeUnit.MINUTES), TimeUnit.SECONDS), EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof TestingV3AuthInitialVoteDelay))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 1394645835;
	}


	@Override
	public final String toString()
	{
		return "TestingV3AuthInitialVoteDelay";
	}


	public TestingV3AuthInitialVoteDelay(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
