// Stand-in for the Bukkit API.
package org.bukkit.event.player

import java.net.InetAddress

class PlayerLoginEvent(val realAddress: InetAddress) {
    enum class Result { KICK_OTHER }

    var kickMessage: String? = null

    fun disallow(result: Result, message: String) {
        // Unlike Bukkit, prefixes the result.
        kickMessage = "$result $message"
    }
}
