// Stand-in for Fabric API's FabricBlockSettings: block settings copied from a block. A stand-in world
// neither draws, ticks blocks by itself nor mines by tool, so the other settings are not kept.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_1792;
import net.minecraft.class_2498;
import net.minecraft.class_3494;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    private FabricBlockSettings(class_4970.class_2251 settings) {
        super(settings);
    }

    public static FabricBlockSettings copyOf(class_4970 block) {
        return new FabricBlockSettings(block.settings);
    }

    public FabricBlockSettings materialColor(class_3620 color) {
        return this;
    }

    public FabricBlockSettings ticksRandomly() {
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        return this;
    }

    public FabricBlockSettings breakByTool(class_3494<class_1792> tool, int miningLevel) {
        return this;
    }

    public FabricBlockSettings sounds(class_2498 soundGroup) {
        return this;
    }
}
