/*
 * Runs one of eleven suspend bodies, chosen by switchId, behind one two-argument suspend lambda
 * class: a text input session, state collection and bring-into-view requests for a text field,
 * lifecycle-bound collection, paged fetching, saving the habit list, running a recomposer,
 * observing a producer's value, stream collection and drag scrolling. invoke casts its first
 * argument, calls create to build a fresh instance holding copies of the captured values plus that
 * argument, and starts invokeSuspend on it. invokeSuspend is a resumable state machine: label
 * records which suspending call a resume returns from. The captured fields hold both the inputs
 * and any locals that must survive a suspension. A body that is resumed with a label it never sets
 * raises an illegal-state error.
 */
package unnamed

import android.view.View
import com.mellano.companion.MainViewModel
import com.mellano.companion.R
import com.mellano.companion.TrackedHabit
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda shared by several call sites; [switchId] selects which body runs.
 */
class HabitSyncCoroutine : CoroutineLambda, SuspendFunction2 {
    /**
     * Resume point of the running body. 0 means not started yet, and each body sets its next value
     * just before the suspending call it waits on.
     */
    var label: Int = 0
    /**
     * Picks the body that invoke, create and invokeSuspend run. It is fixed at construction and
     * copied unchanged by create.
     */
    val switchId: Int
    /**
     * Set only by the constructors, so a body that saves locals across a suspension uses the four
     * var fields and leaves this one alone. In case 8 it holds the producer function.
     */
    val capturedFourth: Any?
    var capturedScope: Any? = null
    /**
     * Captured input. Cases 5, 6, 7, 8 and 10 also reuse it to save a local (request, habit list,
     * apply-observer handle, helper, event reference) before suspending.
     */
    var capturedFirst: Any? = null
    /**
     * Captured input. Cases 5, 6 and 8 also reuse it to save the page, view model or channel
     * before suspending.
     */
    var capturedSecond: Any? = null
    /**
     * Captured input. In case 8 it holds the flow collector that create stores there.
     */
    var capturedThird: Any? = null

    /**
     * Full constructor, used by create for cases 1, 2 and 4. Those cases carry capturedScope over
     * from the template instead of taking the invoke argument.
     */
    constructor(
        scope: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        switchId: Int
    ) : super(2, completion) {
        this.switchId = switchId
        capturedScope = scope
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
    }

    /**
     * Used by create for cases 5 and 6, which need only two captured values.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        capturedThird = third
        capturedFourth = fourth
    }

    /**
     * Used by create for case 7 and the drag-scrolling case (10).
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
    }

    /**
     * Used by create for cases 0, 3 and 9. create then stores the invoke argument in
     * capturedScope.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        switchId: Int
    ) : super(2, completion) {
        this.switchId = switchId
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
        capturedFourth = fourth
    }

    /**
     * Builds a case-8 instance around a producer function. Case 1 uses it to build a producer with
     * a null completion, which serves only as a template that create copies.
     */
    constructor(producer: (() -> Any?)?, completion: Continuation<Any?>?) : super(2, completion) {
        this.switchId = 8
        capturedFourth = producer
    }

    /**
     * Entry point when the lambda is called with its receiver and a continuation. Each branch
     * casts the receiver to the type its body expects, makes a fresh instance through create and
     * starts it with Unit as the first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        // A receiver of the wrong type fails the cast here, before any body runs.
        when (switchId) {
            0 -> {
                val scope = p1 as CoroutineScope?
                (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
                // Body 0 only suspends or throws and never completes with a value, so the
                // suspension marker is returned instead of the call's result.
                return suspended
            }
            1 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            3 -> {
                val producerScope = p1 as ProducerScope<Any?>?
                return (create(p2 as Continuation<Any?>?, producerScope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            4 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            5 -> {
                val collector = p1 as FlowCollector<Any?>?
                return (create(p2 as Continuation<Any?>?, collector) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            6 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            8 -> {
                val collector = p1 as FlowCollector<Any?>?
                (create(p2 as Continuation<Any?>?, collector) as HabitSyncCoroutine).invokeSuspend(unit)
                // Same as case 0: the observe loop of body 8 leaves only by suspending or by
                // throwing, so the marker is returned directly.
                return suspended
            }
            9 -> {
                val scope = p1 as CoroutineScope?
                return (create(p2 as Continuation<Any?>?, scope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
            else -> {
                // Any switchId other than 0 to 9 is the drag-scrolling body, whose receiver is a
                // scroll scope.
                val scrollScope = p1 as ScrollScopeRef?
                return (create(p2 as Continuation<Any?>?, scrollScope) as HabitSyncCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured values into a new instance tied to completion, so the template can be
     * invoked again without shared state. For cases 0, 3, 5, 7, 9 and 10 the value goes into
     * capturedScope, and for case 8 into capturedThird. Cases 1, 2, 4 and 6 drop it.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val captured = capturedFourth
        when (switchId) {
            0 -> {
                val lambda = HabitSyncCoroutine(
                    capturedFirst as TextInputHost?,
                    capturedSecond as Function1Like?,
                    capturedThird as TextInputState?,
                    captured as InputHandler?,
                    completion,
                    0
                )
                // Body 0 reads its coroutine scope back from capturedScope when it starts.
                lambda.capturedScope = value
                return lambda
            }
            // Cases 1, 2 and 4 pass the template's own capturedScope as the first argument, so
            // their receiver comes from construction, not from invoke.
            1 -> return HabitSyncCoroutine(
                capturedScope as FieldState?,
                capturedFirst as MutableStateCell?,
                capturedSecond as SessionInput?,
                capturedThird as SessionValue?,
                captured as SessionOptions?,
                completion,
                1
            )
            2 -> return HabitSyncCoroutine(
                capturedScope as BoundsRequester?,
                capturedFirst as TextFieldValue?,
                capturedSecond as FieldState?,
                capturedThird as LayoutHolder?,
                captured as OffsetMapping?,
                completion,
                2
            )
            3 -> {
                val lambda = HabitSyncCoroutine(
                    capturedFirst as Lifecycle?,
                    capturedSecond as Lifecycle.State?,
                    capturedThird as CoroutineContext?,
                    captured as Flow<Any?>?,
                    completion,
                    3
                )
                lambda.capturedScope = value
                return lambda
            }
            4 -> return HabitSyncCoroutine(
                capturedScope as LifecycleOwner?,
                capturedFirst as MutableStateCell?,
                capturedSecond as MutableStateCell?,
                capturedThird as MutableStateCell?,
                captured as MutableStateCell?,
                completion,
                4
            )
            5 -> {
                // Paging starts from the request in capturedThird and fetches from the source in
                // capturedFourth, while the collector arrives as the invoke value.
                val lambda = HabitSyncCoroutine(capturedThird as PageRequest?, captured as PageSource?, completion, 5)
                lambda.capturedScope = value
                return lambda
            }
            // The view model and the new habit list are the only inputs, and the invoke scope is
            // not kept.
            6 -> return HabitSyncCoroutine(capturedThird as MainViewModel?, captured as List<*>?, completion, 6)
            7 -> {
                val lambda = HabitSyncCoroutine(
                    capturedSecond as RecomposerCore?,
                    capturedThird as RecomposeLoop?,
                    captured as MonotonicFrameClock?,
                    completion,
                    7
                )
                lambda.capturedScope = value
                return lambda
            }
            8 -> {
                val lambda = HabitSyncCoroutine(captured as (() -> Any?)?, completion)
                // The flow collector lands in capturedThird, which is where body 8 reads it on its
                // first run.
                lambda.capturedThird = value
                return lambda
            }
            9 -> {
                val lambda = HabitSyncCoroutine(
                    capturedFirst as Flow<Any?>?,
                    capturedSecond as StreamTarget?,
                    capturedThird as StreamBuffer?,
                    captured as StreamSink?,
                    completion,
                    9
                )
                lambda.capturedScope = value
                return lambda
            }
            else -> {
                val lambda = HabitSyncCoroutine(
                    capturedSecond as DragSession?,
                    capturedThird as ScrollAxis?,
                    captured as Ref.ObjectRef<Any?>?,
                    completion,
                    10
                )
                lambda.capturedScope = value
                return lambda
            }
        }
    }

    /**
     * Every branch calls throwOnFailure on the incoming result first, so a failed suspending call
     * rethrows at the point where the body resumes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val captured = capturedFourth
        when (switchId) {
            // Opens a text input session for the host view and keeps it as the state's current
            // session while the host runs it. This body only ends by throwing, and the current
            // session is cleared on the way out.
            0 -> {
                val state = capturedThird as TextInputState
                val host = capturedFirst as TextInputHost
                lateinit var failure: Throwable
                // Label 0 is the first run and label 1 is the resume after startSession. Any other
                // label is reported as a resume before invoke.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume either rethrows the failure or, for a normal value, throws
                    // NothingValueException, so both paths reach the catch and the cleanup below.
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = capturedScope as CoroutineScope
                    val view: View = host.view
                    val inputManager = SharedHolder(view)
                    val session = InputSession(host.view, InputCallbackAdapter(captured as InputHandler), inputManager)
                    // The extra task is launched in the caller's scope only while the flag is on.
                    // It runs alongside the session and does not block it.
                    if (FeatureFlags.enabled) {
                        CoroutineUtils.launch(scope, null, IndexedTask(state, inputManager, null, 2), 3)
                    }
                    // The optional callback sees the new session before it becomes the state's
                    // current session.
                    val onSession = capturedSecond as Function1Like?
                    if (onSession != null) {
                        onSession.invoke(session)
                    }
                    // Set before startSession so the session is visible for as long as the host
                    // runs it. It is reset to null once the host call ends.
                    state.currentSession = session
                    try {
                        // label is set before the call so that a later resume lands in the label-1
                        // branch.
                        label = 1
                        // Only ends by throwing; a normal resume is reported as a Nothing value.
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached on every exit that is not a suspension, including a failure thrown by
                // startSession itself.
                state.currentSession = null
                throw failure
            }
            // Collects a flow derived from the state cell into SessionCollector, and runs cleanUp
            // on the field state whether collection ends normally or by throwing.
            1 -> {
                val fieldState = capturedScope as FieldState
                // Returning from this block on success skips the failure cleanup and falls through
                // to the success cleanup after it.
                run body@{
                    lateinit var failure: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@body
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val value = capturedFirst as MutableStateCell
                            val provider = IndexedProvider(value, 5)
                            // A case-8 instance acts as the producer: it emits the provider's
                            // value and re-emits it whenever it changes.
                            val producer = HabitSyncCoroutine(provider, null)
                            val flow = IndexedHelper(10, producer)
                            val collector = SessionCollector(
                                fieldState,
                                capturedSecond as SessionInput?,
                                capturedThird as SessionValue?,
                                captured as SessionOptions?,
                                1
                            )
                            // Set before collect so a resume after a suspended collection enters
                            // the label-1 branch and just checks the result.
                            label = 1
                            if (flow.collect(collector, this) == suspended) {
                                return suspended
                            }
                            return@body
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Failure path: clean up the field state, then rethrow.
                    ScopeBuilders.cleanUp(fieldState)
                    throw failure
                }
                // Success path, taken after collection finishes with or without suspending.
                ScopeBuilders.cleanUp(fieldState)
                return unit
            }
            // Computes the caret rectangle at the selection end and asks the requester to bring it
            // into view. Finishes when that request does.
            2 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = capturedScope as BoundsRequester
                    val fieldValue = capturedFirst as TextFieldValue
                    val params = (capturedSecond as FieldState).measureParams
                    val layout = (capturedThird as LayoutHolder).result
                    val mapping = captured as OffsetMapping
                    // Set before the request, so a resume after bringIntoView only checks for
                    // failure.
                    label = 1
                    // The selection end is an offset in the original text and is mapped into the
                    // transformed text that the layout measured.
                    var offset = mapping.originalToTransformed(RangeUtils.end(fieldValue.selection))
                    val bounds: Rect
                    // An offset inside the text uses its own cursor rectangle. An offset at or
                    // past the end steps back one position, for example offset 3 on a
                    // three-character text uses offset 2. Offset 0 on empty text uses the fallback
                    // below.
                    if (offset < layout.layoutInput.text.text.length) {
                        bounds = layout.getCursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        bounds = layout.getCursorRect(offset)
                    } else {
                        // Empty text: a one pixel wide caret as tall as the default line.
                        val size = TextSizing.defaultSize(
                            params.style as TextStyle,
                            params.density as Density,
                            params.fontResolver as FontFamily.Resolver
                        )
                        // The lower 32 bits of the packed default size are read as an integer and
                        // used as the caret height.
                        bounds = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requestResult = requester.bringIntoView(bounds, this)
                    // Only a suspended request turns the outcome into the suspension marker.
                    // Otherwise the body returns Unit.
                    if ((if (requestResult != suspended) outcome else requestResult) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs a block built from the captured context, flow and producer scope through
            // LifecycleSupport.repeatOnLifecycle at the captured minimum state. The body ends when
            // that call returns.
            3 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producerScope = capturedScope as ProducerScope<Any?>
                    val lifecycle = capturedFirst as Lifecycle
                    val minState = capturedSecond as Lifecycle.State
                    // The producer scope from invoke is handed to the block, not collected here.
                    val block = IndexedSuspendBlock(capturedThird as CoroutineContext?, captured as Flow<Any?>?, producerScope, null, 6)
                    label = 1
                    if (LifecycleSupport.repeatOnLifecycle(lifecycle, minState, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same shape as case 3, but with the owner's lifecycle, the fixed RESUMED state and a
            // block over the four captured state cells.
            4 -> {
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle = (capturedScope as LifecycleOwner).lifecycle
                    val block = IndexedLifecycleBlock(
                        capturedFirst as MutableStateCell?,
                        capturedSecond as MutableStateCell?,
                        capturedThird as MutableStateCell?,
                        captured as MutableStateCell?,
                        null,
                        5
                    )
                    label = 1
                    if (LifecycleSupport.repeatOnLifecycle(lifecycle, Lifecycle.State.RESUMED, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Fetches pages from the source and emits each page's item list to the collector,
            // following next-page tokens until a page has none.
            5 -> {
                lateinit var page: PageResult
                var request: PageRequest
                lateinit var collector: FlowCollector<Any?>
                lateinit var activeCollector: FlowCollector<Any?>
                var fetched: Any? = null
                var step: Int
                // step mirrors the label: 0 fetches, 1 emits a fetched page, 2 builds the next
                // request. A resume restores the locals saved in the var fields and continues at
                // the matching step.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resumed after an emit: the page, request and collector come back from
                        // the fields saved before suspending.
                        page = capturedSecond as PageResult
                        request = capturedFirst as PageRequest
                        collector = capturedScope as FlowCollector<Any?>
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    } else {
                        // Resumed after a fetch: the resume value is the fetched page.
                        request = capturedFirst as PageRequest
                        activeCollector = capturedScope as FlowCollector<Any?>
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                        step = 1
                    }
                } else {
                    // First run: the initial request comes from capturedThird. Later iterations
                    // keep it in capturedFirst.
                    ResultChecks.throwOnFailure(result)
                    activeCollector = capturedScope as FlowCollector<Any?>
                    request = capturedThird as PageRequest
                    step = 0
                }
                // Fetch a page, emit its items, then follow the next page token until none is left.
                while (true) {
                    when (step) {
                        0 -> {
                            val source = captured as PageSource
                            capturedScope = activeCollector
                            capturedFirst = request
                            // Clears the page saved by the previous iteration, because a resume at
                            // label 1 does not read it.
                            capturedSecond = null
                            label = 1
                            fetched = source.fetch(request, this)
                            if (fetched == suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            page = fetched as PageResult
                            val items = page.items
                            capturedScope = activeCollector
                            capturedFirst = request
                            capturedSecond = page
                            label = 2
                            // The whole item list of a page is emitted as one value.
                            if (activeCollector.emit(items, this) == suspended) {
                                return suspended
                            }
                            collector = activeCollector
                            step = 2
                        }
                        else -> {
                            val token = page.nextToken
                            // The next request copies every field of the previous one and swaps
                            // only the token. For example, a page with token t1 leads to a second
                            // fetch carrying t1.
                            request = PageRequest(request.source, request.query, request.pageSize, request.order, request.options, token)
                            // A page without a next token ends paging after its items have been
                            // emitted.
                            if (token == null) {
                                return unit
                            }
                            activeCollector = collector
                            step = 0
                        }
                    }
                }
            }
            // Replaces the view model's habit list while holding its save mutex. It validates the
            // list, runs HabitSyncTask on the IO dispatcher, then publishes the habits and a
            // selection to uiState. A failure is published to uiState as an error message instead
            // of the list.
            6 -> {
                lateinit var mutex: MutexRef
                lateinit var habits: List<TrackedHabit>
                lateinit var viewModel: MainViewModel
                // True only when resuming after the save, so that validation and saving are
                // skipped and the save's result is checked inside the try.
                var resumedAfterSave = false
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        viewModel = capturedSecond as MainViewModel
                        habits = capturedFirst as List<TrackedHabit>
                        mutex = capturedScope as MutexRef
                        resumedAfterSave = true
                    } else {
                        viewModel = capturedSecond as MainViewModel
                        habits = capturedFirst as List<TrackedHabit>
                        mutex = capturedScope as MutexRef
                        // A failed lock is rethrown here, outside the try, so no unlock is
                        // attempted for a lock that was not acquired.
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    viewModel = capturedThird as MainViewModel
                    // The mutex lives on the view model, so every run of this body for that view
                    // model is serialized.
                    mutex = MutexRef(viewModel.saveMutex)
                    habits = captured as List<TrackedHabit>
                    // These are saved before the lock can suspend, because the resume branches
                    // read them back.
                    capturedScope = mutex
                    capturedFirst = habits
                    capturedSecond = viewModel
                    label = 1
                    if (mutex.lock(this) == suspended) {
                        return suspended
                    }
                }
                try {
                    try {
                        if (resumedAfterSave) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            // Ids are collected only to check them for duplicates.
                            val ids = ArrayList<Any?>(CollectionSizes.sizeOrDefault(habits))
                            for (habit in habits) {
                                ids.add(habit.id)
                            }
                            run validated@{
                                // The list passes only if no id repeats. For example, ids [a, b,
                                // a] give 2 distinct against 3 habits and fall through to the
                                // error below.
                                if (CollectionHelpers.distinct(ids).size == habits.size) {
                                    val categories = ArrayList<Any?>(CollectionSizes.sizeOrDefault(habits))
                                    for (habit in habits) {
                                        categories.add(habit.syncId)
                                    }
                                    // syncIds must be unique in the same way.
                                    if (CollectionHelpers.distinct(categories).size == habits.size) {
                                        // Every category must already be normalized and part of the catalog.
                                        if (!habits.isEmpty()) {
                                            for (habit in habits) {
                                                // A habit passes only if its syncId equals its
                                                // normalized form and appears among the catalog
                                                // keys. The first habit that fails throws.
                                                if (Equality.areEqual(habit.syncId, TextNormalizer.normalize(habit.syncId))) {
                                                    val catalog = HabitCatalog.entries
                                                    val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(catalog))
                                                    for (entry in catalog) {
                                                        keys.add(entry.key)
                                                    }
                                                    if (keys.contains(habit.syncId)) {
                                                        continue
                                                    }
                                                }
                                                val message = viewModel.resourceString(R.string.error_duplicate_habit)
                                                throw IllegalArgumentException(message)
                                            }
                                        }
                                        val current: Iterable<*> = viewModel.uiState.value.habits
                                        // The map starts with at least 16 slots, even for a short
                                        // current list.
                                        val capacity = MapCapacity.capacityFor(CollectionSizes.sizeOrDefault(current))
                                        val initialCapacity = if (capacity < 16) 16 else capacity
                                        // Current habits are keyed by id in their list order. A
                                        // later item with the same id replaces the earlier one.
                                        val byId: MutableMap<Any?, Any?> = LinkedHashMap(initialCapacity)
                                        for (item in current) {
                                            byId.put((item as TrackedHabit).id, item)
                                        }
                                        // The save task receives the new list, the view model and
                                        // the current habits by id.
                                        val block = HabitSyncTask(habits, viewModel, byId, null, 2)
                                        capturedScope = mutex
                                        capturedFirst = habits
                                        capturedSecond = viewModel
                                        label = 2
                                        if (CoroutineUtils.withContext(IoDispatcher.INSTANCE, block, this) == suspended) {
                                            // Returning here skips the unlocks below, so the mutex
                                            // stays held while the save is suspended and is
                                            // released after the resume.
                                            return suspended
                                        }
                                        // Leaves the validation block and goes on to the state
                                        // update.
                                        return@validated
                                    }
                                }
                                // Reached when either uniqueness check fails.
                                val message = viewModel.resourceString(R.string.error_duplicate_habit)
                                throw IllegalArgumentException(message)
                            }
                        }
                        // The version is bumped only after validation and the save succeed.
                        viewModel.stateVersion += 1L
                        val stateHolder = viewModel.uiState
                        // Retries on the latest state until compareAndSet succeeds, so a
                        // concurrent update is never overwritten with a stale copy.
                        do {
                            val previous = stateHolder.value
                            var selectedId: String? = previous.selectedHabitId
                            // Keep the selection if it still exists, else fall back to the first habit.
                            run check@{
                                if (!habits.isEmpty()) {
                                    for (habit in habits) {
                                        if (Equality.areEqual(habit.id, selectedId)) {
                                            return@check
                                        }
                                    }
                                }
                                selectedId = null
                            }
                            // With no surviving selection the first habit's id is chosen. An empty
                            // list gives an empty string instead of null.
                            if (selectedId == null) {
                                val first = CollectionHelpers.firstOrNull(habits) as TrackedHabit?
                                selectedId = if (first != null) first.id else null
                                if (selectedId == null) {
                                    selectedId = ""
                                }
                            }
                            // Builds a copy of the previous state that carries the new habit list
                            // and selected id. compareAndSet fails if another writer replaced the
                            // value in between.
                            val updated = stateHolder.compareAndSet(
                                previous,
                                HabitUiState.copyWith(
                                    previous, null, null, null, habits, null, selectedId, null, null, null, false,
                                    false, null, null, false, false, false, false, false, false,
                                    null, false, false, false, false, null, null, false, null,
                                    469696471
                                )
                            )
                        } while (!updated)
                    } catch (e: CancellationException) {
                        // Cancellation is passed on without being shown as an error in the UI
                        // state.
                        throw e
                    } catch (e: Exception) {
                        // Any other exception is published with its message, or the fallback
                        // string when it has none, in two fields of the state.
                        val stateHolder = viewModel.uiState
                        do {
                            val previous = stateHolder.value
                            var habitMessage = e.message
                            if (habitMessage == null) {
                                habitMessage = viewModel.resourceString(R.string.error_duplicate_habit)
                            }
                            var message = e.message
                            if (message == null) {
                                message = viewModel.resourceString(R.string.error_duplicate_habit)
                            }
                            val updated = stateHolder.compareAndSet(
                                previous,
                                HabitUiState.copyWith(
                                    previous, null, null, null, null, null, null, null, null, null, false,
                                    false, null, message, false, false, false, false, false, false, null,
                                    false, false, false, false, null, habitMessage, false, null, 469757951
                                )
                            )
                        } while (!updated)
                    }
                } catch (e: Throwable) {
                    // Releases the mutex for anything that escapes, including cancellation, before
                    // rethrowing.
                    mutex.unlock(null)
                    throw e
                }
                // Normal completion releases the mutex once the state has been published.
                mutex.unlock(null)
                return unit
            }
            // Case 7 runs the recomposer loop in runRecomposer.
            7 -> return runRecomposer(result)
            // Computes the producer's value through the helper and emits it. It then waits on the
            // channel, recomputes on each signal and emits only values that differ from the last
            // one. The loop leaves only on failure, after which the helper's observer is released
            // and the failure is rethrown.
            8 -> {
                val producer = captured as () -> Any?
                lateinit var channel: Channel<Any?>
                lateinit var helper: IndexedHelper
                lateinit var failure: Throwable
                // Emits the produced value, then recomputes it on every change signal and emits it when it differs.
                run observe@{
                    var current: Any? = null
                    lateinit var collector: FlowCollector<Any?>
                    var step = 0
                    // Label 2 resumes from channel.receive and goes on to recompute. Labels 1 and
                    // 3 resume after an emit and go back to waiting.
                    if (label != 0) {
                        if (label == 2) {
                            current = capturedScope
                            channel = capturedSecond as Channel<Any?>
                            helper = capturedFirst as IndexedHelper
                            collector = capturedThird as FlowCollector<Any?>
                            try {
                                ResultChecks.throwOnFailure(result)
                                step = 1
                            } catch (e: Throwable) {
                                failure = e
                                return@observe
                            }
                        } else {
                            // Any label other than 1, 2 or 3 is treated as a resume before invoke.
                            if (label != 1 && label != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            current = capturedScope
                            channel = capturedSecond as Channel<Any?>
                            helper = capturedFirst as IndexedHelper
                            collector = capturedThird as FlowCollector<Any?>
                            try {
                                ResultChecks.throwOnFailure(result)
                                step = 0
                            } catch (e: Throwable) {
                                failure = e
                                return@observe
                            }
                        }
                    } else {
                        // First run: create the helper, give it an observer handle and open the
                        // channel it signals on.
                        ResultChecks.throwOnFailure(result)
                        collector = capturedThird as FlowCollector<Any?>
                        helper = IndexedHelper(13, false)
                        helper.handle = ObserverScope()
                        channel = CoroutineUtils.createChannel(1, 6, null)
                        try {
                            // The first value is always emitted, with nothing to compare it
                            // against.
                            current = helper.compute(channel, producer)
                            capturedThird = collector
                            capturedFirst = helper
                            capturedSecond = channel
                            capturedScope = current
                            // All four locals are saved before emitting, because a resume at label
                            // 1 reads them back.
                            label = 1
                            if (collector.emit(current, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            return@observe
                        }
                        step = 0
                    }
                    // step 0 waits for a signal and step 1 recomputes and compares.
                    while (true) {
                        var received: Any? = null
                        try {
                            if (step == 0) {
                                capturedThird = collector
                                capturedFirst = helper
                                capturedSecond = channel
                                capturedScope = current
                                label = 2
                                // The received element is used only as a wake-up. Its value is not
                                // read.
                                received = channel.receive(this)
                            } else {
                                val next = helper.compute(channel, producer)
                                // An unchanged value is not emitted, and the loop goes back to
                                // waiting.
                                if (Equality.areEqual(next, current)) {
                                    step = 0
                                    continue
                                }
                                capturedThird = collector
                                capturedFirst = helper
                                capturedSecond = channel
                                capturedScope = next
                                label = 3
                                if (collector.emit(next, this) == suspended) {
                                    return suspended
                                }
                                current = next
                                step = 0
                                continue
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // A suspended receive returns to the caller, and the resume continues at
                        // label 2.
                        if (received == suspended) {
                            return suspended
                        }
                        step = 1
                    }
                }
                // The observer is detached from the channel only if the handle is still set.
                val observer = helper.handle as ObserverScope?
                if (observer != null) {
                    observer.detach(channel)
                }
                // Disposing a helper whose handle is already null is reported as a failure before
                // dispose is reached.
                val active = helper.handle as ObserverScope?
                if (active == null) {
                    Errors.fail("Called dispose on a manager that has been disposed of")
                }
                active!!.dispose()
                helper.handle = null
                // The loop never finishes normally, so the only way out after cleanup is the
                // stored failure.
                throw failure
            }
            // Case 9 delegates to collectWithTransform.
            9 -> return collectWithTransform(result)
            else -> {
                // Scrolls by each drag event's position along the session axis and feeds positions
                // to the velocity trackers. It keeps waiting for the next event until one reports
                // that the drag is finished.
                val axis = capturedThird as ScrollAxis
                val eventRef = captured as Ref.ObjectRef<Any?>
                val session = capturedSecond as DragSession
                lateinit var scrollScope: ScrollScopeRef
                lateinit var ref: Ref.ObjectRef<Any?>
                var awaited: Any? = null
                lateinit var activeScope: ScrollScopeRef
                var step: Int
                var outcome: Any? = unit
                // The only resume point is after the wait for the next event. The awaited value
                // arrives as the result.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = capturedFirst as Ref.ObjectRef<Any?>
                    scrollScope = capturedScope as ScrollScopeRef
                    ResultChecks.throwOnFailure(result)
                    awaited = result
                    step = 1
                } else {
                    ResultChecks.throwOnFailure(result)
                    // First run: scroll once by the starting event's delta, converted through the
                    // session axis, before entering the loop.
                    activeScope = capturedScope as ScrollScopeRef
                    val delta = axis.toScalar(axis.orient((eventRef.element as DragEvent).position))
                    val sessionAxis = session.axis
                    sessionAxis.vectorToScalar(sessionAxis.orient(activeScope.scrollBy(1, sessionAxis.toVector(sessionAxis.orientScalar(delta)))))
                    step = 0
                }
                // Scroll by each drag event and feed its position to the velocity trackers until the drag ends.
                while (true) {
                    // step 1 handles a newly awaited event, and step 0 checks whether the drag
                    // ended and waits for another.
                    if (step != 0) {
                        // ref is eventRef, so the awaited event becomes the current event.
                        ref.element = awaited
                        val event = eventRef.element as DragEvent
                        val trackers = session.trackers
                        val time = event.time
                        // The position packs two floats: the upper 32 bits are x for the
                        // horizontal tracker and the lower 32 bits are y for the vertical one.
                        val position = event.position
                        (trackers.horizontal as VelocityTrackerRef).addPoint(java.lang.Float.intBitsToFloat((position shr 32).toInt()), time)
                        (trackers.vertical as VelocityTrackerRef).addPoint(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()), time)
                        // If another event is already pending, its point is also tracked and it is
                        // merged into the current event, so one scroll covers both.
                        val next = DragSession.pollNext(session.pending)
                        if (next != null) {
                            val nextTrackers = session.trackers
                            val nextTime = next.time
                            val nextPosition = next.position
                            (nextTrackers.horizontal as VelocityTrackerRef).addPoint(java.lang.Float.intBitsToFloat((nextPosition shr 32).toInt()), nextTime)
                            (nextTrackers.vertical as VelocityTrackerRef).addPoint(java.lang.Float.intBitsToFloat((nextPosition and 0xffffffffL).toInt()), nextTime)
                            eventRef.element = (eventRef.element as DragEvent).combine(next)
                        }
                        // The delta is taken from the merged event.
                        val nextDelta = axis.toScalar(axis.orient((eventRef.element as DragEvent).position))
                        val nextAxis = session.axis
                        nextAxis.vectorToScalar(nextAxis.orient(scrollScope.scrollBy(1, nextAxis.toVector(nextAxis.orientScalar(nextDelta)))))
                        activeScope = scrollScope
                        step = 0
                        continue
                    }
                    // A finished event ends the loop with a Unit outcome.
                    if ((eventRef.element as DragEvent).isFinished) {
                        break
                    }
                    val pending = session.pending
                    capturedScope = activeScope
                    capturedFirst = eventRef
                    label = 1
                    // The pending events and this body's state are saved before waiting. A
                    // suspended wait returns the marker, and the resume continues at label 1.
                    awaited = ScopeBuilders.coroutineScope(IndexedTask(pending, null, 21), this)
                    if (awaited == suspended) {
                        outcome = suspended
                        break
                    }
                    // A wait that completed without suspending goes straight on to step 1 with its
                    // value.
                    scrollScope = activeScope
                    ref = eventRef
                    step = 1
                }
                return outcome
            }
        }
    }

    /**
     * Builds a StreamCollector from the scope and the captured target, buffer and sink, and
     * collects the captured flow into it through FlowOps.collectWith. A resume at label 1 only
     * checks the result.
     */
    private fun collectWithTransform(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = capturedScope as CoroutineScope
            val stream = capturedFirst as Flow<Any?>
            val collector = StreamCollector(
                scope,
                capturedSecond as StreamTarget?,
                capturedThird as StreamBuffer?,
                capturedFourth as StreamSink?,
                null
            )
            // Set before collecting so that a suspended collection resumes into the label-1
            // branch.
            label = 1
            val collected = FlowOps.collectWith(stream, collector, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (collected == suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Claims the recomposer for the current job, registers a global snapshot apply observer and
     * adds the recomposer to the shared running set. It then invalidates existing scopes and runs
     * the recompose loop. On either completion or failure it disposes the observer, releases
     * runnerJob if it still points at this job and removes the recomposer from the running set.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        lateinit var job: Job
        lateinit var handle: ApplyObserverHandle
        run success@{
            lateinit var failure: Throwable
            // Label 0 sets everything up and starts the loop. Label 1 resumes after the loop's
            // coroutineScope ends.
            if (label == 0) {
                ResultChecks.throwOnFailure(result)
                job = CoroutineUtils.jobOf((capturedScope as CoroutineScope).coroutineContext)
                val recomposer = capturedSecond as RecomposerCore
                // All checks and the claim happen under stateLock, so two runners cannot both see
                // runnerJob as null.
                synchronized(recomposer.stateLock) {
                    val closeCause = recomposer.closeCause
                    if (closeCause != null) {
                        throw closeCause
                    }
                    // A state ordered at or before ShuttingDown refuses to start.
                    if ((recomposer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    // The current job becomes the runner, and cleanup clears it only if it is
                    // still this job.
                    recomposer.runnerJob = job
                    // A non-null result from deriveStateLocked at this point is reported as a
                    // compose error.
                    if (recomposer.deriveStateLocked() != null) {
                        Errors.composeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val observerRecomposer = capturedSecond as RecomposerCore
                val observer = IndexedCallback(19, observerRecomposer)
                // The global snapshot is advanced before the observer is added.
                SnapshotGlobals.advanceGlobalSnapshot(SnapshotGlobals.emptyLambda)
                // The observer list is replaced with a new list that includes this observer, under
                // the snapshot lock.
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.applyObservers = CollectionHelpers.plus(SnapshotGlobals.applyObservers, observer)
                }
                // The handle is used to dispose the observer on every exit.
                handle = ApplyObserverHandle(observer)
                val entry = (capturedSecond as RecomposerCore).recomposerEntry
                var running: MutableStateHolder
                var current: OrderedPersistentSet
                var updated: OrderedPersistentSet
                // Append this recomposer to the shared set of running recomposers.
                do {
                    // Lock-free update: read the set, build a new one, and publish it only if
                    // nobody changed it in between.
                    running = RecomposerCore.runningRecomposers
                    current = running.getValue() as OrderedPersistentSet
                    val end = ChainEnd.INSTANCE
                    val links = current.links
                    // An entry that is already present leaves the set unchanged, and the loop ends
                    // because current === updated.
                    if (links.containsKey(entry)) {
                        updated = current
                    } else if (current.isEmpty()) {
                        // In an empty set the entry is both first and last, and both of its links
                        // point at the chain end.
                        val map = links.put(entry, LinkPair(end, end))
                        updated = OrderedPersistentSet(entry, entry, map)
                    } else {
                        val last = current.lastElement
                        val link = links.get(last) as LinkPair
                        // Appending E after last A rewrites A's link to (A's previous, E) and adds
                        // E with link (A, end), so [A] becomes [A, E].
                        val map = links.put(last, LinkPair(link.previous, entry)).put(entry, LinkPair(last, end))
                        updated = OrderedPersistentSet(current.firstElement, entry, map)
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                try {
                    val knownRecomposer = capturedSecond as RecomposerCore
                    // The known compositions are copied under the lock and walked outside it.
                    val compositions = synchronized(knownRecomposer.stateLock) {
                        knownRecomposer.knownCompositionsLocked()
                    }
                    // Invalidate every recompose scope already held in the known compositions.
                    val count = compositions.size
                    // Only slots that are ScopeRecords with an owner get invalidated. All other
                    // slots are skipped.
                    for (i in 0 until count) {
                        for (slot in (compositions.get(i) as TrackedComposition).slotTable.slots) {
                            val scope: ScopeRecord?
                            if (slot is ScopeRecord) {
                                scope = slot
                            } else {
                                scope = null
                            }
                            if (scope != null) {
                                val owner = scope.owner
                                if (owner != null) {
                                    owner.invalidate(scope, null)
                                }
                            }
                        }
                    }
                    // The loop block receives the captured loop and frame clock and runs inside
                    // coroutineScope.
                    val block = IndexedSuspendBlock(capturedThird as RecomposeLoop?, capturedFourth as MonotonicFrameClock?, null, 15)
                    // The job and handle are saved before suspending because the label-1 resume
                    // reads them back.
                    capturedScope = job
                    capturedFirst = handle
                    label = 1
                    val awaited = ScopeBuilders.coroutineScope(block, this)
                    if (awaited == suspended) {
                        return suspended
                    }
                    return@success
                } catch (e: Throwable) {
                    failure = e
                }
            } else {
                // Any label other than 0 or 1 is treated as a resume before invoke.
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Restore the job and handle needed by the cleanup that follows.
                handle = capturedFirst as ApplyObserverHandle
                job = capturedScope as Job
                try {
                    ResultChecks.throwOnFailure(result)
                    return@success
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Failure cleanup mirrors the success cleanup below, then rethrows.
            handle.dispose()
            val failedRecomposer = capturedSecond as RecomposerCore
            synchronized(failedRecomposer.stateLock) {
                // runnerJob is cleared only if no other runner has replaced this job.
                if (failedRecomposer.runnerJob === job) {
                    failedRecomposer.runnerJob = null
                }
                if (failedRecomposer.deriveStateLocked() != null) {
                    Errors.composeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            // Leaves the running set before the failure propagates.
            RecomposerRegistry.removeRunning((capturedSecond as RecomposerCore).recomposerEntry)
            throw failure
        }
        // Success cleanup: dispose the observer and release the runner claim.
        handle.dispose()
        val recomposer = capturedSecond as RecomposerCore
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                Errors.composeError("called outside of runRecomposeAndApplyChanges")
            }
        }
        // Removal from the running set is the last step before the body completes with Unit.
        RecomposerRegistry.removeRunning((capturedSecond as RecomposerCore).recomposerEntry)
        return Unit
    }
}
