package bridge

import kotlinx.coroutines.flow.Flow

// The upstream whose values a mapping flow transforms.
interface MappedFlow : Flow<Any?>
