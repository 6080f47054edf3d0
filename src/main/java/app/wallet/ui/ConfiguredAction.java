package app.wallet.ui;

import be.a_2;
import be.c_2;
import be.e_2;
import be.f_2;
import app.multi.d_2;
import app.multi.p_2;
import app.feed.ThreadViewModel;
import app.holder.MixedHolder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import md.z_2;
import app.repo.EventRepository2;
import app.repo.FollowList;
import app.repo.TranslationRepository;
import app.ui.ZapComposablesKt;
import state.ScreenState;

/**
 * Captures every argument for ZapComposablesKt.PrivateZapScreen so the screen can be composed
 * later from one object.
 */
public final class ConfiguredAction implements e_2 {
	public final ThreadViewModel context;
	public final EventRepository2 theme;
	public final FollowList layout;
	public final MixedHolder clock;
	public final ScreenState store;
	public final String title;
	public final a_2 onClick;
	public final c_2 leftIcon;
	public final c_2 rightIcon;
	public final c_2 header;
	public final c_2 footer;
	public final e_2 onClose;
	public final c_2 padding;
	public final c_2 margin;
	public final c_2 border;
	public final c_2 shadow;
	public final c_2 background;
	public final Set tags;
	public final Set names;
	public final Set ids;
	public final Set keys;
	public final c_2 foreground;
	public final e_2 onOpen;
	public final c_2 width;
	public final c_2 height;
	public final c_2 depth;
	public final f_2 builder;
	public final e_2 onRender;
	public final TranslationRepository model;
	public final boolean enabled;
	public final Map extras;
	public final List items;
	public final a_2 onReady;
	public final e_2 onStart;
	public final e_2 onStop;
	public final e_2 onResume;
	public final f_2 formatter;
	public final f_2 parser;
	public final e_2 onError;
	public final e_2 onCancel;
	public final e_2 onDone;
	public final c_2 animation;

	/**
	 * The final int parameter is never stored or read, so its value has no effect.
	 */
	public ConfiguredAction(ThreadViewModel context, EventRepository2 theme, FollowList layout, MixedHolder clock, ScreenState store, String title, a_2 onClick, c_2 leftIcon, c_2 rightIcon, c_2 header, c_2 footer, e_2 onClose, c_2 padding, c_2 margin, c_2 border, c_2 shadow, c_2 background, Set tags, Set names, Set ids, Set keys, c_2 foreground, e_2 onOpen, c_2 width, c_2 height, c_2 depth, f_2 builder, e_2 onRender, TranslationRepository model, boolean enabled, Map extras, List items, a_2 onReady, e_2 onStart, e_2 onStop, e_2 onResume, f_2 formatter, f_2 parser, e_2 onError, e_2 onCancel, e_2 onDone, c_2 animation, int ignored) {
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
		// The sets, map and list are kept by reference. Later changes made through the caller's
		// references show up on the next invoke.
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
		p_2 composer = (p_2) p1;
		((Integer) p2).intValue();
		// Unlike LabeledAction, no caller flags are merged here; the value always comes from the
		// constant 1.
		int $changed = d_2.c0(1);
		// Arguments are positional and many neighbours share a type, such as the c_2 and e_2
		// fields. Swapping two of them here would still compile but pass values to the wrong
		// slots.
		ZapComposablesKt.PrivateZapScreen(context, theme, layout, clock, store, title, onClick, leftIcon, rightIcon, header, footer, onClose, padding, margin, border, shadow, background, tags, names, ids, keys, foreground, onOpen, width, height, depth, builder, onRender, model, enabled, extras, items, onReady, onStart, onStop, onResume, formatter, parser, onError, onCancel, onDone, animation, composer, $changed);
		return z_2.a;
	}
	
}
