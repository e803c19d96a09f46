/*
 * An item that, on a hit where both entities are present, gives the target class_1294.field_5909
 * at amplifier 2 for 100 and deals 2 class_1282.field_5869 damage to the attacker.
 */
package net.solsavex.fishtrap;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

@SuppressWarnings("unused")
public class SerratedToothItem extends class_1792 {

    public SerratedToothItem(class_1792.class_1793 settings) {
        super(settings);   
    }
    
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // A null on either side returns false and applies nothing; every other hit returns true.
        if (target == null || attacker == null) return false;
        target.method_6092(new class_1293(class_1294.field_5909, 100, 2, false, false, true));
        attacker.method_5643(class_1282.field_5869, 2);
        return true;
    }
}
