package settings;

import java.util.Set;
import collections.EmptySet;

public final class DisableDebuggerAttachment extends ConfigOption implements BooleanOption
{
	public static final DisableDebuggerAttachment INSTANCE = new DisableDebuggerAttachment((byte) 1, EmptySet.EMPTY, true, true);


	/**
	 * Returns true for every DisableDebuggerAttachment argument, keeping equals consistent with
	 * the fixed hashCode.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof DisableDebuggerAttachment))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -1441969907;
	}


	@Override
	public final String toString()
	{
		return "DisableDebuggerAttachment";
	}


	public DisableDebuggerAttachment(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
