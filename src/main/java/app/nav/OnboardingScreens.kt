package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.feed.Analytics
import app.feed.TopicOnboardingViewModel

/*
 * The onboarding steps that come after the key: the profile (onboarding/profile), the topics
 * (onboarding/topics) and the first post (onboarding/first-post). Each has a way on and a way to
 * skip; their destinations do the publishing and the navigation.
 */

/**
 * "onboarding/profile": the profile editor's fields (name, about, picture URL, lightning address).
 * [onSave] gets them when the user goes on; [onSkip] goes on without a profile. [busy] disables the
 * buttons while the profile is being published.
 */
@Composable
fun OnboardingProfileScreen(
    busy: Boolean,
    onSave: (name: String, about: String, picture: String, lud16: String) -> Unit,
    onSkip: () -> Unit,
) {
    var name by remember { mutableStateOf("") }
    var about by remember { mutableStateOf("") }
    var picture by remember { mutableStateOf("") }
    var lud16 by remember { mutableStateOf("") }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Set up your profile", style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") }, singleLine = true)
        OutlinedTextField(about, { about = it }, Modifier.fillMaxWidth(), label = { Text("About") }, minLines = 3)
        OutlinedTextField(picture, { picture = it }, Modifier.fillMaxWidth(), label = { Text("Picture URL") }, singleLine = true)
        OutlinedTextField(lud16, { lud16 = it }, Modifier.fillMaxWidth(), label = { Text("Lightning address") }, singleLine = true)
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = { onSave(name.trim(), about.trim(), picture.trim(), lud16.trim()) },
            enabled = !busy && name.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Continue") }
        TextButton(onClick = onSkip, enabled = !busy, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
    }
}

/**
 * "onboarding/topics": the topics the user picks (TopicOnboardingViewModel), as chips; a typed
 * topic is added to them, tapping a chip drops it. [onContinue] goes on (the picks are merged into
 * the interests list there), [onSkip] without them.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun OnboardingTopicsScreen(
    topics: TopicOnboardingViewModel,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
) {
    val picked by topics.selectedTopicsFlow.collectAsState()
    var input by remember { mutableStateOf("") }
    val add = {
        val topic = input.trim().removePrefix("#")
        if (topic.isNotEmpty() && topic !in picked) topics.toggleTopic(topic)
        input = ""
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("What are you interested in?", style = MaterialTheme.typography.headlineSmall)
        Row {
            OutlinedTextField(
                input,
                { input = it },
                Modifier.weight(1f),
                label = { Text("Topic") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { add() }),
            )
            TextButton(onClick = add, enabled = input.isNotBlank()) { Text("Add") }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (topic in picked) {
                FilterChip(selected = true, onClick = { topics.toggleTopic(topic) }, label = { Text("#$topic") })
            }
        }
        Spacer(Modifier.height(8.dp))
        Button(onClick = onContinue, enabled = picked.isNotEmpty(), modifier = Modifier.fillMaxWidth()) { Text("Continue") }
        TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
    }
}

/**
 * "onboarding/first-post": the composer's text ([composer]'s input) and a Post button; [onPost]
 * publishes it, [onSkip] goes on without a post. [busy] disables the buttons while publishing.
 */
@Composable
fun OnboardingFirstPostScreen(
    composer: Analytics,
    busy: Boolean,
    onPost: (String) -> Unit,
    onSkip: () -> Unit,
) {
    val text by composer.inputState.collectAsState()
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Say hello", style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            text,
            { composer.inputState.value = it },
            Modifier.fillMaxWidth(),
            placeholder = { Text("What's on your mind?") },
            minLines = 5,
        )
        Button(
            onClick = { onPost(text.text.trim()) },
            enabled = !busy && text.text.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Post") }
        TextButton(onClick = onSkip, enabled = !busy, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
    }
}
