package re

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' ChannelFlowTransformLatest, as far as the program's collectors use it: its
 * [transform], which runs for each value until a newer value cancels it.
 */
class j_2(val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)
