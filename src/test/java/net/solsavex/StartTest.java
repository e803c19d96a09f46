/*
 * Checks what the two entrypoints, run once by ModFixture's static initializer, leave behind:
 * entries under the mod's ids in several class_2378 registries, the starting health of each
 * entity, the END_WORLD_TICK listeners, and on the client side the renderer factories, the block
 * render layer and the particle with its factory. Lookups go through Zoob.id, except the sound
 * ids, so a change to an id or to the registration order of the entrypoints shows up here.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1826;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsRender;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsRenderGlow;
import net.solsavex.horde.RaiderRender;
import net.solsavex.horde.digger.DiggerEntity;
import net.solsavex.horde.hordes.HordeManager;
import net.solsavex.horde.raider.RaiderEntity;
import org.junit.jupiter.api.Test;

class StartTest {
    static {
        ModFixture.flatWorld();
    }

    @Test
    void serverStartRegistersEverything() {
        for (String sound : new String[] {"kraken_bite", "kraken_live", "kraken_glow_live", "kraken_hit", "kraken_gargle", "kraken_death", "abyssal_sword_sound", "ballad"}) {
            // Unlike the items, these ids are built from the single string "zoob." plus the name,
            // not through Zoob.id.
            assertNotNull(class_2378.field_11156.method_10223(new class_2960("zoob." + sound)), sound);
        }
        for (String item : new String[] {"bait", "serrated_tooth", "abyssal_membrane", "abyss_enchantment_book", "spawn_monster_of_the_ocean_depths", "fish_trap"}) {
            assertNotNull(class_2378.field_11142.method_10223(Zoob.id(item)), item);
        }
        // The spawn item's method_8015 must return the kraken type; null is passed for its
        // argument.
        assertSame(Zoob.KRAKEN_ENTITY, ((class_1826) class_2378.field_11142.method_10223(Zoob.id("spawn_monster_of_the_ocean_depths"))).method_8015(null));
        assertSame(Zoob.FISH_TRAP, class_2378.field_11146.method_10223(Zoob.id("fish_trap")));
        // The block's item must be a class_1747 whose method_7711 leads back to the same block.
        assertSame(Zoob.FISH_TRAP, ((class_1747) Zoob.FISH_TRAP.method_8389()).method_7711());
        assertSame(Zoob.FROM_THE_ABYSS, class_2378.field_11160.method_10223(Zoob.id("from_the_abyss")));
        assertSame(Zoob.KRAKEN_ENTITY, class_2378.field_11145.method_10223(Zoob.id("monster_of_the_ocean_depths")));
        assertSame(Zoob.KRAKEN_ENTITY_GLOW, class_2378.field_11145.method_10223(Zoob.id("monster_of_the_ocean_depths_glow")));
        assertSame(Zoob.RAIDER_ENTITY, class_2378.field_11145.method_10223(Zoob.id("raider")));
        assertSame(Zoob.DIGGER_ENTITY, class_2378.field_11145.method_10223(Zoob.id("digger")));

        assertEquals(60.0F, Zoob.KRAKEN_ENTITY.method_5883(ModFixture.flatWorld()).method_6032());
        assertEquals(60.0F, Zoob.KRAKEN_ENTITY_GLOW.method_5883(ModFixture.flatWorld()).method_6032());
        // Raider health is compared with RaiderEntity.healthScaled rather than a fixed number,
        // since it follows HordeManager.day.
        assertEquals(RaiderEntity.healthScaled, new RaiderEntity(Zoob.RAIDER_ENTITY, ModFixture.flatWorld()).method_6032());
        assertEquals(30.0F, new DiggerEntity(Zoob.DIGGER_ENTITY, ModFixture.flatWorld()).method_6032());

        List<Class<?>> handlers = new ArrayList<>();
        ServerTickEvents.END_WORLD_TICK.listeners().forEach(l -> handlers.add(l.getClass()));
        // Three listeners whose classes include all three handler classes means each is registered
        // exactly once.
        assertEquals(3, handlers.size());
        assertTrue(handlers.contains(AdditionalMobSpawns.class) && handlers.contains(WorldServerTickHandlerZoob.class) && handlers.contains(HordeManager.class));
    }

    @Test
    void clientStartRegistersRenderersLayerAndParticle() {
        Object[][] renderers = {{Zoob.KRAKEN_ENTITY, MonsterOfTheOceanDepthsRender.class}, {Zoob.KRAKEN_ENTITY_GLOW, MonsterOfTheOceanDepthsRenderGlow.class},
            {Zoob.RAIDER_ENTITY, RaiderRender.class}, {Zoob.DIGGER_ENTITY, RaiderRender.class}};
        for (Object[] pair : renderers) {
            EntityRendererRegistry.Factory factory = EntityRendererRegistry.INSTANCE.factories.get(pair[0]);
            assertSame(pair[1], factory.create(new class_898(), new EntityRendererRegistry.Context()).getClass());
        }
        // The layer is compared by identity with the one class_1921.method_23581() returns.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(Zoob.FISH_TRAP));
        assertSame(ZoobClient.ABYSSAL_SWORD_PARTICLE, class_2378.field_11141.method_10223(Zoob.id("abyssal_sword_particle")));
        assertNotNull(ParticleFactoryRegistry.getInstance().factoryFor(ZoobClient.ABYSSAL_SWORD_PARTICLE));
    }
}
