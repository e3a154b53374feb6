package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets this operator collect its flow into [collector].
 */
internal suspend fun <T, V> ChannelFlowOperator<T, V>.collectWithContextUndispatched(
    collector: FlowCollector<V>
) = k(collector)
