package settings;

import java.util.Set;
import time.Durations;
import time.TimeUnit;
import util.Duration;
import collections.EmptySet;

public final class NewCircuitPeriod extends ConfigOption
{
	/**
	 * Durations.convert receives the 30-second Duration with TimeUnit.SECONDS as the target, and
	 * its result becomes the default, with canRecommend false and persistent true.
	 */
	public static final NewCircuitPeriod INSTANCE = new NewCircuitPeriod(Durations.convert(Duration.of(30, TimeUnit.SECONDS), TimeUnit.SECONDS), EmptySet.EMPTY, false, true);


	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof NewCircuitPeriod))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 1205635145;
	}


	@Override
	public final String toString()
	{
		return "NewCircuitPeriod";
	}


	public NewCircuitPeriod(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
