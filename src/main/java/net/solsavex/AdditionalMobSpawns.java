/*
 * Runs at the end of each server world tick and, for every entry of world.method_18456(), makes
 * two random spawn attempts near that player: a class_1559 in one biome and a
 * MonsterOfTheOceanDepthsEntity in water within a set of biomes. Candidate positions are random
 * offsets from the player, checked against difficulty, block types, biome and a minimum horizontal
 * distance from distanceToXZ. Kraken spawns are also gated by maxNearbyMonsters, which keeps the
 * krakens list between ticks, so one instance carries that state from call to call.
 */
package net.solsavex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1559;
import net.minecraft.class_1657;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsEntity;
import net.solsavex.biomefix.Biomes;

public class AdditionalMobSpawns implements ServerTickEvents.EndWorldTick{

    @Override
    public void onEndTick(class_3218 world) {
        Random random = new Random();
        if(!world.method_18456().isEmpty()){
            for(int i = 0; i < world.method_18456().size(); i++){
                class_1657 player = world.method_18456().get(i);
                // Each axis adds one roll and subtracts another, so x and z land within -49..49 of
                // the player and y within -19..19, weighted toward small offsets (equal rolls give
                // 0).
                class_2338 epos = new class_2338(player.method_23317() + random.nextInt(50) - random.nextInt(50), player.method_23318() + random.nextInt(20) - random.nextInt(20),
                        player.method_23321() + random.nextInt(50) - random.nextInt(50));

                // Once the biome and difficulty pass, this is about 1 in 20 per player per tick;
                // the biome is tested again in the inner condition.
                if(Biomes.getBiomeEquals(world, epos, class_1972.field_22075) && world.method_8407() != class_1267.field_5801 && random.nextInt(20) == 0){
                    // Needs more than 28 blocks of horizontal distance, a block at epos that is
                    // none of the four listed, and class_2246.field_10124 at epos.method_10084(),
                    // which is where the mite is placed.
                    if(distanceToXZ(player, epos) > 28 && world.method_8320(epos).method_26204() != class_2246.field_9987 && world.method_8320(epos).method_26204() != class_2246.field_10124 && world.method_8320(epos).method_26204() != class_2246.field_10382
                            && world.method_8320(epos).method_26204() != class_2246.field_10164 && world.method_8320(epos.method_10084()).method_26204() == class_2246.field_10124 && Biomes.getBiomeEquals(world, epos, class_1972.field_22075)){
                        class_1559 mite = new class_1559(class_1299.field_6128, world);
                        mite.method_5725(epos.method_10084(), 90.0F, 90.0F);
                        world.method_8649(mite);
                    }
                }

                // A wider window: x and z within -99..99 of the player, y within -39..39.
                class_2338 pos = new class_2338(player.method_23317() + random.nextInt(100) - random.nextInt(100), player.method_23318() + random.nextInt(40) - random.nextInt(40),
                        player.method_23321() + random.nextInt(100) - random.nextInt(100));

                // The 1 in 150 roll and the block check come first in the && chain, so the entity
                // scan in maxNearbyMonsters only runs when both pass.
                if(random.nextInt(150)==0 && world.method_8320(pos).method_26204() == class_2246.field_10382 && !maxNearbyMonsters(world, player) && world.method_8407() != class_1267.field_5801 && (Biomes.getBiomeEquals(world, pos, class_1972.field_9446) || Biomes.getBiomeEquals(world, pos, class_1972.field_9470)
                || Biomes.getBiomeEquals(world, pos, class_1972.field_9418) || Biomes.getBiomeEquals(world, pos, class_1972.field_9439) || Biomes.getBiomeEquals(world, pos, class_1972.field_9448) || Biomes.isModdedOceanBiome(world, pos))){
                    // The entity is built before the branches and is simply dropped when a branch
                    // declines to spawn it.
                    MonsterOfTheOceanDepthsEntity kraken = new MonsterOfTheOceanDepthsEntity(Zoob.KRAKEN_ENTITY, world);
                    // Combined odds are 1/150 × 1/30 = 1/4500 per player per tick; if this biome
                    // is within 15 blocks the test fails and control falls through, where the
                    // final else spawns with no extra roll.
                    if(Biomes.getBiomeEquals(world, pos, class_1972.field_9418) && distanceToXZ(player, pos) > 15){
                        if(random.nextInt(30) == 0){
                            kraken.method_5725(pos, 90.0F, 90.0F);
                            world.method_8649(kraken);
                        }
                    }
                    else if(Biomes.isModdedOceanBiome(world, pos) && pos.method_10264() < 62){
                        if(random.nextInt(10) == 0){
                            kraken.method_5725(pos, 90.0F, 90.0F);
                            world.method_8649(kraken);
                        }
                    }
                    else{
                        // Every other passing case spawns at the plain 1 in 150 rate.
                        kraken.method_5725(pos, 90.0F, 90.0F);
                        world.method_8649(kraken);
                    }
                }
            }
        }
    }

    /**
     * Shared by every world and player this handler serves and kept between ticks; each
     * maxNearbyMonsters call only partly rebuilds it.
     */
    public ArrayList<MonsterOfTheOceanDepthsEntity> krakens = new ArrayList<>();

    // Tracks live krakens near the player; true once the difficulty's cap is reached
    public boolean maxNearbyMonsters(class_3218 world, class_1657 player){
        // Cap by difficulty: 1, 2 or 3 for the three named levels, 1 for any other.
        int max;
        if(world.method_8407() == class_1267.field_5805) max = 1;
        else if(world.method_8407() == class_1267.field_5802) max = 2;
        else if(world.method_8407() == class_1267.field_5807) max = 3;
        else max = 1;

        // Entities found in the player's bounding box grown by 100 on each axis.
        List<class_1297> list = world.method_8335(player, player.method_5829().method_1009(100, 100, 100));
        for(int i = 0; i < list.size(); i++){
            class_1297 entity = list.get(i);

            if(entity.method_5864() == Zoob.KRAKEN_ENTITY || entity.method_5864() == Zoob.KRAKEN_ENTITY_GLOW){
                // The contains check keeps a kraken from being listed twice across ticks.
                if(!krakens.contains(entity)) krakens.add((MonsterOfTheOceanDepthsEntity) entity);
            }
            if(entity.method_5864() == Zoob.KRAKEN_ENTITY || entity.method_5864() == Zoob.KRAKEN_ENTITY_GLOW){
                // A kraken with field_5988 set or method_29504 true is removed right after being
                // added in the same pass; the cast assumes both kraken types are class_1309.
                if(entity.field_5988 || ((class_1309) entity).method_29504()) krakens.remove(entity);
            }
        }
        // Drops tracked krakens missing from this player's scan, so afterwards the list only holds
        // ones near the current player; t-- stops the loop from skipping the element that shifts
        // down.
        for(int t = 0; t < krakens.size(); t++){
            if(!list.contains(krakens.get(t))) krakens.remove(t--);
        }

        // Example: at the difficulty with cap 2, two live krakens nearby return true and block the
        // spawn.
        if(krakens.size() >= max) return true;
        return false;
    }

    /**
     * Horizontal distance only, y is ignored: for dx 3 and dz 4 the result is 5.
     */
    public float distanceToXZ(class_1297 entity, class_2338 pos){
        float dx = (float)(pos.method_10263() - entity.method_23317());
        float dz = (float)(pos.method_10260() - entity.method_23321());
        return class_3532.method_15355(dx * dx + dz * dz);
    }
}
