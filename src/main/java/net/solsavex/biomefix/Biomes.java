package net.solsavex.biomefix;

import com.google.common.base.Objects;

import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

public class Biomes {
    /**
     * Returns false when the lookup yields an empty Optional, since that never equals
     * Optional.of(biome).
     */
    public static boolean getBiomeEquals(class_1937 world, class_2338 pos, class_5321<class_1959> biome){
        //Gets the biome of the position provided
        Optional<class_5321<class_1959>> biomeWithKey = world.method_31081(pos);

        //If the biome is equal to the biome provided, return true
        if (Objects.equal(biomeWithKey, Optional.of(biome))) return true;
        else return false;
    }

    /**
     * The listed keys are excluded even when their text contains "ocean", and the world key must
     * also be class_1937.field_25179.
     */
    public static boolean isModdedOceanBiome(class_1937 world, class_2338 pos){
        //Gets the biome of the position provided
        Optional<class_5321<class_1959>> biomeWithKey = world.method_31081(pos);

        //String variable of Biome.toString()
        String name = biomeWithKey.toString();
        // name is the Optional's own string, which wraps the key's text, so this is a
        // case-sensitive substring test on that text; an empty lookup reads "Optional.empty" and
        // fails it.

        //If the biome name contains "ocean", is none of the listed vanilla biomes and is in the overworld, return true
        if (name.contains("ocean") && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9423)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9446)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9441)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9439)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9408)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9448)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9467)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9470)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9435)) && 
        !Objects.equal(biomeWithKey, Optional.of(class_1972.field_9418)) && world.method_27983() == class_1937.field_25179) return true;
        else return false;
    }
}
