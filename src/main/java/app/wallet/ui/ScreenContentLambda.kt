/*
 * Defines composable lambdas that each draw one fixed piece of screen content: mostly a single
 * text label, an icon with its description, or, for NOTIFICATIONS, two texts grouped under one
 * layout. Every lambda takes the composer and an integer flag value named payloadBytes, and runs
 * the same guard first: it calls Q() instead of drawing when the low two bits equal 2 and
 * composer.C() is true. Labels come either from string resources resolved through ca.z1_2.a with
 * the composer or from literal strings. The literal ones pass 6 after the composer where the
 * resource ones pass 0. Several lambdas share identical bodies under different names.
 */
package app.wallet.ui

import f1.*
import y1.*
import b1.h
import b1.i
import b1.s

/**
 * payloadBytes must be a Number; anything else fails the cast before the guard runs. Worked
 * example: 2 and 6 both give 2 after masking with 3, so they call Q() whenever composer.C() is
 * true. Values 0, 1 and 3 draw without calling C().
 */
internal val COPY_NOTE_JSON: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // The text is btn_copy_note_json resolved through the composer; every other parameter
        // keeps the fixed value passed here, with 131070 as the final argument.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.btn_copy_note_json, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val COPY_TEXT: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.btn_copy_text, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val ENCRYPTED_BACKUP: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Literal text, so the argument after composer is 6 rather than the 0 used by
        // resource-based labels.
        b1.ue_2.b("Encrypted backup (ncryptsec)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
internal val PASSPHRASE: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // The eight-character minimum appears only in this label text; nothing in this lambda
        // checks a passphrase.
        b1.ue_2.b("Passphrase (min 8 characters)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
internal val CONFIRM_PASSPHRASE: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Literal label with the same argument pattern as PASSPHRASE.
        b1.ue_2.b("Confirm passphrase", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
internal val ZAP_FAILED: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource label zap_failed, drawn the same way as COPY_NOTE_JSON.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.zap_failed, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val NOTIFICATIONS: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // The layout from g0.g1_2.b, the composer's P value, the result of m() and the value from
        // r1.a_2.c are all read before a0(), and are written with f1.d_2.Y after it.
        val layout = g0.g1_2.b(g0.i_2.a, r1.b_2.l, composer, 48)
        val scope = composer.P
        val localInspect = composer.m()
        val collect = r1.a_2.c(composer, r1.n_2.a)
        val factory = q2.j_2.b
        composer.a0()
        // When composer.O is true, factory is passed to l(); otherwise j0() is called, so each
        // pass takes exactly one of the two.
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        // Writes layout, localInspect and collect under the q2.j_2 keys f, e and d, in that order,
        // with the hash step between e and d.
        f1.d_2.Y(q2.j_2.f, composer, layout)
        f1.d_2.Y(q2.j_2.e, composer, localInspect)
        val setHash = q2.j_2.g
        // Only store the key hash while inserting or when it changed
        if (composer.O || composer.M() != scope) {
            app.ui2.ComposeHelpers.updateCompositeKeyHash(scope, composer, scope, setHash)
        }
        f1.d_2.Y(q2.j_2.d, composer, collect)
        // First text: the nav_notifications resource, passed 1 as its thirteenth argument and
        // field h of the b1.xf value as its style.
        b1.ue_2.b(
            ca.z1_2.a(de.rtard.wisp.R.string.nav_notifications, composer),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            1,
            0,
            (composer.k(b1.yf.a) as b1.xf).h,
            composer,
            0,
            3072,
            57342
        )
        val style = (composer.k(b1.yf.a) as b1.xf).i
        // Second text is the literal suffix " · 24h", coloured from field s of the b1.x2_2 value
        // with 0.5f and styled with field i read just above.
        b1.ue_2.b(
            " · 24h",
            null,
            y1.v_2.c((composer.k(b1.z2_2.a) as b1.x2_2).s, 0.5f),
            0L,
            null,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            1,
            0,
            style,
            composer,
            6,
            3456,
            53242
        )
        // p(true) pairs with the a0() call above, so both texts are emitted between the two.
        composer.p(true)
    }
    kotlin.Unit
}
internal val BACK_BUTTON: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Back icon from ca.m2_2.a() with description cd_back. BACK_BUTTON_PROFILE,
        // BACK_BUTTON_EDIT and BACK_BUTTON_RELAY have exactly this body.
        b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(de.rtard.wisp.R.string.cd_back, composer), null, 0L, composer, 0, 12)
    }
    kotlin.Unit
}
internal val ADD_MEDIA: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Icon from da.e6_2.a() with the literal description Add media, a 20f modifier, and a tint
        // from field s of the b1.x2_2 value.
        b1.p7_2.b(
            da.e6_2.a(),
            "Add media",
            androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20f),
            (composer.k(b1.z2_2.a) as b1.x2_2).s,
            composer,
            432,
            0
        )
    }
    kotlin.Unit
}
internal val SECRET_KEY: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Literal label drawn with the same argument pattern as the other literal labels.
        b1.ue_2.b("Your secret key", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
internal val INTRODUCTION: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Literal hint text for the introduction field.
        b1.ue_2.b("Write your introduction...", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
internal val BACK_BUTTON_PROFILE: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Same body as BACK_BUTTON.
        b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(de.rtard.wisp.R.string.cd_back, composer), null, 0L, composer, 0, 12)
    }
    kotlin.Unit
}
internal val DISPLAY_NAME: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource label placeholder_display_name.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_display_name, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val ABOUT: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Same body as ABOUT_FIELD; both show placeholder_about.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_about, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val SEARCH_TOPICS: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Literal label Search topics.
        b1.ue_2.b("Search topics", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
internal val LEADING_ICON: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Passes a null description, with a 16f modifier and 432 and 8 as the final arguments.
        b1.p7_2.b(
            ca.nf.a(),
            null,
            androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 16f),
            0L,
            composer,
            432,
            8
        )
    }
    kotlin.Unit
}
internal val PROOF_OF_WORK: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource label drawer_proof_of_work.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.drawer_proof_of_work, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val BACK_LABEL: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Uses the literal description Back instead of the cd_back resource, and passes 48 where
        // the resource-based back buttons pass 0.
        b1.p7_2.b(ca.m2_2.a(), "Back", null, 0L, composer, 48, 12)
    }
    kotlin.Unit
}
internal val MINUS_BUTTON: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Uses the Unicode minus sign, not a hyphen. This lambda and PLUS_BUTTON set field h of
        // the b1.xf value as style and end with 65534 instead of 131070.
        b1.ue_2.b("−", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(b1.yf.a) as b1.xf).h, composer, 6, 0, 65534)
    }
    kotlin.Unit
}
internal val PLUS_BUTTON: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Mirror of MINUS_BUTTON with a plus sign.
        b1.ue_2.b("+", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(b1.yf.a) as b1.xf).h, composer, 6, 0, 65534)
    }
    kotlin.Unit
}
internal val EDIT_PROFILE_TITLE: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource label title_edit_profile.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.title_edit_profile, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val BACK_BUTTON_EDIT: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Same body as BACK_BUTTON.
        b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(de.rtard.wisp.R.string.cd_back, composer), null, 0L, composer, 0, 12)
    }
    kotlin.Unit
}
internal val NAME_FIELD: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource placeholder placeholder_name.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_name, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val ABOUT_FIELD: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Same body as ABOUT.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_about, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val PICTURE_URL_FIELD: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource placeholder placeholder_profile_picture_url.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_profile_picture_url, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val BANNER_URL_FIELD: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource placeholder placeholder_banner_url.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_banner_url, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val NIP05_FIELD: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource placeholder placeholder_nip05.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_nip05, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val LIGHTNING_ADDRESS_FIELD: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Resource placeholder placeholder_lightning_address.
        b1.ue_2.b(ca.z1_2.a(de.rtard.wisp.R.string.placeholder_lightning_address, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
    kotlin.Unit
}
internal val BACK_BUTTON_RELAY: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Same body as BACK_BUTTON.
        b1.p7_2.b(ca.m2_2.a(), ca.z1_2.a(de.rtard.wisp.R.string.cd_back, composer), null, 0L, composer, 0, 12)
    }
    kotlin.Unit
}
internal val ADD_TO_RELAY_SET: (f1.p_2, Any?) -> Unit = { composer, payloadBytes ->
    if ((payloadBytes as Number).toInt() and 3 == 2 && composer.C()) {
        composer.Q()
    } else {
        // Literal label Add to Relay Set, drawn with the literal-text argument pattern.
        b1.ue_2.b("Add to Relay Set", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
    }
    kotlin.Unit
}
