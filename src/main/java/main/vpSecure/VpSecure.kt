/*
 * Admits players at login only when their connection's real address matches one configured proxy
 * address, and refuses everyone else. On enable it loads proxy_ip from config.yml first, then
 * registers itself as the listener, so the login check uses the loaded value.
 */
package main.vpSecure

import java.io.File

import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerLoginEvent
import org.bukkit.plugin.java.JavaPlugin

class VpSecure : JavaPlugin(), Listener {

    /**
     * Holds the default only until loadConfig overwrites it from the file.
     */
    var PROXYIP: String? = "1.1.1.1"

    override fun onEnable() {
        loadConfig()
        server.pluginManager.registerEvents(this, this)
        logger.info("VpSecure has been enabled with proxy IP: $PROXYIP")
    }

    override fun onDisable() {
        logger.info("VpSecure has been disabled")
    }

    private fun loadConfig() {
        val configFile = File(dataFolder, "config.yml")

        if (!dataFolder.exists()) {
            dataFolder.mkdirs()
        }

        if (!configFile.exists()) {
            saveResource("config.yml", false)
        }

        val config: YamlConfiguration = YamlConfiguration.loadConfiguration(configFile)
        PROXYIP = config.getString("proxy_ip", "1.1.1.1")
    }

    @EventHandler
    fun onPlayerLogin(event: PlayerLoginEvent) {
        val ip = event.realAddress.toString().replace("/", "")

        // Only connections coming from the configured proxy are allowed
        if (ip != PROXYIP) {
            // Any mismatch, including a differently written form of the same address, is refused
            // with this message.
            event.disallow(
                PlayerLoginEvent.Result.KICK_OTHER,
                "Подключение с этого айпи запрещено: $ip. Если это ошибка - напишите по контактам support.example"
            )
        }
    }
}
