package settings;

import java.util.Set;
import collections.EmptySet;

public final class KISTSockBufSizeFactor extends ConfigOption
{
	public static final KISTSockBufSizeFactor INSTANCE = new KISTSockBufSizeFactor("1.000000", EmptySet.EMPTY, false, true);


	/**
	 * Any KISTSockBufSizeFactor is equal to any other, and the stored value is ignored.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof KISTSockBufSizeFactor))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -760693727;
	}


	@Override
	public final String toString()
	{
		return "KISTSockBufSizeFactor";
	}


	public KISTSockBufSizeFactor(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
