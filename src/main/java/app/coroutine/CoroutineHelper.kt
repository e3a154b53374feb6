package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.r_2
import kotlinx.coroutines.k1_2
import kotlinx.coroutines.v_2

/**
 * Runs [block] on [receiver] in the calling thread with [cont] as its completion.
 * Returns the result, or [COROUTINE_SUSPENDED] while the block or its children are still running.
 */
fun <T> runUndispatched(
    cont: r_2<T>,
    receiver: r_2<T>,
    block: suspend r_2<T>.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, cont)
    } catch (e: Throwable) {
        // A throw from the block is captured, not propagated, so it passes through cont.a0 like a
        // normal result.
        v_2(e, false)
    }
    // A suspended block completes later through cont, so nothing is handed to cont.a0 here.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The block's value or captured throw goes through cont.a0; only a state that is not k1_2.b
    // and not v_2 is returned to the caller.
    val state = cont.a0(result)
    return if (state === k1_2.b) COROUTINE_SUSPENDED
    else if (state is v_2) throw state.a
    else k1_2.a(state)
}
