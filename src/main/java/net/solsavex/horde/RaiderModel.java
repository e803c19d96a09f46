package net.solsavex.horde;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3968;

@Environment(value= EnvType.CLIENT)
public class RaiderModel<T extends RaiderEntityBase> extends class_3968<T> {
    /**
     * A width of 64 is fixed. halfHeightTexture picks a texture height of 32 when true and 64 when
     * false.
     */
    public RaiderModel(float scale, boolean halfHeightTexture) {
        this(scale, 0.0f, 64, halfHeightTexture ? 32 : 64);
    }

    protected RaiderModel(float scale, float pivotY, int textureWidth, int textureHeight) {
        super(scale, pivotY, textureWidth, textureHeight);
    }

    @Override
    public boolean method_17790(T entity) {
        // Defers to the entity's own method_6510 result.
        return entity.method_6510();
    }
}
