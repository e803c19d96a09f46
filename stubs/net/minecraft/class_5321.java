// Stand-in for Minecraft's RegistryKey (intermediary class_5321): a registry id and a value id.
package net.minecraft;

/**
 * Keys in this stub are equal when both ids match, while Minecraft interns its keys and makes them
 * only through RegistryKey.of.
 */
public class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 value;

    public class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321 && ((class_5321<?>) o).registry.equals(registry) && ((class_5321<?>) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
