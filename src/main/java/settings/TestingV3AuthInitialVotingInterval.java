package settings;

import java.util.Set;
import time.Durations;
import time.TimeUnit;
import util.Duration;
import collections.EmptySet;

public final class TestingV3AuthInitialVotingInterval extends ConfigOption
{
	/**
	 * Durations.convert is given Duration.of(30, TimeUnit.MINUTES) and TimeUnit.SECONDS, and its
	 * result is the default; the choices are EmptySet.EMPTY, canRecommend is false and persistent
	 * is true.
	 */
	public static final TestingV3AuthInitialVotingInterval INSTANCE = new TestingV3AuthInitialVotingInterval(Durations.convert(Duration.of(30, TimeUnit.MINUTES), TimeUnit.SECONDS), EmptySet.EMPTY, false, true);


	/**
	 * Equality is by type only, and the stored value is ignored.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof TestingV3AuthInitialVotingInterval))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1454344262;
	}


	@Override
	public final String toString()
	{
		return "TestingV3AuthInitialVotingInterval";
	}


	public TestingV3AuthInitialVotingInterval(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
