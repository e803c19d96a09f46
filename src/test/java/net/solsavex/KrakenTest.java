/*
 * Tests the kraken entity end to end. Its variant is chosen from the biome in its first ticks, and
 * in a frozen ocean it is swapped for the glow type. It chases, grabs and bites by difficulty,
 * holds a grabbed target in front of it, and takes or ignores hits by source. It heals in water
 * and is hurt on land, drops loot by type, and is rendered with a texture, scale, jaw angles and
 * overlay. Most worlds come from SpawnsTest.ocean with QUIET, so world ticks leave only the
 * krakens a test places.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1559;
import net.minecraft.class_1577;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2398;
import net.minecraft.class_2940;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5321;
import net.minecraft.class_898;
import net.minecraft.class_922;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsEntity;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsModel;
import net.solsavex.MOTOD.TestOverlayRender;
import org.junit.jupiter.api.Test;

class KrakenTest {
    static {
        ModFixture.flatWorld();
    }

    // Neither spawner adds krakens in a lukewarm (or warm) ocean, so world.tick() keeps only the test's.
    static final class_5321<class_1959> QUIET = class_1972.field_9441;

    /**
     * Places the entity at (x, y, z) with yaw and pitch 0 through method_5808 and adds it to the
     * world; type picks the plain or glow kraken.
     */
    static MonsterOfTheOceanDepthsEntity kraken(class_3218 world, class_1299<MonsterOfTheOceanDepthsEntity> type, double x, double y, double z) {
        MonsterOfTheOceanDepthsEntity kraken = new MonsterOfTheOceanDepthsEntity(type, world);
        kraken.method_5808(x, y, z, 0, 0);
        world.method_8649(kraken);
        return kraken;
    }

    /**
     * Reads the variant from the entity's data tracker entry, the synced value, not from a field.
     */
    static int tracked(MonsterOfTheOceanDepthsEntity kraken) {
        return kraken.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.variant);
    }

    @Test
    void variantFromBiomeInFirstTicksAndFrozenPairTurnsGlow() {
        // Each row holds a biome and its expected variant: field_9408 gives 2 and field_9439 gives
        // 1. After five ticks, switching defaultBiome to field_9446 and ticking again must leave
        // the variant as it was.
        Object[][] cases = {{class_1972.field_9408, 2}, {class_1972.field_9439, 1}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            class_3218 world = SpawnsTest.ocean((class_5321<class_1959>) c[0]);
            MonsterOfTheOceanDepthsEntity kraken = kraken(world, Zoob.KRAKEN_ENTITY, 0.5, 40, 0.5);
            for (int i = 0; i < 5; i++) {
                world.tick();
            }
            assertEquals(c[1], tracked(kraken));
            world.defaultBiome = class_1972.field_9446;
            world.tick();
            assertEquals(c[1], tracked(kraken));
        }
        // In each frozen biome a single tick replaces the kraken: the original has field_5988 set
        // and is gone, and one glow kraken stands on the same block. That glow kraken has variant
        // 0 and glow true, and five more ticks do not replace it.
        for (class_5321<class_1959> frozen : Arrays.asList(class_1972.field_9435, class_1972.field_9418)) {
            class_3218 world = SpawnsTest.ocean(frozen);
            MonsterOfTheOceanDepthsEntity kraken = kraken(world, Zoob.KRAKEN_ENTITY, 3.5, 40, 7.5);
            world.tick();
            assertTrue(kraken.field_5988 && SpawnsTest.ofType(world, Zoob.KRAKEN_ENTITY).isEmpty());
            List<class_1297> glow = SpawnsTest.ofType(world, Zoob.KRAKEN_ENTITY_GLOW);
            assertEquals(1, glow.size());
            assertEquals(kraken.method_24515(), glow.get(0).method_24515());
            for (int i = 0; i < 5; i++) {
                world.tick();
            }
            assertEquals(glow, SpawnsTest.ofType(world, Zoob.KRAKEN_ENTITY_GLOW));
            assertEquals(0, tracked((MonsterOfTheOceanDepthsEntity) glow.get(0)));
            assertTrue(((MonsterOfTheOceanDepthsEntity) glow.get(0)).glow);
        }
    }

    @Test
    void chasesGrabsAndBitesPlayerInWaterByDifficulty() {
        class_1267[] levels = {class_1267.field_5805, class_1267.field_5802, class_1267.field_5807};
        // The expected bites for the three difficulties are 5, 8 and 10. The loop stops as soon as
        // health leaves 20, so 20 - damage is the health after exactly one bite.
        float[] damage = {5, 8, 10};
        for (int i = 0; i < levels.length; i++) {
            // Only the third case uses the field_9408 biome, and only there must the bite add
            // field_5899.
            boolean tropical = i == 2;
            class_3218 world = SpawnsTest.ocean(tropical ? class_1972.field_9408 : QUIET);
            world.difficulty = levels[i];
            MonsterOfTheOceanDepthsEntity kraken = kraken(world, Zoob.KRAKEN_ENTITY, 0.5, 22, 0.5);
            class_3222 player = ModFixture.player(world, 0.5, 21, 6.5);
            boolean grabbed = false;
            for (int t = 0; t < 3000 && player.method_6032() == 20; t++) {
                world.tick();
                grabbed |= kraken.targetGrabbed;
            }
            assertTrue(grabbed, levels[i].toString());
            assertEquals(20 - damage[i], player.method_6032(), 1e-4, levels[i].toString());
            assertSame(kraken, player.method_6065());
            assertEquals(tropical, player.method_6112(class_1294.field_5899) != null, levels[i].toString());
            assertTrue(world.sounds.contains(Zoob.KRAKEN_BITE));
        }
    }

    @Test
    void holdPointInFrontOfTheBodyAtItsYaw() {
        class_3218 world = SpawnsTest.ocean(QUIET);
        MonsterOfTheOceanDepthsEntity kraken = kraken(world, Zoob.KRAKEN_ENTITY, 0.5, 30, 0.5);
        class_1559 mob = new class_1559(class_1299.field_6128, world);
        class_3222 player = new class_3222(world);
        for (class_1297 target : new class_1297[] {mob, player}) {
            target.method_5808(4.5, 30, 0.5, 0, 0);
            world.method_8649(target);
            // Yaw 90 with the target 4 blocks out on x; one method_5773 with targetGrabbed pulls
            // it to x = 0.5 - reach, at the same z and at 30 + grabbedHeightOffset. For the
            // class_1559 mob that is 0.5 - 1.7 = -1.2, and for the player 0.5 - 1.1 = -0.6.
            kraken.method_5808(0.5, 30, 0.5, 90, 0);
            kraken.method_18800(0.1, 0, 0.1);
            kraken.target = target;
            kraken.targetGrabbed = true;
            kraken.method_5773();
            double reach = target == mob ? 1.7 : 1.1;
            // Yaw 90 faces -x, the way the chase moves it.
            assertEquals(0.5 - reach, target.method_23317(), 1e-3);
            assertEquals(30 + kraken.grabbedHeightOffset, target.method_23318(), 1e-6);
            assertEquals(0.5, target.method_23321(), 1e-3);
        }
    }

    @Test
    void damageRules() {
        class_3218 world = SpawnsTest.ocean(QUIET);
        MonsterOfTheOceanDepthsEntity kraken = kraken(world, Zoob.KRAKEN_ENTITY, 0.5, 30, 0.5);
        // A field_5859 hit is refused outright and health stays 60.
        assertFalse(kraken.method_5643(class_1282.field_5859, 10));
        assertEquals(60, kraken.method_6032());

        class_1559 mite = new class_1559(class_1299.field_6128, world);
        int landed = 0;
        // Hits from a class_1559 source land only some of the time: out of 300 tries, between 51
        // and 149 must land. Each landed 10-damage hit costs just 2 health, 60 to 58.
        for (int i = 0; i < 300; i++) {
            kraken.method_6033(60);
            boolean hit = kraken.method_5643(class_1282.method_5511(mite), 10);
            landed += hit ? 1 : 0;
            assertEquals(hit ? 58 : 60, kraken.method_6032());
        }
        assertTrue(landed > 50 && landed < 150, "landed " + landed);

        class_1577 guardian = new class_1577(class_1299.field_6118, world);
        guardian.method_5808(4.5, 30, 0.5, 0, 0);
        // A hit from the variable guardian 4 blocks away is refused at time 7 and accepted at time
        // 10, which sets grabTimer to 70. Moved to 1 block away, it is refused again.
        world.time = 7;
        assertFalse(kraken.method_5643(class_1282.method_5511(guardian), 4));
        world.time = 10;
        assertTrue(kraken.method_5643(class_1282.method_5511(guardian), 4));
        assertEquals(70, kraken.grabTimer);
        guardian.method_5808(1.5, 30, 0.5, 0, 0);
        assertFalse(kraken.method_5643(class_1282.method_5511(guardian), 4));

        class_3222 player = ModFixture.player(world, 2.5, 30, 0.5);
        kraken.grabTimer = 0;
        kraken.method_6033(60);
        kraken.target = player;
        kraken.targetGrabbed = true;
        // With the player grabbed, an 8-damage method_5532 hit lands fully, 60 to 52, and keeps
        // the grab. A 9-damage hit is refused, but it releases the grab, sets grabTimer to 100 and
        // plays the bite sound. With the grab set again, the next 9 lands, 52 to 43.
        assertTrue(kraken.method_5643(class_1282.method_5532(player), 8));
        assertTrue(kraken.targetGrabbed);
        assertEquals(52, kraken.method_6032());
        assertFalse(kraken.method_5643(class_1282.method_5532(player), 9));
        assertFalse(kraken.targetGrabbed);
        assertEquals(52, kraken.method_6032());
        assertEquals(100, kraken.grabTimer);
        assertTrue(world.sounds.contains(Zoob.KRAKEN_BITE));
        kraken.targetGrabbed = true;
        assertTrue(kraken.method_5643(class_1282.method_5532(player), 9));
        assertEquals(43, kraken.method_6032());

        // The tick after that clears target, sets dizzyTime to 0.15 and emits particle
        // field_11205.
        kraken.method_5773();
        assertNull(kraken.target);
        assertEquals(0.15f, kraken.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.dizzyTime), 1e-6);
        assertTrue(world.particles.contains(class_2398.field_11205));
    }

    @Test
    void healsWhenIdleInWaterAndHurtsOnLand() {
        class_3218 ocean = SpawnsTest.ocean(QUIET);
        MonsterOfTheOceanDepthsEntity swimmer = kraken(ocean, Zoob.KRAKEN_ENTITY, 0.5, 40, 0.5);
        // From 50 health, 200 ticks in QUIET water heal 4 points, to 54.
        swimmer.method_6033(50);
        for (int i = 0; i < 200; i++) {
            ocean.tick();
        }
        assertEquals(54, swimmer.method_6032());

        class_3218 land = ModFixture.flatWorld();
        MonsterOfTheOceanDepthsEntity stranded = kraken(land, Zoob.KRAKEN_ENTITY, 0.5, 64, 0.5);
        for (int i = 0; i < 30; i++) {
            land.tick();
        }
        // On land every loss is a multiple of 5, and the last damage source is field_5842.
        assertTrue(stranded.method_6032() < 60 && (60 - stranded.method_6032()) % 5 == 0);
        assertSame(class_1282.field_5842, stranded.method_6081());
    }

    static List<class_1792> drops(class_3218 world) {
        List<class_1792> items = new ArrayList<>();
        for (class_1297 e : world.entities) {
            if (e instanceof class_1542) {
                items.add(((class_1542) e).method_6983().method_7909());
            }
        }
        return items;
    }

    @Test
    void dropsAndSoundsByType() {
        class_3218 world = SpawnsTest.ocean(QUIET);
        // Each of 80 krakens takes a 1-damage hit and then a 100-damage one. Every death drops
        // exactly one SERRATED_TOOTH, and field_8207 drops between 1 and 39 times in all, with
        // nothing else.
        for (int i = 0; i < 80; i++) {
            MonsterOfTheOceanDepthsEntity kraken = kraken(world, Zoob.KRAKEN_ENTITY, 0.5, 30, 0.5);
            kraken.method_5643(class_1282.field_5869, 1);
            kraken.method_5643(class_1282.field_5869, 100);
        }
        List<class_1792> plain = drops(world);
        long extra = plain.stream().filter(item -> item == class_1802.field_8207).count();
        assertEquals(80, plain.stream().filter(item -> item == Zoob.SERRATED_TOOTH).count());
        assertTrue(extra > 0 && extra < 40, "extra " + extra);
        assertEquals(80 + extra, plain.size());
        assertTrue(world.sounds.contains(Zoob.KRAKEN_HURT) && world.sounds.contains(Zoob.KRAKEN_DEATH));

        class_3218 deep = SpawnsTest.ocean(QUIET);
        // A glow kraken drops exactly one ABYSSAL_MEMBRANE and no tooth.
        kraken(deep, Zoob.KRAKEN_ENTITY_GLOW, 0.5, 30, 0.5).method_5643(class_1282.field_5869, 100);
        assertEquals(Collections.singletonList(Zoob.ABYSSAL_MEMBRANE), drops(deep));
    }

    @SuppressWarnings("unchecked")
    static class_922<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> renderer(class_1299<?> type) {
        // Builds a renderer from the factory registered for the type, with a new class_898 and a
        // new registry Context. The unchecked cast assumes that factory makes a class_922 for this
        // entity and model.
        return (class_922<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>>) EntityRendererRegistry.INSTANCE.factories.get(type).create(new class_898(), new EntityRendererRegistry.Context());
    }

    static List<class_1921> render(class_922<MonsterOfTheOceanDepthsEntity, ?> renderer, MonsterOfTheOceanDepthsEntity kraken, class_4587 matrices) {
        List<class_1921> layers = new ArrayList<>();
        // Renders with a consumer that records each requested layer and returns null, so the tests
        // see layer order, textures and names but no vertices.
        renderer.method_3936(kraken, 0, 0, matrices, layer -> {
            layers.add(layer);
            return null;
        }, 0);
        return layers;
    }

    @Test
    void renderingTextureScaleGlowAndJaws() {
        class_3218 world = ModFixture.flatWorld();
        class_922<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> plain = renderer(Zoob.KRAKEN_ENTITY);
        MonsterOfTheOceanDepthsEntity kraken = new MonsterOfTheOceanDepthsEntity(Zoob.KRAKEN_ENTITY, world);
        // Rows give variant, tongueStage, texture path and scale. The folder follows the variant
        // and the file number the tongue stage, so variant 1 at stage 2 gives dunes/d2; only
        // variant 2 scales to 1.3.
        Object[][] cases = {{0, 0, "ocean/o0", 1.1f}, {1, 2, "dunes/d2", 1.1f}, {2, 4, "tropical/t4", 1.3f}};
        for (Object[] c : cases) {
            kraken.setVariant((Integer) c[0]);
            kraken.method_5841().method_12778(MonsterOfTheOceanDepthsEntity.tongueStage, (Integer) c[1]);
            class_4587 matrices = new class_4587();
            List<class_1921> layers = render(plain, kraken, matrices);
            assertEquals("zoob:textures/monster/" + c[2] + ".png", layers.get(0).texture.toString());
            assertEquals((Float) c[3], matrices.scaleX, 1e-6);
        }

        // The glow type uses the abyssal folder even at variant 2 and adds a second eyes layer
        // with aglow.png. It scales by 1.1, not variant 2's 1.3.
        MonsterOfTheOceanDepthsEntity glow = new MonsterOfTheOceanDepthsEntity(Zoob.KRAKEN_ENTITY_GLOW, world);
        glow.setVariant(2);
        glow.method_5841().method_12778(MonsterOfTheOceanDepthsEntity.tongueStage, 3);
        class_4587 matrices = new class_4587();
        List<class_1921> layers = render(renderer(Zoob.KRAKEN_ENTITY_GLOW), glow, matrices);
        assertEquals("zoob:textures/monster/abyssal/a3.png", layers.get(0).texture.toString());
        assertEquals("eyes", layers.get(1).name);
        assertEquals("zoob:textures/monster/abyssal/aglow.png", layers.get(1).texture.toString());
        assertEquals(1.1f, matrices.scaleX, 1e-6);

        List<class_2940<Float>> keys = Arrays.asList(MonsterOfTheOceanDepthsEntity.topLeftJawYawT, MonsterOfTheOceanDepthsEntity.topLeftJawPitchT,
            MonsterOfTheOceanDepthsEntity.topRightJawYawT, MonsterOfTheOceanDepthsEntity.topRightJawPitchT, MonsterOfTheOceanDepthsEntity.bottomLeftJawYawT,
            MonsterOfTheOceanDepthsEntity.bottomLeftJawPitchT, MonsterOfTheOceanDepthsEntity.bottomRightJawYawT, MonsterOfTheOceanDepthsEntity.bottomRightJawPitchT,
            MonsterOfTheOceanDepthsEntity.dizzyTime);
        // Distinct values 0.1 to 0.9 go into the eight jaw keys and dizzyTime, so any swapped
        // mapping fails. The model must copy Yaw keys to field_3675, Pitch keys to field_3654 and
        // dizzyTime to the body's field_3674.
        for (int i = 0; i < keys.size(); i++) {
            kraken.method_5841().method_12778(keys.get(i), 0.1f * (i + 1));
        }
        // field_5965 of 30 must reach the body's field_3654 as Math.toRadians(30).
        kraken.field_5965 = 30;
        render(plain, kraken, new class_4587());
        MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity> model = plain.method_4038();
        float[] angles = {model.topLeftJaw.field_3675, model.topLeftJaw.field_3654, model.topRightJaw.field_3675, model.topRightJaw.field_3654,
            model.bottomLeftJaw.field_3675, model.bottomLeftJaw.field_3654, model.bottomRightJaw.field_3675, model.bottomRightJaw.field_3654, model.body.field_3674};
        for (int i = 0; i < angles.length; i++) {
            assertEquals(0.1f * (i + 1), angles[i], 1e-6, "angle " + i);
        }
        assertEquals(Math.toRadians(30), model.body.field_3654, 1e-5);

        TestOverlayRender overlay = new TestOverlayRender(plain);
        // The overlay draws one layer only below 30 health, with texture tropical/t4: at 30 it
        // draws none and at 29.5 it draws one.
        for (float health : new float[] {30, 29.5f}) {
            kraken.method_6033(health);
            List<class_1921> drawn = new ArrayList<>();
            overlay.method_4199(new class_4587(), layer -> {
                drawn.add(layer);
                return null;
            }, 0, kraken, 0, 0, 0, 0, 0, 0);
            assertEquals(health < 30 ? 1 : 0, drawn.size());
            drawn.forEach(layer -> assertEquals("zoob:textures/monster/tropical/t4.png", layer.texture.toString()));
        }
    }
}
