/*
 * A horde mob that picks a random player as its target, chases it, and piles up with other raiders
 * so the top one can reach a target standing high above. Each tick, method_5958 runs the melee
 * cooldown and then picks one of three modes from shared public fields. Group pursuit runs while
 * stackPos is null, stacking runs while stackPos is set and postStackBehav is false, and
 * post-stack chase runs after that. A raider that sets stackHelp recruits others, because
 * doesBroNeedHelp copies its block position into their stackPos. endStack clears all three fields
 * on raiders within a wide box.
 */
package net.solsavex.horde.raider;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1347;
import net.minecraft.class_1414;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;
import net.solsavex.Zoob;
import net.solsavex.horde.RaiderEntityBase;
import net.solsavex.horde.digger.DiggerEntity;

public class RaiderEntity extends RaiderEntityBase {

	public RaiderEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
		// Health follows the horde day this raider is made on.
		this.method_5996(class_5134.field_23716).method_6192(healthScaled());
		// The maximum was just raised to the scaled value, so this starts the raider at full
		// scaled health.
		this.method_6033(this.method_6063());
		this.field_6013 = 1.0F;
		this.field_6194 = 30;
		this.method_5941(class_7.field_14, 8.0F);
		// The weapon is always given, each of the four armour slots is filled on its own 1-in-2
		// roll, and the extra item is given on a 1-in-5 roll.
		this.method_5673(class_1304.field_6173, new class_1799(randomSword()));
		if (this.field_5974.nextInt(2) == 0) {
			this.method_5673(class_1304.field_6172, new class_1799(randomLegs()));
		}
		if (this.field_5974.nextInt(2) == 0) {
			this.method_5673(class_1304.field_6174, new class_1799(randomChest()));
		}
		if (this.field_5974.nextInt(2) == 0) {
			this.method_5673(class_1304.field_6169, new class_1799(randomHead()));
		}
		if (this.field_5974.nextInt(2) == 0) {
			this.method_5673(class_1304.field_6166, new class_1799(randomFeet()));
		}

		if (this.field_5974.nextInt(5) == 0) {
			this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
		}
	}

	public static class_5132.class_5133 createAttrib() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, healthScaled)
				.method_26868(class_5134.field_23719, 0.37d).method_26868(class_5134.field_23718, 0.4d)
				.method_26868(class_5134.field_23721, 4.0d).method_26868(class_5134.field_23717, 20.0d);
	}

	@Override
	public void method_5959() {
		super.method_5959();
		// Added after super so it joins the goals the base class registers, at priority 1.
		this.field_6201.method_6277(1, new class_1347(this));
	}

	public boolean stackHelp = false;

	/**
	 * Callers must ensure target is non-null. With no line of sight, and the target either not
	 * under open sky or more than 15 blocks away on XZ, the raider follows a digger within 20
	 * blocks if there is one. Otherwise it paths straight at the target and may start a stack.
	 */
	public void doGroupBehavior() {
		if (!this.method_6057(target) && (!field_6002.method_8311(target.method_24515())
				|| this.distanceToXZ(target) > 15.0F)) {
			if (this.miner() != null) {
				this.method_5942().method_6335(this.miner(), 0.8D);
			} else {
				this.method_5942().method_6335(target, 0.8D);
			}
		} else if (!stackHelp) {
			this.method_5942().method_6335(target, 0.8D);
			// doesBroNeedHelp runs first and can set stackPos as a side effect, switching this
			// raider to stacking next tick. Only when no request is found does it roll to become
			// the requester: the target must be over 3 blocks higher, within 3 blocks on XZ, and
			// the 1-in-4 roll must pass.
			if (!doesBroNeedHelp() && target.method_23318() > this.method_23318() + 3.0D
					&& this.distanceToXZ(this.target) < 3.0F && this.field_5974.nextInt(4) == 0 && !this.field_5957) {
				stackHelp = true;
			}
		}

	}

	/**
	 * Counts on-ground ticks while stacking; passing 500 forces endStack.
	 */
	public int maxHoistTime = 0;
	/**
	 * Grows by 0.12 per climbing tick, so the block breaks on the ninth tick (1.08 > 1.0). The
	 * crack stage shown is (int)(damage * 8), for example 0.48 gives stage 3.
	 */
	private double curBlockDamage = 0.0D;

	public void doStackBehavior() {
		// Walk to within 2 blocks of the stack point on XZ before trying to climb.
		if (distanceToVecXZ(stackPos.method_10263(), stackPos.method_10260()) > 2.0F) {
			this.method_5942().method_6337(stackPos.method_10263(), stackPos.method_10264(),
					stackPos.method_10260(), 0.8D);
		} else {

			// a lower raider we are standing on
			RaiderEntity other = null;

			// The null exclusion means this raider is in the list too, so a size above 1 is needed
			// before any other raider can be there.
			List<class_1297> nearby = field_6002.method_8335(null,
					this.method_5829().method_1009(1.5, 2.0D, 1.5));

			if (nearby.size() > 1) {

				for (int i = 0; i < nearby.size(); i++) {
					class_1297 ent = nearby.get(i);
					if (ent.method_5864() == Zoob.RAIDER_ENTITY) {
						// Only the higher id climbs onto the lower one, so two touching raiders
						// never both treat each other as the base. The box checks accept a raider
						// whose box starts less than 1.5 above ours and whose top is above our
						// bottom.
						if (this.method_5628() > ent.method_5628()) {
							if (this.method_5829().field_1322 + 1.5D > ent.method_5829().field_1322) {
								if (this.method_5829().field_1322 < ent.method_5829().field_1325) {
									other = (RaiderEntity) ent;
									break;
								}
							}
						}
					}
				}

			}

			if (other != null) {
				// break the block above the head while climbing
				if (field_6002.method_8320(this.method_24515().method_10086(2)).method_26204() != class_2246.field_10124
						&& field_6002.method_8320(this.method_24515().method_10086(2)).method_26204() != class_2246.field_10382
						&& field_6002.method_8320(this.method_24515().method_10086(2)).method_26204() != class_2246.field_10164) {
					this.curBlockDamage += 0.12D;
					field_6002.method_8517(this.method_5628(), this.method_24515().method_10086(2),
							(int) (curBlockDamage * 8.0D));

					// The break sound plays only on world ticks divisible by 3.
					if (field_6002.method_8510() % 3L == 0L) {
						field_6002.method_8449(null, this,
								blockSoundsPlay(
										field_6002.method_8320(this.method_24515().method_10086(2)).method_26204(),
										false),
								class_3419.field_15250, 1.0F, 1.0F);
					}

					if (this.curBlockDamage > 1.0D) {
						field_6002.method_8652(this.method_24515().method_10086(2), class_2246.field_10124.method_9564(),
								2);
						this.curBlockDamage = 0.0D;
					}
				}

				// Once within 1 block of the target's height and able to see it, the raider is
				// flung toward it with 3.5 times the horizontal step and enters post-stack mode.
				if (this.distanceToVecY(target.method_23318()) < 1.0F && this.method_6057(target)) {

					this.method_18800(this.forceMovement(target.method_24515()).field_1352 * 3.5D,
							this.forceMovement(target.method_24515()).field_1351,
							this.forceMovement(target.method_24515()).field_1350 * 3.5D);
					postStackBehav = true;

				} else if (other.method_23318() + 2.0D > this.method_23318()) {

					this.method_18800(this.forceMovement(stackPos).field_1352, 0.1D,
							this.forceMovement(stackPos).field_1350);
				} else if (other.postStackBehav == true) {
					postStackBehav = true;
				} else {
					this.method_18800(this.forceMovement(stackPos).field_1352, -0.4D,
							this.forceMovement(stackPos).field_1350);
				}

			}
			// A raider on the ground gives up once the target is no longer more than 2 blocks
			// higher or is over 10 blocks away on XZ.
			if (this.method_24828()) {
				if (target.method_23318() <= this.method_23318() + 2.0D
						|| this.distanceToXZ(target) > 10.0F) {
					endStack();
				}
				this.maxHoistTime++;
				if (this.maxHoistTime > 500) {
					endStack();
					this.maxHoistTime = 0;
				}
			}
		}
	}

	/**
	 * Resets every raider within 5 blocks horizontally and 50 vertically, including this one;
	 * maxHoistTime is left as it is.
	 */
	public void endStack() {
		List<class_1297> list = field_6002.method_8335(null,
				this.method_5829().method_1009(5.0D, 50.0D, 5.0D));
		for (int i = 0; i < list.size(); i++) {
			class_1297 entity = list.get(i);
			if (entity.method_5864() == Zoob.RAIDER_ENTITY) {
				((RaiderEntity) entity).stackPos = null;
				((RaiderEntity) entity).stackHelp = false;
				((RaiderEntity) entity).postStackBehav = false;
			}
		}
	}

	public boolean postStackBehav = false;

	/**
	 * stackPos stays set, so leaving post-stack here sends the raider back into doStackBehavior
	 * rather than group pursuit.
	 */
	public void doPostStack() {
		this.method_5942().method_6335(target, 0.8D);
		if (this.method_5739(target) > 5.0D && this.distanceToVecY(target.method_23318()) > 2.0D) {
			postStackBehav = false;
		}
	}

	/**
	 * Only the sign of each offset counts, giving fixed steps. For example, a raider at y 64.3 and
	 * a position at y 66 gives 0.7 because 66 > 65.3, while y 65.5 would give 0.5. XZ compare
	 * against the block's corner coordinate.
	 */
	public class_243 forceMovement(class_2338 pos) {
		double x = 0.0D;
		double z = 0.0D;
		double y = 0.0D;
		if (pos.method_10263() > this.method_23317()) {
			x = 0.1D;
		} else if (pos.method_10263() < this.method_23317()) {
			x = -0.1D;
		} else {
			x = 0.0D;
		}
		if (pos.method_10260() > this.method_23321()) {
			z = 0.1D;
		} else if (pos.method_10260() < this.method_23321()) {
			z = -0.1D;
		} else {
			z = 0.0D;
		}

		if (pos.method_10264() > this.method_23318() + 1.0D) {
			y = 0.7D;
		} else if (pos.method_10264() > this.method_23318()) {
			y = 0.5D;
		} else if (pos.method_10264() < this.method_23318() - 1.0D) {
			y = -0.7D;
		} else if (pos.method_10264() < this.method_23318()) {
			y = -0.5D;
		}

		return new class_243(x, y, z);

	}

	/**
	 * Returns the point from class_1414 only if it is under open sky, and null otherwise,
	 * including when that call gives null.
	 */
	public class_243 getStackableVec() {
		class_243 vec = class_1414.method_6378(this, 5, 2);

		if (vec != null && field_6002.method_8311(new class_2338(vec.field_1352, vec.field_1351, vec.field_1350))) {
			return vec;
		}
		return null;
	}

	public int attackTime = 0;

	/**
	 * Picks uniformly among all players in the world, with no distance check; with no players the
	 * target stays null.
	 */
	public void findTarget() {
		if (!field_6002.method_18456().isEmpty()) {
			target = field_6002.method_18456().get(field_5974.nextInt(field_6002.method_18456().size()));
		}

	}

	public class_2338 stackPos = null;

	/**
	 * Takes the first raider found within 500 blocks that has stackHelp set. It adopts that
	 * raider's block position only when this raider has no stackPos yet, and returns true only in
	 * that case.
	 */
	public boolean doesBroNeedHelp() {
		List<class_1297> list = field_6002.method_8335(null,
				this.method_5829().method_1009(500D, 500D, 500D));
		for (int i = 0; i < list.size(); i++) {
			class_1297 entity = list.get(i);
			if (entity.method_5864() == Zoob.RAIDER_ENTITY) {
				RaiderEntity bro = (RaiderEntity) entity;
				if (bro.stackHelp == true) {

					if (stackPos == null) {
						stackPos = bro.method_24515();
						return true;
					}

				}
			}
		}
		return false;
	}

	@Override
	public void method_5958() {
		super.method_5958();
		if (target != null) {
			// Cooldown counts down one per tick; at zero and within 1.5 blocks the raider deals 3
			// damage and waits again for 20 to 29 ticks.
			if (this.attackTime > 0) {
				this.attackTime -= 1;
			}

			if (this.method_5739(target) < 1.5D && this.attackTime == 0) {
				this.target.method_5643(class_1282.field_5869, 3.0F);
				this.method_6104(this.method_6058());
				this.attackTime = 20 + this.field_5974.nextInt(10);
			}

			if (this.stackPos == null) {
				this.doGroupBehavior();
			} else if (!this.postStackBehav) {
				this.doStackBehavior();
			} else if (this.postStackBehav == true) {
				this.doPostStack();
			}
		} else {
			findTarget();
		}

		// drop targets that are dead, removed or in creative mode
		if (target != null && (this.target.method_29504() || target.field_5988
				|| (target.method_5864() == class_1299.field_6097 && ((class_1657) target).method_7337()))) {
			// Clearing the stack fields together lets the next target start in group pursuit.
			this.target = null;
			this.stackPos = null;
			this.stackHelp = false;
			this.postStackBehav = false;
		}

	}

	/**
	 * Moves at 1.0 here, faster than the 0.8 of group pursuit.
	 */
	public void doLoneBehav() {
		if (target == null) {
			findTarget();
		} else {
			this.method_5942().method_6335(target, 1.0D);
		}

	}

	public float distanceToXZ(class_1297 entity) {
		float dx = (float) (this.method_23317() - entity.method_23317());
		float dz = (float) (this.method_23321() - entity.method_23321());
		return class_3532.method_15355(dx * dx + dz * dz);
	}

	public float distanceToVec(double x, double y, double z) {
		float dx = (float) (this.method_23317() - x);
		float dy = (float) (this.method_23318() - y);
		float dz = (float) (this.method_23321() - z);
		return class_3532.method_15355(dx * dx + dy * dy + dz * dz);
	}

	public float distanceToVecXZ(double x, double z) {
		float dx = (float) (this.method_23317() - x);
		float dz = (float) (this.method_23321() - z);
		return class_3532.method_15355(dx * dx + dz * dz);
	}

	/**
	 * The square root of a square gives the absolute vertical gap, in float precision like the
	 * other distance helpers.
	 */
	public float distanceToVecY(double y) {
		float dy = (float) (this.method_23318() - y);
		return class_3532.method_15355(dy * dy);
	}

	public class_3414 method_6011(class_1282 source) {
		return class_3417.field_15174;
	}

	public class_3414 method_6002() {
		return class_3417.field_14892;
	}

	public class_3414 method_5994() {
		return class_3417.field_15174;
	}

	@Override
	public void method_5652(class_2487 tag) {
		super.method_5652(tag);
	}

	@Override
	public void method_5749(class_2487 tag) {
		super.method_5749(tag);
	}

	@Override
	public void method_5693() {
		super.method_5693();
	}

	public boolean method_17326() {
		return true;
	}

	public boolean method_5974(double distanceSquared) {
		return false;
	}

	/**
	 * Empty on purpose here, so nothing from the superclass runs for this call.
	 */
	@Override
	public void method_6078(class_1282 source) {
	}

	@Override
	public void method_5697(class_1297 entity) {
		if (canPush(entity)) {
			super.method_5697(entity);
		}
	}

	/**
	 * Pushing is refused in three cases: a digger while this raider is not under open sky, any
	 * raider while this one has a stack point, or a raider while both of this one's horizontal
	 * speeds are within ±0.08.
	 */
	public boolean canPush(class_1297 ent) {
		if (ent.method_5864() == Zoob.DIGGER_ENTITY && field_6002.method_8311(method_24515()) == false) {
			return false;
		} else if (ent.method_5864() == Zoob.RAIDER_ENTITY && stackPos != null) {
			return false;
		} else if (this.method_18798().field_1352 < 0.08 && this.method_18798().field_1352 > -0.08
				&& this.method_18798().field_1350 < 0.08 && this.method_18798().field_1350 > -0.08
				&& ent.method_5864() == Zoob.RAIDER_ENTITY) {
			return false;
		}

		return true;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// These two damage sources are ignored entirely; false reports that no damage was taken.
		if (source.equals(class_1282.field_5868) || source.equals(class_1282.field_5855)) {
			return false;
		}
		return super.method_5643(source, amount);
	}

	/**
	 * Returns the first digger in list order within a box grown 20 blocks each way, excluding this
	 * raider, or null.
	 */
	public DiggerEntity miner() {
		List<class_1297> list = field_6002.method_8335(this,
				this.method_5829().method_1009(20D, 20D, 20D));
		for (int i = 0; i < list.size(); i++) {

			class_1297 entity = list.get(i);

			if (entity == null) {
				continue;
			}

			if (entity.method_5864() == Zoob.DIGGER_ENTITY) {
				return (DiggerEntity) entity;
			}
		}
		return null;
	}

	protected void method_5712(class_2338 pos, class_2680 state) {
		// The pitch is 1 plus the difference of two uniform floats, so it lies between 0 and 2 and
		// clusters near 1.
		this.method_5783(class_3417.field_14621, 0.6F, 1.0F + field_5974.nextFloat() - field_5974.nextFloat());
	}

}
