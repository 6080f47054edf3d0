/*
 * Turns a drawable resource id into a Compose Painter. A resource whose resolved path ends in .xml
 * is parsed as a vector drawable: the root vector attributes configure an ImageVector.Builder,
 * then one pass over the XML events adds a path for each path tag and a group for each group or
 * clip-path tag, closing groups on group end tags. The built ImageVector is stored in the
 * composition-local image vector cache under the theme and id, so later calls skip parsing. Any
 * other resource is loaded as a BitmapDrawable, and its bitmap is remembered per path, id and
 * theme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nostr

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Loads a vector or bitmap resource as a Painter.
 */
object PainterLoader {

    /**
     * Must run inside composition, because it reads composition locals and calls remember or
     * rememberVectorPainter. Malformed or unsupported resources throw instead of producing a
     * fallback painter.
     */
    @Composable
    fun loadPainter(id: Int): Painter {
        val context = LocalContext.current
        // Subscribes to configuration changes
        LocalConfiguration.current
        val resources = context.resources
        // The resolved TypedValue supplies both the resource's file path, in string, and the
        // changing configurations that are later stored with the cached vector.
        val typedValue = LocalResourceIdCache.current.resolveResourcePath(resources, id)
        val path = typedValue.string

        // The .xml suffix alone selects vector parsing; a null path or any other suffix falls
        // through to the bitmap branch at the end.
        if (path != null && path.endsWith(".xml")) {
            val theme = context.theme
            val changingConfigurations = typedValue.changingConfigurations
            val imageVectorCache = LocalImageVectorCache.current
            // The key pairs theme and id, so the same vector id under another theme is parsed
            // again; a cache hit skips straight to rememberVectorPainter.
            val key = ImageVectorCache.Key(theme, id)
            var imageVectorEntry = imageVectorCache[key]
            if (imageVectorEntry == null) {
                val parser = resources.getXml(id)
                // Skips prolog events until the first element; if the document ends first, there
                // is no root tag and loading fails.
                var next = parser.next()
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = parser.next()
                }
                if (next != XmlPullParser.START_TAG) {
                    throw XmlPullParserException("No start tag found")
                }
                // Only a vector root element is accepted; any other root name ends the load with
                // this exception.
                if (parser.name != "vector") {
                    throw IllegalArgumentException(
                        "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                    )
                }
                // The attribute set follows the parser's current element, which is why the same
                // attrs is passed again for each later path, clip-path and group tag.
                val attrs = Xml.asAttributeSet(parser)
                val vectorParser = AndroidVectorParser(parser)
                // Root attributes are resolved against the theme through the vector styleable
                // array; the indices passed below are positions in that array.
                val vectorAttrs = TypedArrayUtils.obtainAttributes(
                    resources,
                    theme,
                    attrs,
                    AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
                )
                // Each read from a typed array is followed by updateConfig with that array's
                // changing configurations; new attribute reads should keep the same pattern.
                vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                // When autoMirrored is absent from the tag, it is false without consulting the
                // typed array.
                val autoMirror = if (!TypedArrayUtils.hasAttribute(parser, "autoMirrored")) {
                    false
                } else {
                    vectorAttrs.getBoolean(5, false)
                }
                vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                // Both viewport sizes default to 0 when absent, which the checks below reject; for
                // example, a vector with no viewportHeight throws.
                val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0f)
                val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0f)
                if (viewportWidth <= 0f) {
                    throw XmlPullParserException(
                        vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                    )
                }
                if (viewportHeight <= 0f) {
                    throw XmlPullParserException(
                        vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                    )
                }
                // getDimension returns pixels; they are converted to dp further down.
                val defaultWidth = vectorAttrs.getDimension(3, 0f)
                vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                val defaultHeight = vectorAttrs.getDimension(2, 0f)
                vectorParser.updateConfig(vectorAttrs.changingConfigurations)

                // Tint collapses to a single Color. It is Unspecified when there is no tint value
                // or the value is still an unresolved theme attribute. Otherwise it is the default
                // color of a color int or of an inflated color state list.
                val tintColor: Color = if (vectorAttrs.hasValue(1)) {
                    val tintValue = TypedValue()
                    vectorAttrs.getValue(1, tintValue)
                    if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                        Color.Unspecified
                    } else {
                        // A literal color int becomes a one-color list. Any other value is treated
                        // as a color state list resource and inflated from its XML with the theme.
                        val tintList: ColorStateList? = if (TypedArrayUtils.hasAttribute(parser, "tint")) {
                            val colorValue = TypedValue()
                            vectorAttrs.getValue(1, colorValue)
                            val type = colorValue.type
                            if (type == TypedValue.TYPE_ATTRIBUTE) {
                                throw UnsupportedOperationException(
                                    "Failed to resolve attribute at index 1: $colorValue"
                                )
                            }
                            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                                ColorStateList.valueOf(colorValue.data)
                            } else {
                                val tintResources = vectorAttrs.resources
                                val resourceId = vectorAttrs.getResourceId(1, 0)
                                try {
                                    ColorStateListInflaterCompat.createFromXml(
                                        tintResources,
                                        tintResources.getXml(resourceId),
                                        theme
                                    )
                                } catch (e: Exception) {
                                    // A failed inflation is logged and treated as no tint, so the
                                    // vector still loads untinted.
                                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                    null
                                }
                            }
                        } else {
                            null
                        }
                        vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                        if (tintList != null) Color(tintList.defaultColor) else Color.Unspecified
                    }
                } else {
                    Color.Unspecified
                }

                // -1 is used when tintMode is absent. The when table maps only the listed values;
                // everything else, including -1, becomes SrcIn.
                val tintMode = vectorAttrs.getInt(6, -1)
                vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                val tintBlendMode = when (tintMode) {
                    3 -> BlendMode.SrcOver
                    9 -> BlendMode.SrcAtop
                    14 -> BlendMode.Modulate
                    15 -> BlendMode.Screen
                    16 -> BlendMode.Plus
                    else -> BlendMode.SrcIn
                }

                // The builder takes dp, so pixels are divided by density: 48 px at density 3.0
                // gives 16 dp.
                val defaultWidthDp = defaultWidth / resources.displayMetrics.density
                val defaultHeightDp = defaultHeight / resources.displayMetrics.density
                // This is the last use of vectorAttrs; it must not be read after recycling.
                vectorAttrs.recycle()
                val builder = ImageVector.Builder(
                    defaultWidth = defaultWidthDp.dp,
                    defaultHeight = defaultHeightDp.dp,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    tintColor = tintColor,
                    tintBlendMode = tintBlendMode,
                    autoMirror = autoMirror
                )

                // Clip paths open implicit groups that are closed with the next group end tag
                var nestedGroups = 0
                // The parser still sits on the vector start tag, which matches no case below. Each
                // pass handles the current event, and parser.next() at the bottom advances. Every
                // tag inside the vector has depth 1 or more, so in effect the loop runs until
                // END_DOCUMENT.
                while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                    (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
                ) {
                    // This is the parser that was handed to AndroidVectorParser, so its event type
                    // and name are those of parser.
                    val xmlParser = vectorParser.xmlParser
                    when (xmlParser.eventType) {
                        // Tags other than path, clip-path and group are ignored, but their
                        // children are still visited by the same loop.
                        XmlPullParser.START_TAG -> when (xmlParser.name) {
                            "path" -> {
                                // Because attrs tracks the parser, this reads the current path
                                // element's own attributes.
                                val pathAttrs = TypedArrayUtils.obtainAttributes(
                                    resources,
                                    theme,
                                    attrs,
                                    AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // A path without android:pathData aborts the whole load rather
                                // than being skipped.
                                if (xmlParser.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "pathData"
                                    ) == null
                                ) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val name = pathAttrs.getString(0)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // A missing name becomes an empty string, as it does for clip
                                // paths and groups.
                                val pathName = name ?: ""
                                val pathStr = pathAttrs.getString(2)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val pathData: List<PathNode> = if (pathStr == null) {
                                    emptyList()
                                } else {
                                    vectorParser.pathParser.pathStringToNodes(pathStr)
                                }
                                // Fill and stroke are read as complex colors, so either may carry
                                // a gradient shader or a plain color, with 0 when the attribute is
                                // absent.
                                val fillColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs,
                                    vectorParser.xmlParser,
                                    theme,
                                    "fillColor",
                                    1,
                                    0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // Fill alpha defaults to 1, fully opaque.
                                val fillAlpha = vectorParser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1f)
                                // An absent strokeLineCap gives -1 and so Butt; 1 maps to Round
                                // and 2 to Square.
                                val lineCap = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(8, -1)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val strokeLineCap = when (lineCap) {
                                    1 -> StrokeCap.Round
                                    2 -> StrokeCap.Square
                                    else -> StrokeCap.Butt
                                }
                                val lineJoin = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(9, -1)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // An absent strokeLineJoin gives -1, which falls to the else
                                // branch and yields Bevel, not Miter.
                                val strokeLineJoin = when (lineJoin) {
                                    0 -> StrokeJoin.Miter
                                    1 -> StrokeJoin.Round
                                    else -> StrokeJoin.Bevel
                                }
                                val strokeMiterLimit = vectorParser.getNamedFloat(pathAttrs, "strokeMiterLimit", 10, 1f)
                                val strokeColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs,
                                    vectorParser.xmlParser,
                                    theme,
                                    "strokeColor",
                                    3,
                                    0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // The defaults are stroke alpha 1, width 1, and trim from 0 to 1
                                // with offset 0, which leaves the whole path drawn.
                                val strokeAlpha = vectorParser.getNamedFloat(pathAttrs, "strokeAlpha", 11, 1f)
                                val strokeWidth = vectorParser.getNamedFloat(pathAttrs, "strokeWidth", 4, 1f)
                                val trimPathEnd = vectorParser.getNamedFloat(pathAttrs, "trimPathEnd", 6, 1f)
                                val trimPathOffset = vectorParser.getNamedFloat(pathAttrs, "trimPathOffset", 7, 0f)
                                val trimPathStart = vectorParser.getNamedFloat(pathAttrs, "trimPathStart", 5, 0f)
                                // An absent fillType gives 0, which maps to NonZero below; any
                                // other stored value gives EvenOdd.
                                val fillType = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) {
                                    0
                                } else {
                                    pathAttrs.getInt(13, 0)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // Recycled only after every attribute read; the complex colors
                                // used below are already extracted.
                                pathAttrs.recycle()

                                val fillShader = fillColor.shader
                                // A shader wins over a plain color. A color of 0 with no shader
                                // gives no brush, so a path that sets only strokeColor draws no
                                // fill.
                                val fillBrush: Brush? = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader
                                // Stroke follows the same rule: no stroke brush unless there is a
                                // shader or a non-zero color.
                                val strokeBrush: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                                } else {
                                    null
                                }
                                // The path goes into whichever group is currently open in the
                                // builder.
                                builder.addPath(
                                    pathData = pathData,
                                    pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                    name = pathName,
                                    fill = fillBrush,
                                    fillAlpha = fillAlpha,
                                    stroke = strokeBrush,
                                    strokeAlpha = strokeAlpha,
                                    strokeLineWidth = strokeWidth,
                                    strokeLineCap = strokeLineCap,
                                    strokeLineJoin = strokeLineJoin,
                                    strokeLineMiter = strokeMiterLimit,
                                    trimPathStart = trimPathStart,
                                    trimPathEnd = trimPathEnd,
                                    trimPathOffset = trimPathOffset
                                )
                            }

                            "clip-path" -> {
                                // A clip-path is read through its own styleable array, again via
                                // the shared attrs.
                                val clipAttrs = TypedArrayUtils.obtainAttributes(
                                    resources,
                                    theme,
                                    attrs,
                                    AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                                )
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val name = clipAttrs.getString(0)
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val clipName = name ?: ""
                                val pathStr = clipAttrs.getString(1)
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val pathData: List<PathNode> = if (pathStr == null) {
                                    emptyList()
                                } else {
                                    vectorParser.pathParser.pathStringToNodes(pathStr)
                                }
                                clipAttrs.recycle()
                                // A clip path becomes a group with identity transform (rotation 0,
                                // pivot 0,0, scale 1,1, translate 0,0) whose clip is the path
                                // data. Its own end tag is named clip-path, not group, so nothing
                                // closes it there.
                                builder.addGroup(clipName, 0f, 0f, 0f, 1f, 1f, 0f, 0f, pathData)
                                // Counted so that the next group end tag can also close this
                                // implicit group.
                                nestedGroups++
                            }

                            "group" -> {
                                val groupAttrs = TypedArrayUtils.obtainAttributes(
                                    resources,
                                    theme,
                                    attrs,
                                    AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                                )
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                // The defaults give an identity transform: rotation 0, pivot 0,0,
                                // scale 1, translate 0.
                                val rotate = vectorParser.getNamedFloat(groupAttrs, "rotation", 5, 0f)
                                val pivotX = groupAttrs.getFloat(1, 0f)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val pivotY = groupAttrs.getFloat(2, 0f)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val scaleX = vectorParser.getNamedFloat(groupAttrs, "scaleX", 3, 1f)
                                val scaleY = vectorParser.getNamedFloat(groupAttrs, "scaleY", 4, 1f)
                                val translateX = vectorParser.getNamedFloat(groupAttrs, "translateX", 6, 0f)
                                val translateY = vectorParser.getNamedFloat(groupAttrs, "translateY", 7, 0f)
                                val name = groupAttrs.getString(0)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val groupName = name ?: ""
                                groupAttrs.recycle()
                                // Opens a group with no clip. Paths and groups that follow nest
                                // inside it until a group end tag clears it.
                                builder.addGroup(
                                    groupName,
                                    rotate,
                                    pivotX,
                                    pivotY,
                                    scaleX,
                                    scaleY,
                                    translateX,
                                    translateY,
                                    emptyList()
                                )
                            }
                        }

                        // A group end closes the group itself plus every clip-path group opened
                        // since the previous group end. For example, group, clip-path, clip-path,
                        // path, then end group leaves nestedGroups at 2, raised to 3, so three
                        // clearGroup calls pop both clip groups and the group.
                        XmlPullParser.END_TAG -> if ("group" == xmlParser.name) {
                            nestedGroups++
                            repeat(nestedGroups) {
                                builder.clearGroup()
                            }
                            // Reset so the next group end closes only its own group and any clip
                            // paths opened after this point.
                            nestedGroups = 0
                        }
                    }
                    parser.next()
                }
                // Stores the built vector with the TypedValue's changing configurations, then
                // caches it under the theme and id key.
                imageVectorEntry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
                imageVectorCache.set(key, imageVectorEntry)
            }
            // Both a cache hit and a fresh parse end here, with the painter remembered in the
            // caller's composition.
            return rememberVectorPainter(imageVectorEntry.imageVector)
        }

        val theme = context.theme
        // Keyed on path, id and theme, so the bitmap is loaded again only when one of them changes
        // between compositions.
        val imageBitmap = remember(path, id, theme) {
            try {
                val drawable = resources.getDrawable(id, null)
                // Any drawable that is not a BitmapDrawable fails this cast; the catch wraps it,
                // like any load error, in ResourceResolutionException naming the path.
                val bitmap = (drawable as BitmapDrawable).bitmap
                bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: $path", e)
            }
        }
        return BitmapPainter(imageBitmap)
    }
}
