/*
 * Runs at the end of each tick of a class_3218 world and, for each entry of world.method_18456(),
 * may spawn entities near that player depending on the biome at the player's position. Three
 * independent checks run per player: one can place a class_1581 and a class_1632, one a
 * class_1559, and one a MonsterOfTheOceanDepthsEntity. Each check picks a random nearby position,
 * rolls a chance, then tests blocks and biomes there. The kraken check also asks
 * maxNearbyMonsters, which updates the shared krakens list.
 */
package net.solsavex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1559;
import net.minecraft.class_1581;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsEntity;
import net.solsavex.biomefix.Biomes;

public class WorldServerTickHandlerZoob implements ServerTickEvents.EndWorldTick {


    @Override
    public void onEndTick(class_3218 world) {
        // A new Random is made on every call, so no random state carries over between ticks.
        Random random = new Random();
        if(!world.method_18456().isEmpty()) {
            for (int i = 0; i < world.method_18456().size(); i++) {
                class_1657 player = world.method_18456().get(i);
                // field_9419 is also in the kraken list below, so a player there gets both spawn
                // checks each tick.
                if (Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9464) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9419) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9472)) {
                    // Each axis offset is the difference of two draws, so x and z fall in -49..49
                    // and y in -19..19, weighted toward zero; if x draws 30 and 45, x moves by
                    // -15.
                    class_2338 randomVec = new class_2338(player.method_23317() + random.nextInt(50) - random.nextInt(50), player.method_23318() + random.nextInt(20) - random.nextInt(20), player.method_23321() + random.nextInt(50) - random.nextInt(50));
                    // Needs world.method_8419() and a 1-in-90 hit; the block at randomVec must be
                    // none of the three listed, the block at randomVec.method_10084() must be
                    // class_2246.field_10124, and the two entities go to randomVec.method_10084()
                    // and randomVec.method_10086(2).
                    if (world.method_8419() && random.nextInt(90) == 0 && world.method_8320(randomVec).method_26204() != class_2246.field_10124 && world.method_8320(randomVec).method_26204() != class_2246.field_10382 && world.method_8320(randomVec).method_26204() != class_2246.field_10164 && world.method_8320(randomVec.method_10084()).method_26204() == class_2246.field_10124) {
                        class_1581 illusionerEntity = new class_1581(class_1299.field_6065, world);
                        illusionerEntity.method_5725(randomVec.method_10084(), 90.0F, 90.0F);
                        world.method_8649(illusionerEntity);
                        class_1632 vindicatorEntity = new class_1632(class_1299.field_6117, world);
                        vindicatorEntity.method_5725(randomVec.method_10086(2), 90.0F, 90.0F);
                        world.method_8649(vindicatorEntity);
                    }
                }
                if (Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_22075)) {
                    class_2338 randomVec = new class_2338(player.method_23317() + random.nextInt(50) - random.nextInt(50), player.method_23318() + random.nextInt(20) - random.nextInt(20), player.method_23321() + random.nextInt(50) - random.nextInt(50));
                    // A 1-in-15 roll with the same block tests, and the picked position itself
                    // must also lie in class_1972.field_22075.
                    if (random.nextInt(15) == 0 && world.method_8320(randomVec).method_26204() != class_2246.field_10124 && world.method_8320(randomVec).method_26204() != class_2246.field_10382 && world.method_8320(randomVec).method_26204() != class_2246.field_10164 && world.method_8320(randomVec.method_10084()).method_26204() == class_2246.field_10124 && Biomes.getBiomeEquals(world, randomVec, class_1972.field_22075)) {
                        class_1559 mite = new class_1559(class_1299.field_6128, world);
                        mite.method_5725(randomVec.method_10084(), 90.0F, 90.0F);
                        world.method_8649(mite);
                    }
                }
                if (Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9446) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9439) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9408) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9448) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9434) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9467) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9423) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9470) || Biomes.getBiomeEquals(world, player.method_24515(), class_1972.field_9419)) {
                    // A wider search than the other checks: -99..99 on x and z, -39..39 on y.
                    class_2338 randomVec = new class_2338(player.method_23317() + random.nextInt(100) - random.nextInt(100), player.method_23318() + random.nextInt(40) - random.nextInt(40), player.method_23321() + random.nextInt(100) - random.nextInt(100));
                    // By short-circuit order, maxNearbyMonsters runs, and so refreshes krakens,
                    // only after the 1-in-63 roll hits and the block is class_2246.field_10382;
                    // the target must lie in one of four of the nine biomes allowed for the
                    // player.
                    if (random.nextInt(63) == 0 && world.method_8320(randomVec).method_26204() == class_2246.field_10382 && !maxNearbyMonsters(world, player) && (Biomes.getBiomeEquals(world, randomVec, class_1972.field_9446) || Biomes.getBiomeEquals(world, randomVec, class_1972.field_9439) || Biomes.getBiomeEquals(world, randomVec, class_1972.field_9448) || Biomes.getBiomeEquals(world, randomVec, class_1972.field_9470))) {
                        MonsterOfTheOceanDepthsEntity krakenEntity = new MonsterOfTheOceanDepthsEntity(Zoob.KRAKEN_ENTITY, world);
                        krakenEntity.method_5725(randomVec, 90.0F, 90.0F);
                        world.method_8649(krakenEntity);
                    }
                }
            }
        }
    }

    /**
     * Shared by all players and ticks on this handler instance, and only pruned inside
     * maxNearbyMonsters.
     */
    public ArrayList<MonsterOfTheOceanDepthsEntity> krakens = new ArrayList<>();

    // Tracks krakens around the player and reports whether the limit of 3 is reached
    public boolean maxNearbyMonsters(class_3218 world, class_1657 player) {
        // Gathers what world.method_8335 returns for the player's box grown by 100 on every axis.
        List<class_1297> list = world.method_8335(player, player.method_5829().method_1009(100.0, 100.0, 100.0));

        for (int j = 0; j < list.size(); j++) {
            class_1297 entity = list.get(j);
            // The contains check keeps each kraken in the list only once.
            if (entity.method_5864() == Zoob.KRAKEN_ENTITY && !krakens.contains(entity)) {
                krakens.add((MonsterOfTheOceanDepthsEntity) entity);
            }
            // An entity with field_5988 set or method_29504 true is dropped in the same pass, so
            // it never counts.
            if (entity.method_5864() == Zoob.KRAKEN_ENTITY && (entity.field_5988 || ((class_1309) entity).method_29504())) {
                krakens.remove(entity);
            }
        }
        // Removes tracked krakens not in this player's list, so the list ends up holding only
        // qualifying krakens near this player; t-- revisits the element that shifted into the
        // removed slot.
        for (int t = 0; t < krakens.size(); t++) {
            if (!list.contains(krakens.get(t))) {
                krakens.remove(t--);
            }
        }

        // Four krakens in range with one having field_5988 set leaves three, so this returns true
        // and no kraken spawns.
        if (krakens.size() >= 3) {
            return true;
        }

        return false;
    }
}
