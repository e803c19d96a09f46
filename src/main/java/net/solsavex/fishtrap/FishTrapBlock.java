/*
 * A block whose TYPE property counts stored catches from EMPTY up to FULL. On each random tick, if
 * the block above is class_2246.field_10124 and a horizontal neighbour is class_2246.field_10382,
 * a 1 in 5 roll moves it one step up. Using the block while it holds a catch spawns one stack
 * chosen by fishStack from the local biome and moves it one step down. Breaking it drops one of
 * its own item whatever the level.
 */
package net.solsavex.fishtrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3965;
import net.minecraft.class_47;
import net.minecraft.class_4970;
import net.solsavex.biomefix.Biomes;

@SuppressWarnings("deprecation")
public class FishTrapBlock extends class_2248 {
    /**
     * Each Type serializes through method_15434 as its lower-case constant name, so FULL becomes
     * full.
     */
    public static final class_2754<Type> TYPE = class_2754.method_11850("type", Type.class);


    public FishTrapBlock(class_4970.class_2251 settings) {
        super(settings);
        // EMPTY is the default, so a newly placed trap starts the fill cycle at zero.
        method_9590(method_9564().method_11657(TYPE, Type.EMPTY));
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_47.class_48 builder) {
        // Ignores state and builder, so a filled trap drops only the block item and none of its
        // catches.
        List<class_1799> list = new ArrayList<>();
        list.add(new class_1799(this.method_8389(), 1));
        
        return list;
    }
    
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        super.method_9514(state,world,pos,random);

        // Both the water test and the 1 in 5 roll must pass, so a trap with water beside it and
        // field_10124 above advances about once every five random ticks.
        if(isInWater(world, pos)){
            if(random.nextInt(5) == 0){
                // The identity checks rely on method_11657 returning the same state object for the
                // same property value.
                if(state == typeOf(Type.EMPTY)){
                    world.method_8501(pos,method_9564().method_11657(TYPE, Type.ONE));
                }
                else if(state == typeOf(Type.ONE)){
                    world.method_8501(pos,method_9564().method_11657(TYPE, Type.TWO));
                }
                else if(state == typeOf(Type.TWO)){
                    world.method_8501(pos,method_9564().method_11657(TYPE, Type.THREE));
                }
                else if(state == typeOf(Type.THREE)){
                    world.method_8501(pos,method_9564().method_11657(TYPE, Type.FULL));
                }
                // Tests the old state, so the sound plays on every step including the one that
                // reaches FULL, while a FULL trap stays unchanged and silent.
                if(state != typeOf(Type.FULL))
                    world.method_8396(null, pos, class_3417.field_14660, class_3419.field_15250, 1, 1);
            }
        }
    }


    /**
     * Each non-empty state spawns one stack and drops one level, with FULL using a different
     * sound. EMPTY does nothing and returns class_1269.field_5814; every other path returns
     * field_5812.
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        
        if(state == typeOf(Type.EMPTY)){
            return class_1269.field_5814;
        }
        else if(state == typeOf(Type.ONE)){
            spawnFish(world,fishStack(pos,world),pos);
            // Pitch is 0.4 plus a float from the world's random, so from 0.4 up to under 1.4.
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_16507, class_3419.field_15250, 1, 0.4F + world.field_9229.nextFloat(), false);
            world.method_8501(pos,method_9564().method_11657(TYPE, Type.EMPTY));
        }
        else if(state == typeOf(Type.TWO)){
            spawnFish(world,fishStack(pos,world),pos);
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_16507, class_3419.field_15250, 1, 0.4F + world.field_9229.nextFloat(), false);
            world.method_8501(pos,method_9564().method_11657(TYPE, Type.ONE));
        }
        else if(state == typeOf(Type.THREE)){
            spawnFish(world,fishStack(pos,world),pos);
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_16507, class_3419.field_15250, 1, 0.4F + world.field_9229.nextFloat(), false);
            world.method_8501(pos,method_9564().method_11657(TYPE, Type.TWO));
        }
        else if(state == typeOf(Type.FULL)){
            spawnFish(world,fishStack(pos,world),pos);
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_16510, class_3419.field_15250, 1, 0.4F + world.field_9229.nextFloat(), false);
            world.method_8501(pos,method_9564().method_11657(TYPE, Type.THREE));
        }
        return class_1269.field_5812;
    }    

    /**
     * The stack spawns as a new entity centred on the block at y + 1.0, moving straight up at
     * 0.08.
     */
    public void spawnFish(class_1937 world, class_1799 stack, class_2338 pos){
        double X = pos.method_10263() + 0.5;
        double Y = pos.method_10264() + 0.5;
        double Z = pos.method_10260() + 0.5;
        class_1542 item = new class_1542(class_1299.field_6052, world);
        item.method_6979(stack);
        item.method_5808(X,Y+0.5,Z,0.0F,0.0F);
        item.method_18800(0,0.08f,0);
        world.method_8649(item);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TYPE);
    }

    
    /**
     * The constant order matches the fill cycle, but every transition names its next state
     * explicitly, so ordinals are never used.
     */
    public static enum Type implements class_3542
    {
        EMPTY,
        ONE,
        TWO,
        THREE,
        FULL;

        @Override
        public String method_15434() {
            return this.toString().toLowerCase();
        }
    }

    /**
     * Only the block directly above and the four horizontal neighbours are checked; blocks below
     * and diagonals never count.
     */
    public boolean isInWater(class_3218 world,class_2338 pos){
        if(world.method_8320(pos.method_10084()).method_26204() == class_2246.field_10124){
            if(isWaterEast(world,pos)) return true;
            if(isWaterWest(world,pos)) return true;
            if(isWaterNorth(world,pos)) return true;
            if(isWaterSouth(world,pos)) return true;
            else return false;
        }
        else return false;
    }

    /**
     * Each of the four neighbour helpers compares only the block of the neighbour's state, so
     * every state of that block counts.
     */
    public boolean isWaterEast(class_3218 world, class_2338 pos){
        if(world.method_8320(pos.method_10078()).method_26204() == class_2246.field_10382){
            return true;
        }
        return false;
    }

    public boolean isWaterSouth(class_3218 world, class_2338 pos){
        if(world.method_8320(pos.method_10072()).method_26204() == class_2246.field_10382){
            return true;
        }
        return false;
    }

    public boolean isWaterNorth(class_3218 world, class_2338 pos){
        if(world.method_8320(pos.method_10095()).method_26204() == class_2246.field_10382){
            return true;
        }
        return false;
    }

    public boolean isWaterWest(class_3218 world, class_2338 pos){
        if(world.method_8320(pos.method_10067()).method_26204() == class_2246.field_10382){
            return true;
        }
        return false;
    }

    /**
     * The state differs from the default only in TYPE, which is what the identity checks in
     * method_9514 and method_9534 compare against.
     */
    public class_2680 typeOf(Type type){
        return method_9564().method_11657(TYPE, type);
    }

    /**
     * Picks a loot stack by biome. Each table is a chain of independent rolls where the first
     * success wins, so later entries are rarer than their own odds. In the first table the second
     * entry needs the 1 in 3 roll to fail and a 1 in 8 roll to succeed: 2/3 × 1/8 = 1/12. Unlisted
     * biomes fall back to class_1802.field_8696.
     */
    public class_1799 fishStack(class_2338 pos, class_1937 world){
        if(Biomes.getBiomeEquals(world, pos, class_1972.field_9441)||Biomes.getBiomeEquals(world, pos, class_1972.field_9439)){
            if(world.field_9229.nextInt(3) == 0) return new class_1799(class_1802.field_8846);
            else if(world.field_9229.nextInt(8) == 0) return new class_1799(class_1802.field_8323);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8397);
            else if(world.field_9229.nextInt(5) == 0) return new class_1799(class_1802.field_8158);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8675);
            else if(world.field_9229.nextInt(6) == 0) return new class_1799(randomChainmail(world.field_9229));
            else if(world.field_9229.nextInt(3) == 0) return new class_1799(class_1802.field_8621);
            else return new class_1799(class_1802.field_17532);
        }
        // Short table: half of all catches are field_8429, then 1/2 × 1/4 = 1/8 are field_8426.
        if(Biomes.getBiomeEquals(world, pos, class_1972.field_9467)||Biomes.getBiomeEquals(world, pos, class_1972.field_9470)){
            if(world.field_9229.nextInt(2) == 0) return new class_1799(class_1802.field_8429);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8426);
            else if(world.field_9229.nextInt(6) == 0) return new class_1799(class_1802.field_8178);
            else return new class_1799(class_1802.field_17532);
        }
        // Groups are tested in order and each returns, so the first group that matches decides the
        // table.
        if(Biomes.getBiomeEquals(world, pos, class_1972.field_9423)||Biomes.getBiomeEquals(world, pos, class_1972.field_9446)){
            if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8429);
            else if(world.field_9229.nextInt(6) == 0) return new class_1799(class_1802.field_8794);
            else if(world.field_9229.nextInt(7) == 0) return new class_1799(class_1802.field_8662);
            else if(world.field_9229.nextInt(12) == 0) return new class_1799(class_1802.field_8547);
            else if(world.field_9229.nextInt(7) == 0) return new class_1799(randomChainmail(world.field_9229));
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8675);
            else if(world.field_9229.nextInt(5) == 0) return new class_1799(class_1802.field_8158);
            else return new class_1799(class_1802.field_17532);
        }
        // Ends in field_8551 rather than field_8696, the only table with its own fallback item.
        if(Biomes.getBiomeEquals(world, pos, class_1972.field_9408)||Biomes.getBiomeEquals(world, pos, class_1972.field_9448)){
            if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8846);
            else if(world.field_9229.nextInt(5) == 0) return new class_1799(class_1802.field_8397);
            else if(world.field_9229.nextInt(7) == 0) return new class_1799(class_1802.field_8616);
            else if(world.field_9229.nextInt(6) == 0) return new class_1799(class_1802.field_8546);
            else if(world.field_9229.nextInt(6) == 0) return new class_1799(class_1802.field_17498);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(randomChainmail(world.field_9229));
            else if(world.field_9229.nextInt(2) == 0) return new class_1799(class_1802.field_8723);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8847);
            else return new class_1799(class_1802.field_8551);
        }
        // Three biome keys share this table, and its last fallback is the same item as for
        // unmatched biomes.
        if(Biomes.getBiomeEquals(world, pos, class_1972.field_9471)||Biomes.getBiomeEquals(world, pos, class_1972.field_9438)||Biomes.getBiomeEquals(world, pos, class_1972.field_9463)){
            if(world.field_9229.nextInt(3) == 0) return new class_1799(class_1802.field_8209);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_8675);
            else if(world.field_9229.nextInt(7) == 0) return new class_1799(randomChainmail(world.field_9229));
            else if(world.field_9229.nextInt(5) == 0) return new class_1799(class_1802.field_8186);
            else if(world.field_9229.nextInt(6) == 0) return new class_1799(class_1802.field_8158);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_17524);
            else if(world.field_9229.nextInt(5) == 0) return new class_1799(class_1802.field_8397);
            else if(world.field_9229.nextInt(4) == 0) return new class_1799(class_1802.field_17531);
            else if(world.field_9229.nextInt(7) == 0) return new class_1799(class_1802.field_8711);
            else return new class_1799(class_1802.field_8696);
        }
        // Reached for every biome not listed above, including all modded ones.
        return new class_1799(class_1802.field_8696);
    }

    /**
     * Uses the same first-success chain: field_8873 has 1/4, field_8218 3/4 × 1/3 = 1/4,
     * field_8313 1/6, field_8283 1/6, and field_23983 the remaining 1/6.
     */
    public class_1792 randomChainmail(Random random){
        if(random.nextInt(4) == 0)
            return class_1802.field_8873;
        else if(random.nextInt(3) == 0)
            return class_1802.field_8218;
        else if(random.nextInt(3) == 0)
            return class_1802.field_8313;
        else if(random.nextInt(2) == 0)
            return class_1802.field_8283;
        else return class_1802.field_23983;
    }
}
