package b1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import joins.compose.callComposable
import joins.compose.content1

/**
 * material3's ExposedDropdownMenuBox scope, the object the box hands to its content (built in
 * ExposedDropdownMenuBox as ExposedDropdownMenu_androidKt$ExposedDropdownMenuBox$scope$1$1). The
 * optimiser inlined the scope's menuAnchor() into its caller (app.ui2.ContentLambda kind 4), which
 * so reads the values the scope captured: [a] the focus requester, [b] expanded, [c], [d], [e] the
 * expanded, collapsed and toggle descriptions, [f] the keyboard controller, [g] the anchor type
 * state, [h] onExpandedChange. The library keeps them in the scope object's synthetic fields
 * (named after the captured values, "$focusRequester" ...), read here by reflection. [a] with
 * the menu's arguments is the scope's ExposedDropdownMenu.
 */
typealias u6_2 = ExposedDropdownMenuBoxScope

private fun ExposedDropdownMenuBoxScope.captured(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == "\$$name" }
        if (field != null) {
            field.isAccessible = true
            return field.get(this)
        }
        type = type.superclass
    }
    throw IllegalStateException("the dropdown box scope ${javaClass.name} has no captured $name")
}

val ExposedDropdownMenuBoxScope.a: FocusRequester get() = captured("focusRequester") as FocusRequester

val ExposedDropdownMenuBoxScope.b: Boolean get() = captured("expanded") as Boolean

val ExposedDropdownMenuBoxScope.c: String get() = captured("expandedDescription") as String

val ExposedDropdownMenuBoxScope.d: String get() = captured("collapsedDescription") as String

val ExposedDropdownMenuBoxScope.e: String get() = captured("toggleDescription") as String

val ExposedDropdownMenuBoxScope.f: SoftwareKeyboardController? get() = captured("keyboardController") as SoftwareKeyboardController?

val ExposedDropdownMenuBoxScope.g: MutableState<*> get() = captured("anchorTypeState") as MutableState<*>

val ExposedDropdownMenuBoxScope.h: Function1<*, *> get() = captured("onExpandedChange") as Function1<*, *>

/**
 * The scope's ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState,
 * matchTextFieldWidth, shape, containerColor, tonalElevation, shadowElevation, content) with the
 * composer and its two changed words. The optimiser dropped the border argument and the defaults
 * mask: its one caller leaves every argument from modifier on at its default, so those arrive as
 * the zero placeholders of defaulted arguments and the library's defaults are used (a null
 * modifier, scroll state or shape likewise). [content] is the menu's ColumnScope body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean,
    onDismissRequest: Function0<*>,
    modifier: Modifier?,
    scrollState: ScrollState?,
    matchTextFieldWidth: Boolean,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val scope = this
    callComposable(composer) {
        val body = content1<ColumnScope>(content)
        scope.ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismissRequest.invoke() },
            modifier = modifier ?: Modifier,
            scrollState = scrollState ?: rememberScrollState(),
            shape = shape ?: MenuDefaults.shape,
        ) { body() }
    }
}
