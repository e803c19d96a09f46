/*
 * Runs a large hostile water creature that wanders, picks prey, chases it, grabs or bites it, and
 * animates four jaw parts and a tongue through tracked values. Each tick, method_5958 steps the
 * jaw animation first. It then runs passiveChecks and waterBehavior when isInWater holds, or
 * landBehavior when it does not. method_5773 runs onSpawn and emits particles. The fields target,
 * targetGrabbed, grabTimer, bite and open tie the methods together: method_5643 and
 * onEntityGrabbedHandler set grabTimer or bite, handleAnimations closes the jaws and bite() deals
 * the damage. Nearby creatures of the two kraken types skip each other's prey through
 * sharedTarget.
 */
package net.solsavex.MOTOD;

import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1432;
import net.minecraft.class_1480;
import net.minecraft.class_1542;
import net.minecraft.class_1577;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2301;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4140;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.solsavex.Zoob;
import net.solsavex.biomefix.Biomes;

/**
 * glow is fixed at construction from the entity type, and onSpawn, method_5994 and method_6078 all
 * branch on it, so a creature never changes between the glowing and plain forms in place.
 */
public class MonsterOfTheOceanDepthsEntity extends class_1588 implements class_1432 {

    /**
     * Eight jaw-angle keys, a yaw and a pitch for each jaw quarter. handleAnimations copies the
     * matching public float fields into them each tick.
     */
    public static final class_2940<Float> bottomLeftJawYawT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> bottomLeftJawPitchT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> bottomRightJawYawT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> bottomRightJawPitchT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> topLeftJawYawT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> topLeftJawPitchT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> topRightJawYawT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    public static final class_2940<Float> topRightJawPitchT = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    /**
     * Mirrors dizzyRotation. method_5773 emits field_11205 particles on every tick that it is
     * above zero.
     */
    public static final class_2940<Float> dizzyTime = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13320);
    /**
     * Set by onSpawn from the biome to a value from 0 to 3. Value 2 makes a finished bite apply an
     * effect, and value 3 makes the creature replace itself with the glowing type.
     */
    public static final class_2940<Integer> variant = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13327);
    /**
     * Written each tick by handleTongueState with a value from 0 to 4.
     */
    public static final class_2940<Integer> tongueStage = class_2945.method_12791(MonsterOfTheOceanDepthsEntity.class, class_2943.field_13327);

    /**
     * Start and end of the wander velocity blend. The chase branch also writes newVelocity, so the
     * first wander heading after a chase blends out of the last chase velocity. newVelocity starts
     * as a zero vector, so preVelocity is never null once a heading has been chosen.
     */
    private class_243 preVelocity;
    private class_243 newVelocity = new class_243(0, 0, 0);
    /**
     * timer counts ticks since the last wander heading, and timeOut (150 to 399) is how long that
     * heading lasts. Any code that sets timer above timeOut, or sets timer to 1 and timeOut to 0,
     * forces a new heading on the next wander tick.
     */
    private int timer;
    private int timeOut;
    /**
     * Endpoints of the yaw turn that the wander branch blends over its first 120 ticks.
     */
    private float prevYaw;
    private float nextYaw;
    public final boolean glow;

    public MonsterOfTheOceanDepthsEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.field_5985 = true;
        // Only KRAKEN_ENTITY builds a plain creature. Every other type passed in,
        // KRAKEN_ENTITY_GLOW included, gets glow set to true.
        if (type == Zoob.KRAKEN_ENTITY) {this.glow = false;}
        else {this.glow = true;}
    }

    /**
     * Gives every tracked key its starting value of zero. setVariant, handleAnimations and
     * handleTongueState only overwrite these keys, so a new key needs a default here as well.
     */
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(bottomLeftJawYawT, 0.0F);
        this.field_6011.method_12784(bottomLeftJawPitchT, 0.0F);
        this.field_6011.method_12784(bottomRightJawYawT, 0.0F);
        this.field_6011.method_12784(bottomRightJawPitchT, 0.0F);
        this.field_6011.method_12784(topLeftJawYawT, 0.0F);
        this.field_6011.method_12784(topLeftJawPitchT, 0.0F);
        this.field_6011.method_12784(topRightJawYawT, 0.0F);
        this.field_6011.method_12784(topRightJawPitchT, 0.0F);
        this.field_6011.method_12784(dizzyTime, 0.0F);
        this.field_6011.method_12784(tongueStage, 0);
        this.field_6011.method_12784(variant, 0);
    }
    /**
     * Writes the value with no range check. Only 0 to 3 have meaning elsewhere in this class.
     */
    public void setVariant(int newVariant) {this.field_6011.method_12778(variant, newVariant);}

    /**
     * Builds the attribute set with five values: 60, 0.80, 0.5, 20 and 20, applied in that order
     * to the five class_5134 fields named.
     */
    public static class_5132.class_5133 getAttributeContainer() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 60.0D).method_26868(class_5134.field_23720, 0.80D).method_26868(class_5134.field_23719, 0.5D).method_26868(class_5134.field_23721, 20D).method_26868(class_5134.field_23718, 20D);
    }

    protected boolean method_5776() {return true;}
    public boolean method_5658() {
        return false;
    }
    public boolean method_5740() {
        return this.isInWater();
    }
    /**
     * Takes the square root before comparing. The method returns true once distanceSquared reaches
     * 62,500, which is 250 blocks. For example, 200 blocks gives 40,000 and returns false.
     */
    public boolean method_5974(double distanceSquared) {
        double realDist = Math.sqrt(distanceSquared);
        if (realDist >= 250) {return true;}
        return false;
    }

    /**
     * Called from method_5773 on every tick, but it acts only while field_6012 is 5 or less and
     * only for the plain type. The biome checks run in order and the first match wins. A biome not
     * listed falls back to variant 0.
     */
    public void onSpawn() {
        if (this.field_6012 <= 5 && this.glow == false) {
            if (Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9423) || Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9446) ||
                    Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9470) || Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9467)) {
                setVariant(0);
            } else if (Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9439) || Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9441)) {
                setVariant(1);
            } else if (Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9448) || Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9408)) {
                setVariant(2);
            } else if (Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9435) || Biomes.getBiomeEquals(this.field_6002, this.method_24515(), class_1972.field_9418)) {
                setVariant(3);
            } else {setVariant(0);}
            // A variant 3 creature spawns a KRAKEN_ENTITY_GLOW at its own block position and calls
            // method_5650 on itself. The new creature has glow set to true, so it never enters
            // this branch.
            if (this.field_6011.method_12789(variant) == 3 ) {
                MonsterOfTheOceanDepthsEntity ent = new MonsterOfTheOceanDepthsEntity(Zoob.KRAKEN_ENTITY_GLOW, this.field_6002);
                ent.method_5725(this.method_24515(), 90f, 90f);
                this.field_6002.method_8649(ent);
                this.method_5650();
            }
        }
    }


    public int grabTimer = 0;
    public class_1297 target = null;
    /**
     * Scans a box around the creature, grown by 15, 30 and 15 on each axis. It may set target, but
     * it never clears it. When several candidates qualify in one scan, the last one in the list
     * wins.
     */
    public void getTargets() {
        List<class_1297> list = this.field_6002.method_8335(this, this.method_5829().method_1009(15.0D, 30.0D, 15.0D));
        for (int i = 0; i < list.size(); i++) {
            class_1297 entity = list.get(i);
            // Each candidate must first differ from another kraken's target and pass a 1-in-5
            // roll. sharedTarget runs its own world query for every entity in the list.
            if (entity != sharedTarget() && this.field_5974.nextInt(5) == 0) {
                // A field_6097 entity qualifies only if method_7337 is false, it is visible
                // through method_6057, method_5771 is false and method_5799 is true.
                if (entity.method_5864() == class_1299.field_6097 && !((class_1657)entity).method_7337() && this.method_6057(entity) && !entity.method_5771()) {
                    if (entity.method_5799()) {
                        this.target = entity;
                    }
                } else if (!(entity instanceof class_1657) && method_6057(entity) && entity instanceof class_1309 && !entity.method_5771() && entity.method_5799()) {
                    if (!(entity instanceof class_1480) && entity.method_5864() != class_1299.field_6113 && entity.method_5864() != class_1299.field_6123 && entity.method_5864() != Zoob.KRAKEN_ENTITY_GLOW && entity.method_5864() != Zoob.KRAKEN_ENTITY && entity.method_5864() != class_1299.field_6086) {
                        // A field_6118 entity is only taken while this creature's method_6032 is
                        // above 30. waterBehavior uses the same threshold to end such a chase.
                        if (entity.method_5864() == class_1299.field_6118 && this.method_6032() > 30f) {
                            this.target = entity;
                        } else if (entity.method_5864() != class_1299.field_6118) {
                            this.target = entity;
                        }
                    }
                } else if (entity.method_5864() == class_1299.field_6121 && ((class_1690)entity).method_5782()){
                    this.target = entity;
                }
            }
        }
    }
    /**
     * Returns the target of the first entity of either kraken type found in the same box as
     * getTargets, or null if there is none. It makes a fresh world query on every call.
     */
    public class_1297 sharedTarget(){
        List<class_1297> list = this.field_6002.method_8335(this, this.method_5829().method_1009(15.0D, 30.0D, 15.0D));
        for (int i = 0; i < list.size(); i++) {
            class_1297 entity = list.get(i);
            if (entity.method_5864() == Zoob.KRAKEN_ENTITY || entity.method_5864() == Zoob.KRAKEN_ENTITY_GLOW){
                return ((MonsterOfTheOceanDepthsEntity)entity).target;
            }
        }
        return null;
    }
    /**
     * True when the block above is field_10124 and the block below is anything other than
     * field_10382.
     */
    public boolean sandwiched() {
        class_2248 top = this.field_6002.method_8320(this.method_24515().method_10084()).method_26204();
        class_2248 under = this.field_6002.method_8320(this.method_24515().method_10087(1)).method_26204();
        if (top == class_2246.field_10124 && under != class_2246.field_10382) {
            return true;
        }
        return false;
    }
    /**
     * Reads the block at the creature's own block position. It returns true for any of the six
     * listed blocks or for any class_2301 block, and false for everything else.
     */
    public boolean isInWater() {
        if (this.field_6002.method_8320(this.method_24515()).method_26204() != class_2246.field_10382 && this.field_6002.method_8320(this.method_24515()).method_26204() != class_2246.field_10476 &&
                this.field_6002.method_8320(this.method_24515()).method_26204() != class_2246.field_10376 && this.field_6002.method_8320(this.method_24515()).method_26204() != class_2246.field_10238 &&
                !(this.field_6002.method_8320(this.method_24515()).method_26204() instanceof class_2301) && this.field_6002.method_8320(this.method_24515()).method_26204() != class_2246.field_9993 && this.field_6002.method_8320(this.method_24515()).method_26204() != class_2246.field_10463){
            return false;
        }
        return true;
    }
    /**
     * Runs only in water, before waterBehavior, so a target found here is chased on the same tick.
     */
    public void passiveChecks() {
        if (this.target == null){
            getTargets();
            class_2338 airCheck = this.method_24515().method_10086(1);
            // 1000 is more than the largest timeOut of 399, so when the block above is field_10124
            // the wander branch picks a new heading at once. This is skipped while
            // sandwichTransitionTime is still counting down.
            if (this.field_6002.method_8320(airCheck).method_26204() == class_2246.field_10124 && this.sandwichTransitionTime == 0) {this.timer = 1000;}
        }
        // Each sandwiched tick resets the counter to 100. After the creature leaves that spot it
        // counts down by one per tick.
        if (this.sandwiched()){this.sandwichTransitionTime = 100;}
        else if (this.sandwichTransitionTime > 0) {this.sandwichTransitionTime--;}
    }
    public boolean targetGrabbed = false;
    /**
     * Used both as the height added to the target's Y when aiming in the chase and as the hold
     * height in onEntityGrabbedHandler. randomizeHeightOffset rerolls it.
     */
    public double grabbedHeightOffset = 1d;
    /**
     * Ticks left before another bite can be started on a field_6118 target, set to 70 to 89 after
     * each bite.
     */
    private int biteTimeForGuardian = 0;

    public class_2338 safeSpot = null;
    public int sandwichTransitionTime = 0;
    /**
     * Runs while in water. With a target and grabTimer at 0 it chases or hauls the target;
     * otherwise it wanders on random timed headings.
     */
    public void waterBehavior() {
        // The held target is positioned before this tick's velocity is chosen, so it follows the
        // body's previous velocity.
        if (this.targetGrabbed && this.target != null) {onEntityGrabbedHandler();}
        if (this.grabTimer > 0) {this.grabTimer--;}
        if (this.biteTimeForGuardian > 0) {this.biteTimeForGuardian--;}
        // While grabTimer is above zero, the creature wanders even though target is set.
        // method_5958 also clears target during that time.
        if (this.target != null && this.grabTimer == 0) {
            this.safeSpot = null;
            // Forward is taken as yaw plus 90 degrees. onEntityGrabbedHandler uses the same
            // direction for the hold point.
            double rads = Math.toRadians(this.field_6031 + 90);
            double vx, vy, vz;
            this.method_5951(this.target, 15f, 15f);
            this.field_6206.method_6230(this.target.method_23317(), this.target.method_23318() + this.grabbedHeightOffset, this.target.method_23321(), 80f, 80f);
            int horzMoveBuff = 0;
            // A grab needs the target within 3 blocks. A field_6121 entity that still has
            // passengers is not grabbed; method_5772 is called on it instead.
            if (!this.targetGrabbed) {
                if (this.method_5739(this.target) <= 3.0F && this.target.method_5864() == class_1299.field_6121) {
                    if (((class_1690)this.target).method_5782()) {((class_1690)this.target).method_5772();}
                    else {this.targetGrabbed = true;}
                } else if (this.method_5739(this.target) <= 3.0F && this.method_23318() > this.target.method_23318() - 1d && this.field_6206.method_6232() && this.target.method_5864() != class_1299.field_6118) {
                    this.targetGrabbed = true;
                } else if (this.method_5739(this.target) <= 3.0F && this.target.method_5864() == class_1299.field_6118 && this.biteTimeForGuardian == 0) {
                    this.bite = true;
                    this.biteTimeForGuardian = 70 + this.field_5974.nextInt(20);
                }
                // The chase moves at field_6281 times 11 toward a field_6121 entity with
                // passengers, and times 6 toward anything else.
                if (this.target.method_5864() == class_1299.field_6121 && ((class_1690)this.target).method_5782()) {horzMoveBuff = 11;}
                else {horzMoveBuff = 6;}
                vx = Math.cos(rads) * this.field_6281 * horzMoveBuff;
                vz = Math.sin(rads) * this.field_6281 * horzMoveBuff;
            } else {
                // While holding a target, the creature moves backward along its facing at
                // field_6281 times 2, dragging the target.
                horzMoveBuff = 2;
                vz = (-Math.sin(rads) * this.field_6281 * horzMoveBuff);
                vx = (-Math.cos(rads) * this.field_6281 * horzMoveBuff);
            }
            if (this.targetGrabbed) {
                // While holding, it sinks at up to -8 times field_6281, but only while the block
                // two below is field_10382. Otherwise it keeps its height.
                if (this.field_6002.method_8320(this.method_24515().method_10087(2)).method_26204() != class_2246.field_10382) {
                    vy = 0d;
                } else {
                    vy = (-horzMoveBuff * 4) * (this.field_6281 * this.field_5974.nextDouble());
                }
            } else {
                // Beyond 10 blocks horizontally the climb is random: up to 12 times field_6281
                // while field_5992 or field_5976 is set, otherwise up to 1.5 times, with a factor
                // of 6. Within 10 blocks it moves toward the target's Y at up to 12 times
                // field_6281.
                if (this.distanceToXZ(this.target) > 10f) {
                    if (this.field_5992 || this.field_5976) {
                        vy = (horzMoveBuff * 2) * (this.field_6281 * this.field_5974.nextDouble());
                    }
                    else {
                        vy = (horzMoveBuff / 4.0) * (this.field_6281 * this.field_5974.nextDouble());
                    }
                } else {
                    if (this.target.method_19538().field_1351 < this.method_19538().field_1351) {
                        vy = (-horzMoveBuff * 2) * (this.field_6281 * this.field_5974.nextDouble());
                    } else if (this.target.method_19538().field_1351 > this.method_19538().field_1351) {
                        vy = (horzMoveBuff * 2) * (this.field_6281 * this.field_5974.nextDouble());
                    } else {
                        vy = 0d;
                    }
                }
            }
            this.newVelocity = new class_243(vx, vy, vz);
            this.method_18799(this.newVelocity);
            // If another kraken already holds the same target, this creature lets it go, so one
            // target is not shared.
            if (this.target == this.sharedTarget()){
                this.target = null;
                this.targetGrabbed = false;
                horzMoveBuff = 0;
            }
            // A field_6118 target with no method_5968 set is given this creature through both
            // setters. Within 2 blocks it is flung with this creature's velocity, scaled by -5, 6
            // and -5.
            if (this.target != null && this.target.method_5864() == class_1299.field_6118 && (((class_1577)this.target).method_5968()) == null) {
                ((class_1577)this.target).method_5980(this);
                ((class_1577)this.target).method_6121(this);
                if (this.method_5739(this.target) < 2.0f) {
                    this.target.method_18800((this.method_18798().field_1352 * -5), (this.method_18798().field_1351 * 6), (this.method_18798().field_1350 * -5));
                }
            }
            // The chase ends through endTarget, which forces a new wander heading. A field_6118
            // target is also dropped once this creature's method_6032 falls to 30 or less.
            if (this.target != null && this.target.method_5864() == class_1299.field_6118) {
                if (((class_1309)this.target).method_29504() || this.target.field_5988 || this.method_5739(this.target) > 40f || !entityInWaterForAttack() || !method_6057(this.target) || this.method_6032() <= 30f) {
                    endTarget(horzMoveBuff);
                }
            } else if (this.target != null && this.target.method_5864() != class_1299.field_6121){
                // Other living targets are dropped when dead, when field_5988 is set, when more
                // than 40 blocks away, when out of water past the grace period, when not visible,
                // or when a class_1657 with method_7337.
                if (((class_1309)this.target).method_29504() || this.target.field_5988 || this.method_5739(this.target) > 40f || !entityInWaterForAttack() || !method_6057(this.target) || (this.target instanceof class_1657) && ((class_1657) this.target).method_7337()) {
                    endTarget(horzMoveBuff);
                }
            } else if (this.target != null){
                // A field_6121 target is dropped when field_5988 is set, or when it has no
                // passengers and is more than 4 blocks away.
                if (this.target.field_5988 || (this.method_5739(this.target) > 4.0f) && !(((class_1690)this.target).method_5782())) {
                    endTarget(horzMoveBuff);
                }
            }
        }
        else {
            // Wander branch. timer advances one step per tick, and target is forced to null so the
            // jaws follow their idle open-and-shut cycle.
            safeSpot = null;
            int horzMoveBuff = 11;
            this.timer++;
            this.target = null;
            // The hold height is rerolled only on world ticks divisible by 100, so all kraken in a
            // world reroll on the same tick.
            if (this.field_6002.method_8510() % 100L == 0L) {this.grabbedHeightOffset = randomizeHeightOffset();}
            // Hitting something forces a new heading now. During the sandwich countdown only
            // field_5976 does this.
            if ((this.field_5992 || this.field_5976) && this.sandwichTransitionTime == 0) {
                this.timer = 1;
                this.timeOut = 0;
            } else if (this.field_5976 && this.sandwichTransitionTime > 0) {
                this.timer = 1;
                this.timeOut = 0;
            }
            if (this.timer > this.timeOut) {
                this.prevYaw = this.field_6031;
                this.nextYaw = this.field_5974.nextFloat() * 360F;
                double rads = Math.toRadians(this.nextYaw + 90);
                // The factor of -5 sends the wander opposite to the yaw+90 direction the chase
                // uses, at 5 times field_6281.
                double vx = Math.cos(rads) * this.field_6281 * -5;
                double vz = Math.sin(rads) * this.field_6281 * -5;
                double vy;
                class_2338 bp = this.method_24515();
                // The climb is random, up to 4.75 times field_6281. If the block above passes
                // method_26215, it becomes a descent at half that speed. If the block two below is
                // not one of the water-type blocks, the climb becomes 0. If there are six
                // field_10382 blocks going down from the body, it also becomes a descent at half
                // speed.
                vy = (this.field_5974.nextDouble() * this.field_6281 * 4.75);
                if (this.field_6002.method_8320(bp.method_10086(1)).method_26215()){vy = -vy / 2;}
                else if (this.field_5974.nextInt(1) == 0 && this.field_6002.method_8320(bp.method_10087(2)).method_26204() != class_2246.field_10382 &&
                        this.field_6002.method_8320(bp.method_10087(2)).method_26204() != class_2246.field_9993 && this.field_6002.method_8320(bp.method_10087(2)).method_26204() != class_2246.field_10463 &&
                        this.field_6002.method_8320(bp.method_10087(2)).method_26204() != class_2246.field_10476 && this.field_6002.method_8320(bp.method_10087(2)).method_26204() != class_2246.field_10376 &&
                        this.field_6002.method_8320(bp.method_10087(2)).method_26204() != class_2246.field_10238 && !(this.field_6002.method_8320(bp.method_10087(2)).method_26204() instanceof class_2301)) {vy = 0;}
                else if (this.field_5974.nextInt(1) == 0 && this.field_6002.method_8320(bp).method_26204() == class_2246.field_10382 && this.field_6002.method_8320(bp.method_10087(1)).method_26204() == class_2246.field_10382 &&
                        this.field_6002.method_8320(bp.method_10087(2)).method_26204() == class_2246.field_10382 && this.field_6002.method_8320(bp.method_10087(3)).method_26204() == class_2246.field_10382 &&
                        this.field_6002.method_8320(bp.method_10087(4)).method_26204() == class_2246.field_10382 && this.field_6002.method_8320(bp.method_10087(5)).method_26204() == class_2246.field_10382){
                    vy = -vy / 2;
                }
                // timeOut of 150 to 399 ticks sets how long this heading lasts.
                this.timer = 0;
                this.timeOut = this.field_5974.nextInt(250) + 150;
                this.preVelocity = this.newVelocity;
                this.newVelocity = new class_243(vx, vy, vz);
            }
            // For the first 120 ticks, both yaw and velocity blend from the old values to the new
            // ones. For example, at timer 60 the delta is 0.5, so the velocity is halfway between
            // preVelocity and newVelocity.
            if (this.timer <= 120) {
                if (this.field_6031 != this.nextYaw) {
                    if (this.preVelocity != null && this.newVelocity != null) {
                        float delta = this.timer / 120.0F;
                        this.field_6031 = lerpAngleDegrees(delta, this.prevYaw, this.nextYaw);
                        this.method_18800(class_3532.method_16436(delta, this.preVelocity.field_1352, this.newVelocity.field_1352), class_3532.method_16436(delta, this.preVelocity.field_1351, this.newVelocity.field_1351), class_3532.method_16436(delta, this.preVelocity.field_1350, this.newVelocity.field_1350));
                    }
                }
            } else if (this.open) {
                // After the blend, the velocity depends on the jaw cycle: newVelocity while the
                // jaws are opening, and twice newVelocity while they are closing (open false).
                this.method_18799(this.newVelocity);
            } else {
                this.method_18800((this.newVelocity.field_1352 * 2), (this.newVelocity.field_1351 * 2), (this.newVelocity.field_1350 * 2));
            }
        }
    }
    /**
     * A single counter for every target, reset by any tick on which the target has method_5799.
     */
    public int waterTimer = 0;
    /**
     * Precondition: target is not null. A target out of water still counts for 50 ticks. On
     * the 51st tick this returns false and resets the counter. The counter is shared by every
     * target.
     */
    public boolean entityInWaterForAttack() {
        if (!this.target.method_5799()) {
            this.waterTimer++;
            if (this.waterTimer > 50){this.waterTimer = 0; return false;}
            return true;
        }
        this.waterTimer = 0;
        return true;
    }

    /**
     * Sends method_5842 to this class's method_5773, so super.method_5773, onSpawn and the
     * particle code run there too.
     */
    public void method_5842(){this.method_5773();}
    /**
     * Out of water the target is always dropped. While field_5992 is set, each tick calls
     * method_6043 and applies 5 damage of type field_5842 to itself.
     */
    public void landBehavior() {
        this.target = null;
        if (this.field_5992){this.method_6043();}
        if (this.field_5974.nextInt(1) == 0 && this.field_5992){
            this.method_5643(class_1282.field_5842, 5f);
        }
    }
    /**
     * Each step is a 1-in-2 roll, giving 0.8 half the time, 1 a quarter of the time, 1.5 three
     * times in sixteen, and 1.8 and 2 one time in thirty-two each.
     */
    public double randomizeHeightOffset() {
        if (this.field_5974.nextInt(2) == 0) {return 0.8d;}
        else if (this.field_5974.nextInt(2) == 0) {return 1d;}
        else if (this.field_5974.nextInt(2) == 0) {return 1.5d;}
        else if (this.field_5974.nextInt(2) == 0) {return 1.5d;}
        else if (this.field_5974.nextInt(2) == 0) {return 1.8d;}
        else {return 2d;}
    }
    /**
     * Clears the grab and sets timer to 1 and timeOut to 0, so the next wander tick picks a new
     * heading. boost is not read.
     */
    public void endTarget(int boost) {
        this.target = null;
        this.targetGrabbed = false;
        this.timer = 1;
        this.timeOut = 0;
    }
    public float dizzyRotation = 0f;
    /**
     * Order matters: the jaw step and the dizzy value come before the behavior, and a stun clears
     * target before waterBehavior runs.
     */
    public void method_5958() {
        super.method_5958();
        if (this.knockOutCooldown > 0) {this.knockOutCooldown--;}
        // With no target, method_6025(2f) is called on world ticks divisible by 100.
        if (this.target == null && this.field_6002.method_8510() % 100L == 0L ) {this.method_6025(2f);}
        this.handleAnimations();
        // dizzyRotation rises by 0.15 per tick while grabTimer is above zero. For example, a stun
        // of 70 ticks ends near 10.5 before dropping back to 0.
        if (this.grabTimer > 0) {this.dizzyRotation += 0.15F;}
        else {this.dizzyRotation = 0f;}
        this.field_6011.method_12778(dizzyTime, this.dizzyRotation);
        // During a stun the creature drops its target and any pending bite, which is why the chase
        // branch never sees a target while grabTimer is above zero.
        if (this.grabTimer > 0 && this.target != null) {
            this.target = null;
            this.bite = false;
        }
        if (this.isInWater()){this.passiveChecks(); this.waterBehavior();}
        else {this.landBehavior();}
    }

    public void method_5773() {
        super.method_5773();
        this.onSpawn();
        if (this.field_6011.method_12789(dizzyTime) > 0f) {
            // Each offset uses nextFloat minus nextFloat, so the particle lands within 1 block of
            // the body on every axis.
            this.field_6002.method_8406(class_2398.field_11205, this.method_23317() + this.field_5974.nextFloat() - this.field_5974.nextFloat(), this.method_23318() + this.field_5974.nextFloat() - this.field_5974.nextFloat(), this.method_23321() + this.field_5974.nextFloat() - this.field_5974.nextFloat(), 0.1D, 0.1D, 0.1D);
        }
        // Trail particles appear only while moving, not holding a target, and in water. Their Y
        // offset runs from 0 to 1, so they are never below the body.
        if (!(this.method_18798().field_1352 == 0 && this.method_18798().field_1351 == 0 && this.method_18798().field_1350 == 0) && !this.targetGrabbed && this.isInWater()){
            this.field_6002.method_8406(class_2398.field_11222, this.method_23317() + this.field_5974.nextFloat() - this.field_5974.nextFloat(), this.method_23318() + this.field_5974.nextFloat(), this.method_23321() + this.field_5974.nextFloat() - this.field_5974.nextFloat(), 0.0d, 0.0d, 0.0d);
        }
    }
    public int knockOutCooldown = 0;
    /**
     * The gap is wrapped before scaling, so the turn goes the short way. For example, from 350 to
     * 10 the raw gap of -340 wraps to 20, so a delta of 0.5 gives 360.
     */
    public static float lerpAngleDegrees(float delta, float first, float second) {
        return first + delta * class_3532.method_15393(second - first);
    }
    public int method_5945(){return 1;}
    /**
     * Drops item entities at the death spot after the superclass handling. A plain creature drops
     * a SERRATED_TOOTH and, one time in four, a field_8207 item as well. A glowing one drops an
     * ABYSSAL_MEMBRANE.
     */
    public void method_6078(class_1282 source){
        super.method_6078(source);
        class_1542 loot = new class_1542(class_1299.field_6052, this.field_6002);
        if (this.glow == false){
            if (this.field_5974.nextInt(4) == 0){
                class_1542 sea = new class_1542(class_1299.field_6052, this.field_6002);
                sea.method_6979(new class_1799(class_1802.field_8207));
                sea.method_5725(this.method_24515(), 0f, 0f);
                this.field_6002.method_8649(sea);
            }
            loot.method_6979(new class_1799(Zoob.SERRATED_TOOTH));
        } else if (this.glow){
            loot.method_6979(new class_1799(Zoob.ABYSSAL_MEMBRANE));
        }
        loot.method_5725(this.method_24515(), 0f, 0f);
        this.field_6002.method_8649(loot);
    }
    public class_3414 method_6011(class_1282 source) {return Zoob.KRAKEN_HURT;}
    public class_3414 method_6002() {return Zoob.KRAKEN_DEATH;}
    /**
     * The gargle sound plays only while idle in water; otherwise the choice follows glow.
     */
    public class_3414 method_5994() {
        if (this.target == null && this.isInWater()) {return Zoob.KRAKEN_GARGLE;}
        if (this.glow) {return Zoob.KRAKEN_GLOW_LIVE;}
        return Zoob.KRAKEN_LIVE;
    }
    protected float method_6107() {return 0.1f;}
    public boolean method_5747(float fallDistance, float damageMultiplier){return false;}
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {}

    /**
     * Damage filter. field_5859 never hurts. Attackers of type field_6118 and other non-field_6097
     * attackers are heavily limited. A heavy hit while holding a target makes it let go instead of
     * taking damage.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (source.equals(class_1282.field_5859)) {return false;}
        else if (source.method_5529() != null && source.method_5529().method_5864() == class_1299.field_6118){
            // A field_6118 attacker hurts only on world ticks divisible by 5 and from 3 or more
            // blocks away. Each such hit stuns for 70 ticks. From 2 blocks away it never hurts.
            if (this.field_6002.method_8510() % 5L == 0L && this.method_5739(source.method_5529()) >= 3.0F) {
                this.grabTimer = 70;
                return super.method_5643(source, amount);
            }
            return false;
        } else if (source.method_5529() != null && source.method_5529().method_5864() != class_1299.field_6097){
            // Any other attacker that is not field_6097 has a 1-in-3 chance to hit, and the damage
            // is always 2 whatever amount was asked.
            if (this.field_5974.nextInt(3) == 0) {return super.method_5643(source, 2f);}
            return false;
        } else if (this.targetGrabbed && amount > 8f && this.knockOutCooldown == 0) {
            this.targetGrabbed = false;
            this.field_6002.method_8449(null, this, class_3417.field_21076, class_3419.field_15254, 1F, 1.0F);
            this.field_6002.method_8449(null, this, Zoob.KRAKEN_BITE, class_3419.field_15254, 0.7F, 1.0F);
            this.knockOutCooldown = 200 + this.field_5974.nextInt(30);
            this.grabTimer = 100;
            return false;
        }
        return super.method_5643(source, amount);
    }
    /**
     * Hold point: 1.7 blocks in front of the body for non-players, 1.1 for players, along the
     * forward direction the chase uses (yaw + 90). A target directly above or below is moved to
     * just above or 2 blocks below instead.
     */
    public void onEntityGrabbedHandler() {
        // The angle is in radians from yaw plus 90, the same forward direction that waterBehavior
        // uses.
        float angle = (float) ((this.field_6031 + 90) * Math.PI / 180);
        double dx = this.method_23317() + (class_3532.method_15362(angle) * 1.7D);
        double dy = this.method_23318() + this.grabbedHeightOffset;
        double dz = this.method_23321() + (class_3532.method_15374(angle) * 1.7D);
        // The closer 1.1-block point is used only for class_1657 targets.
        double dxp = this.method_23317() + (class_3532.method_15362(angle) * 1.1D);
        double dzp = this.method_23321() + (class_3532.method_15374(angle) * 1.1D);
        if (this.target instanceof class_1657) {
            double chosenX;
            double chosenY;
            double chosenZ;
            // Above means within 1 block horizontally with the body more than 0.5 below the
            // target. Below means within 2 blocks horizontally with the body more than 0.5 above.
            if (this.distanceToXZ(this.target) < 1 && this.method_23318() < this.target.method_23318() - 0.5D) {
                chosenX = this.method_23317() - 0.1D;
                chosenY = this.method_23318() + 0.8D;
                chosenZ = this.method_23321() + 0.1D;
            } else if (this.distanceToXZ(this.target) < 2 && this.method_23318() > this.target.method_23318() + 0.5D) {
                chosenX = this.method_23317() - 0.1D;
                chosenY = this.method_23318() - 2D;
                chosenZ = this.method_23321() + 0.1D;
            } else {
                chosenX = dxp;
                chosenY = dy;
                chosenZ = dzp;
            }
            // A class_1657 target gets the body's velocity scaled by 1.3 horizontally and 1.2
            // vertically, or zero when the body is still.
            if (this.method_18798().field_1352 == 0 && this.method_18798().field_1351 == 0 && this.method_18798().field_1350 == 0){this.target.method_18800(0, 0, 0);}
            else {this.target.method_18800(((this.method_18798().field_1352) * 1.3D), ((this.method_18798().field_1351) * 1.2D), ((this.method_18798().field_1350) * 1.3D));}
            this.target.field_6037 = true;
            // The target is snapped to the hold point only when it drifts more than 1.1 blocks
            // away. Smaller gaps are left to the copied velocity.
            if (this.distanceToXYZSeparateEntityToVec(this.target, chosenX, chosenY, chosenZ) > 1.1D) {this.target.method_24203(chosenX, chosenY, chosenZ);}
        } else {
            // Other targets are placed straight on the hold point each tick, keeping their own
            // field_6031 and field_5965. When the body moves only vertically, the target's
            // velocity is zeroed instead.
            if (this.method_18798().field_1351 == 0 && this.method_18798().field_1352 == 0 && this.method_18798().field_1350 == 0){this.target.method_18800(0, 0, 0);}
            else if (this.method_18798().field_1352 == 0 && this.method_18798().field_1350 == 0) {this.target.method_18800(this.method_18798().field_1352, 0, this.method_18798().field_1350);}
            else if (this.distanceToXZ(this.target) < 1f && this.method_23318() < this.target.method_23318() - 0.5D){this.target.method_5808(this.method_23317(), this.method_23318() + 1.4D, this.method_23321(), this.target.field_6031, this.target.field_5965);}
            else if (this.distanceToXZ(this.target) < 2f && this.method_23318() > this.target.method_23318() + 0.5D){this.target.method_5808(this.method_23317(), this.method_23318() - 2D, this.method_23321(), this.target.field_6031, this.target.field_5965);}
            else {this.target.method_5808(dx, dy, dz, this.target.field_6031, this.target.field_5965);}
        }
        // While holding, a bite is queued one time in three on world ticks divisible by 50.
        if (this.field_6002.method_8510() % 50 == 0L) {if (this.field_5974.nextInt(3) == 0) {this.bite = true;}}
    }
    /**
     * Doubles whatever the superclass returns for the player.
     */
    protected int method_6110(class_1657 player) {return super.method_6110(player) * 2;}

    /**
     * Distance in the horizontal plane only, in float precision.
     */
    public float distanceToXZ(class_1297 entity) {
        float deltaX = (float)(this.method_23317() - entity.method_23317());
        float deltaZ = (float)(this.method_23321() - entity.method_23321());
        return class_3532.method_15355(deltaX * deltaX + deltaZ * deltaZ);
    }
    /**
     * Straight-line distance from the entity to the given point, in float precision.
     */
    public float distanceToXYZSeparateEntityToVec(class_1297 entity, double x, double y, double z) {
        float deltaX = (float)(entity.method_23317() - x);
        float deltaY = (float)(entity.method_23318() - y);
        float deltaZ = (float)(entity.method_23321() - z);
        return class_3532.method_15355(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
    }

    /**
     * open true means the idle jaws are moving toward the OPEN pose. When that pose is reached it
     * flips to false and they close toward SHUT, and reaching SHUT flips it back. The wander speed
     * doubles while it is false.
     */
    public boolean open = true;
    public int propulsionCooldown = 0;
    /**
     * Current jaw angles, starting at the SHUT pose. The step methods move them, and
     * handleAnimations copies them to the tracked keys.
     */
    public float topRightJawYaw = JawAngles.SHUTtopRightJawYaw;
    public float topRightJawPitch = JawAngles.SHUTtopRightJawPitch;
    public float topLeftJawYaw = JawAngles.SHUTtopLeftJawYaw;
    public float topLeftJawPitch = JawAngles.SHUTtopLeftJawPitch;
    public float bottomRightJawYaw = JawAngles.SHUTbottomRightJawYaw;
    public float bottomRightJawPitch = JawAngles.SHUTbottomRightJawPitch;
    public float bottomLeftJawYaw = JawAngles.SHUTbottomLeftJawYaw;
    public float bottomLeftJawPitch = JawAngles.SHUTbottomLeftJawPitch;

    /**
     * Per-tick angle steps. Slow is used for opening, fast for closing and grabbing, and bite()
     * doubles fast to 0.12.
     */
    public float posSlow = 0.03F;
    public float posFast = 0.06F;
    public float negSlow = -0.03F;
    public float negFast = -0.06F;

    /**
     * A pending bite. It is set by the chase and by onEntityGrabbedHandler, cleared by bite() once
     * the BITE pose is reached, and cleared by a stun.
     */
    public boolean bite = false;
    public void handleAnimations() {
        // The tracked keys get the angles from before this tick's step, so they run one tick
        // behind the fields.
        this.field_6011.method_12778(topRightJawYawT, this.topRightJawYaw);
        this.field_6011.method_12778(topRightJawPitchT, this.topRightJawPitch);
        this.field_6011.method_12778(topLeftJawYawT, this.topLeftJawYaw);
        this.field_6011.method_12778(topLeftJawPitchT, this.topLeftJawPitch);
        this.field_6011.method_12778(bottomRightJawYawT, this.bottomRightJawYaw);
        this.field_6011.method_12778(bottomRightJawPitchT, this.bottomRightJawPitch);
        this.field_6011.method_12778(bottomLeftJawYawT, this.bottomLeftJawYaw);
        this.field_6011.method_12778(bottomLeftJawPitchT, this.bottomLeftJawPitch);
        handleTongueState();
        // With no target the jaws run the open-and-shut cycle. Each part stops at its bound, and
        // open flips only once all eight parts reach it.
        if (this.target == null) {
            if (this.open) {
                if (this.topRightJawYaw < JawAngles.OPENtopRightJawYaw) {this.topRightJawYaw += this.posSlow;}
                if (this.topRightJawPitch > JawAngles.OPENtopRightJawPitch) {this.topRightJawPitch += this.negSlow;}
                if (this.topLeftJawYaw > JawAngles.OPENtopLeftJawYaw) {this.topLeftJawYaw += this.negSlow;}
                if (this.topLeftJawPitch > JawAngles.OPENtopLeftJawPitch) {this.topLeftJawPitch += this.negSlow;}
                if (this.bottomRightJawYaw < JawAngles.OPENbottomRightJawYaw) {this.bottomRightJawYaw += this.posSlow;}
                if (this.bottomRightJawPitch < JawAngles.OPENbottomRightJawPitch) {this.bottomRightJawPitch += this.posSlow;}
                if (this.bottomLeftJawYaw > JawAngles.OPENbottomLeftJawYaw) {this.bottomLeftJawYaw += this.negSlow;}
                if (this.bottomLeftJawPitch < JawAngles.OPENbottomLeftJawPitch) {this.bottomLeftJawPitch += this.posSlow;}
                if (this.topRightJawYaw >= JawAngles.OPENtopRightJawYaw && this.topRightJawPitch <= JawAngles.OPENtopRightJawPitch && this.topLeftJawYaw <= JawAngles.OPENtopLeftJawYaw && this.topLeftJawPitch <= JawAngles.OPENtopLeftJawPitch && this.bottomRightJawYaw >= JawAngles.OPENbottomRightJawYaw && this.bottomRightJawPitch >= JawAngles.OPENbottomRightJawPitch && this.bottomLeftJawYaw <= JawAngles.OPENbottomLeftJawYaw && this.bottomLeftJawPitch >= JawAngles.OPENbottomLeftJawPitch) {this.open = false;}
            } else {
                if (this.topRightJawYaw > JawAngles.SHUTtopRightJawYaw) {this.topRightJawYaw += this.negFast;}
                if (this.topRightJawPitch < JawAngles.SHUTtopRightJawPitch) {this.topRightJawPitch += this.posFast;}
                if (this.topLeftJawYaw < JawAngles.SHUTtopLeftJawYaw) {this.topLeftJawYaw += this.posFast;}
                if (this.topLeftJawPitch < JawAngles.SHUTtopLeftJawPitch) {this.topLeftJawPitch += this.posFast;}
                if (this.bottomRightJawYaw > JawAngles.SHUTbottomRightJawYaw) {this.bottomRightJawYaw += this.negFast;}
                if (this.bottomRightJawPitch > JawAngles.SHUTbottomRightJawPitch) {this.bottomRightJawPitch += this.negFast;}
                if (this.bottomLeftJawYaw < JawAngles.SHUTbottomLeftJawYaw) {this.bottomLeftJawYaw += this.posFast;}
                if (this.bottomLeftJawPitch > JawAngles.SHUTbottomLeftJawPitch) {this.bottomLeftJawPitch += this.negFast;}
                if (this.topRightJawYaw <= JawAngles.SHUTtopRightJawYaw && this.topRightJawPitch >= JawAngles.SHUTtopRightJawPitch && this.topLeftJawYaw >= JawAngles.SHUTtopLeftJawYaw && this.topLeftJawPitch >= JawAngles.SHUTtopLeftJawPitch && this.bottomRightJawYaw <= JawAngles.SHUTbottomRightJawYaw && this.bottomRightJawPitch <= JawAngles.SHUTbottomRightJawPitch && this.bottomLeftJawYaw >= JawAngles.SHUTbottomLeftJawYaw && this.bottomLeftJawPitch <= JawAngles.SHUTbottomLeftJawPitch) {this.open = true;}
            }
        } else {
            // With a target, a pending bite takes over. Otherwise a held target gets the GRAB pose
            // and a chased one gets the OPEN pose, moved slowly with no cycle.
            if (this.targetGrabbed) {
                if (this.bite) {bite();}
                else {openMouthForGrab();}
            } else {
                if (this.bite) {bite();}
                else {
                    if (this.topRightJawYaw < JawAngles.OPENtopRightJawYaw) {this.topRightJawYaw += this.posSlow;}
                    if (this.topRightJawPitch > JawAngles.OPENtopRightJawPitch) {this.topRightJawPitch += this.negSlow;}
                    if (this.topLeftJawYaw > JawAngles.OPENtopLeftJawYaw) {this.topLeftJawYaw += this.negSlow;}
                    if (this.topLeftJawPitch > JawAngles.OPENtopLeftJawPitch) {this.topLeftJawPitch += this.negSlow;}
                    if (this.bottomRightJawYaw < JawAngles.OPENbottomRightJawYaw) {this.bottomRightJawYaw += this.posSlow;}
                    if (this.bottomRightJawPitch < JawAngles.OPENbottomRightJawPitch) {this.bottomRightJawPitch += this.posSlow;}
                    if (this.bottomLeftJawYaw > JawAngles.OPENbottomLeftJawYaw) {this.bottomLeftJawYaw += this.negSlow;}
                    if (this.bottomLeftJawPitch < JawAngles.OPENbottomLeftJawPitch) {this.bottomLeftJawPitch += this.posSlow;}
                }
            }
        }
    }
    /**
     * Moves each part toward the GRAB pose at the fast step. There is no completion check, so it
     * simply holds once there.
     */
    public void openMouthForGrab(){
        if (this.topRightJawYaw < JawAngles.GRABtopRightJawYaw) {this.topRightJawYaw += this.posFast;}
        if (this.topRightJawPitch > JawAngles.GRABtopRightJawPitch) {this.topRightJawPitch += this.negFast;}
        if (this.topLeftJawYaw > JawAngles.GRABtopLeftJawYaw) {this.topLeftJawYaw += this.negFast;}
        if (this.topLeftJawPitch > JawAngles.GRABtopLeftJawPitch) {this.topLeftJawPitch += this.negFast;}
        if (this.bottomRightJawYaw < JawAngles.GRABbottomRightJawYaw) {this.bottomRightJawYaw += this.posFast;}
        if (this.bottomRightJawPitch < JawAngles.GRABbottomRightJawPitch) {this.bottomRightJawPitch += this.posFast;}
        if (this.bottomLeftJawYaw > JawAngles.GRABbottomLeftJawYaw) {this.bottomLeftJawYaw += this.negFast;}
        if (this.bottomLeftJawPitch < JawAngles.GRABbottomLeftJawPitch) {this.bottomLeftJawPitch += this.posFast;}
    }
    /**
     * Closes toward the BITE pose at twice the fast step. The damage and effects happen only on
     * the tick when all eight parts have reached it. Callers must ensure target is not null.
     */
    public void bite() {
        if (this.topRightJawYaw > JawAngles.BITEtopRightJawYaw) {this.topRightJawYaw += this.negFast * 2;}
        if (this.topRightJawPitch < JawAngles.BITEtopRightJawPitch) {this.topRightJawPitch += this.posFast * 2;}
        if (this.topLeftJawYaw < JawAngles.BITEtopLeftJawYaw) {this.topLeftJawYaw += this.posFast * 2;}
        if (this.topLeftJawPitch < JawAngles.BITEtopLeftJawPitch) {this.topLeftJawPitch += this.posFast * 2;}
        if (this.bottomRightJawYaw > JawAngles.BITEbottomRightJawYaw) {this.bottomRightJawYaw += this.negFast * 2;}
        if (this.bottomRightJawPitch > JawAngles.BITEbottomRightJawPitch) {this.bottomRightJawPitch += this.negFast * 2;}
        if (this.bottomLeftJawYaw < JawAngles.BITEbottomLeftJawYaw) {this.bottomLeftJawYaw += this.posFast * 2;}
        if (this.bottomLeftJawPitch > JawAngles.BITEbottomLeftJawPitch) {this.bottomLeftJawPitch += this.negFast * 2;}
        if (this.topRightJawYaw <= JawAngles.BITEtopRightJawYaw && this.topRightJawPitch >= JawAngles.BITEtopRightJawPitch && this.topLeftJawYaw >= JawAngles.BITEtopLeftJawYaw && this.topLeftJawPitch >= JawAngles.BITEtopLeftJawPitch && this.bottomRightJawYaw <= JawAngles.BITEbottomRightJawYaw && this.bottomRightJawPitch <= JawAngles.BITEbottomRightJawPitch && this.bottomLeftJawYaw >= JawAngles.BITEbottomLeftJawYaw && this.bottomLeftJawPitch <= JawAngles.BITEbottomLeftJawPitch) {
            if (this.target instanceof class_1309){
                this.angerMob((class_1309)this.target);
                // Variant 2 also gives a class_1309 target the field_5899 effect for 100 ticks at
                // amplifier 0.
                if (this.field_6011.method_12789(variant) == 2){((class_1309)this.target).method_6092(new class_1293(class_1294.field_5899, 100, 0, false, true, true));}
            }
            this.field_6002.method_8449(null, this, Zoob.KRAKEN_BITE, class_3419.field_15254, 1F, 0.4F + this.field_5974.nextFloat() - this.field_5974.nextFloat());
            // Damage uses scaledDamage, whatever the target's type.
            this.target.method_5643(class_1282.field_5869, this.scaledDamage());
            this.bite = false;
        }
    }
    /**
     * Returns 5, 8 or 10 for the three method_8407 values checked, and 5 for any other value.
     */
    public int scaledDamage() {
        if (this.field_6002.method_8407() == class_1267.field_5805) {
            return 5;
        }
        if (this.field_6002.method_8407() == class_1267.field_5802) {
            return 8;
        }
        if (this.field_6002.method_8407() == class_1267.field_5807) {
            return 10;
        }
        return 5;
    }
    public int tongueTimer = 0;
    /**
     * tongueTimer stays in 0..15. 1 to 4 gives stage 1, 5 to 9 stage 2, 10 to 15 stage 3, and 0
     * gives stage 0. It grows only while a non-field_6118 target is within 4 blocks.
     */
    protected void handleTongueState() {
        if (this.tongueTimer > 0) {
            if (this.tongueTimer < 5) {this.field_6011.method_12778(tongueStage, 1);}
            else if (this.tongueTimer < 10) {this.field_6011.method_12778(tongueStage, 2);}
            else if (this.tongueTimer <= 15) {this.field_6011.method_12778(tongueStage, 3);}
        } else {this.field_6011.method_12778(tongueStage, 0);}
        if (this.target != null && this.method_5739(this.target) <= 4.0F && this.target.method_5864() != class_1299.field_6118) {
            if (this.tongueTimer < 15) {this.tongueTimer++;}
        } else if (this.target != null){
            // Stage 4 is written after the timer-based stage, so it wins on ticks when the target
            // is out of reach or is a field_6118 entity.
            this.field_6011.method_12778(tongueStage, 4);
            if (this.tongueTimer > 0) {this.tongueTimer--;}            
        } else if (this.tongueTimer > 0) {this.tongueTimer--;}
    }
    

    /**
     * Sets this creature through method_6015. field_22281 and field_21973 entities have
     * field_18445 removed from their method_18868 memory and this creature stored under their own
     * key.
     */
    public void angerMob(class_1309 ent){
        if (ent != null) {
            ent.method_6015(this);
            if (ent.method_5864() == class_1299.field_22281){
                ((class_4836)ent).method_18868().method_18875(class_4140.field_18445);
                ((class_4836)ent).method_18868().method_18878(class_4140.field_22333, this.method_5667());
            } else if (ent.method_5864() == class_1299.field_21973) {
                ((class_4760)ent).method_18868().method_18875(class_4140.field_18445);
                ((class_4760)ent).method_18868().method_18878(class_4140.field_22355, this);
            } else if (ent.method_5864() == class_1299.field_6118 && !((class_1577)ent).method_7058()) {
                // Biting a field_6118 entity whose method_7058 is false costs this creature 5
                // damage of type field_5848 and plays field_21076.
                this.method_5643(class_1282.field_5848, 5f);
                this.field_6002.method_8449(null, this, class_3417.field_21076, class_3419.field_15254, 1F, 1.0F);
            }
        }   
    }
}
