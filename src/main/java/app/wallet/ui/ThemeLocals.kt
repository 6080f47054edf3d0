package app.wallet.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.events.LocalColors
import app.events.LocalTypography

/** composer.consume(LocalTypography): the typography in force. */
fun Composer.consume(@Suppress("UNUSED_PARAMETER") local: LocalTypography): Typography = consume(LocalTypography.current)

/** composer.consume(LocalColors): the colour scheme in force. */
fun Composer.consume(@Suppress("UNUSED_PARAMETER") local: LocalColors): ColorScheme = consume(LocalColors.current)
