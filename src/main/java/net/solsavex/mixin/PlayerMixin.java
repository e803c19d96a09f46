/*
 * Spawns a custom particle near the entity at random intervals. Injected at the start of each
 * tick, the check runs first. Particles appear only when a world flag is set, the stack from
 * method_6047 passes a tag test and is one of four item classes, and a 1-in-40 draw succeeds.
 * createParticles then picks a jittered position around the entity.
 */
package net.solsavex.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.solsavex.ZoobClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
@SuppressWarnings("unused")
public abstract class PlayerMixin extends class_1309 {

    public PlayerMixin(class_1299<class_1657> type, class_1937 world) {
        super(type, world);
    }

    /**
     * HEAD runs this before the original tick body and never cancels it.
     */
    @Inject(method = "tick()V", at = @At("HEAD"))
    private void onTick(CallbackInfo info) {
        particlesForAbyss(info);
    }

    // On the client, a main-hand weapon enchanted with "from_the_abyss" emits particles about once every 40 ticks
    private void particlesForAbyss(CallbackInfo info) {
        // The conditions short-circuit, so nextInt(40) draws a value from field_5974 only after
        // every earlier test passes. It yields 0 to 39, so a hit has a 1/40 chance.
        if (field_6002.field_9236 && method_6047().method_7942() && method_6047().method_7921().method_10714().contains("from_the_abyss")
                && (method_6047().method_7909() instanceof class_1743
                || method_6047().method_7909() instanceof class_1829
                || method_6047().method_7909() instanceof class_1753
                || method_6047().method_7909() instanceof class_1764)
                && field_5974.nextInt(40) == 0) {
            createParticles();
        }
    }

    public void createParticles() {
        // Each nextFloat() minus nextFloat() lies strictly between -1 and 1 and clusters near
        // zero. For example, 0.7 - 0.2 gives an offset of 0.5.
        double tx = method_23317() + field_5974.nextFloat() - field_5974.nextFloat();
        // The float 0.1 lowers the spawn point slightly.
        double ty = method_23320() + field_5974.nextFloat() - field_5974.nextFloat() - 0.1F;
        double tz = method_23321() + field_5974.nextFloat() - field_5974.nextFloat();
        field_6002.method_8466(ZoobClient.ABYSSAL_SWORD_PARTICLE, true, tx, ty, tz, 0.0D, 0.0D, 0.0D);
    }
}
