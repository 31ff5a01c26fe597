// Stand-in for the Bukkit API.
package org.bukkit.configuration.file

import java.io.File

class YamlConfiguration(private val values: Map<String, Any?>?) {
    /**
     * No dotted-path nesting, unlike Bukkit's sections.
     */
    fun getString(path: String, def: String?) = values?.get(path)?.toString() ?: def

    companion object {
        fun loadConfiguration(file: File) =
            YamlConfiguration(file.reader().use { org.yaml.snakeyaml.Yaml().load(it) })
    }
}
