/*
 * Holds seven suspend bodies in one class: an edit of a DataStoreHolder's store, a worker future
 * step, tracking work constraints for a spec, running a channel flow's producer into a collector,
 * registering a measurement source, streaming a DataStoreImpl's data, and sending an update to
 * that store's write actor. Each body is a state machine on label: label 0 does the work and sets
 * the next label before each suspending call, and a resume with a known label continues from
 * there. Any other label throws. invoke calls create to copy the captured args into a fresh
 * instance, then runs it with Unit. For cases 3, 5 and else, create also stores the receiver
 * value.
 */
package app.datastore

import android.net.Uri
import android.view.InputEvent
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.Message
import androidx.datastore.core.ReadException
import androidx.datastore.core.SimpleActor
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
import androidx.work.CoroutineWorker
import androidx.work.JobListenableFuture
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import coroutines.SuspendLambda
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.ChannelFlowBuilder
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ThrowingCollector
import q8.l_2
import q8.u_2
import v7.k_2
import y0.n_2
import y0.o_2

/**
 * Several suspend blocks in one class; [caseIndex] selects the block that runs.
 */
class StoreOperation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. 0 means not started. Case 5 uses 1, 2 and 3, and the
     * other cases use only 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Values 0 to 5 pick their own case. Every other value, including the 6 set by the
     * DataStoreImpl-and-block constructor, runs the else body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Per-case slot that create fills with the receiver in cases 3 and else. Case 5 uses it to
     * keep the read state across its emit suspension.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Case 5 receives its FlowCollector here from create and reloads it after each resume.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Read as captured in invokeSuspend. No case reassigns it after construction.
     */
    @JvmField
    val arg2: Any?

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: coroutines.Resumable?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Leaves arg0 null. For case 3, create puts the receiver scope there after construction.
     */
    constructor(arg1: Any?, arg2: Any?, completion: coroutines.Resumable?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Always selects the else block. The block is stored cast to SuspendLambda, so it must be one.
     */
    constructor(store: DataStoreImpl, block: Function2<Any?, Any?, Any?>, completion: coroutines.Resumable?) : super(2, completion) {
        this.caseIndex = 6
        this.arg1 = store
        this.arg2 = block as SuspendLambda
    }

    /**
     * The store goes in arg2, so arg1 stays free for the FlowCollector that create assigns.
     */
    constructor(store: DataStoreImpl, completion: coroutines.Resumable?) : super(2, completion) {
        this.caseIndex = 5
        this.arg2 = store
    }

    /**
     * For example, with caseIndex 5 the copy keeps the same store in arg2, and value becomes arg1,
     * the collector. Case 3 and else put value into arg0, which invokeSuspend reads as the
     * CoroutineScope.
     */
    override fun create(value: Any?, completion: coroutines.Resumable): coroutines.Resumable {
        return when (caseIndex) {
            0 -> StoreOperation(arg0 as DataStoreHolder, arg1 as Preferences.Key, arg2 as Long, completion, 0)
            1 -> StoreOperation(arg1 as JobListenableFuture, arg2 as CoroutineWorker, completion, 1)
            2 -> StoreOperation(arg0 as WorkConstraintsTracker, arg1 as WorkSpec, arg2 as OnConstraintsStateChangedListener, completion, 2)
            3 -> {
                val operation = StoreOperation(arg1 as FlowCollector, arg2 as ChannelFlow, completion, 3)
                operation.arg0 = value
                operation
            }
            4 -> StoreOperation(arg0 as MeasurementManagerFutures, arg1 as Uri, arg2 as InputEvent, completion, 4)
            5 -> {
                val operation = StoreOperation(arg2 as DataStoreImpl, completion)
                operation.arg1 = value
                operation
            }
            else -> {
                val operation = StoreOperation(arg1 as DataStoreImpl, (arg2 as SuspendLambda) as Function2<Any?, Any?, Any?>, completion)
                operation.arg0 = value
                operation
            }
        }
    }

    /**
     * p1 is the receiver, a FlowCollector in case 5 and a CoroutineScope elsewhere, and p2 is the
     * continuation. Case 1 returns Unit whatever invokeSuspend produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1 as CoroutineScope, p2 as coroutines.Resumable) as StoreOperation).invokeSuspend(Unit)
            1 -> {
                val operation = create(p1 as CoroutineScope, p2 as coroutines.Resumable) as StoreOperation
                operation.invokeSuspend(Unit)
                Unit
            }
            2 -> (create(p1 as CoroutineScope, p2 as coroutines.Resumable) as StoreOperation).invokeSuspend(Unit)
            3 -> (create(p1 as CoroutineScope, p2 as coroutines.Resumable) as StoreOperation).invokeSuspend(Unit)
            4 -> (create(p1 as CoroutineScope, p2 as coroutines.Resumable) as StoreOperation).invokeSuspend(Unit)
            5 -> (create(p1 as FlowCollector, p2 as coroutines.Resumable) as StoreOperation).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as coroutines.Resumable) as StoreOperation).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var returnValue: Any? = Unit
        // Each case reads its third captured value through this local.
        val captured = arg2
        return when (caseIndex) {
            0 -> {
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.f0(result)
                } else {
                    a.a_2.f0(result)
                    val dataStore = (arg0 as DataStoreHolder).store
                    // The edit block captures the key and the Long value to write.
                    val edit = EditBlock(arg1 as Preferences.Key, captured as Long, null)
                    label = 1
                    // If updateData suspends, its marker is returned to the caller. The later
                    // resume with label 1 returns the resumed result as outcome.
                    outcome = dataStore.updateData(c1.c_2(edit, null, 1), this)
                }
                outcome
            }
            1 -> {
                val state = label
                if (state == 0) {
                    a.a_2.f0(result)
                    arg0 = arg1 as JobListenableFuture
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val future = arg0 as JobListenableFuture
                a.a_2.f0(result)
                future.underlying.i(result)
                returnValue
            }
            2 -> {
                val spec = arg1 as WorkSpec
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.f0(result)
                } else {
                    a.a_2.f0(result)
                    val tracker = arg0 as WorkConstraintsTracker
                    // Controllers are tested in list order, and matching keeps that order.
                    val controllers: Iterable<*> = tracker.controllers
                    val matching = ArrayList<Any?>()
                    // Keeps only controllers whose hasConstraint accepts spec. With no match, the flow array
                    // is empty.
                    for (controller in controllers) {
                        if ((controller as ConstraintController).hasConstraint(spec)) {
                            matching.add(controller)
                        }
                    }
                    val flows = ArrayList<Any?>(k_2.R(matching))
                    val size = matching.size
                    var index = 0
                    while (index < size) {
                        val controller = matching[index] as ConstraintController
                        index++
                        val track = SuspendBlock(controller, null, 5)
                        flows.add(ChannelFlowBuilder(track, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND))
                    }
                    val flowArray = (flows.toList() as List<Flow>).toTypedArray()
                    val combined = u_2(flowArray, 1)
                    val flow: Flow = combined
                    // Applied only when combined is not already a StateFlow, so it is never wrapped
                    // twice.
                    val distinct: Flow = if (flow !is StateFlow) DistinctFlowImpl(combined) else flow
                    // The collector is built with the listener and the spec, so each combined
                    // constraint result reaches that listener.
                    val collector = q8.e_2(2, captured as OnConstraintsStateChangedListener, spec)
                    label = 1
                    // If collection suspends, the marker is returned. A later resume with label 1
                    // returns Unit.
                    if (distinct.collect(collector, this) === suspended) {
                        returnValue = suspended
                    }
                }
                returnValue
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.f0(result)
                } else {
                    a.a_2.f0(result)
                    val scope = arg0 as CoroutineScope
                    val collector = arg1 as FlowCollector
                    val channelFlow = captured as ChannelFlow
                    val context = channelFlow.context
                    val capacity = channelFlow.capacity
                    // -3 selects the default capacity -2
                    val resolvedCapacity = if (capacity != -3) capacity else -2
                    val onBufferOverflow = channelFlow.onBufferOverflow
                    val start = CoroutineStart.ATOMIC
                    val producerBlock = SuspendBlock(channelFlow, null, 2)
                    // The channel takes the resolved capacity and the flow's own overflow policy.
                    val channel = t3.b_2.Channel(resolvedCapacity, onBufferOverflow, 4)
                    // The producer context merges the receiver scope's context with the flow's
                    // context.
                    val producerContext = BuildersKt.newCoroutineContext(scope, context)
                    val producer = ProducerCoroutine(producerContext, channel)
                    // ATOMIC start lets producerBlock begin running even if cancellation arrives
                    // before it starts.
                    producer.start(start, producer, producerBlock)
                    label = 1
                    // Forwards every value the producer sends to the collector. Label 1 was set
                    // first, so a suspended emit resumes into the label 1 branch and returns Unit.
                    val emitted = FlowKt.emitAllImpl(collector, producer, true, this)
                    if (emitted === suspended) {
                        returnValue = suspended
                    }
                }
                returnValue
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.f0(result)
                } else {
                    a.a_2.f0(result)
                    val manager = (arg0 as MeasurementManagerFutures).a
                    val uri = arg1 as Uri
                    val event = captured as InputEvent
                    label = 1
                    // registerSource suspends the coroutine. Its marker is passed up, and the
                    // resume with label 1 returns Unit.
                    if (manager.registerSource(uri, event, this) === suspended) {
                        returnValue = suspended
                    }
                }
                returnValue
            }
            5 -> {
                val store = captured as DataStoreImpl
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val readState: State
                val collector: FlowCollector
                // Label 2 is the resume after the first emit. The read state and collector come
                // back from arg0 and arg1, where they were saved before suspending.
                if (state == 2) {
                    readState = arg0 as Data
                    collector = arg1 as FlowCollector
                    a.a_2.f0(result)
                } else {
                    val current: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 is the resume after the update flow's collection has
                            // finished, so the body just returns Unit.
                            a.a_2.f0(result)
                            return returnValue
                        }
                        collector = arg1 as FlowCollector
                        a.a_2.f0(result)
                        // Label 1 is the resume after withContext. The resumed result is the State
                        // it produced.
                        current = result
                    } else {
                        a.a_2.f0(result)
                        collector = arg1 as FlowCollector
                        arg1 = collector
                        label = 1
                        // Reads the current State on the store scope's context. If this suspends,
                        // the resume takes the label 1 branch with the state as result.
                        current = BuildersKt.withContext(store.scope.getCoroutineContext(), n_2(store, null, 2), this)
                        if (current === suspended) {
                            return suspended
                        }
                    }
                    readState = current as State
                    // Only a Data state emits its data before subscribing to updates. A ReadException
                    // rethrows its stored error, and a Final ends without emitting anything.
                    if (readState is Data) {
                        val data = readState.value
                        // Locals do not survive a suspension, so the collector and state are saved
                        // in fields before emit.
                        arg1 = collector
                        arg0 = readState
                        label = 2
                        if (collector.emit(data, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // An UnInitialized state after the read throws at once.
                        if (readState is UnInitialized) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (readState is ReadException) {
                            throw readState.readException
                        }
                        // A state that matches none of these checks, like a Data state after its
                        // emit, falls through to the update subscription.
                        if (readState is Final) {
                            return returnValue
                        }
                    }
                }
                // The update flow starts from the in-memory cache's state flow. It passes through
                // initialRead, skipFilter and mapper in that order, and mapper captures readState.
                // The result then goes through u_2 and through l_2 with a completion action bound
                // to store.
                val updates = store.inMemoryCache.cachedValue as MutableStateFlow
                val initialRead = n_2(store, null, 0)
                val withInitial = q8.n_2(0, initialRead, updates)
                val skipFilter = o_2(2, null)
                val filtered = q8.n_2(2, withInitial, skipFilter)
                val mapper = b1.j_2(readState, null, 3)
                val mapped = q8.n_2(1, filtered, mapper)
                val distinct = u_2(mapped, 2)
                val onCompletion = y0.p_2(store, null)
                val flow = l_2(distinct, onCompletion)
                // Both fields are cleared before the last suspension so the instance stops holding
                // the collector and state.
                arg1 = null
                arg0 = null
                label = 3
                // A ThrowingCollector carries a throwable, which is thrown instead of collecting.
                if (collector is ThrowingCollector) {
                    throw collector.e
                }
                // If collect completes without suspending, the body returns Unit. Otherwise it
                // returns the marker, and the resume with label 3 returns Unit.
                val emitted = flow.collect(collector, this)
                if (emitted !== suspended) {
                    return returnValue
                }
                suspended
            }
            else -> {
                val store = arg1 as DataStoreImpl
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    a.a_2.f0(result)
                    // On resume, the awaited ack value is returned as the body's result.
                    outcome = result
                } else {
                    a.a_2.f0(result)
                    val scope = arg0 as CoroutineScope
                    // The caller waits on ack, and whatever completes it becomes the return value
                    // of this body.
                    val ack = BuildersKt.CompletableDeferred()
                    val current = store.inMemoryCache.currentState
                    val message = Message.Update((captured as SuspendLambda) as Function2<Any?, Any?, Any?>, ack, current, scope.getCoroutineContext())
                    val actor: SimpleActor = store.writeActor
                    // The message carries ack, the current state from store.inMemoryCache and the scope's
                    // context.
                    val offered = (actor.messageQueue as BufferedChannel).trySend(message)
                    // A closed queue rethrows its close cause. If it was closed without a cause,
                    // the body throws ClosedSendChannelException.
                    if (offered is ChannelResult.Closed) {
                        val cause: Throwable? = offered.cause
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    // A failure without a close, such as a full buffer, throws
                    // IllegalStateException.
                    if (offered is ChannelResult.Failed) {
                        throw IllegalStateException("Check failed.")
                    }
                    // start the consumer only for the first queued message
                    if (((actor.remainingMessages as z6.c_2).b as AtomicInteger).getAndIncrement() == 0) {
                        // For example, with the counter at 0 the first send reads 0 and launches
                        // the consumer. A second send made while the counter is 1 reads 1 and
                        // launches nothing.
                        BuildersKt.launch(actor.scope as CoroutineScope, SuspendBlock(actor, null, 10))
                    }
                    label = 1
                    // await suspends until ack completes, and the resume with label 1 takes its
                    // value as outcome.
                    outcome = ack.await(this)
                }
                outcome
            }
        }
    }
}
