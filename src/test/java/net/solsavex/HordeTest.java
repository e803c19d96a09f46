/*
 * Drives HordeManager through flat fixture worlds to test four things: the daily counter and the
 * even-day horde announcement, the warn-then-kill rule for players outside the overworld, the
 * raider horde with its single miner, and capped batches of mob hordes. The day, the horde flag
 * and the miner live in static fields that every instance shares, so resetDays clears them before
 * each test. Tests either tick whole worlds and read the manager found among the END_WORLD_TICK
 * listeners, or call onEndTick directly on a new manager with a fixed hordeType.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.solsavex.horde.hordes.HordeManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HordeTest {
    private static final String MSG = "text.zoob.message.";
    /**
     * Indexed by hordeType, so type 8 maps to invaders, the horde the raider test forces with
     * hordeType = 8.
     */
    private static final String[] ANNOUNCEMENTS = {"horde_zombie", "horde_skele", "horde_spider", "horde_creeper",
        "horde_zombskele", "horde_enderman", "horde_husk", "horde_stray", "invaders"};

    @BeforeEach
    void resetDays() {
        // These fields are static, so without this reset one test's day count, horde flag and
        // miner would carry into the next.
        HordeManager.day = 0;
        HordeManager.dayCountedAt = -1;
        HordeManager.hordeToday = false;
        HordeManager.minerHere = null;
    }

    static List<String> keys(class_1657 player) {
        List<String> keys = new ArrayList<>();
        for (class_2561 text : player.messages) {
            // Translatable messages reduce to their key through method_11022 and others to their
            // plain string. Assertions therefore compare keys such as
            // text.zoob.message.invaders_here, not rendered text.
            keys.add(text instanceof class_2588 ? ((class_2588) text).method_11022() : text.getString());
        }
        return keys;
    }

    private static void runUntil(class_3218 world, HordeManager manager, BooleanSupplier done) {
        // Calls onEndTick up to 300,000 times and stops as soon as done holds. The assert after
        // the loop fails the test if the cap ran out first.
        for (int i = 0; i < 300_000 && !done.getAsBoolean(); i++) {
            manager.onEndTick(world);
        }
        assertTrue(done.getAsBoolean());
    }

    private static HordeManager registered() {
        List<HordeManager> found = new ArrayList<>();
        ServerTickEvents.END_WORLD_TICK.listeners().forEach(l -> {
            if (l instanceof HordeManager) {
                found.add((HordeManager) l);
            }
        });
        // Returns the first HordeManager among the END_WORLD_TICK listeners and throws
        // IndexOutOfBoundsException when none is registered.
        return found.get(0);
    }

    @Test
    void daysAreCountedOnceForAllPlayersAndTheEvenDayHordeIsAnnounced() {
        class_3218 world = ModFixture.flatWorld();
        class_3218 nether = ModFixture.flatWorld();
        // A second world marked field_25180 is ticked alongside the first. The day must still be
        // counted once, and the player there must get the same messages as the others.
        nether.dimension = class_1937.field_25180;
        class_3222 player = ModFixture.player(world, 0.5, 64, 0.5);
        List<class_3222> others = Arrays.asList(ModFixture.player(world, 5.5, 64, 0.5), ModFixture.player(nether, 0.5, 64, 0.5));
        // Nothing is sent while timeOfDay is below 6099; one more tick of both worlds then
        // produces the first Day: 1 message.
        while (world.timeOfDay < 6099) {
            world.tick();
            nether.tick();
        }
        assertTrue(player.messages.isEmpty());
        world.tick();
        nether.tick();
        assertEquals(Arrays.asList("Day: 1"), keys(player));
        // By 9000 into the second day, that is 24000 + 9000, the player has Day: 2 and, day 2
        // being even, the announcement picked by the registered manager's hordeType.
        while (world.timeOfDay < 24000 + 9000) {
            world.tick();
            nether.tick();
        }
        int type = registered().hordeType;
        assertTrue(HordeManager.hordeToday);
        assertEquals(Arrays.asList("Day: 1", "Day: 2", MSG + ANNOUNCEMENTS[type]), keys(player));
        others.forEach(other -> assertEquals(keys(player), keys(other)));
    }

    @Test
    void playersOutsideTheOverworldAreWarnedThenKilled() {
        // Day 2 with both worlds starting at 10990: by 13200 the away player has two return
        // warnings and a teleport notice but method_29504 is still false. One more tick makes it
        // true, while the home player gets nothing and is untouched.
        HordeManager.day = 2;
        class_3218 nether = ModFixture.flatWorld();
        nether.dimension = class_1937.field_25180;
        class_3218 overworld = ModFixture.flatWorld();
        class_3222 away = ModFixture.player(nether, 0.5, 64, 0.5);
        class_3222 home = ModFixture.player(overworld, 0.5, 64, 0.5);
        nether.timeOfDay = 10990;
        overworld.timeOfDay = 10990;
        while (nether.timeOfDay < 13200) {
            nether.tick();
            overworld.tick();
        }
        assertEquals(Arrays.asList(MSG + "return_to_overworld", MSG + "return_to_overworld", MSG + "tele_to_overworld"), keys(away));
        assertFalse(away.method_29504());
        nether.tick();
        overworld.tick();
        assertTrue(away.method_29504());
        assertTrue(home.messages.isEmpty());
        assertFalse(home.method_29504());
    }

    @Test
    void raiderHordeLandsFarAwayWithOneMinerAndWaitsForItsDeath() {
        HordeManager.day = 2;
        class_3218 world = ModFixture.flatWorld();
        class_3222 player = ModFixture.player(world, 0.5, 64, 0.5);
        world.timeOfDay = 20000;
        HordeManager manager = new HordeManager();
        manager.hordeType = 8;
        // Runs until a DIGGER_ENTITY exists, then checks the landing. There must be 7 raiders on
        // the miner's block, field_10340 below it and field_10124 at it, more than 50 blocks
        // horizontally from the player at (0.5, 0.5).
        runUntil(world, manager, () -> !SpawnsTest.ofType(world, Zoob.DIGGER_ENTITY).isEmpty());

        List<class_1297> raiders = SpawnsTest.ofType(world, Zoob.RAIDER_ENTITY);
        class_1297 miner = SpawnsTest.ofType(world, Zoob.DIGGER_ENTITY).get(0);
        assertEquals(7, raiders.size());
        assertSame(miner, HordeManager.minerHere);
        class_2338 pos = miner.method_24515();
        assertSame(class_2246.field_10340, world.method_8320(pos.method_10074()).method_26204());
        assertSame(class_2246.field_10124, world.method_8320(pos).method_26204());
        assertTrue(Math.hypot(miner.method_23317() - 0.5, miner.method_23321() - 0.5) > 50);
        raiders.forEach(r -> assertEquals(pos, r.method_24515()));
        assertEquals(Arrays.asList(MSG + "invaders_here"), keys(player));
        assertTrue(world.sounds.contains(Zoob.BALLAD));

        // While the miner lives, 20,000 more manager ticks add nothing: 9 entities stay, the
        // player, the miner and 7 raiders.
        for (int i = 0; i < 20_000; i++) {
            manager.onEndTick(world);
        }
        assertEquals(9, world.entities.size());
        miner.method_5768();
        // After method_5768 on the miner the manager sends a second wave, 14 raiders in all, led
        // by a different miner.
        runUntil(world, manager, () -> SpawnsTest.ofType(world, Zoob.RAIDER_ENTITY).size() == 14);
        assertNotSame(miner, HordeManager.minerHere);
    }

    @Test
    void mobHordesComeInCappedBatchesRetargetedToPlayers() {
        HordeManager.day = 2;
        class_3218 world = ModFixture.flatWorld();
        class_3222 player = ModFixture.player(world, 0.5, 64, 0.5);
        world.timeOfDay = 20000;
        HordeManager manager = new HordeManager();
        manager.hordeType = 0;
        // hordeType 0 runs until more than 30 mobs are tracked. After 20,000 more ticks the count
        // must still be 38 or fewer, must match the field_6051 entities in the world, and every
        // mob must target the player from more than 50 blocks away.
        runUntil(world, manager, () -> manager.hordeMobs.size() > 30);
        for (int i = 0; i < 20_000; i++) {
            manager.onEndTick(world);
        }
        List<class_1588> mobs = new ArrayList<>(manager.hordeMobs);
        assertTrue(mobs.size() <= 38);
        assertEquals(mobs.size(), SpawnsTest.ofType(world, class_1299.field_6051).size());
        for (class_1588 mob : mobs) {
            assertSame(player, mob.method_5968());
            assertTrue(Math.hypot(mob.method_23317() - 0.5, mob.method_23321() - 0.5) > 50);
        }
        // The first mob is pointed at another mob through method_5980 and the third is removed. A
        // single onEndTick must point the first back at the player and drop the third from
        // hordeMobs.
        mobs.get(0).method_5980(mobs.get(1));
        mobs.get(2).method_5768();
        manager.onEndTick(world);
        assertSame(player, mobs.get(0).method_5968());
        assertFalse(manager.hordeMobs.contains(mobs.get(2)));
    }
}
