// Stand-in for the Bukkit API.
package org.bukkit.event

interface Listener

/**
 * Lacks Bukkit's priority and ignoreCancelled options.
 */
annotation class EventHandler
