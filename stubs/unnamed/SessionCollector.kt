// Stand-in for Compose's collector that hands each new field value to the input session.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SessionCollector(val state: FieldState, val input: SessionInput?, val value: SessionValue?, val options: SessionOptions?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { input?.last = value }
}
