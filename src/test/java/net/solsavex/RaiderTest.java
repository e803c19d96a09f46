/*
 * Drives the raider and digger mobs inside flat test worlds, advancing them with world.tick() and
 * checking targeting, stacking help, block breaking, damage refusal, group leadership, day-based
 * scaling, wall digging, death drops and rendering. HordeManager.day and HordeManager.minerHere
 * are static and live for the whole test run, so they are cleared before every test. The helper
 * methods create a mob, position it with method_5808 and add it to the world, or set up columns of
 * blocks. Tests then read the mobs' public fields (target, stackPos, stackHelp, rePos, group)
 * directly after a number of ticks.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_970;
import net.solsavex.horde.RaiderRender;
import net.solsavex.horde.digger.DiggerEntity;
import net.solsavex.horde.hordegroups.GroupData;
import net.solsavex.horde.hordes.HordeManager;
import net.solsavex.horde.raider.RaiderEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RaiderTest {
    /**
     * Static state carries over between tests in one JVM, so without this reset a day set earlier
     * would change the health and break speed of every mob built later.
     */
    @BeforeEach
    void resetDays() {
        HordeManager.day = 0;
        HordeManager.minerHere = null;
    }

    private static RaiderEntity raider(class_3218 world, double x, double y, double z) {
        RaiderEntity raider = new RaiderEntity(Zoob.RAIDER_ENTITY, world);
        raider.method_5808(x, y, z, 0, 0);
        world.method_8649(raider);
        return raider;
    }

    private static DiggerEntity digger(class_3218 world, double x, double y, double z) {
        DiggerEntity digger = new DiggerEntity(Zoob.DIGGER_ENTITY, world);
        // Diggers are placed with yaw 270 while raiders use 0; the wall tests put their blocks and
        // players on the +x side.
        digger.method_5808(x, y, z, 270, 0);
        world.method_8649(digger);
        return digger;
    }

    /**
     * Both ends are inclusive, so fill(world, 0, 64, 67, 0, ...) sets four blocks, y 64 to 67.
     */
    private static void fill(class_3218 world, int x, int y1, int y2, int z, class_2248 block) {
        for (int y = y1; y <= y2; y++) {
            world.method_8501(new class_2338(x, y, z), block.method_9564());
        }
    }

    private static boolean air(class_3218 world, class_2338 pos) {
        return world.method_8320(pos).method_26204() == class_2246.field_10124;
    }

    @Test
    void raiderHitsItsPlayerAndDropsDeadOrCreativeTargets() {
        class_3218 world = ModFixture.flatWorld();
        class_3222 player = ModFixture.player(world, 6.5, 64, 0.5);
        RaiderEntity raider = raider(world, 0.5, 64, 0.5);
        for (int i = 0; i < 100 && player.method_6032() == 20; i++) {
            world.tick();
        }
        assertSame(player, raider.target);
        assertEquals(17, player.method_6032());
        // Each flag change is checked after a single tick, so the raider must drop and retake its
        // target within one tick.
        player.creative = true;
        world.tick();
        assertNull(raider.target);
        player.creative = false;
        world.tick();
        assertSame(player, raider.target);
        player.method_5768();
        world.tick();
        assertNull(raider.target);
    }

    @Test
    void raiderUnderAHighTargetAsksForHelpAndAnotherTakesItsSpot() {
        class_3218 world = ModFixture.flatWorld();
        // The four-block pillar under the player at y 68 keeps the target above both raiders on
        // the floor.
        fill(world, 0, 64, 67, 0, class_2246.field_10340);
        ModFixture.player(world, 0.5, 68, 0.5);
        RaiderEntity a = raider(world, 2.5, 64, 0.5);
        RaiderEntity b = raider(world, 0.5, 64, 2.5);
        // The loop ends as soon as either raider has a stackPos; the asker keeps a null stackPos
        // and only the helper gets one.
        for (int i = 0; i < 200 && a.stackPos == null && b.stackPos == null; i++) {
            world.tick();
        }
        RaiderEntity asker = a.stackHelp ? a : b;
        RaiderEntity helper = asker == a ? b : a;
        assertTrue(asker.stackHelp);
        assertFalse(helper.stackHelp);
        assertNull(asker.stackPos);
        assertNotNull(helper.stackPos);
        // stackPos is a block position, so +0.5 gives its centre: a stackPos x of 2 gives 2.5,
        // matching an asker at x 2.5.
        assertTrue(Math.abs(helper.stackPos.method_10263() + 0.5 - asker.method_23317()) <= 1);
        assertTrue(Math.abs(helper.stackPos.method_10260() + 0.5 - asker.method_23321()) <= 1);
    }

    @Test
    void climbingRaiderBreaksTheBlockAboveItsHead() {
        class_3218 world = ModFixture.flatWorld();
        class_2338 above = new class_2338(0, 67, 0);
        world.method_8501(above, class_2246.field_10340.method_9564());
        fill(world, 0, 71, 71, 0, class_2246.field_10340);
        class_3222 player = ModFixture.player(world, 0.5, 72, 0.5);
        raider(world, 0.5, 64, 0.5);
        // The climber is put on top of the first raider at y 65 and told directly that stackPos is
        // that raider's block, skipping the help request.
        RaiderEntity climber = raider(world, 0, 65, 0);
        climber.target = player;
        climber.stackPos = new class_2338(0, 64, 0);
        for (int i = 0; i < 8; i++) {
            world.tick();
        }
        // After eight ticks the shown stage for the block at y 67 is 7 while the block still
        // stands; the ninth tick removes it.
        assertEquals(7, world.breakingProgress.get(above));
        assertFalse(air(world, above));
        world.tick();
        assertTrue(air(world, above));
    }

    @Test
    void raidersIgnoreFallAndDrowning() {
        RaiderEntity raider = new RaiderEntity(Zoob.RAIDER_ENTITY, ModFixture.flatWorld());
        // Health is read before any damage so both refusals and the one accepted hit can be
        // compared with it.
        float full = raider.method_6032();
        // The first two damage sources are refused: method_5643 returns false and health is
        // unchanged, while the third lowers health by exactly 5.
        assertFalse(raider.method_5643(class_1282.field_5868, 5));
        assertFalse(raider.method_5643(class_1282.field_5855, 5));
        assertEquals(full, raider.method_6032());
        assertTrue(raider.method_5643(class_1282.field_5869, 5));
        assertEquals(full - 5, raider.method_6032());
    }

    @Test
    void groupPassesTheLeadersTargetAndReplacesADeadLeader() {
        class_3218 world = ModFixture.flatWorld();
        class_3222 first = ModFixture.player(world, 0, 64, 0);
        class_3222 second = ModFixture.player(world, 5, 64, 0);
        RaiderEntity leader = raider(world, 0, 64, 0);
        GroupData group = new GroupData(leader);
        List<RaiderEntity> members = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            members.add(raider(world, i, 64, 2));
            group.join(members.get(i));
            assertSame(group, members.get(i).group);
        }
        leader.target = first;
        // One groupTick copies the leader's target to every joined member.
        group.groupTick();
        members.forEach(m -> assertSame(first, m.target));

        leader.method_5768();
        // After the leader dies, groupTick picks leaderReplacement from the joined members; giving
        // that raider a target and ticking again spreads it to all members, the new leader
        // included.
        group.groupTick();
        RaiderEntity next = group.leaderReplacement;
        assertTrue(members.contains(next));
        next.target = second;
        group.groupTick();
        members.forEach(m -> assertSame(second, m.target));
    }

    @Test
    void raiderHealthAndMinerSpeedFollowTheDayTheyAreMadeOn() {
        int[] days = {2, 6, 8, 10};
        float[] health = {20, 25, 30, 35};
        // These are float literals widened to double, so each comparison is against the float
        // value, e.g. .08f becomes 0.07999999821186066, not 0.08.
        double[] speed = {.08f, .10f, .14f, .18f};
        for (int i = 0; i < days.length; i++) {
            HordeManager.day = days[i];
            assertEquals(health[i], new RaiderEntity(Zoob.RAIDER_ENTITY, ModFixture.flatWorld()).method_6032());
            assertEquals(speed[i], new DiggerEntity(Zoob.DIGGER_ENTITY, ModFixture.flatWorld()).blockBreakSpeed);
        }
        // Restores the day so later tests in this class do not inherit day 10.
        HordeManager.day = 0;
    }

    @Test
    void diggerTargetsASurvivalPlayerAndMinesThroughTheWall() {
        class_3218 world = ModFixture.flatWorld();
        class_3222 creative = ModFixture.player(world, 0.5, 64, -6.5);
        creative.creative = true;
        DiggerEntity digger = digger(world, 0.5, 64, 0.5);
        // With only the creative player present, one tick must leave the digger without a target.
        world.tick();
        assertNull(digger.target);
        class_3222 survivor = ModFixture.player(world, 6.5, 64, 0.5);
        class_2338 upper = new class_2338(2, 65, 0);
        class_2338 lower = new class_2338(2, 64, 0);
        fill(world, 2, 64, 65, 0, class_2246.field_10340);
        int stage = -1;
        // Ticks until both wall blocks are gone, up to 300; each tick checks the creative player
        // is never chosen and records the highest breaking stage shown on the upper block, -1 when
        // none is shown.
        for (int i = 0; i < 300 && !(air(world, upper) && air(world, lower)); i++) {
            world.tick();
            assertNotSame(creative, digger.target);
            Integer shown = world.breakingProgress.get(upper);
            stage = Math.max(stage, shown == null ? -1 : shown);
        }
        assertSame(survivor, digger.target);
        assertTrue(air(world, upper) && air(world, lower));
        assertTrue(stage >= 5);
        // Once the upper block is gone, its entry in breakingProgress must be removed, not left at
        // its last stage.
        assertNull(world.breakingProgress.get(upper));
    }

    @Test
    void stuckDiggerPicksAPlaceToRepositionTo() {
        class_3218 world = ModFixture.flatWorld();
        ModFixture.player(world, 6.5, 64, 0.5);
        DiggerEntity digger = digger(world, 0.5, 64, 0.5);
        // Three-high wall of field_9987 at x 2 between the digger and the player.
        fill(world, 2, 64, 66, 0, class_2246.field_9987);
        int ticks = 0;
        while (ticks < 300 && digger.rePos == null) {
            world.tick();
            ticks++;
        }
        assertNotNull(digger.rePos);
        // rePos must not be set within the first 100 ticks, and it is reached without forceRePos
        // being set.
        assertTrue(ticks > 100);
        assertFalse(digger.forceRePos);
    }

    @Test
    void diggerIgnoresFallsAndDropsItsLootOnDeath() {
        class_3218 world = ModFixture.flatWorld();
        DiggerEntity digger = digger(world, 0.5, 64, 0.5);
        // The first source is refused even at 100 damage; the second at 100 is accepted and the
        // loot below is expected in the world afterwards.
        assertFalse(digger.method_5643(class_1282.field_5868, 100));
        assertTrue(digger.method_5643(class_1282.field_5869, 100));
        List<class_1792> drops = new ArrayList<>();
        // Drops are found as entities of class_1542 in the world, reading the item of each one's
        // stack.
        for (class_1297 e : world.entities) {
            if (e instanceof class_1542) {
                drops.add(((class_1542) e).method_6983().method_7909());
            }
        }
        assertTrue(drops.contains(class_1802.field_8675));
        assertTrue(drops.contains(class_1802.field_8620));
        assertTrue(drops.contains(class_1802.field_8695));
    }

    @Test
    void raiderRendererDrawsMinerTextureArmorAndAttackPose() {
        // The renderer is built through the factory the client entrypoint registered, so this also
        // checks which class that factory returns.
        RaiderRender renderer = (RaiderRender) EntityRendererRegistry.INSTANCE.factories.get(Zoob.RAIDER_ENTITY)
                .create(new class_898(), new EntityRendererRegistry.Context());
        RaiderEntity raider = new RaiderEntity(Zoob.RAIDER_ENTITY, ModFixture.flatWorld());
        for (class_1304 slot : new class_1304[] {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
            raider.method_5673(slot, class_1799.field_8037);
        }
        List<class_1921> layers = new ArrayList<>();
        // The lambda records every render layer the renderer asks for and returns null in place of
        // a consumer.
        renderer.method_3936(raider, 0, 0, new class_4587(), layer -> { layers.add(layer); return null; }, 0);
        assertEquals(1, layers.size());
        assertEquals(new class_2960("zoob:textures/miner.png"), layers.get(0).texture);
        // The right arm's field_3654 with no item in slot field_6174 is the baseline the second
        // render is compared with.
        float idle = renderer.method_4038().rightArm.field_3654;

        raider.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8523));
        raider.method_19540(true);
        layers.clear();
        renderer.method_3936(raider, 0, 0, new class_4587(), layer -> { layers.add(layer); return null; }, 0);
        assertEquals(2, layers.size());
        assertTrue(renderer.field_4738.stream().anyMatch(f -> f instanceof class_970));
        // Holding the field_8523 stack with method_19540(true) adds a second layer, a class_970
        // feature, and lowers the right arm's field_3654 below the baseline.
        assertTrue(renderer.method_4038().rightArm.field_3654 < idle);
    }
}
