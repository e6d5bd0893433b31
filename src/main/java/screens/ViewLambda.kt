/*
 * A function object whose role is fixed by kind at construction. Kind 0 is a factory: it takes a
 * Context and returns a preview view wired to the controller. Any other kind is a release
 * callback: it clears the controller's player and display, then tears down the holder's registry,
 * and returns Unit.
 */
package screens

import android.content.Context
import camera.ImplementationMode
import camera.PlaybackController
import camera.PlayerSurfaceView
import camera.ScaleType
import util.Threads

class ViewLambda(private val controller: PlaybackController, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(
        o1: Any?
    ): Any {
        return when (this.kind) {
            // Creates the preview view bound to the controller
            0 -> {
                // The argument must be a Context here. Any other type throws a ClassCastException.
                val view = PlayerSurfaceView(o1 as Context)
                view.setScaleType(ScaleType.FILL_START)
                view.setImplementationMode(ImplementationMode.COMPATIBLE)
                view.setController(this.controller)
                view
            }
            // Detaches the controller when the view is released
            else -> {
                val playerView = o1 as PlayerSurfaceView
                // The main-thread check runs before the controller's fields are changed.
                Threads.checkMainThread()
                this.controller.player = null
                this.controller.display = null

                // With no holder, the method returns after clearing player and display and never
                // touches the registry.
                val owner = this.controller.holder ?: return Unit

                val registryHandle = owner.handle
                Threads.checkMainThread()
                registryHandle.release(0)

                // Unbinds and unregisters every entry still held by the registry
                val registry = registryHandle.registry
                // Holding the registry lock keeps other threads from changing the map while each
                // entry is unbound and unregistered.
                synchronized(registry.lock) {
                    val iterator = registry.map.keys.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next()
                        // The key was just read from this same map, so the lookup is expected to
                        // find an entry. The !! throws if it does not.
                        val registryEntry = registry.map[element]!!
                        registryEntry.unbind()
                        registry.unregister(registryEntry.owner())
                    }
                }
                Unit
            }
        }
    }
}
