/*
 * Drives a raider mob that hunts a player-type entity and digs through blocks to reach it. Each
 * tick, method_5958 either attacks directly when method_6057 and method_5942().method_6335 both
 * succeed, or switches to the miner path, which breaks one block at a time toward the target or
 * toward a temporary random point. The fields curPosMining, rePos, forceRePos, stuckTimer and
 * curBlockDamage carry the digging and repositioning state between ticks. The held item is swapped
 * on every mode change and acts as the mode marker. Dig speed is fixed at construction from
 * HordeManager.day.
 */
package net.solsavex.horde.digger;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3614;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.solsavex.Zoob;
import net.solsavex.horde.RaiderEntityBase;
import net.solsavex.horde.hordes.HordeManager;

/**
 * Most state here is only meaningful while target is non-null; every helper that reads target is
 * reached through method_5958's non-null branch.
 */
public class DiggerEntity extends RaiderEntityBase {

  public DiggerEntity(class_1299<? extends class_1588> type, class_1937 worldIn) {
    super(type, worldIn);
    this.field_6013 = 1;
    this.field_6194 = 30;
    this.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8805));
    // Cached once, so a diggers' speed keeps the day tier it was spawned in even after
    // HordeManager.day advances.
    blockBreakSpeed = blockBreakSpeed();
  }

  /**
   * Tiers by day: 0-4 gives .08, 5-6 gives .10, 7-9 gives .14, 10 and over gives .18.
   */
  public double blockBreakSpeed() {
    if (HordeManager.day < 5) {
      return .08f;
    } else if (HordeManager.day < 7) {
      return .10f;
    } else if (HordeManager.day < 10) {
      return .14f;
    } else {
      return .18f;
    }
  }

  public static class_5132.class_5133 createAttrib() {
    return class_1308.method_26828()
        .method_26868(class_5134.field_23716, 30.0D)
        .method_26868(class_5134.field_23719, .31D)
        .method_26868(class_5134.field_23718, .4D)
        .method_26868(class_5134.field_23721, 4D)
        .method_26868(class_5134.field_23717, 20D);

  }

  @Override
  public void method_5959() {
    super.method_5959();
    this.field_6201.method_6277(1, new class_1347(this));
  }

  /**
   * curPosMining null means a new block must be chosen next miner tick; rePos null means the
   * entity heads straight for the target.
   */
  public class_2338 curPosMining = null;
  public class_243 rePos = null;
  public int stuckTimer = 0;
  public int rePositioningTime = 0;
  public boolean forceRePos = false;
  public int attackTime = 0;
  public double blockBreakSpeed;

  public void findTarget() {
    // Searches the entity's box grown by 500 in each direction.
    List<class_1297> list = field_6002.method_8335(this, this.method_5829().method_1009(500, 500, 500));
    // Samples list.size() random entries with replacement, so some entries may be skipped and the
    // last qualifying sample wins; an empty list skips the loop, so nextInt is never called with
    // 0.
    for (int i = 0; i < list.size(); i++) {
      class_1297 e = list.get(field_5974.nextInt(list.size()));
      // Accepts only entities of type class_1299.field_6097 whose method_7337 is false, the same
      // test method_5958 uses to drop a target.
      if (e != null && e.method_5864() == class_1299.field_6097 && !((class_1657) e).method_7337()) {
        target = (class_1309) e;
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8556));
      }
    }

  }

  public void passiveCheckForRePos() {
    // && binds tighter than ||, so forceRePos enters a branch whatever rePos holds: this one,
    // picking a point above, unless the target is below; then the next one picks a point below.
    if (distanceToXZ(target) < 2 && target.method_23318() > this.method_23318() + 2 && rePos == null || forceRePos && target.method_23318() >= this.method_23318()) {
      // Each horizontal offset is nextInt(n) - nextInt(n) with n = yDiffAsInt(); for n = 15 it
      // spans -14 to 14, so a larger vertical gap widens the search.
      class_243 _pos = new class_243(this.method_23317() + field_5974.nextInt(yDiffAsInt()) - field_5974.nextInt(yDiffAsInt()),
          this.method_23318() + field_5974.nextInt(4),
          this.method_23321() + field_5974.nextInt(yDiffAsInt()) - field_5974.nextInt(yDiffAsInt()));
      // The candidate is kept only if it lies farther away than the vertical gap to two blocks
      // over the target; otherwise rePos stays null and a new point is drawn next tick.
      if (distanceToVec(_pos.field_1352, _pos.field_1351, _pos.field_1350) > yDiff(target.method_23318() + 2)) {
        rePos = _pos;
        forceRePos = false;
      }
    } else if (distanceToXZ(target) < 2 && target.method_23318() < this.method_23318() - 2 && rePos == null
        || forceRePos) {
      class_243 _pos = new class_243(this.method_23317() + field_5974.nextInt(yDiffAsInt()) - field_5974.nextInt(yDiffAsInt()),
          this.method_23318() - field_5974.nextInt(4),
          this.method_23321() + field_5974.nextInt(yDiffAsInt()) - field_5974.nextInt(yDiffAsInt()));
      if (distanceToVec(_pos.field_1352, _pos.field_1351, _pos.field_1350) > yDiff(target.method_23318() - 2)) {
        rePos = _pos;
        forceRePos = false;
      }
    } else if (rePos != null && distanceToVec(rePos.field_1352, rePos.field_1351, rePos.field_1350) < 2) {
      rePos = null;
    }
  }

  public void stuckHandler() {
    // Only exact zero horizontal velocity counts; any movement resets the count.
    if (this.method_18798().field_1352 == 0 && this.method_18798().field_1350 == 0) {
      stuckTimer++;
      // The 101st consecutive still tick sets forceRePos, which passiveCheckForRePos consumes when
      // it accepts a point.
      if (stuckTimer > 100) {
        forceRePos = true;
        stuckTimer = 0;
      }
    } else
      stuckTimer = 0;

  }

  @Override
  public void method_5697(class_1297 entityIn) {
    // Entities of type Zoob.RAIDER_ENTITY skip the inherited handling.
    if (entityIn.method_5864() != Zoob.RAIDER_ENTITY)
      super.method_5697(entityIn);
  }

  @Override
  public void method_5958() {
    super.method_5958();
    if (target != null) {
      stuckHandler();
    }
    if (target != null) {
      // Both checks must pass for direct attack; method_6335 is called here and again inside
      // handleNormalSide.
      if (method_6057(target) && method_5942().method_6335(target, 1))
        handleNormalSide();
      else
        handleMinerSide();
      // Clearing happens after this tick's handling, so findTarget runs on the following tick.
      if (target.method_29504() || target.field_5988
          || (target.method_5864() == class_1299.field_6097 && ((class_1657) target).method_7337()))
        target = null;
    } else
      findTarget();
  }// end tick

  public int attackCD = 0;

  public void handleNormalSide() {
    // Every 1000 world ticks there is a 1 in 2 chance to re-pick the target.
    if (field_6002.method_8510() % 1000 == 0 && field_5974.nextInt(2) == 0)
      findTarget();
    // Restores the attack item if the miner path last swapped it out.
    if (this.method_6118(class_1304.field_6173).method_7909() == class_1802.field_8377)
      this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8556));

    if (attackCD > 0)
      attackCD--;

    // attackCD is decremented first, so after a hit at most one hit lands per 20 ticks; each hit
    // deals 3.
    if (this.method_5739(target) < 1.5 && attackCD == 0) {
      target.method_5643(class_1282.field_5869, 3f);
      method_6104(this.method_6058());
      attackCD = 20;
    }
    method_5942().method_6335(target, 1);
    this.method_5951(target, 15f, 15f);
    this.field_6206.method_6230(target.method_23317(), target.method_23320(), target.method_23321(), 80f, 80f);
  }

  public class_2338 prevPos;

  public void handleMinerSide() {
    // When the block at its own position is class_2246.field_10382 and method_8311 is false, every
    // block its box covers is cleared.
    if (field_6002.method_8320(method_24515()).method_26204() == class_2246.field_10382
        && !field_6002.method_8311(method_24515())) {
      destroyBlocks(method_5829());
    }
    // The swap runs only on entering miner mode, giving a 1 in 2 chance to re-pick the target at
    // that moment.
    if (this.method_6118(class_1304.field_6173).method_7909() == class_1802.field_8556) {
      this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8377));
      if (field_5974.nextInt(2) == 0)
        findTarget();

    }

    // Removes every class_1299.field_6089 entity within 3 blocks.
    List<class_1297> list = field_6002.method_8335(this, this.method_5829().method_1009(3, 3, 3));
    for (int i = 0; i < list.size(); i++) {
      class_1297 e = list.get(i);
      if (e != null && e.method_5864() == class_1299.field_6089) {
        e.method_5650();
      }
    }

    // Choosing and breaking alternate: one tick selects curPosMining, following ticks damage it
    // until it breaks and is reset to null.
    if (curPosMining == null)
      updateBlockToMine();
    else
      tickMineBlock();

    passiveCheckForRePos();
    if (rePos == null) {
      // Only while heading for the target can this set forceRePos for the next tick.
      passiveCheckForLava();
      rePositioningTime = 0;
      method_5962().method_6239(target.method_23317(), target.method_23318(), target.method_23321(), 0.9f);
      method_5951(target, 15f, 15f);
      this.field_6206.method_6230(target.method_23317(), target.method_23320(), target.method_23321(), 80f, 80f);

    } else {

      if (rePos != null) {
        method_5962().method_6239(rePos.method_10216(), rePos.method_10214(), rePos.method_10215(), 0.7f);
        this.field_6206.method_6230(rePos.method_10216(), rePos.method_10214() + 1, rePos.method_10215(), 80f, 80f);

      }
      rePositioningTime++;
      // A point not reached within 200 ticks is dropped.
      if (rePositioningTime > 200) {
        rePos = null;
        rePositioningTime = 0;
      }
    }
  }

  public void updateBlockToMine() {
    class_2350 facing = this.method_5755();
    // ptm2 is the block next to ptm along the method_5755 facing; the destination curp is rePos
    // when set, else the target's position.
    class_2338 ptm = new class_2338(this.method_24515().method_10084());
    class_2338 ptm2 = new class_2338(ptm.method_10093(facing));
    class_243 curp;
    if (rePos == null)
      curp = target.method_19538();
    else
      curp = rePos;
    if (canMineBlock(field_6002.method_8320(ptm2).method_26204()))
      curPosMining = ptm2;
    else if (curp.method_10214() > this.method_23318()) {
      if (canMineBlock(field_6002.method_8320(ptm2.method_10084()).method_26204())) {
        field_6002.method_8501(method_24515().method_10086(2), class_2246.field_10124.method_9564());
        curPosMining = ptm2.method_10084();

      } else if (canMineBlock(field_6002.method_8320(ptm2.method_10074()).method_26204()))
        curPosMining = ptm2.method_10074();
    } else if (curp.method_10214() < this.method_23318() - 1) {
      if (canMineBlock(field_6002.method_8320(ptm2.method_10087(2)).method_26204())) {
        // When heading lower, the block under the entity is cleared only if the target itself is
        // lower, method_8311 is true and that block is not class_2246.field_10382.
        if (target.method_23318() < this.method_23318() - 1 && field_6002.method_8311(method_24515())
            && field_6002.method_8320(method_24515().method_10074()).method_26204() != class_2246.field_10382)
          field_6002.method_8501(method_24515().method_10074(), class_2246.field_10124.method_9564());
        curPosMining = ptm2.method_10087(2);
      } else if (canMineBlock(field_6002.method_8320(ptm2.method_10074()).method_26204()))
        curPosMining = ptm2.method_10074();
    } else if (canMineBlock(field_6002.method_8320(ptm2.method_10074()).method_26204()))
      curPosMining = ptm2.method_10074();
  }

  @Override
  public class_3414 method_6011(class_1282 damageSourceIn) {
    return class_3417.field_15174;
  }

  @Override
  public class_3414 method_6002() {
    return class_3417.field_14892;
  }

  @Override
  public class_3414 method_5994() {
    return class_3417.field_15174;
  }

  @Override
  protected void method_5712(class_2338 pos, class_2680 blockIn) {
    // The second value is 1 plus the difference of two nextFloat draws, so it falls between 0 and
    // 2.
    this.method_5783(class_3417.field_14621, 0.6F, 1.0F + this.field_5974.nextFloat() - this.field_5974.nextFloat());
  }

  /**
   * Four block kinds are never mined; any other block, including unbreakable ones not listed,
   * qualifies.
   */
  public boolean canMineBlock(class_2248 block) {
    if (block != class_2246.field_10124 && block != class_2246.field_10382 && block != class_2246.field_10164
        && block != class_2246.field_9987) {
      return true;
    }
    return false;

  }

  private double curBlockDamage = 0;

  public void tickMineBlock() {
    class_2248 block = field_6002.method_8320(curPosMining).method_26204();
    // The faster fixed rate applies when the target is more than 2 lower with method_8311 true, or
    // more than 10 away horizontally.
    if ((target.method_23318() < this.method_23318() - 2 && field_6002.method_8311(method_24515()))
        || distanceToXZ(target) > 10)
      curBlockDamage += .22d;
    else
      curBlockDamage += blockBreakSpeed;
    // At .08 per tick a block breaks on the 13th tick (12 x .08 = .96); at .22 it breaks on the
    // 5th (4 x .22 = .88).
    if (curBlockDamage > 1) {
      // -1 clears the progress overlay before the block is replaced.
      field_6002.method_8517(method_5628(), curPosMining, -1);
      field_6002.method_8501(curPosMining, class_2246.field_10124.method_9564());
      curBlockDamage = 0;
      curPosMining = null;

      field_6002.method_8449(null, this, blockSoundsPlay(block, true), class_3419.field_15250, 1, 1);
    } else {
      // Progress stage is curBlockDamage x 10 truncated, so .45 shows stage 4.
      field_6002.method_8517(method_5628(), curPosMining, (int) (curBlockDamage * 10.0F));
      // Sound and the method_6104 call happen only on every third world tick.
      if (field_6002.method_8510() % 3 == 0) {
        field_6002.method_8449(null, this, blockSoundsPlay(block, false), class_3419.field_15250,
            1, 1);
        this.method_6104(this.method_6058());
      }
    }
  }

  public float distanceToXZ(class_1297 fromEntity) {
    float dx = (float) (this.method_23317() - fromEntity.method_23317());
    float dz = (float) (this.method_23321() - fromEntity.method_23321());
    // Only x and z count, so a target directly overhead reads as 0.
    return class_3532.method_15355(dx * dx + dz * dz);
  }

  public float distanceToVec(double x, double y, double z) {
    float dx = (float) (this.method_23317() - x);
    float dy = (float) (this.method_23318() - y);
    float dz = (float) (this.method_23321() - z);
    return class_3532.method_15355(dx * dx + dy * dy + dz * dz);
  }

  public float yDiff(double y) {
    float dy = (float) (this.method_23318() - y);
    return class_3532.method_15355(dy * dy);
  }

  public int yDiffAsInt() {
    return class_3532.method_15375(yDiff(target.method_23318()) + 10);
  }

  private void destroyBlocks(class_238 entityBoundingBox) {
    // Coordinates are floored, and the loops run inclusively from min to max, so every block the
    // box touches is visited.
    int minX = class_3532.method_15357(entityBoundingBox.field_1323);
    int minY = class_3532.method_15357(entityBoundingBox.field_1322);
    int minZ = class_3532.method_15357(entityBoundingBox.field_1321);
    int maxX = class_3532.method_15357(entityBoundingBox.field_1320);
    int maxY = class_3532.method_15357(entityBoundingBox.field_1325);
    int maxZ = class_3532.method_15357(entityBoundingBox.field_1324);

    for (int x = minX; x <= maxX; ++x) {
      for (int y = minY; y <= maxY; ++y) {
        for (int z = minZ; z <= maxZ; ++z) {
          class_2338 blockpos = new class_2338(x, y, z);
          class_2680 blockstate = field_6002.method_8320(blockpos);
          if (!blockstate.method_26215()) {
            // Non-empty blocks whose method_26207 is class_3614.field_15943 are left in place;
            // flag 2 is passed to method_8652.
            if (blockstate.method_26207() != class_3614.field_15943) {
              field_6002.method_8652(blockpos, class_2246.field_10124.method_9564(), 2);
            }
          }
        }
      }
    }
  }

  public void passiveCheckForLava() {
    class_2350 facing = this.method_5755();
    // Probes five positions along the facing, 0 to 4 steps out, each nudged by three pairs of
    // random 0-or-1 offsets so repeated ticks cover a spread around the path.
    for (int i = 0; i < 5; i++) {
      class_2338 _pos = new class_2338(method_24515().method_10079(facing, i));
      class_2338 _pos2 = new class_2338(_pos.method_10089(field_5974.nextInt(2))
          .method_10088(field_5974.nextInt(2)));
      class_2338 _pos3 = new class_2338(_pos2.method_10077(field_5974.nextInt(2))
          .method_10076(field_5974.nextInt(2)));
      class_2338 _pos4 = new class_2338(_pos3.method_10087(field_5974.nextInt(2))
          .method_10086(field_5974.nextInt(2)));
      // Only sets forceRePos; clearing is left to passiveCheckForRePos.
      if (field_6002.method_8320(_pos4).method_26204() == class_2246.field_10164)
        forceRePos = true;
    }

  }

  @Override
  public boolean method_5643(class_1282 source, float amount) {
    // Damage from class_1282.field_5868 is ignored entirely and never reaches the inherited
    // handling.
    if (source.equals(class_1282.field_5868))
      return false;
    return super.method_5643(source, amount);
  }

  @Override
  public void method_5652(class_2487 compound) {
    super.method_5652(compound);

  }

  @Override
  public void method_5749(class_2487 compound) {
    super.method_5749(compound);
  }

  @Override
  public void method_5693() {
    super.method_5693();
  }

  public boolean method_17326() {
    return true;
  }

  @Override
  public void method_6078(class_1282 cause) {

    super.method_6078(cause);
    // After the inherited handling drops 1-8 and 1-4 of the first two items and one of the third,
    // then rolls 1 in 2 for 1-2 more, 1 in 10 and 1 in 4 for single extras.
    dropItems(class_1802.field_8675, 1 + field_5974.nextInt(8));
    dropItems(class_1802.field_8620, 1 + field_5974.nextInt(4));
    dropItems(class_1802.field_8695, 1);
    if (field_5974.nextInt(2) == 0)
      dropItems(class_1802.field_8687, 1 + field_5974.nextInt(2));
    if (field_5974.nextInt(10) == 0)
      dropItems(class_1802.field_8477, 1);
    if (field_5974.nextInt(4) == 0)
      dropItems(class_1802.field_8371, 1);
  }

  public void dropItems(class_1792 item, int num) {
    // A new class_1542 is placed at the entity's block position and spawned through method_8649.
    class_1542 itementity = new class_1542(class_1299.field_6052, field_6002);
    itementity.method_6979(new class_1799(item, num));

    itementity.method_5725(this.method_24515(), 0, 0);

    // Horizontal velocity is the difference of two draws in [0, 1/3), so between -1/3 and 1/3;
    // vertical is a single draw, so it is never negative.
    itementity.method_18800(field_5974.nextDouble() / 3 - field_5974.nextDouble() / 3, field_5974.nextDouble() / 3,
        field_5974.nextDouble() / 3 - field_5974.nextDouble() / 3);
    this.field_6002.method_8649(itementity);
  }

}
