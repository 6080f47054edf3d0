package settings;

import java.util.Set;
import time.Durations;
import time.TimeUnit;
import util.Duration;
import collections.EmptySet;

public final class KISTSchedRunInterval extends ConfigOption
{
	/**
	 * Passes a zero-length Duration in TimeUnit.MILLISECONDS to Durations.toMilliseconds and uses
	 * the result as the default, with canRecommend false and persistent true.
	 */
	public static final KISTSchedRunInterval INSTANCE = new KISTSchedRunInterval(Durations.toMilliseconds(Duration.of(0, TimeUnit.MILLISECONDS)), EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof KISTSchedRunInterval))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -591305993;
	}


	@Override
	public final String toString()
	{
		return "KISTSchedRunInterval";
	}


	public KISTSchedRunInterval(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
