package net.solsavex;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Starts the mod once per test run, as the host does (main, then client entrypoint), and builds
 * stand-in worlds for the tests.
 */
public final class ModFixture {
    static {
        new Zoob().onInitialize();
        new ZoobClient().onInitializeClient();
    }

    private ModFixture() {
    }

    /** A server world with a stone floor at y 63 and open air from y 64. */
    public static class_3218 flatWorld() {
        class_3218 world = new class_3218();
        world.floorY = 63;
        return world;
    }

    public static class_3222 player(class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(world);
        player.method_5808(x, y, z, 0, 0);
        world.method_8649(player);
        return player;
    }
}
