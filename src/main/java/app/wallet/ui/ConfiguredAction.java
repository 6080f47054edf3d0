/*
 * Packages forty-two values into a two-argument callback that renders
 * ZapComposablesKt.PrivateZapScreen. The constructor stores each value in a final field. Invoke
 * passes them all back in the same order, followed by the Composer taken from its first argument
 * and a flag word derived from the constant 1. Nothing is computed from the captured values here;
 * the class only carries them from where it is built to where it is invoked.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.feed.ThreadViewModel;
import app.holder.MixedHolder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import app.repo.EventRepository2;
import app.repo.FollowList;
import app.repo.TranslationRepository;
import app.ui.ZapComposablesKt;
import state.ScreenState;

public final class ConfiguredAction implements Function2 {
	public final ThreadViewModel context;
	public final EventRepository2 theme;
	public final FollowList layout;
	public final MixedHolder clock;
	public final ScreenState store;
	public final String title;
	public final Function0 onClick;
	public final Function1 leftIcon;
	public final Function1 rightIcon;
	public final Function1 header;
	public final Function1 footer;
	public final Function2 onClose;
	public final Function1 padding;
	public final Function1 margin;
	public final Function1 border;
	public final Function1 shadow;
	public final Function1 background;
	public final Set tags;
	public final Set names;
	public final Set ids;
	public final Set keys;
	public final Function1 foreground;
	public final Function2 onOpen;
	public final Function1 width;
	public final Function1 height;
	public final Function1 depth;
	public final Function3 builder;
	public final Function2 onRender;
	public final TranslationRepository model;
	/**
	 * enabled is the only primitive among the captured values, so unlike every other argument
	 * passed through, it cannot be null.
	 */
	public final boolean enabled;
	public final Map extras;
	public final List items;
	public final Function0 onReady;
	public final Function2 onStart;
	public final Function2 onStop;
	public final Function2 onResume;
	public final Function3 formatter;
	public final Function3 parser;
	public final Function2 onError;
	public final Function2 onCancel;
	public final Function2 onDone;
	public final Function1 animation;

	/**
	 * The parameter order is the contract with PrivateZapScreen. Many neighbouring parameters
	 * share a type (Function1, Function2, Set), so swapping two of them still compiles but wires a
	 * callback or set into the wrong slot. The trailing int is accepted and never stored.
	 */
	public ConfiguredAction(ThreadViewModel context, EventRepository2 theme, FollowList layout, MixedHolder clock, ScreenState store, String title, Function0 onClick, Function1 leftIcon, Function1 rightIcon, Function1 header, Function1 footer, Function2 onClose, Function1 padding, Function1 margin, Function1 border, Function1 shadow, Function1 background, Set tags, Set names, Set ids, Set keys, Function1 foreground, Function2 onOpen, Function1 width, Function1 height, Function1 depth, Function3 builder, Function2 onRender, TranslationRepository model, boolean enabled, Map extras, List items, Function0 onReady, Function2 onStart, Function2 onStop, Function2 onResume, Function3 formatter, Function3 parser, Function2 onError, Function2 onCancel, Function2 onDone, Function1 animation, int ignored) {
		this.context = context;
		this.theme = theme;
		this.layout = layout;
		this.clock = clock;
		this.store = store;
		this.title = title;
		this.onClick = onClick;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.header = header;
		this.footer = footer;
		this.onClose = onClose;
		this.padding = padding;
		this.margin = margin;
		this.border = border;
		this.shadow = shadow;
		this.background = background;
		this.tags = tags;
		this.names = names;
		this.ids = ids;
		this.keys = keys;
		this.foreground = foreground;
		this.onOpen = onOpen;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.builder = builder;
		this.onRender = onRender;
		this.model = model;
		this.enabled = enabled;
		this.extras = extras;
		this.items = items;
		this.onReady = onReady;
		this.onStart = onStart;
		this.onStop = onStop;
		this.onResume = onResume;
		this.formatter = formatter;
		this.parser = parser;
		this.onError = onError;
		this.onCancel = onCancel;
		this.onDone = onDone;
		this.animation = animation;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The cast throws ClassCastException if the first argument is not a Composer.
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		// The second argument is unboxed and then discarded, which throws on null or on a
		// non-Integer. The flag passed on is always d_2.c0(1), whatever the caller supplied.
		int $changed = d_2.c0(1);
		// Arguments follow the field declaration order exactly, with the Composer and the flag
		// appended last. Adding a parameter to PrivateZapScreen therefore means adding a field, a
		// constructor parameter and an argument here, all in matching positions.
		ZapComposablesKt.PrivateZapScreen(context, theme, layout, clock, store, title, onClick, leftIcon, rightIcon, header, footer, onClose, padding, margin, border, shadow, background, tags, names, ids, keys, foreground, onOpen, width, height, depth, builder, onRender, model, enabled, extras, items, onReady, onStart, onStop, onResume, formatter, parser, onError, onCancel, onDone, animation, composer, $changed);
		return z_2.a;
	}
	
}
