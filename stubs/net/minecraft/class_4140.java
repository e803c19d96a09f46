// Stand-in for Minecraft's MemoryModuleType (intermediary class_4140).
package net.minecraft;

import java.util.UUID;

/**
 * Plain keys here; Minecraft registers each memory type.
 */
public class class_4140<U> {
    public static final class_4140<class_1309> field_18445 = new class_4140<>();
    public static final class_4140<UUID> field_22333 = new class_4140<>();
    public static final class_4140<class_1309> field_22355 = new class_4140<>();
}
