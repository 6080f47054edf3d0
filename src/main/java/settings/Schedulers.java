package settings;

import java.util.Set;
import collections.EmptySet;

public final class Schedulers extends ConfigOption
{
	public static final Schedulers INSTANCE = new Schedulers("KIST,KISTLite,Vanilla", EmptySet.EMPTY, false, true);


	/**
	 * Equality depends on type alone, never on the stored scheduler string.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof Schedulers))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 1889112407;
	}


	@Override
	public final String toString()
	{
		return "Schedulers";
	}


	public Schedulers(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
