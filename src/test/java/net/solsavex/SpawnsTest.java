/*
 * Checks the two END_WORLD_TICK handlers, AdditionalMobSpawns and WorldServerTickHandlerZoob, by
 * calling onEndTick on test worlds thousands of times and counting the entities that appear by
 * type. ocean builds a world with its floor at y 20 whose block lookup reports field_10382 for
 * every empty position up to y 62, and the biome of a world is set through defaultBiome or per
 * column with setBiome. Each test sets difficulty, thunder and biome, runs a handler for a fixed
 * number of calls, then checks counts and where each spawned entity stands relative to the player
 * and the floor.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

class SpawnsTest {
    static {
        // Touching ModFixture runs its static initializer, so both entrypoints have run before any
        // test uses the handlers or Zoob's entity types.
        ModFixture.flatWorld();
    }

    /** An ocean: stone at y <= 20, water from y 21 to 62, air above. */
    static class_3218 ocean(class_5321<class_1959> biome) {
        class_3218 world = new class_3218() {
            @Override
            public class_2680 method_8320(class_2338 pos) {
                class_2680 state = super.method_8320(pos);
                // Only positions at or below y 62 that read as field_10124 are swapped: (0, 40, 0)
                // gives field_10382, (0, 10, 0) keeps the floor block and (0, 63, 0) is unchanged.
                return pos.method_10264() <= 62 && state.method_26204() == class_2246.field_10124 ? class_2246.field_10382.method_9564() : state;
            }
        };
        world.floorY = 20;
        world.defaultBiome = biome;
        return world;
    }

    /**
     * Types are matched by identity with method_5864, so only entities of exactly this type are
     * counted.
     */
    static List<class_1297> ofType(class_3218 world, class_1299<?> type) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : world.entities) {
            if (e.method_5864() == type) {
                found.add(e);
            }
        }
        return found;
    }

    /**
     * Each call stands for one world tick as seen by the handler; no server loop is involved.
     */
    static void run(ServerTickEvents.EndWorldTick handler, class_3218 world, int calls) {
        for (int i = 0; i < calls; i++) {
            handler.onEndTick(world);
        }
    }

    @Test
    void oceanKrakensSpawnAroundPlayerUpToDifficultyCap() {
        class_1267[] levels = {class_1267.field_5801, class_1267.field_5805, class_1267.field_5802, class_1267.field_5807};
        // The index of each difficulty is also the expected kraken count, from 0 for field_5801 to
        // 3 for field_5807, and its name is the failure message.
        for (int cap = 0; cap < levels.length; cap++) {
            class_3218 world = ocean(class_1972.field_9446);
            world.difficulty = levels[cap];
            class_3222 player = ModFixture.player(world, 0.5, 40, 0.5);
            run(new AdditionalMobSpawns(), world, 6000);
            List<class_1297> krakens = ofType(world, Zoob.KRAKEN_ENTITY);
            assertEquals(cap, krakens.size(), levels[cap].toString());
            for (class_1297 k : krakens) {
                // Every kraken must stand in a field_10382 block and lie within 100 blocks of the
                // player in both x and z.
                assertEquals(class_2246.field_10382, world.method_8320(k.method_24515()).method_26204());
                assertTrue(Math.abs(k.method_23317() - player.method_23317()) < 100 && Math.abs(k.method_23321() - player.method_23321()) < 100);
            }
        }
    }

    @Test
    void krakensInModdedOceanButNotOutsideOceans() {
        // A biome key under another namespace must still count as ocean for AdditionalMobSpawns,
        // given 40000 calls.
        class_3218 modded = ocean(new class_5321<>(new class_2960("worldgen/biome"), new class_2960("mymod", "coral_ocean")));
        modded.difficulty = class_1267.field_5807;
        ModFixture.player(modded, 0.5, 40, 0.5);
        run(new AdditionalMobSpawns(), modded, 40000);
        assertTrue(ofType(modded, Zoob.KRAKEN_ENTITY).size() > 0);

        class_3218 plains = ocean(class_1972.field_9451);
        plains.difficulty = class_1267.field_5807;
        ModFixture.player(plains, 0.5, 40, 0.5);
        run(new AdditionalMobSpawns(), plains, 6000);
        // The field_9451 world keeps the field_10382 column yet neither handler may place a kraken
        // there.
        run(new WorldServerTickHandlerZoob(), plains, 3000);
        assertEquals(0, ofType(plains, Zoob.KRAKEN_ENTITY).size());
    }

    @Test
    void handlerKrakensInItsOceansUpToThreeOnAnyDifficulty() {
        class_3218 world = ocean(class_1972.field_9446);
        world.difficulty = class_1267.field_5805;
        ModFixture.player(world, 0.5, 40, 0.5);
        run(new WorldServerTickHandlerZoob(), world, 3000);
        // At field_5805 this handler reaches 3 krakens, where AdditionalMobSpawns stops at 1 for
        // the same level.
        assertEquals(3, ofType(world, Zoob.KRAKEN_ENTITY).size());
    }

    @Test
    void endermitesOnTheSoulSandValleyFloor() {
        for (class_1267 difficulty : new class_1267[] {class_1267.field_5802, class_1267.field_5801}) {
            class_3218 world = ModFixture.flatWorld();
            world.defaultBiome = class_1972.field_22075;
            world.difficulty = difficulty;
            class_3222 player = ModFixture.player(world, 0.5, 64, 0.5);
            run(new AdditionalMobSpawns(), world, 25000);
            List<class_1297> mites = ofType(world, class_1299.field_6128);
            // At field_5802 some must spawn and at field_5801 none.
            assertEquals(difficulty == class_1267.field_5801, mites.isEmpty());
            for (class_1297 m : mites) {
                assertEquals(64.0, m.method_23318());
                double dx = m.method_23317() - 0.5 - player.method_23317(), dz = m.method_23321() - 0.5 - player.method_23321();
                // Each one stands on the floor at y 64 and more than 28 blocks from the player
                // horizontally, measured from its x and z less 0.5.
                assertTrue(Math.sqrt(dx * dx + dz * dz) > 28);
            }
        }
        for (boolean valley : new boolean[] {true, false}) {
            class_3218 world = ModFixture.flatWorld();
            world.defaultBiome = valley ? class_1972.field_22075 : class_1972.field_9451;
            // Only column (0, 0) is field_22075 when the default biome is field_9451; any spawn
            // there must be in that column, while a field_22075 world must get at least one.
            world.setBiome(0, 0, class_1972.field_22075);
            ModFixture.player(world, 0.5, 64, 0.5);
            run(new WorldServerTickHandlerZoob(), world, 8000);
            List<class_1297> mites = ofType(world, class_1299.field_6128);
            assertTrue(!valley || mites.size() > 0);
            for (class_1297 m : mites) {
                assertEquals(64.0, m.method_23318());
                assertTrue(valley || m.method_24515().method_10263() == 0 && m.method_24515().method_10260() == 0);
            }
        }
    }

    @Test
    void stormPairOnlyInThunderInItsThreeBiomes() {
        for (class_5321<class_1959> biome : Arrays.asList(class_1972.field_9464, class_1972.field_9419, class_1972.field_9472)) {
            class_3218 world = ModFixture.flatWorld();
            world.defaultBiome = biome;
            world.thundering = true;
            ModFixture.player(world, 0.5, 64, 0.5);
            run(new WorldServerTickHandlerZoob(), world, 40000);
            List<class_1297> illusioners = ofType(world, class_1299.field_6065);
            List<class_1297> vindicators = ofType(world, class_1299.field_6117);
            assertTrue(illusioners.size() > 0, biome.toString());
            assertEquals(illusioners.size(), vindicators.size());
            // Pairs are matched by index in world.entities, so each field_6065 at y 64 must line
            // up with a field_6117 whose block position is directly above it at y 65.
            for (int i = 0; i < illusioners.size(); i++) {
                class_1297 low = illusioners.get(i), high = vindicators.get(i);
                assertEquals(64.0, low.method_23318());
                assertEquals(new class_2338(low.method_23317(), 65, low.method_23321()), high.method_24515());
            }
        }
        // Neither a matching biome without thunder nor thunder in field_9451 may produce either
        // type.
        for (boolean thunder : new boolean[] {false, true}) {
            class_3218 world = ModFixture.flatWorld();
            world.defaultBiome = thunder ? class_1972.field_9451 : class_1972.field_9472;
            world.thundering = thunder;
            ModFixture.player(world, 0.5, 64, 0.5);
            run(new WorldServerTickHandlerZoob(), world, 20000);
            assertEquals(0, ofType(world, class_1299.field_6065).size() + ofType(world, class_1299.field_6117).size());
        }
    }
}
