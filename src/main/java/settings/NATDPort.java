package settings;

import java.util.Set;
import base.Sets;
import net.Ports;

public final class NATDPort extends ConfigOption
{
	public static final NATDPort INSTANCE = new NATDPort(Ports.DEFAULT, Sets.setOf(new Shape[]{Shape.DEFAULT}), false, false);


	/**
	 * Equality is by type only, which is consistent with the constant hashCode.
	 */
	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof NATDPort))
		{
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode()
	{
		return 473329763;
	}


	@Override
	public final String toString()
	{
		return "NATDPort";
	}


	public NATDPort(final Comparable value, final Set choices, final boolean canRecommend, final boolean persistent)
	{
		super(value, choices, canRecommend, persistent);
	}
}
