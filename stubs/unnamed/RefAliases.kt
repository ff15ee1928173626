// Stand-in names for kotlinx.coroutines and Kotlin types used by the Kotlin lambda classes here.
package unnamed

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias FlowCollectorRef = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ChannelRef = kotlinx.coroutines.channels.Channel<Any?>
typealias ProducerScopeRef = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias FlowRef = kotlinx.coroutines.flow.Flow<Any?>
typealias EventStream = kotlinx.coroutines.flow.Flow<Any?>
typealias Producer = () -> Any?
typealias CommandSink = kotlinx.coroutines.channels.SendChannel<kotlinx.coroutines.flow.SharingCommand>
typealias ConfigSource = kotlinx.coroutines.flow.FlowCollector<Config>
typealias Launchers = CoroutineUtils
typealias RuntimeErrors = Errors
typealias StateChecks = Errors
typealias CatalogEntry = HabitCatalog
typealias ObserverScopeImpl = ObserverScope
