/*
 * Exercises the fish trap block, the serrated tooth, the FROM_THE_ABYSS enchantment and the abyss
 * enchantment book, each test in its own flat fixture world. Trap tests move its TYPE property
 * through EMPTY, ONE, TWO, THREE and FULL with seeded method_9514 calls and take one catch per
 * method_9534 use. They also check which items each biome may give. Enchantment tests read
 * effects, sounds, stack damage and user health after method_8189. Name and tooltip checks compare
 * against the English lang file under src/main/resources.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.*;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsEntity;
import net.solsavex.fishtrap.FishTrapBlock;
import net.solsavex.fishtrap.FishTrapBlock.Type;
import org.junit.jupiter.api.Test;

class ItemsAndTrapTest {
    /**
     * These five items are added to every biome group except g2 and the field_9451 case, so those
     * two must never yield them.
     */
    private static final class_1792[] CHAIN = {class_1802.field_8873, class_1802.field_8218, class_1802.field_8313, class_1802.field_8283, class_1802.field_23983};

    /**
     * Instance fields, so under JUnit's default per-method lifecycle each test gets a new world
     * whose sounds and entities lists start empty.
     */
    private final class_3218 world = ModFixture.flatWorld();
    private final FishTrapBlock trap = (FishTrapBlock) Zoob.FISH_TRAP;

    private Type type(class_2338 pos) {
        return world.method_8320(pos).method_11654(FishTrapBlock.TYPE);
    }

    private class_1269 use(class_2338 pos, class_1657 player) {
        return trap.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, new class_3965(pos));
    }

    /**
     * Runs n random ticks with a Random seeded 7, so every run sees the same sequence. A TYPE is
     * recorded only when it differs from the last one, so a trap that never changes yields a
     * one-element list.
     */
    private List<Type> randomTicks(class_2338 pos, int n) {
        List<Type> seen = new ArrayList<>();
        Random random = new Random(7);
        for (int i = 0; i < n; i++) {
            trap.method_9514(world.method_8320(pos), world, pos, random);
            if (seen.isEmpty() || seen.get(seen.size() - 1) != type(pos)) seen.add(type(pos));
        }
        return seen;
    }

    @Test
    void trapFillsOnlyBesideWaterWithAirAbove() {
        for (int i = 0; i < 4; i++) {
            class_2338 pos = new class_2338(i * 10, 64, 0);
            // sides[i] puts water on a different neighbour for each of the four traps. The traps
            // stand 10 blocks apart on x, so no trap borders another's water.
            class_2338[] sides = {pos.method_10078(), pos.method_10067(), pos.method_10095(), pos.method_10072()};
            world.method_8501(pos, trap.method_9564());
            world.method_8501(sides[i], class_2246.field_10382.method_9564());
            // Within 200 seeded ticks the trap must pass through every stage in order, skipping
            // none and never stepping back, and end on the FULL state.
            assertEquals(Arrays.asList(Type.EMPTY, Type.ONE, Type.TWO, Type.THREE, Type.FULL), randomTicks(pos, 200), "water on side " + i);
            assertSame(trap.typeOf(Type.FULL), world.method_8320(pos));
        }
        // One sound per step (four per trap), none while already FULL.
        assertEquals(Collections.nCopies(16, class_3417.field_14660), world.sounds);

        // With no water beside it the trap stays EMPTY for all 200 ticks.
        class_2338 dry = new class_2338(100, 64, 0);
        world.method_8501(dry, trap.method_9564());
        assertEquals(Arrays.asList(Type.EMPTY), randomTicks(dry, 200));

        class_2338 covered = new class_2338(200, 64, 0);
        world.method_8501(covered, trap.method_9564());
        world.method_8501(covered.method_10078(), class_2246.field_10382.method_9564());
        // Water beside it but a block on top through method_10084 also keeps it EMPTY.
        world.method_8501(covered.method_10084(), class_2246.field_10340.method_9564());
        assertEquals(Arrays.asList(Type.EMPTY), randomTicks(covered, 200));
    }

    @Test
    void eachUseTakesOneCatchAndStepsDownAndEmptyPasses() {
        // The trap at (10, 64, -3) starts FULL. Each use must return field_5812, step TYPE down
        // one stage and add one non-empty item entity at the block's top centre: x 10 + 0.5 =
        // 10.5, y 64 + 1 = 65.0, z -3 + 0.5 = -2.5.
        class_2338 pos = new class_2338(10, 64, -3);
        class_3222 player = ModFixture.player(world, 10, 64, -1);
        world.method_8501(pos, trap.typeOf(Type.FULL));
        Type[] down = {Type.THREE, Type.TWO, Type.ONE, Type.EMPTY};
        for (Type next : down) {
            int before = world.entities.size();
            assertEquals(class_1269.field_5812, use(pos, player));
            assertSame(trap.typeOf(next), world.method_8320(pos));
            assertEquals(before + 1, world.entities.size());
            class_1542 item = (class_1542) world.entities.get(before);
            assertFalse(item.method_6983().method_7960());
            assertEquals(10.5, item.method_23317(), 1e-9);
            assertEquals(65.0, item.method_23318(), 1e-9);
            assertEquals(-2.5, item.method_23321(), 1e-9);
        }
        int entities = world.entities.size(), sounds = world.sounds.size();
        // On an EMPTY trap the use returns field_5814 and changes neither the block, the entities
        // nor the sounds.
        assertEquals(class_1269.field_5814, use(pos, player));
        assertSame(trap.typeOf(Type.EMPTY), world.method_8320(pos));
        assertEquals(entities, world.entities.size());
        assertEquals(sounds, world.sounds.size());
    }

    private static Set<class_1792> items(class_1792... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    @Test
    void catchFollowsBiomeGroup() {
        Set<class_1792> g1 = items(class_1802.field_8846, class_1802.field_8323, class_1802.field_8397, class_1802.field_8158, class_1802.field_8675, class_1802.field_8621, class_1802.field_17532);
        Set<class_1792> g2 = items(class_1802.field_8429, class_1802.field_8426, class_1802.field_8178, class_1802.field_17532);
        Set<class_1792> g3 = items(class_1802.field_8429, class_1802.field_8794, class_1802.field_8662, class_1802.field_8547, class_1802.field_8675, class_1802.field_8158, class_1802.field_17532);
        Set<class_1792> g4 = items(class_1802.field_8846, class_1802.field_8397, class_1802.field_8616, class_1802.field_8546, class_1802.field_17498, class_1802.field_8723, class_1802.field_8847, class_1802.field_8551);
        Set<class_1792> g5 = items(class_1802.field_8209, class_1802.field_8675, class_1802.field_8186, class_1802.field_8158, class_1802.field_17524, class_1802.field_8397, class_1802.field_17531, class_1802.field_8711, class_1802.field_8696);
        for (Set<class_1792> g : Arrays.asList(g1, g3, g4, g5)) g.addAll(Arrays.asList(CHAIN));
        // Each row gives a biome, the set its catches must stay within, and an item the group must
        // yield at least once in 300 catches.
        Object[][] cases = {
            {class_1972.field_9441, g1, class_1802.field_8846}, {class_1972.field_9439, g1, class_1802.field_8846},
            {class_1972.field_9467, g2, class_1802.field_8429}, {class_1972.field_9470, g2, class_1802.field_8429},
            {class_1972.field_9423, g3, class_1802.field_8429}, {class_1972.field_9446, g3, class_1802.field_8429},
            {class_1972.field_9408, g4, class_1802.field_8846}, {class_1972.field_9448, g4, class_1802.field_8846},
            {class_1972.field_9471, g5, class_1802.field_8209}, {class_1972.field_9438, g5, class_1802.field_8209},
            {class_1972.field_9463, g5, class_1802.field_8209}, {class_1972.field_9451, items(class_1802.field_8696), class_1802.field_8696},
        };
        class_3222 player = ModFixture.player(world, 0, 64, 0);
        int x = 0;
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            class_5321<class_1959> biome = (class_5321<class_1959>) c[0];
            // x += 3 gives each case its own column, so the biome set by setBiome for one case
            // never covers another's trap.
            class_2338 pos = new class_2338(x += 3, 64, 5);
            world.setBiome(pos.method_10263(), pos.method_10260(), biome);
            Set<class_1792> seen = new HashSet<>();
            for (int i = 0; i < 300; i++) {
                // The block is reset to FULL before each use, so all 300 uses catch, and the
                // entity at index before is the new drop.
                world.method_8501(pos, trap.typeOf(Type.FULL));
                int before = world.entities.size();
                use(pos, player);
                seen.add(((class_1542) world.entities.get(before)).method_6983().method_7909());
            }
            Set<class_1792> outside = new HashSet<>(seen);
            outside.removeAll((Set<?>) c[1]);
            assertTrue(outside.isEmpty(), biome + " gave items outside its group");
            assertTrue(seen.contains(c[2]), biome + " never gave its group's first item");
        }
    }

    @Test
    void brokenTrapDropsItsBlockItem() {
        // A trap at stage TWO still drops exactly one item, the one registered in field_11142
        // under zoob:fish_trap.
        List<class_1799> drops = trap.method_9560(trap.typeOf(Type.TWO), new class_47.class_48(world));
        assertEquals(1, drops.size());
        assertSame(class_2378.field_11142.method_10223(new class_2960("zoob", "fish_trap")), drops.get(0).method_7909());
        assertEquals(1, drops.get(0).method_7947());
    }

    @Test
    void serratedToothPoisonsTargetAndHurtsAttacker() {
        class_3222 attacker = ModFixture.player(world, 0, 64, 0);
        class_1309 target = class_1299.field_6051.method_5883(world);
        float health = attacker.method_6032();
        class_1799 tooth = new class_1799(Zoob.SERRATED_TOOTH);
        // With both target and attacker present, method_7873 returns true. The target gets
        // field_5909 with method_5578 of 2 and method_5584 of 100, and the attacker loses 2
        // health.
        assertTrue(Zoob.SERRATED_TOOTH.method_7873(tooth, target, attacker));
        class_1293 effect = target.method_6112(class_1294.field_5909);
        assertEquals(2, effect.method_5578());
        assertEquals(100, effect.method_5584());
        assertEquals(health - 2, attacker.method_6032(), 1e-6);

        class_1309 other = class_1299.field_6051.method_5883(world);
        // With a null attacker or a null target the call returns false, adds no effect and does
        // not hurt the attacker again.
        assertFalse(Zoob.SERRATED_TOOTH.method_7873(tooth, other, null));
        assertNull(other.method_6112(class_1294.field_5909));
        assertFalse(Zoob.SERRATED_TOOTH.method_7873(tooth, null, attacker));
        assertEquals(health - 2, attacker.method_6032(), 1e-6);
    }

    private class_3222 holding(class_1792 item) {
        class_3222 user = ModFixture.player(world, 0, 64, 0);
        user.method_5673(class_1304.field_6173, new class_1799(item));
        return user;
    }

    @Test
    void fromTheAbyssOnOrdinaryTargetOnlyWithAcceptedWeapon() {
        class_1309 target = class_1299.field_6051.method_5883(world);
        class_3222 plain = holding(Zoob.BAIT);
        // The held item decides: with BAIT nothing happens. With field_8091 the user gets
        // field_5924 lasting 100 and the sword sound plays, while method_7919 on the held stack
        // stays 0.
        Zoob.FROM_THE_ABYSS.method_8189(plain, target, 1);
        assertNull(plain.method_6112(class_1294.field_5924));
        assertFalse(world.sounds.contains(Zoob.ABYSSAL_SWORD_SOUND));

        class_3222 user = holding(class_1802.field_8091);
        Zoob.FROM_THE_ABYSS.method_8189(user, target, 1);
        assertEquals(100, user.method_6112(class_1294.field_5924).method_5584());
        assertTrue(world.sounds.contains(Zoob.ABYSSAL_SWORD_SOUND));
        assertEquals(0, user.method_6047().method_7919());
    }

    @Test
    void fromTheAbyssOnExcludedTargetCostsStackAndUser() {
        // The kraken and targets of two other entity types are excluded. Each hit costs the held
        // stack 50 damage and the user 2 health, and gives no effect and no sound.
        class_1297[] targets = {new MonsterOfTheOceanDepthsEntity(Zoob.KRAKEN_ENTITY, world),
            class_1299.field_6118.method_5883(world), class_1299.field_6113.method_5883(world)};
        for (class_1297 target : targets) {
            class_3222 user = holding(class_1802.field_8091);
            float health = user.method_6032();
            Zoob.FROM_THE_ABYSS.method_8189(user, target, 1);
            assertEquals(50, user.method_6047().method_7919(), target.getClass().getSimpleName());
            assertEquals(health - 2, user.method_6032(), 1e-6);
            assertNull(user.method_6112(class_1294.field_5924));
        }
        assertFalse(world.sounds.contains(Zoob.ABYSSAL_SWORD_SOUND));
    }

    @Test
    void fromTheAbyssWithBowActsOnlyAfterArrowHit() {
        // For both bows, a method_5511 source on the target does not trigger the enchantment; only
        // a method_5522 source does, built from a field_6122 entity and the user. Removing the
        // sound after each bow keeps the check exact for the next one.
        for (class_1792 bow : new class_1792[] {class_1802.field_8102, class_1802.field_8399}) {
            class_3222 user = holding(bow);
            class_1309 melee = class_1299.field_6051.method_5883(world);
            melee.method_5643(class_1282.method_5511(user), 1);
            Zoob.FROM_THE_ABYSS.method_8189(user, melee, 1);
            assertNull(user.method_6112(class_1294.field_5924));
            assertFalse(world.sounds.contains(Zoob.ABYSSAL_SWORD_SOUND));

            class_1309 shot = class_1299.field_6051.method_5883(world);
            shot.method_5643(class_1282.method_5522(class_1299.field_6122.method_5883(world), user), 1);
            Zoob.FROM_THE_ABYSS.method_8189(user, shot, 1);
            assertNotNull(user.method_6112(class_1294.field_5924));
            assertTrue(world.sounds.remove(Zoob.ABYSSAL_SWORD_SOUND));
        }
    }

    @Test
    void fromTheAbyssNameItemsAndAvailability() throws Exception {
        class_1887 ench = Zoob.FROM_THE_ABYSS;
        // Level does not change the name: levels 1, 2 and 5 all render the single lang entry with
        // formatting field_1076.
        assertEquals("enchantment.zoob.from_the_abyss", ench.method_8184());
        for (int level : new int[] {1, 2, 5}) {
            class_2561 name = ench.method_8179(level);
            assertEquals(lang().get("enchantment.zoob.from_the_abyss"), name.getString());
            assertEquals(class_124.field_1076, ((class_2554) name).formatting);
        }
        assertFalse(ench.method_25949());
        assertFalse(ench.method_25950());
        // Accepted: field_8091, a new class_1743 and both bows; BAIT and field_8696 are refused.
        for (class_1792 ok : new class_1792[] {class_1802.field_8091, new class_1743(new class_1792.class_1793()), class_1802.field_8102, class_1802.field_8399}) {
            assertTrue(ench.method_8192(new class_1799(ok)));
        }
        assertFalse(ench.method_8192(new class_1799(Zoob.BAIT)));
        assertFalse(ench.method_8192(new class_1799(class_1802.field_8696)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> lang() throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root. A missing key comes back from the map as null.
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/resources/assets/zoob/lang/en_us.json"))) {
            return new Gson().fromJson(in, Map.class);
        }
    }

    @Test
    void abyssBookTurnsIntoEnchantedBookHasTooltipAndNoCreativeStacks() throws Exception {
        class_3222 player = ModFixture.player(world, 0, 64, 0);
        class_1799 book = new class_1799(Zoob.ABYSS_ENCHANTMENT_BOOK);
        player.field_7514.method_5447(5, book);
        // One method_5773 turns the book in slot 5 into field_8598. Its stored enchantments, read
        // as an NBT string, hold zoob:from_the_abyss with lvl:2s, a short value of 2.
        player.method_5773();
        class_1799 now = player.field_7514.method_5438(5);
        assertSame(class_1802.field_8598, now.method_7909());
        String stored = class_1772.method_7806(now).method_10714();
        assertTrue(stored.contains("zoob:from_the_abyss") && stored.contains("lvl:2s"), stored);
        // In the off-hand (slot 40, index 0 of its section) it turns there and leaves slot 0 alone.
        class_1799 first = new class_1799(class_1802.field_8371);
        player.field_7514.method_5447(0, first);
        player.field_7514.method_5447(40, new class_1799(Zoob.ABYSS_ENCHANTMENT_BOOK));
        player.method_5773();
        assertSame(first, player.field_7514.method_5438(0));
        assertSame(class_1802.field_8598, player.field_7514.method_5438(40).method_7909());

        List<class_2561> tooltip = new ArrayList<>();
        // The tooltip is a single line, the text of item.zoob.abyss_enchantment_book.tooltip, and
        // the call accepts null as its last argument.
        Zoob.ABYSS_ENCHANTMENT_BOOK.method_7851(book, world, tooltip, null);
        assertEquals(1, tooltip.size());
        String line = lang().get("item.zoob.abyss_enchantment_book.tooltip");
        assertNotNull(line);
        assertEquals(line, tooltip.get(0).getString());

        // method_7850 adds no stack for any of the three tabs tried.
        for (class_1761 tab : new class_1761[] {class_1761.field_7915, class_1761.field_7932, class_1761.field_7931}) {
            class_2371<class_1799> stacks = new class_2371<>();
            Zoob.ABYSS_ENCHANTMENT_BOOK.method_7850(tab, stacks);
            assertTrue(stacks.isEmpty());
        }
    }
}
