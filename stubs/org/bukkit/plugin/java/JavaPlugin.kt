// Stand-in for the Bukkit API, with the Minecraft server's part in main.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.event.Listener

abstract class JavaPlugin {
    val server = Server()
    val logger = java.util.logging.Logger.getLogger(javaClass.simpleName)
    val dataFolder = File("plugins", javaClass.simpleName)

    open fun onEnable() {}

    open fun onDisable() {}

    fun saveResource(path: String, replace: Boolean) {
        val target = File(dataFolder, path)
        if (replace || !target.exists()) {
            // Unlike Bukkit's saveResource, no folders are created and a missing resource throws
            // NullPointerException.
            target.writeBytes(javaClass.getResourceAsStream("/$path")!!.use { it.readBytes() })
        }
    }
}

class Server {
    val pluginManager = PluginManager()
}

class PluginManager {
    val listeners = mutableListOf<Listener>()

    /**
     * The plugin argument is ignored.
     */
    fun registerEvents(listener: Listener, plugin: JavaPlugin) {
        listeners.add(listener)
    }
}

fun main(args: Array<String>) {
    val plugin = main.vpSecure.VpSecure()
    plugin.onEnable()
    for (address in args) {
        val event = org.bukkit.event.player.PlayerLoginEvent(java.net.InetAddress.getByName(address))
        for (listener in plugin.server.pluginManager.listeners) {
            listener.javaClass.methods.filter { it.isAnnotationPresent(org.bukkit.event.EventHandler::class.java) }
                .forEach { it.invoke(listener, event) }
        }
        println("$address: ${event.kickMessage ?: "allowed"}")
    }
    plugin.onDisable()
}
