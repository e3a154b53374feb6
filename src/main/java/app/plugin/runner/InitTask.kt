package app.plugin.runner

import app.async.LatchedTask
import app.plugin.PluginRegistry

/**
 * Runs one startup plugin: waits for the plugins it depends on, does its work, then releases the
 * plugins that wait on it.
 */
class InitTask(private val plugin: LatchedTask, private val registry: PluginRegistry) : Runnable {

    override fun run() {
        plugin.latch.await()
        try {
            plugin.initialize()
            plugin.execute()
        } finally {
            registry.dependentsMap[plugin.javaClass]?.forEach { dependent ->
                registry.pluginMap[dependent]?.latch?.countDown()
            }
            registry.awaitCount.decrementAndGet()
        }
    }
}
