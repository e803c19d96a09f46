/*
 * Binds RaiderRenderBase to RaiderEntityBase with three RaiderModels: the main one at scale 0 on a
 * 64-high texture, and scales 0.5 and 1.0 on 32-high textures for the added class_970.
 */
package net.solsavex.horde;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_898;

@Environment(value= EnvType.CLIENT)
public class RaiderRender extends RaiderRenderBase<RaiderEntityBase, RaiderModel<RaiderEntityBase>> {
    public RaiderRender(class_898 entityRenderDispatcher) {
        super(entityRenderDispatcher, new RaiderModel<RaiderEntityBase>(0.0f, false),
                new RaiderModel<RaiderEntityBase>(0.5f, true), new RaiderModel<RaiderEntityBase>(1.0f, true));
    }
}
