// Stand-in for lifecycle-runtime-ktx's lifecycleScope (the registry doesn't serve that AAR): a
// coroutine scope bound to a LifecycleOwner, running on the main thread by default and cancelled
// when the owner's lifecycle is destroyed. One scope per Lifecycle.
@file:JvmName("LifecycleOwnerKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() {
        val lifecycle = lifecycle
        while (true) {
            val existing = lifecycle.mInternalScopeRef.get() as CoroutineScope?
            if (existing != null) return existing
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            if (lifecycle.mInternalScopeRef.compareAndSet(null, scope)) {
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    scope.cancel()
                } else {
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (source.lifecycle.currentState <= Lifecycle.State.DESTROYED) {
                                source.lifecycle.removeObserver(this)
                                scope.cancel()
                            }
                        }
                    })
                }
                return scope
            }
        }
    }
