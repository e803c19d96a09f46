/*
 * Checks that a weapon carrying FROM_THE_ABYSS gives off the abyssal sword particle only in a
 * class_638 world, and at a low rate. It also checks that each particle's packed light value rises
 * with every step until it reaches 240, and then the particle dies. The static block runs
 * ModFixture.flatWorld() once when the class loads, ahead of any test.
 */
package net.solsavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_638;
import net.minecraft.class_703;
import org.junit.jupiter.api.Test;

class AbyssalParticleTest {
    static {
        ModFixture.flatWorld();
    }

    /**
     * Adds a player holding a field_8371 stack, enchanted with FROM_THE_ABYSS at level 1 when
     * asked, and calls method_5773 400 times. It then counts the entries of the world's particles
     * list that are the abyssal sword particle.
     */
    private static long swordParticles(class_1937 world, boolean enchanted) {
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        class_1799 sword = new class_1799(class_1802.field_8371);
        if (enchanted) {
            sword.method_7978(Zoob.FROM_THE_ABYSS, 1);
        }
        player.method_5673(class_1304.field_6173, sword);
        for (int i = 0; i < 400; i++) {
            player.method_5773();
        }
        return world.particles.stream().filter(p -> p == ZoobClient.ABYSSAL_SWORD_PARTICLE).count();
    }

    @Test
    void enchantedWeaponEmitsParticlesOnClientOnly() {
        long particles = swordParticles(new class_638(), true);
        // At one in 40, 400 steps give about 10 particles. Any count from 1 to 29 passes, while
        // zero fails and so does a particle on every step.
        assertTrue(particles > 0 && particles < 30, "about one in 40 of 400 ticks, not " + particles);
        assertEquals(0, swordParticles(new class_638(), false));
        // The same enchanted sword in a flat fixture world, which is not a class_638, must give no
        // particles.
        assertEquals(0, swordParticles(ModFixture.flatWorld(), true));
    }

    @Test
    void particleBrightensWithAgeAndDiesAfterMaxAge() {
        class_703 particle = ParticleFactoryRegistry.getInstance().factoryFor(ZoobClient.ABYSSAL_SWORD_PARTICLE)
                .method_3090(ZoobClient.ABYSSAL_SWORD_PARTICLE, new class_638(), 0, 64, 0, 0, 0, 0);
        assertTrue(particle.getMaxAge() >= 5 && particle.getMaxAge() <= 14);
        int ticks = 0;
        // method_3068 packs two values: the part above bit 16 must stay fixed, while the low byte,
        // masked with 255, may only rise and never past 240.
        int sky = particle.method_3068(0) >> 16;
        int brightness = particle.method_3068(0) & 255;
        while (particle.method_3086()) {
            particle.method_3070();
            ticks++;
            int next = particle.method_3068(0) & 255;
            assertTrue(next >= brightness && next <= 240);
            assertEquals(sky, particle.method_3068(0) >> 16);
            brightness = next;
        }
        // method_3086 stays true through maxAge + 1 calls to method_3070, so a particle with max
        // age 5 loops 6 times and ends at full brightness 240.
        assertEquals(particle.getMaxAge() + 1, ticks);
        assertEquals(240, brightness);
    }
}
