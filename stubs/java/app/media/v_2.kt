// media3's Format under another name the code uses (its stand-in app.media.Format).
package app.media

typealias v_2 = Format
