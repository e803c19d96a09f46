/*
 * An enchantment whose hit hook, given the user and target, grants the user a status effect and
 * plays Zoob.ABYSSAL_SWORD_SOUND when a living target is struck with an accepted main-hand item.
 * For four excluded target types it instead damages the held item, hurts the user and plays
 * another sound. method_8192 decides which items are accepted and is reused inside the hook on the
 * main-hand stack. The translation key is cached in field_9084, and the shown name is one fixed
 * formatted text.
 */
package net.solsavex.enchantment;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1480;
import net.minecraft.class_1551;
import net.minecraft.class_156;
import net.minecraft.class_1577;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.solsavex.MOTOD.MonsterOfTheOceanDepthsEntity;
import net.solsavex.Zoob;

@SuppressWarnings("unused")
public class FromTheAbyss extends class_1887{

	public FromTheAbyss(class_1887.class_1888 weight, class_1886 type, class_1304[] slotTypes) {
		super(weight, type, slotTypes);
	}

    @Override
    protected String method_8190() {
        // The key is built once from this enchantment's registry id and reused, so it depends on
        // field_9084 staying null until the first call.
        if (this.field_9084 == null) {
           this.field_9084 = class_156.method_646("enchantment", class_2378.field_11160.method_10221(this));
        }
  
        return this.field_9084;
    }

    @Override
    public class_2561 method_8179(int level) {
        // The level argument is ignored, so every level shows the same text with
        // class_124.field_1076 formatting.
        class_5250 mutableText = new class_2588(this.method_8184());
        mutableText.method_27692(class_124.field_1076);

        return mutableText;
    }

    @Override
	public boolean method_8192(class_1799 stack) {
        // Accepts whatever field_9083 accepts, plus the two listed items and any class_1743
        // instance; those two listed items take the arrow-based branch of the hook.
        return this.field_9083.method_8177(stack.method_7909()) || stack.method_7909() == class_1802.field_8102 || stack.method_7909() == class_1802.field_8399 || (stack.method_7909() instanceof class_1743);
	}

    @Override
	public boolean method_25949() {
		return false;
	}
    
    @Override
    public boolean method_25950() {
        return false;
    }

	@Override
	public void method_8189(class_1309 user, class_1297 target, int level) {
        Random random = new Random();
		// Checks the main-hand stack rather than a stack passed in, and needs a living target for
		// the cast in arrowNotHit.
		if (user != null && target != null && target instanceof class_1309 && method_8192(user.method_6118(class_1304.field_6173))){
			if (!(target instanceof class_1480) && !(target instanceof MonsterOfTheOceanDepthsEntity) && !(target instanceof class_1577) && !(target instanceof class_1551)){
                // For accepted items other than the two listed, every hit counts; for those two,
                // the effect needs the target's last damage to come from an arrow type. Pitch is
                // 2.0 plus two floats, so it lies from 2.0 up to under 4.0.
                if (user.method_6118(class_1304.field_6173).method_7909() != class_1802.field_8102 && user.method_6118(class_1304.field_6173).method_7909() != class_1802.field_8399){
                    user.method_6092(new class_1293(class_1294.field_5924, 100, 0, false, true, true));
                    user.field_6002.method_8396(null, target.method_24515(), Zoob.ABYSSAL_SWORD_SOUND, class_3419.field_15248, 0.3f, 2.0f + random.nextFloat() + random.nextFloat());
                }
                else if (arrowNotHit((class_1309)target)){
                    user.method_6092(new class_1293(class_1294.field_5924, 100, 0, false, true, true));
                    user.field_6002.method_8396(null, target.method_24515(), Zoob.ABYSSAL_SWORD_SOUND, class_3419.field_15248, 0.5f, 2.0f + random.nextFloat() + random.nextFloat());
                }
			}
			else {
                // Excluded targets punish the user with 50 damage to the main-hand item and 2
                // damage of class_1282.field_5859; the cast needs user to be a class_3222.
                user.method_6118(class_1304.field_6173).method_7970(50, random, (class_3222)user);   
                user.method_5643(class_1282.field_5859, 2);   
                user.field_6002.method_8396(null, user.method_24515(), class_3417.field_15075, class_3419.field_15248, 0.7f, 1.0f + (random.nextFloat()));
			}
		}
    }

    // Checks whether the entity's most recent damage came from one of the two arrow entity types
    public boolean arrowNotHit(class_1309 ent){
        return ent.method_6081().method_5526().method_5864() == class_1299.field_6122 || ent.method_6081().method_5526().method_5864() == class_1299.field_6135;
    }
}
