/*
 * Supplies the client-side renderer that raider types share. It hands the main model and 0.5 to
 * class_909 and adds one class_970 built from the other two models. method_3982 returns the single
 * MINER texture for every entity, so all raiders drawn through it share that texture.
 */
package net.solsavex.horde;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

@Environment(value= EnvType.CLIENT)
public abstract class RaiderRenderBase<T extends RaiderEntityBase, M extends RaiderModel<T>> extends class_909<T, M> {

    private static final class_2960 MINER =  new class_2960("zoob:textures/miner.png");

    protected RaiderRenderBase(class_898 dispatcher,
                            M model, M leggingsModel, M bodyModel) {
        super(dispatcher, model, 0.5f);
        this.method_4046(new class_970(this, leggingsModel, bodyModel));
    }

    @Override
    public class_2960 method_3982(RaiderEntityBase entity) {
        return MINER;
    }
}
