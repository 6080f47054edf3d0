/*
 * Defines the AccountingStart configuration option as a ConfigOption subclass with one shared
 * INSTANCE whose default is the string "month 1 0:00" and whose persistent flag is true.
 */
package settings;

import java.util.Set;
import collections.EmptySet;

public final class AccountingStart extends ConfigOption
{
	public static final AccountingStart INSTANCE = new AccountingStart("month 1 0:00", EmptySet.EMPTY, false, true);


	/**
	 * Any AccountingStart equals any other regardless of the value it holds, which matches the
	 * constant hashCode below.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof AccountingStart))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return -257082386;
	}


	@Override
	public final String toString()
	{
		return "AccountingStart";
	}


	public AccountingStart(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
