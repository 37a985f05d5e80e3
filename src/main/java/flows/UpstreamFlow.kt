package flows

import kotlinx.coroutines.flow.Flow

// The upstream of an on-completion flow: it emits into the collector and may throw.
interface UpstreamFlow : Flow<Any?>
