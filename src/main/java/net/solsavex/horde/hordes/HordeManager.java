/*
 * Counts days and, on even-numbered days, runs a horde: it picks a horde kind, sends players timed
 * messages, and spawns groups of mobs or raiders near a randomly chosen player. onEndTick loops
 * over the world's players and calls hordeManagement once per player. It then drops dead or
 * flagged mobs from hordeMobs and points the rest at the chosen player. hordeManagement decides
 * the kind and calls spawnRaiderHorde or spawnMobHordes. Both take one position from spawnPos and
 * do nothing when it returns null. The static day, hordeToday, dayCountedAt and minerHere are
 * shared by all instances, while hordeType and hordeMobs belong to each instance.
 */
package net.solsavex.horde.hordes;

import java.util.ArrayList;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1548;
import net.minecraft.class_1549;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1576;
import net.minecraft.class_1588;
import net.minecraft.class_1613;
import net.minecraft.class_1627;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.solsavex.Zoob;
import net.solsavex.horde.digger.DiggerEntity;
import net.solsavex.horde.raider.RaiderEntity;

public class HordeManager implements ServerTickEvents.EndWorldTick{

    /**
     * Recomputed on every hordeManagement call from day: true on even days above zero, false
     * otherwise.
     */
    public static boolean hordeToday = false;

    /**
     * Starts at 0, so the first horde day is day 2. It only rises in hordeManagement, once per
     * distinct method_8510 value seen at 6100.
     */
    public static int day = 0;

    /**
     * World time of the tick that last counted a day, so the day goes up once per day however
     * many players and worlds see its 6100.
     */
    public static long dayCountedAt = -1;

    /**
     * Runs once per world per tick. All work is repeated for each player in the list, so with
     * three players the spawn rolls in hordeManagement happen three times per tick.
     */
    public void onEndTick(class_3218 world) {
        if(!world.method_18456().isEmpty()) {
            for(int playerI = 0; playerI < world.method_18456().size(); playerI++) {
                class_1657 player = world.method_18456().get(playerI);
                // Drawn again for each player, so one tick can aim spawns and mobs at different
                // players on each pass, and the target may be the same player as player.
                class_1657 hordeTarget = world.method_18456().get(world.field_9229.nextInt(world.method_18456().size()));
                hordeManagement(world, hordeTarget, player);
                // The cleanup and retargeting run once per player, so with several players the
                // mobs end up pointed at the last pass's target.
                if (!hordeMobs.isEmpty()) {
                    for (int i = 0; i < hordeMobs.size(); i++) {
                        class_1588 hostMob = hordeMobs.get(i);

                        if (hostMob.method_29504() || hostMob.field_5988) {
                            // The i-- keeps the index on the element that shifts into slot i. For
                            // example, with [A, B, C] and A dead at i = 0, A is removed, i becomes
                            // -1 and then 0, and B is checked next.
                            hordeMobs.remove(i--);
                        } else {
                            // Only a null target or one that is itself a class_1588 gets replaced;
                            // any other current target is kept.
                            if (hostMob.method_5968() == null || (hostMob.method_5968() instanceof class_1588)) {
                                hostMob.method_5980(hordeTarget);
                            }
                        }
                    }
                }

                // Clearing minerHere once its digger is gone lets hordeManagement spawn raider
                // groups again.
                if (minerHere != null) {
                    if (minerHere.method_29504() || minerHere.field_5988) {
                        minerHere = null;
                    }
                }

                // Messages fire only on horde days once method_8532 % 24000 passes 8000. Each
                // branch needs the value to equal 9000 exactly, so each player gets one message
                // naming the current hordeType, and a hordeType of -1 sends nothing.
                if (hordeToday && world.method_8532() % 24000L > 8000) {
                    if (world.method_8532() % 24000L == 9000 && hordeType == 0) {
                        player.method_7353(new class_2588("text.zoob.message.horde_zombie"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 1) {
                        player.method_7353(new class_2588("text.zoob.message.horde_skele"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 2) {
                        player.method_7353(new class_2588("text.zoob.message.horde_spider"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 3) {
                        player.method_7353(new class_2588("text.zoob.message.horde_creeper"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 4) {
                        player.method_7353(new class_2588("text.zoob.message.horde_zombskele"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 5) {
                        player.method_7353(new class_2588("text.zoob.message.horde_enderman"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 6) {
                        player.method_7353(new class_2588("text.zoob.message.horde_husk"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 7) {
                        player.method_7353(new class_2588("text.zoob.message.horde_stray"), false);
                    } else if (world.method_8532() % 24000L == 9000 && hordeType == 8) {
                        player.method_7353(new class_2588("text.zoob.message.invaders"), false);
                    }

                    // Players whose world differs from class_1937.field_25179 get warnings at
                    // 11000 and 12000 and a different one at 13000. Past 13200, method_5768 is
                    // called on them on every tick.
                    if(player.method_5770().method_27983() != class_1937.field_25179) {
                        if(world.method_8532() % 24000L == 11000) {
                            player.method_7353(new class_2588("text.zoob.message.return_to_overworld"), false);
                        } else if(world.method_8532() % 24000L == 12000) {
                            player.method_7353(new class_2588("text.zoob.message.return_to_overworld"), false);
                        } else if(world.method_8532() % 24000L == 13000) {
                            player.method_7353(new class_2588("text.zoob.message.tele_to_overworld"), false);
                        } else if (world.method_8532() % 24000L > 13200) {
                            // kills players still outside the overworld
                            player.method_5768();
                        }
                    }
                    // Sent with true as the second argument. Type 8 is excluded because
                    // spawnRaiderHorde sends its own notice when raiders arrive.
                    if(world.method_8532() % 24000L == 14100 && hordeType != 8) {
                        player.method_7353(new class_2588("text.zoob.message.horde_here"), true);
                    }
                }
            }
        }
    }

    /**
     * -1 means no kind has been picked for the current day. hordeManagement picks it on an even
     * day and resets it to -1 on any other day.
     */
    public int hordeType = -1;

    /**
     * Called once per player per tick from onEndTick. It advances the day, sets hordeToday and
     * hordeType, and rolls the spawn chances.
     */
    public void hordeManagement(class_3218 world, class_1657 hordeTarget, class_1657 player) {
        if(world.method_8532() % 24000L == 6100) {
            if(world.method_8510() != dayCountedAt) {
                day++;
                dayCountedAt = world.method_8510();
            }
            // Sent to every player who passes through here at 6100, even when the day was already
            // counted on an earlier pass.
            player.method_7353(new class_2585("Day: " + day), true);
        }
        // For example, on day 4 a horde runs. On day 3, or day 0 before any count, hordeToday is
        // false and hordeType returns to -1, so the next even day draws a fresh kind.
        if(day % 2 == 0 && day != 0) {
            if(hordeType == -1) {
                // A coin flip: half the time type 8, otherwise one of 0 to 6 from nextInt(7). That
                // gives each of those seven a 1 in 14 chance overall.
                if(world.field_9229.nextInt(2) == 0) {
                    hordeType = world.field_9229.nextInt(7);
                } else {
                    hordeType = 8;
                }
            }
            hordeToday = true;
        } else {
            hordeToday = false;
            hordeType = -1;
        }
        if(hordeToday) {
            // Spawning starts only after 14200 in the cycle, just after the 14100 warning.
            if(world.method_8532() % 24000L > 14200) {
                // While a digger is tracked in minerHere, no new raider group is spawned.
                if (minerHere == null) {
                    // Raider groups need a 1-in-5 roll. For type 8 that alone is enough. Other
                    // kinds also need day above 5 and method_8510 divisible by 30, so raiders join
                    // ordinary hordes only rarely.
                    if (world.field_9229.nextInt(5) == 0) {
                        if (hordeType == 8) {
                            spawnRaiderHorde(world, hordeTarget, player);
                        } else if (day > 5) {
                            if(world.method_8510() % 30 == 0) {
                                spawnRaiderHorde(world, hordeTarget, player);
                            }
                        }
                    }
                }
                // The size check comes before the batch is added, so the list can exceed 30. For
                // example, 30 tracked mobs plus a batch of 8 gives 38. Type 8 spawns no ordinary
                // mobs.
                if (world.field_9229.nextInt(mobSpawnChances()) == 0 && hordeMobs.size() <= 30 && hordeType < 8) {
                    spawnMobHordes(world, hordeTarget);
                }
            }
        }
    }

    /**
     * Raiders per group grow with the day: 7 below day 5, 10 below 10, 12 below 17, 15 below 30,
     * then 17. For example, day 12 gives 12 raiders. Each group also gets one digger, a message
     * with true and the Zoob.BALLAD sound, but only when spawnPos returns a position.
     */
    public void spawnRaiderHorde(class_3218 world, class_1657 hordeTarget, class_1657 player) {
        // One position is shared by every raider and the digger in the group.
        class_2338 pos = spawnPos(world, hordeTarget);
        if(day < 5) {
            if(pos != null) {
                spawnRaider(world, pos, 7);
                spawnMiner(world, pos, 1);
                player.method_7353(new class_2588("text.zoob.message.invaders_here"), true);
                player.method_17356(Zoob.BALLAD, class_3419.field_15254, 1, 1);
            }
        } else if (day < 10) {
            if(pos != null) {
                spawnRaider(world, pos, 10);
                spawnMiner(world, pos, 1);
                player.method_7353(new class_2588("text.zoob.message.invaders_here"), true);
                player.method_17356(Zoob.BALLAD, class_3419.field_15254, 1, 1);
            }
        } else if (day < 17) {
            if(pos != null) {
                spawnRaider(world, pos, 12);
                spawnMiner(world, pos, 1);
                player.method_7353(new class_2588("text.zoob.message.invaders_here"), true);
                player.method_17356(Zoob.BALLAD, class_3419.field_15254, 1, 1);
            }
        } else if (day < 30) {
            if(pos != null) {
                spawnRaider(world, pos, 15);
                spawnMiner(world, pos, 1);
                player.method_7353(new class_2588("text.zoob.message.invaders_here"), true);
                player.method_17356(Zoob.BALLAD, class_3419.field_15254, 1, 1);
            }
        } else {
            if(pos != null) {
                spawnRaider(world, pos, 17);
                spawnMiner(world, pos, 1);
                player.method_7353(new class_2588("text.zoob.message.invaders_here"), true);
                player.method_17356(Zoob.BALLAD, class_3419.field_15254, 1, 1);
            }
        }
    }

    /**
     * All mobs in a batch share one position. nextInt(n) adds 0 to n-1, so type 0 spawns 5 + 0..3,
     * that is 5 to 8, of class_1299.field_6051. Types 2 to 4 spawn two kinds together.
     */
    public void spawnMobHordes(class_3218 world, class_1657 hordeTarget) {
        class_2338 pos = spawnPos(world, hordeTarget);
        if(pos != null) {
            if (hordeType == 0) {
                spawnMob(world, class_1299.field_6051, pos, 5 + world.field_9229.nextInt(4));
            } else if(hordeType == 1) {
                spawnMob(world, class_1299.field_6137, pos, 1 + world.field_9229.nextInt(3));
            } else if(hordeType == 2) {
                spawnMob(world, class_1299.field_6079, pos, 1 + world.field_9229.nextInt(4));
                spawnMob(world, class_1299.field_6084, pos, 1 + world.field_9229.nextInt(2));
            } else if(hordeType == 3) {
                spawnMob(world, class_1299.field_6046, pos, 1 + world.field_9229.nextInt(4));
                spawnMob(world, class_1299.field_6051, pos, 4 + world.field_9229.nextInt(3));
            } else if(hordeType == 4) {
                spawnMob(world, class_1299.field_6051, pos, 1 + world.field_9229.nextInt(5));
                spawnMob(world, class_1299.field_6137, pos, 1 + world.field_9229.nextInt(4));
            } else if(hordeType == 5) {
                if(world.field_9229.nextInt(1) == 0) {
                    spawnMob(world, class_1299.field_6091, pos, 1);
                }
                spawnMob(world, class_1299.field_6128, pos, 3);
            } else if(hordeType == 6) {
                spawnMob(world, class_1299.field_6071, pos, 3 + world.field_9229.nextInt(4));
            } else if(hordeType == 7) {
                spawnMob(world, class_1299.field_6098, pos, 2 + world.field_9229.nextInt(4));
            }
        }
    }

    /**
     * Set by spawnMiner and cleared in onEndTick once its entity is dead or flagged. While it is
     * non-null, hordeManagement blocks further raider groups.
     */
    public static DiggerEntity minerHere = null;

    /**
     * Raiders get no target and are not added to hordeMobs, so onEndTick never retargets them.
     */
    public void spawnRaider(class_3218 world, class_2338 pos, int num) {
        for(int i = 0; i < num; i++) {
            RaiderEntity ent = new RaiderEntity(Zoob.RAIDER_ENTITY, world);
            ent.method_5725(pos, 90F, 90F);
            world.method_8649(ent);
        }
    }

    /**
     * nextInt(1) always returns 0, so each digger spawned here becomes minerHere on every day,
     * replacing any earlier one.
     */
    public void spawnMiner(class_3218 world, class_2338 pos, int num) {
        for(int i = 0; i < num; i++) {
            DiggerEntity ent = new DiggerEntity(Zoob.DIGGER_ENTITY, world);
            ent.method_5725(pos, 90F, 90F);
            world.method_8649(ent);
            if(day > 6) {
                if (world.field_9229.nextInt(1) == 0) {
                    minerHere = ent;
                }
            } else {
                minerHere = ent;
            }
        }
    }

    /**
     * Gives the bound for the 1-in-n roll in hordeManagement: 1 in 5 below day 5, 1 in 4 below day
     * 10, then 1 in 3. The roll happens once per player per tick.
     */
    public int mobSpawnChances() {
        if(day < 5) {
            return 5;
        } else if (day < 10) {
            return 4;
        } else if (day < 15) {
            return 3;
        } else {
            return 3;
        }
    }

    /**
     * Holds every mob made by spawnMob. onEndTick prunes it and retargets its members.
     */
    public ArrayList<class_1588> hordeMobs = new ArrayList<>();


    /**
     * Picks its own random target from the world's players, separate from the hordeTarget used for
     * the position. The player list is non-empty on the path from onEndTick. Each entity is
     * positioned, given its target and added to hordeMobs before method_8649 adds it to the world.
     * A type matching no branch spawns nothing.
     */
    public void spawnMob(class_3218 world, class_1299<?> type, class_2338 pos, int num) {
        class_1657 target = world.method_18456().get(world.field_9229.nextInt(world.method_18456().size()));
        for(int i = 0; i < num; i++) {
            if(type == class_1299.field_6051) {
                class_1642 ent = new class_1642(class_1299.field_6051, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6137) {
                class_1613 ent = new class_1613(class_1299.field_6137, world);
                ent.method_5725(pos, 90F, 90F);
                // This branch and the class_1299.field_6098 branch also put a class_1799 of
                // class_1802.field_8102 in slot class_1304.field_6173.
                ent.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6046) {
                class_1548 ent = new class_1548(class_1299.field_6046, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6084) {
                class_1549 ent = new class_1549(class_1299.field_6084, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6079) {
                class_1628 ent = new class_1628(class_1299.field_6079, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6128) {
                class_1559 ent = new class_1559(class_1299.field_6128, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6091) {
                class_1560 ent = new class_1560(class_1299.field_6091, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6071) {
                class_1576 ent = new class_1576(class_1299.field_6071, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            } else if(type == class_1299.field_6098) {
                class_1627 ent = new class_1627(class_1299.field_6098, world);
                ent.method_5725(pos, 90F, 90F);
                ent.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
                ent.method_5980(target);
                hordeMobs.add(ent);
                world.method_8649(ent);
            }
        }
    }

    /**
     * Makes one attempt. nextInt(100) - nextInt(100) gives an offset from -99 to 99 on each axis,
     * most often near 0. The position is kept only if the block below is not
     * class_2246.field_10124, the block at the position is, and the horizontal distance is over
     * 50. For example, with the player at x 0, z 0 and offsets 30 and 40, the distance is exactly
     * 50 and the position is rejected, so null is returned.
     */
    public class_2338 spawnPos(class_3218 world, class_1657 ent) {
        double spawnX = ent.method_23317() + world.field_9229.nextInt(100) - world.field_9229.nextInt(100);
        double spawnZ = ent.method_23321() + world.field_9229.nextInt(100) - world.field_9229.nextInt(100);
        double spawnY = ent.method_23318() + world.field_9229.nextInt(100) - world.field_9229.nextInt(100);
        class_2338 pos = new class_2338(spawnX, spawnY, spawnZ);
        if(world.method_8320(pos.method_10074()).method_26204() != class_2246.field_10124 && world.method_8320(pos).method_26204() == class_2246.field_10124 && distanceToVecXZ(ent,spawnX,spawnZ) > 50) {
            return pos;
        }
        return null;
    }

    /**
     * Ignores height: only the X and Z differences, squared and summed, go into
     * class_3532.method_15355. Values are cast to float first.
     */
    public float distanceToVecXZ(class_1297 ent, double x, double z) {
        float deltaX = (float)(ent.method_23317() - x);
        float deltaZ = (float)(ent.method_23321() - z);
        return class_3532.method_15355(deltaX * deltaX + deltaZ * deltaZ);
    }
}
