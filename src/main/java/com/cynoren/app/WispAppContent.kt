package com.cynoren.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.tor2.ScreenLambda

/**
 * The content that MainActivity sets: ScreenLambda's kind 1 reads the "wisp_settings" preferences,
 * applies the theme and hosts the navigation graph (MainScreenLambda, then SetupNavGraph).
 */
@Composable
fun WispApp(activity: MainActivity) {
    rememberComposableLambda(1, true, ScreenLambda(activity, 1)).invoke(currentComposer, 0)
}
