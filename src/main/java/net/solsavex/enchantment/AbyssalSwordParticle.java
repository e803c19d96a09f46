/*
 * A client-side particle that gets a random size factor and a lifetime limit when built, then
 * advances a counter each tick through method_3070 until the limit removes it. method_3068 reads
 * the same counter and limit, so the block-light part of the packed light value rises with age.
 * DefaultFactory keeps one sprite provider and passes it to every particle it creates.
 */
package net.solsavex.enchantment;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class AbyssalSwordParticle extends class_4003 {

    public AbyssalSwordParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world,x,y,z,velocityX, velocityY, velocityZ);
        // Multiplies the inherited field_17867 by a factor from 0.35 up to just under 0.85, drawn
        // from a fresh Random; the next line uses the inherited field_3840 instead.
        this.field_17867 *= 0.35F + new Random().nextFloat() * 0.5F;
        // The limit falls between 5 and 14 inclusive, and both method_3068 and method_3070 depend
        // on it.
        this.field_3847 = 5 + this.field_3840.nextInt(10);
        this.field_3862 = true;
        this.method_18142(spriteProvider);
        this.field_3861 = 1.0F;
        this.field_3842 = 0.4F;
        this.field_3859 = 1.0F;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Environment(EnvType.CLIENT)
    public static class DefaultFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public DefaultFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new AbyssalSwordParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }

    // Brightens the particle as it ages, capped at full block light
    @Override
    public int method_3068(float tint) {
        // Progress of the counter toward the limit, with tint as a partial step; counter 5, tint 0
        // and limit 10 give progress = 0.5, so blockLight gains 120.
        float progress = (this.field_3866 + tint) / this.field_3847;
        // Clamping keeps progress between 0 and 1 when counter plus tint passes the limit.
        progress = class_3532.method_15363(progress, 0.0F, 1.0F);
        int light = super.method_3068(tint);
        // The packed value keeps block light in the low 8 bits and sky light in bits 16 to 23;
        // only the low byte is raised, by at most 15 * 16 = 240.
        int blockLight = light & 255;
        int skyLight = light >> 16 & 255;
        blockLight += (int)(progress * 15.0F * 16.0F);
        if (blockLight > 240) {
            blockLight = 240;
        }

        return blockLight | skyLight << 16;
    }

    @Override
    public void method_3070() {
        // The post-increment compares the old counter, so removal happens on the call where the
        // counter already equals the limit.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        }
    }
}
