/*
 * Gives horde raiders built on class_1588 their shared behaviour. Health and damage are scaled
 * from HordeManager.day. A box sweep turns water into air, and method_5958 adds extra horizontal
 * speed while method_5799 holds. The equipment pickers draw items from field_5974 by repeated coin
 * flips, and a block-to-sound lookup keeps separate non-break and break tables. The target and
 * group fields are plain public state; no method here reads them.
 */
package net.solsavex.horde;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.solsavex.horde.hordegroups.GroupData;
import net.solsavex.horde.hordes.HordeManager;


public class RaiderEntityBase extends class_1588 {

    /**
     * Both start null and nothing in this class sets them, so any reader must handle null.
     */
    public class_1309 target = null;
    public GroupData group = null;
    /**
     * Static, so this runs once when the class is first loaded: the default health registered
     * with the type. Each raider sets its own from healthScaled() when it is constructed.
     */
    public static double healthScaled = healthScaled();
    /**
     * This instance initializer captures the damage for the day current when each raider is built.
     * It runs only after super(...) returns, so code reached from the superclass constructor would
     * still see 0.0.
     */
    public double damageScaled = damageScaled();



    protected RaiderEntityBase(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Visits each block position from (field_1323, field_1322, field_1321) to (field_1320,
     * field_1325, field_1324) after method_15357 turns each coordinate into an int. If a first
     * value exceeds its partner, the loops do nothing.
     */
    private void destroyWater(class_238 box) {
        int posX1 = class_3532.method_15357(box.field_1323);
        int posY1 = class_3532.method_15357(box.field_1322);
        int posZ1 = class_3532.method_15357(box.field_1321);
        int posX2 = class_3532.method_15357(box.field_1320);
        int posY2 = class_3532.method_15357(box.field_1325);
        int posZ2 = class_3532.method_15357(box.field_1324);
        // Bounds are inclusive, so corners equal on all three axes still check exactly one
        // position, and a span of 0..2 on each axis checks 27.
        for (int blockX = posX1; blockX <= posX2; ++blockX) {
            for (int blockY = posY1; blockY <= posY2; ++blockY) {
                for (int blockZ = posZ1; blockZ <= posZ2; ++blockZ) {
                    class_2338 blockPos = new class_2338(blockX, blockY, blockZ);
                    class_2680 state = this.field_6002.method_8320(blockPos);
                    // Compares the block by identity, so only that exact block is replaced and
                    // every other block is left as it is.
                    if(state.method_26204() == class_2246.field_10382){
                        // Replace water with air
                        this.field_6002.method_8652(blockPos, class_2246.field_10124.method_9564(), 2);
                    }
                }
            }
        }
    }

    @Override
    public void method_5958() {
        // The inherited behaviour runs first. While method_5799 is true, the first and third
        // velocity components are then multiplied by 1.2 and the middle one is kept. Repeated
        // calls compound, so 0.10 becomes 0.12, then 0.144, if nothing else changes the velocity.
        super.method_5958();
        if (this.method_5799()) {
            this.method_18800(this.method_18798().field_1352 * 1.2, this.method_18798().field_1351, this.method_18798().field_1350 * 1.2 );
        }
    }

    /**
     * Day below 5 gives 20, days 5 and 6 give 25, days 7 to 9 give 30, and day 10 and later give 35.
     */
    public static int healthScaled(){
        // Thresholds are tested from low to high and the first match wins, so any day below 5,
        // zero or negative included, gives 20.
        if(HordeManager.day < 5){
            return 20;
        } else if(HordeManager.day < 7 ) {
            return 25;
        } else if(HordeManager.day < 10){
            return 30;
        } else {
            return 35;
        }
    }

    /**
     * Day below 5 gives 3, days 5 and 6 give 4, days 7 to 9 give 5, and day 10 and later give 7.
     */
    public int damageScaled(){
        if(HordeManager.day < 5){
            return 3;
        } else if(HordeManager.day < 7 ) {
            return 4;
        } else if(HordeManager.day < 10){
            return 5;
        } else {
            return 7;
        }
    }

    /**
     * Each nextInt(2) is a fair coin, so the four checks succeed with chance 1/2, 1/4, 1/8 and
     * 1/16, leaving 1/16 for the fallback. Here the fourth item and the fallback coincide, so
     * field_8862 comes out 1/8 of the time.
     */
    public class_1792 randomHead() {

        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8283; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8267; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8743; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8862; }
        return class_1802.field_8862;


    }
    /**
     * Same coin cascade; the fallback repeats the first item, so field_8218 is returned 1/2 + 1/16
     * = 9/16 of the time.
     */
    public class_1792 randomLegs() {

        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8218; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8570; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8396; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8416; }
        return class_1802.field_8218;


    }
    /**
     * The fallback repeats the second item, giving field_8577 a chance of 1/4 + 1/16 = 5/16.
     */
    public class_1792 randomChest() {

        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8873; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8577; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8523; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8678; }
        return class_1802.field_8577;

    }
    /**
     * The fallback repeats the first item, giving field_8313 a chance of 9/16 and field_8753 only
     * 1/16.
     */
    public class_1792 randomFeet() {

        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8313; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8370; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8660; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8753; }
        return class_1802.field_8313;

    }
    /**
     * The fallback repeats the third item, giving field_8371 a chance of 1/8 + 1/16 = 3/16,
     * against 1/2 for field_8528.
     */
    public class_1792 randomSword() {

        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8528; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8091; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8371; }
        if (this.field_5974.nextInt(2) == 0) { return class_1802.field_8845; }
        return class_1802.field_8371;

    }

    /**
     * Tests groups in a fixed order and returns at the first match, so a block in several groups
     * gets the earliest group's sound. Both branches test the same groups in the same order. The
     * fourth group and the four listed blocks give the same sound either way. Unmatched blocks
     * fall back to the third group's sound for that branch.
     */
    public class_3414 blockSoundsPlay(class_2248 block, boolean breakSound) {

        if (!breakSound) {
            if (block.method_9525(class_3481.field_15466)) { return class_3417.field_15221; }

            if (block == class_2246.field_16330 || block == class_2246.field_9980 || block.method_9525(class_3481.field_16443) || block.method_9525(class_3481.field_15475) || block.method_9525(class_3481.field_15471)
                || block.method_9525(class_3481.field_15494) || block.method_9525(class_3481.field_17619) || block.method_9525(class_3481.field_15468) || block.method_9525(class_3481.field_15502) || block.method_9525(class_3481.field_15491))
            { return class_3417.field_14808; }

            if (block.method_9525(class_3481.field_15465) || block == class_2246.field_10340 || block.method_9525(class_3481.field_24077) || block.method_9525(class_3481.field_15467))
            { return class_3417.field_14658; }

            if (block.method_9525(class_3481.field_15483) || block.method_9525(class_3481.field_21954) || block.method_9525(class_3481.field_21955) || block.method_9525(class_3481.field_21956) || block.method_9525(class_3481.field_15462)
                || block.method_9525(class_3481.field_20339) || block.method_9525(class_3481.field_15480) || block.method_9525(class_3481.field_20341) || block.method_9525(class_3481.field_20338) || block.method_9525(class_3481.field_15503))
            { return class_3417.field_17610; }

            if (block.method_9525(class_3481.field_21953) || block == class_2246.field_10566 || block == class_2246.field_10253 || block == class_2246.field_10219 || block == class_2246.field_10194)
            { return class_3417.field_14720; }

            if (block.method_9525(class_3481.field_15481)) { return class_3417.field_14628; }

            if (block == class_2246.field_10560 || block == class_2246.field_10008 || block == class_2246.field_10379 || block == class_2246.field_10615)
            { return class_3417.field_21076; }

            else { return class_3417.field_14658; }


        } else if (breakSound) {
            if (block.method_9525(class_3481.field_15466)) { return class_3417.field_15074; }

            if (block == class_2246.field_16330 || block == class_2246.field_9980 || block.method_9525(class_3481.field_16443) || block.method_9525(class_3481.field_15475) || block.method_9525(class_3481.field_15471)
                || block.method_9525(class_3481.field_15494) || block.method_9525(class_3481.field_17619) || block.method_9525(class_3481.field_15468) || block.method_9525(class_3481.field_15502) || block.method_9525(class_3481.field_15491))
            { return class_3417.field_15215; }

            if (block.method_9525(class_3481.field_15465) || block == class_2246.field_10340 || block.method_9525(class_3481.field_24077) || block.method_9525(class_3481.field_15467))
            { return class_3417.field_15026; }

            if (block.method_9525(class_3481.field_15483) || block.method_9525(class_3481.field_21954) || block.method_9525(class_3481.field_21955) || block.method_9525(class_3481.field_21956) || block.method_9525(class_3481.field_15462)
                || block.method_9525(class_3481.field_20339) || block.method_9525(class_3481.field_15480) || block.method_9525(class_3481.field_20341) || block.method_9525(class_3481.field_20338) || block.method_9525(class_3481.field_15503))
            { return class_3417.field_17610; }

            if (block.method_9525(class_3481.field_21953) || block == class_2246.field_10566 || block == class_2246.field_10253 || block == class_2246.field_10219 || block == class_2246.field_10194)
            { return class_3417.field_15037; }

            if (block.method_9525(class_3481.field_15481)) { return class_3417.field_14983; }

            if (block == class_2246.field_10560 || block == class_2246.field_10008 || block == class_2246.field_10379 || block == class_2246.field_10615)
            { return class_3417.field_21076; }

            else { return class_3417.field_15026; }
        }
        else return class_3417.field_15120;

    }

}
